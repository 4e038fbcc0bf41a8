/*
 * Finishes Win's consume step: onPurchaseSucceeded runs only when result.b() is true, and
 * otherwise a long toast is shown.
 */
package ir.ixtevel.fandoq;

import android.widget.Toast;

class WinConsumeListener implements b.k {
    final Win win;

    WinConsumeListener(Win win) {
        this.win = win;
    }

    @Override
    public void a(b.r purchase, b.p result) {
        if (result.b()) {
            win.onPurchaseSucceeded();

        } else {
            Toast.makeText(win, "خطایی رخ داده  در مصرف کالا", Toast.LENGTH_LONG).show();
        }
    }
}
