/*
 * Refreshes Home's title from the stored "seke" count, showing the seke_fa string followed by that
 * count minus 72.
 */
package ir.ixtevel.fandoq;

import android.content.Context;
import android.content.SharedPreferences;

class HomeTitleUpdateRunnable implements  Runnable {
    final HomeLoopRunnable titleRunnable;
    HomeTitleUpdateRunnable(HomeLoopRunnable runnable) {
        titleRunnable = runnable;
    }
    @Override
    public void run() {
        SharedPreferences sp = titleRunnable.home.getSharedPreferences(
                "prefs", Context.MODE_PRIVATE);

        // A missing key reads as 0, so the title can show negative numbers: 0 gives -72 and 100
        // gives 28.
        int seke = sp.getInt("seke", 0) - 72;

        titleRunnable.home.setTitle(titleRunnable.home.getString(R.string.seke_fa)
                + String
                .valueOf(seke));
    }
}
