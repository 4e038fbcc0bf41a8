/*
 * Stand-in for the store's billing service binding under its shrunk name: a(binder) turns the
 * bound binder into the service's interface, null for null.
 */
package a.a.a.a;

import android.os.IBinder;
import android.os.IInterface;

public class b_2 {
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public static IInterface a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : () -> binder;
    }
}
