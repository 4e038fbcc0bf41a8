/*
 * Home screen. On first launch it seeds the "prefs" file with 172 coins and two feature flags set
 * to false. It creates a UI-thread Handler and starts a HomeLoopRunnable thread, then fills a grid
 * from the "main" string array through MainMenuAdapter. Grid taps and the info button go to
 * listener classes that are given this activity. The settings menu item opens Settingapp.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageButton;

public class Home extends Activity {
    /**
     * Both are read by HomeLoopRunnable; startTitleThread sets them before the thread starts.
     */
    Handler handler;
    boolean running=false;
    public void startTitleThread() {
        handler= new Handler();
        running=true;
        new Thread(new HomeLoopRunnable(this)).start();

    }

    @Override
    public void onBackPressed() {
        // Opens the device home screen with ACTION_MAIN and CATEGORY_HOME instead of finishing, so
        // this activity is not closed by back. NEW_TASK is needed because the launcher runs in
        // another task.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5972dc")));
        SharedPreferences preferences = this.getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // "on" marks that the defaults were written, so they are seeded only once per preferences
        // file; the 172 coins show as 100 in Game1's title.
        boolean started = preferences.getBoolean("on", false);
        if (!started) {
            editor.putBoolean("on", true);
            editor.putInt("seke", 172);
            editor.putBoolean("zarbEnabel", false);
            editor.putBoolean("taqsim_Enabel", false);
            editor.apply();
        }
        // Creates the Handler on the UI thread before the HomeLoopRunnable thread needs it.
        startTitleThread();
        String[] main_fehrest = getResources().getStringArray(R.array.main);
        MainMenuAdapter mainAdapter = new MainMenuAdapter(this, main_fehrest);
        GridView mainlist = (GridView) findViewById(R.id.gridView);
        ImageButton info = (ImageButton) findViewById(R.id.imageButton);
        mainlist.setAdapter(mainAdapter);

        mainlist.setOnItemClickListener(new HomeItemClickListener(this));
        info.setOnClickListener(new HomeButtonListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean result = true;
        int id = item.getItemId();

        if (id == R.id.action_settings) {

           Intent i = new Intent(this, Settingapp.class);
            startActivity(i);
        } else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
