/*
 * Shows one of two messages, chosen by the "mode" extra (1 or 2), and keeps that mode in a field.
 * The OK button is handed to Enabelzt_OkButton_Listener together with this activity, so the
 * listener can reach the field.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

public class Enabelzt extends Activity {

    /**
     * Stays 0 when there are no extras or the extra is neither 1 nor 2; the text view then keeps
     * its layout text.
     */
    Integer mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enabelzt);
        Bundle bd = getIntent().getExtras();
        TextView mt = (TextView)findViewById(R.id.textView29);
        if (bd != null) {
            // getInt returns 0 for a missing key, which matches neither branch.
            if (bd.getInt("mode") == 1) {
             mt.setText(getString(R.string.zt1));
                mode = 1;
            } else if (bd.getInt("mode") == 2) {
               mt.setText(getString(R.string.zt2));
                mode = 2;
            }
        }

        Button ok_b = ((Button)findViewById(R.id.button20));
        ok_b.setOnClickListener(new Enabelzt_OkButton_Listener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_enabelzt, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
