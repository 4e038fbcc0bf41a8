/*
 * Opens the Abu activity from Home on each click, with no extras attached.
 */
package ir.ixtevel.fandoq;

import android.content.Intent;
import android.view.View;

class HomeButtonListener implements View.OnClickListener {
    final Home home;

    HomeButtonListener(Home home1) {
        home = home1;
    }

    @Override
    public void onClick(View view) {
        Intent abuIntent = new Intent(home,
                Abu.class);
        home.startActivity(abuIntent);
    }
}
