/*
 * Robolectric tests of Home and of Settingapp with Info. They check what the first and later
 * starts store and which screen each grid row, button and menu item opens. They also check what
 * back does and how the saved font and theme reach the tips screen. Home's coin loop is a
 * background thread, so the title test waits in real time before running the main looper.
 */
package ir.ixtevel.fandoq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    SharedPreferences prefs;
    Home home;

    @Before
    public void setUp() {
        // Nothing is seeded, so each test starts from what Home writes by itself.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    @After
    public void stopLoop() {
        if (home != null) {
            // Ends Home's coin loop thread after each test.
            home.running = false;
        }
    }

    Home start() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        return home;
    }

    Intent tapRow(int position) {
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void firstStartGivesCoinsAndTheTitleFollowsThem() throws Exception {
        start();
        // The first start sets "on", grants 172 coins and keeps both sections locked. The defaults
        // in these checks are the opposite values, so a missing key fails.
        assertTrue(prefs.getBoolean("on", false));
        assertEquals(172, prefs.getInt("seke", 0));
        assertFalse(prefs.getBoolean("zarbEnabel", true));
        assertFalse(prefs.getBoolean("taqsim_Enabel", true));
        assertEquals(4, ((GridView) home.findViewById(R.id.gridView)).getAdapter().getCount());

        // Coins changed while Home runs reach the title after the loop ticks: 300 is shown as 300
        // - 72 = 228.
        prefs.edit().putInt("seke", 300).apply();
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("سکه: 228", home.getTitle().toString());
    }

    @Test
    public void laterStartKeepsWhatIsStored() {
        // With "on" already true, Home leaves the stored 90 coins and the unlock flag alone.
        prefs.edit().putBoolean("on", true).putInt("seke", 90).putBoolean("zarbEnabel", true).apply();
        start();
        assertEquals(90, prefs.getInt("seke", 0));
        assertTrue(prefs.getBoolean("zarbEnabel", false));
    }

    @Test
    public void gridRowsOpenTheirScreens() {
        start();
        // Row 0 opens Game1, row 1 opens Meno, and row 2 opens Limited with mode 1.
        assertEquals(Game1.class.getName(), tapRow(0).getComponent().getClassName());
        assertEquals(Meno.class.getName(), tapRow(1).getComponent().getClassName());
        Intent limited = tapRow(2);
        assertEquals(Limited.class.getName(), limited.getComponent().getClassName());
        assertEquals(1, limited.getIntExtra("mode", 0));
    }

    @Test
    public void developerRowNeedsTheStore() {
        start();
        // Makes startActivity fail for intents that no activity handles, as without the store. Row
        // 3 then starts nothing and shows the bazar_install toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tapRow(3));
        assertEquals(home.getString(R.string.bazar_install), ShadowToast.getTextOfLatestToast());

        // Registers a store activity for the developer page intent, after which row 3 starts it
        // with the bazaar scheme.
        Intent page = new Intent(Intent.ACTION_VIEW).setPackage("com.farsitel.bazaar");
        page.setData(Uri.parse("bazaar://collection?slug=by_author&aid=example_developer"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.farsitel.bazaar";
        store.activityInfo.name = "com.farsitel.bazaar.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(page, store);
        assertEquals("bazaar", tapRow(3).getData().getScheme());
    }

    @Test
    public void infoButtonMenuAndBack() {
        start();
        // The image button opens Abu, and the settings menu item opens Settingapp.
        home.findViewById(R.id.imageButton).performClick();
        assertEquals(Abu.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(Settingapp.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Back sends a home intent to the launcher instead of closing Home.
        home.onBackPressed();
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(home.isFinishing());
    }

    @Test
    public void settingsOpenAtTheStoredChoicesAndInfoReadsThem() {
        Settingapp settings = Robolectric.buildActivity(Settingapp.class).setup().get();
        Spinner font = settings.findViewById(R.id.spinner);
        Spinner style = settings.findViewById(R.id.spinner2);
        // The defaults 24 and 0 select font row 1 and theme row 0. Saving writes them back and
        // closes the screen.
        assertEquals(1, font.getSelectedItemPosition());
        assertEquals(0, style.getSelectedItemPosition());
        settings.findViewById(R.id.button22).performClick();
        assertEquals(24, prefs.getInt("font", 0));
        assertEquals(0, prefs.getInt("p", -1));
        assertTrue(settings.isFinishing());

        settings = Robolectric.buildActivity(Settingapp.class).setup().get();
        font = settings.findViewById(R.id.spinner);
        style = settings.findViewById(R.id.spinner2);
        font.setSelection(2);
        style.setSelection(2);
        // Spinner reports a changed selection through the main looper, so the looper is idled
        // before saving.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.button22).performClick();
        assertEquals(30, prefs.getInt("font", 0));
        assertEquals(2, prefs.getInt("p", 0));

        settings = Robolectric.buildActivity(Settingapp.class).setup().get();
        // A stored 30 reopens at row (30 - 18) / 6 = 2.
        assertEquals(2, ((Spinner) settings.findViewById(R.id.spinner)).getSelectedItemPosition());

        Intent tip = new Intent().putExtra("info", "tip");
        Info info = Robolectric.buildActivity(Info.class, tip).setup().get();
        TextView text = info.findViewById(R.id.textView16);
        // Info reads the saved settings: the text size divided by scaledDensity gives back 30, and
        // theme 2 gives white text on black.
        assertEquals(30f, text.getTextSize() / info.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) info.findViewById(R.id.l1).getBackground()).getColor());
    }
}
