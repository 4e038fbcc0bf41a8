package ir.ixtevel.fandoq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    SharedPreferences prefs;
    Meno meno;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        prefs.edit().putBoolean("zarbEnabel", false).putBoolean("taqsim_Enabel", false).apply();
        meno = Robolectric.buildActivity(Meno.class).setup().get();
    }

    Intent tap(int position) {
        ((ListView) meno.findViewById(R.id.listView2)).performItemClick(null, position, position);
        assertEquals(position, (int) meno.chosen);
        return shadowOf(meno).getNextStartedActivity();
    }

    @Test
    public void aTipOpensInInfo() {
        assertEquals(3, ((ListView) meno.findViewById(R.id.listView2)).getAdapter().getCount());
        Intent tip = tap(0);
        assertEquals(Info.class.getName(), tip.getComponent().getClassName());
        String text = meno.getResources().getStringArray(R.array.main_list_text)[0];
        assertEquals(text, tip.getStringExtra("info"));

        prefs.edit().putInt("p", 1).apply();
        Info info = Robolectric.buildActivity(Info.class, tip).setup().get();
        TextView shown = info.findViewById(R.id.textView16);
        assertEquals(text, shown.getText().toString());
        assertEquals(24f, shown.getTextSize() / info.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(Color.WHITE, ((ColorDrawable) info.findViewById(R.id.l1).getBackground()).getColor());
    }

    void unlock(int position, String key, int textId) {
        Intent locked = tap(position);
        assertEquals(Enabelzt.class.getName(), locked.getComponent().getClassName());
        assertEquals(position, locked.getIntExtra("mode", 0));
        Enabelzt screen = Robolectric.buildActivity(Enabelzt.class, locked).setup().get();
        assertEquals(meno.getString(textId), ((TextView) screen.findViewById(R.id.textView29)).getText().toString());
        screen.findViewById(R.id.button20).performClick();
        assertTrue(prefs.getBoolean(key, false));
        assertTrue(screen.isFinishing());
        assertEquals(Info.class.getName(), tap(position).getComponent().getClassName());
    }

    @Test
    public void multiplicationUnlocksThroughEnabelzt() {
        unlock(1, "zarbEnabel", R.string.zt1);
        assertFalse(prefs.getBoolean("taqsim_Enabel", true));
    }

    @Test
    public void divisionUnlocksThroughEnabelzt() {
        unlock(2, "taqsim_Enabel", R.string.zt2);
        assertFalse(prefs.getBoolean("zarbEnabel", true));
    }

    @Test
    public void anotherModeOnlyCloses() {
        Enabelzt screen = Robolectric.buildActivity(Enabelzt.class).setup().get();
        screen.findViewById(R.id.button20).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(prefs.getBoolean("zarbEnabel", true));
        assertFalse(prefs.getBoolean("taqsim_Enabel", true));
    }
}
