package ir.ixtevel.fandoq;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;

/**
 * How to play. Game1 opens it on each start until its button is pressed once.
 */
public class Help extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5972dc")));
        ((Button) findViewById(R.id.button21)).setOnClickListener(new HelpButtonClickListener(this));
    }

    /**
     * Stores "helo_show" as false, so Game1 no longer opens this screen, and closes it.
     */
    public void neverShowAgain() {
        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("helo_show", false).apply();
        finish();
    }
}
