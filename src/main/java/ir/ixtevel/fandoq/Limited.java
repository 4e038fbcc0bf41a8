/*
 * Limit screen opened by Game1.show_limited. Its three buttons go to LimitedListener1 to 3, each
 * given this activity, and a "mode" extra of 1 blanks the message text. scan() walks the
 * launchable installed apps looking for a package name that contains a fixed marker. On a match it
 * keeps that app's label in s and sets r to false, and msg() shows a long toast that includes that
 * label.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Limited extends Activity {

    /**
     * s holds the matched app's label, and r stays true unless scan finds a match.
     */
    String s;
    boolean r=true;
    Integer k=0;
    public void scan() {
        final PackageManager pm = getPackageManager();
        //get a list of installed apps.
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        List<ApplicationInfo> installed = new ArrayList<ApplicationInfo>();
        for (ApplicationInfo packageInfo : packages) {
            try {
                // Only apps with a launcher entry are kept, since getLaunchIntentForPackage
                // returns null for the rest; an exception for one package is printed and that
                // package skipped.
                if (pm.getLaunchIntentForPackage(packageInfo.packageName) != null)
                    installed.add(packageInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TextView t = (TextView) findViewById(R.id.textView);
        int x = installed.size();
        String names = "";
        for (int i = 0; i < x; i++) {

            ApplicationInfo app = installed.get(i);


            names += app.packageName
                    + ":" + app.loadLabel(pm) + "\n";
            // indexOf > -1 is a substring test, and the break stops at the first match, so s names
            // the first matching app in list order.
            if (app.packageName.indexOf("com.android.vending.billing.InAppBillingService.LUCK") > -1) {
                s = String.valueOf(app.loadLabel(pm));
                r = false;
                break;
            }
        }


    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_limited);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff9ebf4c")));
        TextView t = (TextView) findViewById(R.id.textView24);
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            // getInt returns 0 for a missing "mode", which leaves the layout text in place.
            if (bd.getInt("mode") == 1)
                t.setText("");
        }
        Button buy1 = (Button) findViewById(R.id.button17);
        Button buy2 = (Button) findViewById(R.id.button18);
        Button buy3 = (Button) findViewById(R.id.button19);
        buy1.setOnClickListener(new LimitedListener1(this));
        buy2.setOnClickListener(new LimitedListener2(this));
        buy3.setOnClickListener(new LimitedListener3(this));
    }


    public void msg() {
        // Uses s as scan() last set it.
        Toast.makeText(this, "لطفا اپتدا برنامه  " + s + " را پاک کنید", Toast.LENGTH_LONG).show();
    }
}
