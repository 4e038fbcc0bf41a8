/*
 * Loads the stored font size and theme index, selects the matching rows of the two spinners, and
 * hands both spinners to listeners that hold this screen. saveSettings writes fontSize and
 * styleIndex back to "prefs".
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Font size and theme of the tips screen (Info), stored as "font" and "p" in "prefs".
 */
public class Settingapp extends Activity {
    /**
     * Stored under "font". It defaults to 24 when nothing is saved yet.
     */
    int fontSize;
    /**
     * Stored under "p". It is used as a spinner row directly and defaults to 0.
     */
    int styleIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingapp);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5972dc")));
        SharedPreferences pref = getSharedPreferences("prefs", MODE_PRIVATE);
        // With the default 24, the font spinner opens at row (24 - 18) / 6 = 1.
        fontSize = pref.getInt("font", 24);
        styleIndex = pref.getInt("p", 0);
        Spinner font = (Spinner) findViewById(R.id.spinner);
        Spinner style = (Spinner) findViewById(R.id.spinner2);
        // Rows 0, 1 and 2 stand for 18, 24 and 30, as FontSpinnerListener maps them.
        font.setSelection((fontSize - 18) / 6);
        style.setSelection(styleIndex);
        font.setOnItemSelectedListener(new FontSpinnerListener(this));
        style.setOnItemSelectedListener(new StyleSpinnerListener(this));
        ((Button) findViewById(R.id.button22)).setOnClickListener(new SettingSaveClickListener(this));
    }

    /**
     * Writes both fields in one apply, so the font size and the theme are stored together.
     */
    public void saveSettings() {
        getSharedPreferences("prefs", MODE_PRIVATE).edit()
                .putInt("font", fontSize).putInt("p", styleIndex).apply();
    }
}
