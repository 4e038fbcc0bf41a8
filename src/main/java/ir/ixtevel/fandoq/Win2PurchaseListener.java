/*
 * Handles the end of a Win2 purchase. If result.c() is true, or handleResult rejects the purchase,
 * it hides the progress dialog and stops. Only a purchase of "FandoqCoinNvio2" goes on to be
 * consumed.
 */
package ir.ixtevel.fandoq;

import android.util.Log;

class Win2PurchaseListener implements b.m {
    final Win2 win;

    Win2PurchaseListener(Win2 win) {
        this.win = win;
    }


    @Override
    public void a(b.p result, b.r purchase) {
        Log.d("CustomPremium", "Purchase finished: " + result + ", purchase: "
                + purchase);

        if (result.c()) {
            Log.d("CustomPremium", "Error purchasing: " + result);
            win.progressDialog.hide();
            return;
        }
        if (!win.handleResult(purchase)) {

            win.showError("Error purchasing. Authenticity verification failed.");
            win.progressDialog.hide();
            return;
        }

        Log.d("CustomPremium", "Purchase successful.");

        // A purchase of any other item ends after the log line, with no consume call.
        if (purchase.b().equals("FandoqCoinNvio2")) {

            Log.d("CustomPremium", "Purchase is premium upgrade. Congratulating user.");
            // The dialog is given a new message and shown again before the consume call, so it
            // stays up while Win2ConsumeListener waits for the result.
            win.progressDialog.setMessage("درحال ارتقا.صبر کنید...");
            win.progressDialog.show();
            win.billingHelper.a(purchase, win.consumeListener);


        }
    }
}
