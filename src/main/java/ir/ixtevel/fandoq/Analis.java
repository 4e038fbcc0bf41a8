/*
 * Shows the end-of-game breakdown. It appends the three tier counts, the rank text and the total
 * score from the intent extras to the labels' existing layout text. It then appends the three
 * stored records from the "prefs" file as "name :number". Game1.show_results fills these extras
 * under keys t1 to t5. Without extras, only the record lines are filled in.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Analis extends Activity {

    /**
     * Boxed, and stays null when the activity starts without extras, because it is assigned only
     * inside the extras block.
     */
    Integer score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analis);
        TextView t1 = (TextView)findViewById(R.id.textView10);
        TextView t2 = (TextView)findViewById(R.id.textView11);
        TextView t3 = (TextView)findViewById(R.id.textView12);
        TextView t4 = (TextView)findViewById(R.id.textView13);
        TextView t5 = (TextView)findViewById(R.id.textView19);
        TextView ra = (TextView)findViewById(R.id.textView20);
        TextView rb = (TextView)findViewById(R.id.textView21);
        TextView rc = (TextView)findViewById(R.id.textView22);
        Bundle bd = getIntent().getExtras();
        if (bd != null) {

            t1.setText(t1.getText() + bd.getString("t1"));
            t2.setText(t2.getText() + bd.getString("t2"));
            t3.setText(t3.getText() + bd.getString("t3"));
            t4.setText(t4.getText() + bd.getString("t4"));
            // Bundle.getInt returns 0 for a missing "t5", so once this block runs score is never
            // null.
            score = bd.getInt("t5");
            t5.setText(t5.getText() + score.toString());
        }
        // These are the same keys Game1 reads to compare scores. A slot that was never saved
        // yields an empty name and 0, so its label ends in " :0".
        SharedPreferences preferences = this.getSharedPreferences("prefs", MODE_PRIVATE);
        String naama1 = preferences.getString("record1_name", "");
        String naama2 = preferences.getString("record2_name", "");
        String naama3 = preferences.getString("record3_name", "");

        int record1n = preferences.getInt("record1_namber", 0);
        int record2n = preferences.getInt("record2_namber", 0);
        int record3n = preferences.getInt("record3_namber", 0);

        String nm1 = naama1 + " :" + String.valueOf(record1n);
        String nm2 = naama2 + " :" + String.valueOf(record2n);
        String nm3 = naama3 + " :" + String.valueOf(record3n);

        ra.setText(ra.getText() + nm1);
        rb.setText(rb.getText() + nm2);
        rc.setText(rc.getText() + nm3);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_analis, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without doing anything.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
