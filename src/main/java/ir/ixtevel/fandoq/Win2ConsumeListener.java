/*
 * Finishes Win2's consume step: onPurchaseSucceeded runs only when result.b() is true, and
 * otherwise a long toast is shown.
 */
package ir.ixtevel.fandoq;

import android.widget.Toast;

class Win2ConsumeListener implements b.k {
    final Win2 win;

    Win2ConsumeListener(Win2 win) {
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
