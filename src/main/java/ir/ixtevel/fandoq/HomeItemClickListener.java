/*
 * Routes taps on the Home list. Rows 0 to 2 open Game1, Meno and Limited, and row 3 opens a
 * developer collection in a store app. Any other row does nothing.
 */
package ir.ixtevel.fandoq;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final Home home;

    HomeItemClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        if (position == 0) {
            Intent gameStartIntent = new Intent(home,
                    Game1.class);
            home.startActivity(gameStartIntent);
        } else if (position == 1) {
            Intent menoIntent = new Intent(home,
                    Meno.class);
            home.startActivity(menoIntent);
        }else if (position == 2) {
            Intent limitedIntent = new Intent(home,
                    Limited.class);
            // Only the Limited row passes an extra, "mode" set to 1.
            limitedIntent .putExtra("mode",1);
            home.startActivity(limitedIntent);
        }

        else if (position == 3) {
            try {
                String bazaar_id = "bazaar://collection?slug=by_author&aid=example_developer";
                Intent bazaarIntent = new Intent(Intent.ACTION_VIEW);
                bazaarIntent.setData(Uri.parse(bazaar_id));
                // Because the intent is tied to one package, startActivity throws when that app is
                // missing. The catch turns this into a long toast built from the bazar_install
                // string.
                bazaarIntent.setPackage("com.farsitel.bazaar");
                home.startActivity(bazaarIntent);
            } catch (Exception e) {
                Toast.makeText(home, home.getString(R.string.bazar_install), Toast.LENGTH_LONG).show();
            }
        }
    }
}
