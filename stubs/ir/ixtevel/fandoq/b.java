/*
 * Stand-in for the store's in-app billing helper under its shrunk name: the store app and its
 * billing service are a host these machines lack. It answers unpaid: setup succeeds, the
 * inventory holds only what was bought here and not yet consumed, and a purchase flow fails
 * unless a test has put that SKU in paidSkus. Listeners are called at once, on the caller's thread.
 */
package ir.ixtevel.fandoq;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class b {
    /** The SKUs that the store answers as paid; only tests write it. */
    static final Set<String> paidSkus = new HashSet<>();

    final q owned = new q();

    /** Consume finished. */
    interface k {
        void a(r purchase, p result);
    }

    /** Purchase finished. */
    interface m {
        void a(p result, r purchase);
    }

    /** Setup finished. */
    interface n {
        void a(p result);
    }

    /** Inventory query finished. */
    interface o {
        void a(p result, q inventory);
    }

    /** A result: response 0 is success. */
    static class p {
        final int response;
        final String message;

        p(int response, String message) {
            this.response = response;
            this.message = message;
        }

        boolean b() {
            return response == 0;
        }

        boolean c() {
            return !b();
        }

        @Override
        public String toString() {
            return "IabResult: " + message + " (response: " + response + ")";
        }
    }

    /** An inventory: the owned purchases by SKU. */
    static class q {
        final Map<String, r> purchases = new HashMap<>();

        boolean b(String sku) {
            return purchases.containsKey(sku);
        }

        r a(String sku) {
            return purchases.get(sku);
        }
    }

    /** A purchase: its SKU and the developer payload it was bought with. */
    static class r {
        final String sku;
        final String payload;

        r(String sku, String payload) {
            this.sku = sku;
            this.payload = payload;
        }

        String b() {
            return sku;
        }

        String c() {
            return payload;
        }

        @Override
        public String toString() {
            return "Purchase(sku " + sku + ", payload " + payload + ")";
        }
    }

    /** Setup. */
    void a(n listener) {
        listener.a(new p(0, "Setup successful."));
    }

    /** Inventory query. */
    void a(o listener) {
        listener.a(new p(0, "Inventory refresh successful."), owned);
    }

    /** Purchase flow for sku, carrying payload. */
    void a(String sku, m listener, String payload) {
        if (!paidSkus.contains(sku)) {
            listener.a(new p(1, "User canceled."), null);
            return;
        }
        r purchase = new r(sku, payload);
        owned.purchases.put(sku, purchase);
        listener.a(new p(0, "Success"), purchase);
    }

    /** Consume. */
    void a(r purchase, k listener) {
        if (owned.purchases.remove(purchase.b()) == null) {
            listener.a(purchase, new p(8, "Item not owned: " + purchase.b()));
            return;
        }
        listener.a(purchase, new p(0, "Successful consume of sku " + purchase.b()));
    }
}
