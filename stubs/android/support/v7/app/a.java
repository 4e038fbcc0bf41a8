/*
 * Stand-in for the support library's action bar under its shrunk name: a(drawable) sets the
 * background of the framework action bar it wraps.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(Drawable drawable) {
        bar.setBackgroundDrawable(drawable);
    }
}
