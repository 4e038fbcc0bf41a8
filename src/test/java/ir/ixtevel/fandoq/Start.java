/*
 * Finds the launcher activity through the package manager instead of naming a class, and builds it
 * with the launcher intent. It asserts nothing, so it fails only if a lookup, cast or build
 * throws.
 */
package ir.ixtevel.fandoq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the manifest's MAIN/LAUNCHER activity, here under Robolectric.
 * Prints its title once the coin loop has run, and the rows of its grid.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null if no launcher activity is declared for this package, and
        // the next line then throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Gives the coin loop's background thread real time to post its work, which idle then runs
        // on the main looper.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle());
        // The launched screen must hold a GridView with id gridView.
        ListAdapter rows = ((GridView) activity.findViewById(R.id.gridView)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(rows.getItem(i));
        }
    }
}
