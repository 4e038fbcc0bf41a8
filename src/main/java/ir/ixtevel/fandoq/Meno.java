/*
 * Lists the "main_list_vije" string array through ListViewAdapter and hands item taps to
 * MenuList_item_ClickListener, passing this activity, whose package-visible fields the listener
 * can reach.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Feature list; chosen starts at -1, meaning no item chosen yet.
 */
public class Meno extends Activity {
    Integer chosen=-1;
    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ir.ixtevel.fandoq.R.layout.activity_meno);
        // Same action bar colour as Game1, Home and Info.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5972dc")));

        String[] fehrest=getResources().getStringArray(ir.ixtevel.fandoq.R.array.main_list_vije);
       ListViewAdapter adapter = new ListViewAdapter(this, fehrest);
        listView=(ListView)findViewById(ir.ixtevel.fandoq.R.id.listView2);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MenuList_item_ClickListener(this));
    }


}
