/*
 * Stand-in for the support library's activity base under its shrunk name, which no registry
 * serves: a plain Activity whose f() hands out the action bar's colour setter.
 */
package android.support.v7.app;

import android.app.Activity;

public class e extends Activity {

    public a f() {
        return new a(getActionBar());
    }
}
