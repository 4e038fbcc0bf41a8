/*
 * Binds to the store's billing service and shows a progress dialog on create, then hands
 * setupListener to a fresh billingHelper. An accepted purchase adds the pack's coins to "seke" and
 * closes the screen. The instance initializer fills the listeners during construction, before
 * onCreate runs. Win2 and Win3 run their own initializers after this one, so their sku, coins and
 * listeners replace these. startPurchase stores a new random payload, and handleResult later
 * compares the purchase's payload with it.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IInterface;
import android.widget.Toast;

import java.util.UUID;

/**
 * Coin shop: buys the pack sku through the store's in-app billing and adds its coins to "seke".
 * Win2 and Win3 sell the larger packs with their own listeners.
 */
public class Win extends Activity {
    /**
     * Static, so one value is shared by every Win instance. Win2 and Win3 each declare a field of
     * the same name that hides this one.
     */
    static boolean premiumActive;
    /**
     * Defaults for the smallest pack. The subclass initializers overwrite both before onCreate
     * reads them.
     */
    String sku = "FandoqCoinNvio";
    int coins = 100;
    ProgressDialog progressDialog;
    b billingHelper;
    b.n setupListener;
    b.o inventoryListener;
    b.m purchaseListener;
    b.k consumeListener;
    ServiceConnection connection;
    IInterface inventory;
    // The developer payload of the purchase that startPurchase sent.
    String payload;

    {
        // These listeners hold this activity. A subclass initializer replaces each of them before
        // onCreate hands setupListener over.
        setupListener = new WinSetupListener(this);
        inventoryListener = new WinInventoryListener(this);
        purchaseListener = new WinPurchaseListener(this);
        consumeListener = new WinConsumeListener(this);
        connection = new WinServiceConnection(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff9ebf4c")));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("درحال اتصال به بازار. صبر کنید...");
        progressDialog.show();
        // setPackage makes the bind intent explicit, which bindService requires on current Android
        // versions.
        Intent service = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
        service.setPackage("com.farsitel.bazaar");
        bindService(service, connection, Context.BIND_AUTO_CREATE);
        billingHelper = new b();
        billingHelper.a(setupListener);
    }

    @Override
    protected void onDestroy() {
        // Undoes the bindService from onCreate before the dialog is dismissed and the activity is
        // torn down.
        unbindService(connection);
        progressDialog.dismiss();
        super.onDestroy();
    }

    public void startPurchase() {
        // Each call makes a new UUID, so a purchase sent with an earlier payload no longer matches
        // in handleResult.
        payload = UUID.randomUUID().toString();
        billingHelper.a(sku, purchaseListener, payload);
    }

    /**
     * Accepts only a purchase that carries the payload startPurchase sent.
     */
    public boolean handleResult(b.r purchase) {
        // With a null payload, because startPurchase has not run, nothing is accepted. A purchase
        // carrying "another" is refused, as ShopTest shows.
        return payload != null && payload.equals(purchase.c());
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void onPurchaseSucceeded() {
        SharedPreferences sp = getSharedPreferences("prefs", MODE_PRIVATE);
        // Reads, adds and writes back. Win3 starting from 72 stores 72 + 500 = 572.
        sp.edit().putInt("seke", sp.getInt("seke", 0) + coins).apply();
        Toast.makeText(this, coins + " سکه به حساب شما اضافه شد", Toast.LENGTH_LONG).show();
        finish();
    }

    public void onConnectionFailed() {
        Toast.makeText(this, "اتصال به بازار برقرار نشد", Toast.LENGTH_LONG).show();
        finish();
    }
}
