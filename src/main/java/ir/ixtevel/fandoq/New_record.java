/*
 * Holds a record-breaking result sent by Game1.show_new_record: the beaten slot in "mode", tier
 * counts t1 to t3 as strings, rank t4 and score t5. These are kept in fields for
 * New_record_Save_Listener, which is given this activity when the save button is wired.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

public class New_record extends Activity {
    Integer mode=0;
    Integer score=0;
    String part1;
    String part2;
    String part3;
    String rank;
    /**
     * When true, replaces every field with fixed sample values (slot 1, score 900, counts 3, 3 and
     * 4); onCreate passes false, so the received values stand.
     */
    public void useGuestValues(boolean bool) {

        if (bool){
           mode=1;
            score=900;
            part1="3";
            part2="3";
            part3="4";
            rank="guest";
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_record);
        Bundle bd =getIntent().getExtras();
        if (bd != null) {
            // getInt yields 0 for a missing key, so mode 0 means no record slot was given.
            mode=bd.getInt("mode");
            part1=bd.getString("t1");
            part2=bd.getString("t2");
            part3=bd.getString("t3");
            rank=bd.getString("t4");
            score=bd.getInt("t5");
        }
        useGuestValues(false);






        ((Button)findViewById(R.id.button4)).setOnClickListener(new New_record_Save_Listener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_new_record, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
