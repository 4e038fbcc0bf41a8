/*
 * Robolectric tests of the coin shop: Limited's three buttons, the check that names a cracking app
 * instead of opening a shop, and how Win, Win2 and Win3 credit coins. Each test starts at 72
 * coins. Adding a sku to b.paidSkus makes that pack's purchase go through in these tests.
 */
package ir.ixtevel.fandoq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        prefs.edit().putInt("seke", 72).apply();
    }

    @After
    public void unpaid() {
        // paidSkus is reached through the class, so it is static and would carry a paid pack into
        // the next test unless cleared.
        b.paidSkus.clear();
    }

    @Test
    public void buttonsOpenTheirPacks() {
        Limited limited = Robolectric.buildActivity(Limited.class).setup().get();
        // Opened without a mode, Limited fills textView24. Opened from Home with mode 1, it leaves
        // textView24 empty.
        assertFalse(((TextView) limited.findViewById(R.id.textView24)).getText().toString().isEmpty());
        int[] buttons = {R.id.button17, R.id.button18, R.id.button19};
        Class<?>[] packs = {Win.class, Win2.class, Win3.class};
        // With no cracking app installed, buttons 17, 18 and 19 set k to 1, 2 and 3 and open Win,
        // Win2 and Win3.
        for (int i = 0; i < 3; i++) {
            limited.findViewById(buttons[i]).performClick();
            assertEquals(i + 1, (int) limited.k);
            assertEquals(packs[i].getName(), shadowOf(limited).getNextStartedActivity().getComponent().getClassName());
        }
        Intent fromHome = new Intent().putExtra("mode", 1);
        limited = Robolectric.buildActivity(Limited.class, fromHome).setup().get();
        assertEquals("", ((TextView) limited.findViewById(R.id.textView24)).getText().toString());
    }

    @Test
    public void crackingAppIsNamedInsteadOfTheShop() {
        // Installs a package under this name with a launcher activity and the label "Patcher", so
        // the scan of installed apps finds it.
        String name = "com.android.vending.billing.InAppBillingService.LUCK";
        PackageInfo app = new PackageInfo();
        app.packageName = name;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = name;
        app.applicationInfo.nonLocalizedLabel = "Patcher";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(app);
        ComponentName main = new ComponentName(name, name + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);

        Limited limited = Robolectric.buildActivity(Limited.class).setup().get();
        // The third pack's button then opens nothing, and the toast names the app's label.
        limited.findViewById(R.id.button19).performClick();
        assertNull(shadowOf(limited).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Patcher"));
    }

    @Test
    public void unpaidPurchaseAddsNothing() {
        // With no paid sku, setup ends with the dialog closed, the shop still open, premiumActive
        // false and the 72 coins untouched.
        Win win = Robolectric.buildActivity(Win.class).setup().get();
        assertFalse(win.progressDialog.isShowing());
        assertFalse(win.isFinishing());
        assertFalse(Win.premiumActive);
        assertEquals(72, prefs.getInt("seke", 0));
    }

    @Test
    public void paidPurchaseAddsThePacksCoins() {
        // Win3 adds its 500 coins, from 72 to 572, shows the amount and closes. Win2 then adds
        // only its own 200, to 772, even though FandoqCoinNvio3 is still listed.
        b.paidSkus.add("FandoqCoinNvio3");
        Win3 win = Robolectric.buildActivity(Win3.class).setup().get();
        assertEquals(572, prefs.getInt("seke", 0));
        assertTrue(win.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));

        b.paidSkus.add("FandoqCoinNvio2");
        Robolectric.buildActivity(Win2.class).setup();
        assertEquals(772, prefs.getInt("seke", 0));
    }

    @Test
    public void purchaseWithAnotherPayloadIsRefused() {
        Win win = Robolectric.buildActivity(Win.class).setup().get();
        // A purchase whose payload differs from the one startPurchase sent is refused with an
        // "Authenticity" toast, and the shop stays open.
        new WinPurchaseListener(win).a(new b.p(0, "Success"), new b.r("FandoqCoinNvio", "another"));
        assertEquals(72, prefs.getInt("seke", 0));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Authenticity"));
        assertFalse(win.isFinishing());
    }

    @Test
    public void failedInventoryQueryCloses() {
        Win win = Robolectric.buildActivity(Win.class).setup().get();
        // An inventory result with code 6 closes the shop without adding coins.
        new WinInventoryListener(win).a(new b.p(6, "Error refreshing inventory"), null);
        assertTrue(win.isFinishing());
        assertEquals(72, prefs.getInt("seke", 0));
    }
}
