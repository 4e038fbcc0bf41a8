/*
 * Shows the text passed in the "info" extra, with the font size and theme saved in "prefs". Theme
 * 1 gives a white background, theme 2 a black background with white text, and any other value
 * leaves the layout colours. With no extras, none of this is applied.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Info extends Activity {
    String s;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5972dc")));


        Bundle bd=getIntent().getExtras();
        RelativeLayout r=(RelativeLayout)findViewById(R.id.l1);

        SharedPreferences pref=this.getSharedPreferences("prefs",MODE_PRIVATE);
        if (bd != null) {
            s= bd.getString("info");
            TextView t=(TextView)findViewById(R.id.textView16);
            t.setText(s);
            // Falls back to 24 when no "font" value is saved; setTextSize with a bare number uses
            // scaled pixels.
            int ts=pref.getInt("font",24);
            t.setTextSize(ts);
            if (pref.getInt("p",0)==1){
                r.setBackgroundColor(Color.WHITE);
            }
            if (pref.getInt("p",0)==2){
                r.setBackgroundColor(Color.BLACK);
                t.setTextColor(Color.WHITE);
            }
        }



    }

}
