/*
 * Shows the about layout and gives the action bar the same fixed color that Help and Settingapp
 * use.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * About screen.
 */
public class Abu extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abu);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5972dc")));
    }
}
