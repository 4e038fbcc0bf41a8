/*
 * Handles Win3's inventory reply. If result.c() is true, it hides the progress dialog, calls
 * onConnectionFailed and stops. Otherwise it records in the static Win3.premiumActive whether the
 * inventory holds "FandoqCoinNvio3". It then either consumes that item or starts a new purchase,
 * and exactly one of these two paths runs.
 */
package ir.ixtevel.fandoq;

import android.util.Log;
import android.widget.Toast;

class Win3InventoryListener implements b.o {
    final Win3 win;

    Win3InventoryListener(Win3 win) {
        this.win = win;
    }

    @Override
    public void a(b.p result, b.q inventory) {
        Log.d("CustomPremium", "Query inventory finished.");

        if (result.c()) {
            Log.d("CustomPremium", "Failed to query inventory: " + result);
            win.progressDialog.hide();
            win.onConnectionFailed();
            return;
        }
        Log.d("CustomPremium", "Query inventory was successful.");

        // premiumActive is static, so every Win3 instance shares this value.
        Win3.premiumActive = inventory.b("FandoqCoinNvio3");

        Log.d("CustomPremium", "User is " + (Win3.premiumActive ? "PREMIUM" : "NOT PREMIUM"));


        if (Win3.premiumActive) {
            win.billingHelper.a(inventory.a("FandoqCoinNvio3"), win.consumeListener);
        }

        if (!Win3.premiumActive) {
            // Any exception from startPurchase is caught and shown as a short toast, so this
            // listener never rethrows it.
            try {
                win.startPurchase();
            } catch (Exception e) {
                Toast.makeText(win.getApplicationContext(), "خطا", Toast.LENGTH_SHORT).show();
            }


        }

        Log.d("CustomPremium", "Initial inventory query finished; enabling main UI.");
    }
}
