/*
 * Runs when billing setup ends and always goes on to query the inventory, handing the reply to
 * Win.inventoryListener.
 */
package ir.ixtevel.fandoq;

import android.util.Log;

class WinSetupListener implements b.n {
    final Win win;

    WinSetupListener(Win win) {
        this.win = win;
    }

    @Override
    public void a(b.p result) {
        Log.d("CustomPremium", "Setup finished.");
        // The inventory query starts whether or not result.b() is true. A failed setup is only
        // logged here and is left to the inventory listener, which checks its own result.
        if (!result.b()) {
            Log.d("CustomPremium", "Problem setting up In-app Billing: " + result);
        }
        // Query the inventory once setup has ended
        win.billingHelper.a(win.inventoryListener);
    }
}
