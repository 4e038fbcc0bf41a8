/*
 * Handles the third Limited button. It sets k to 3 and scans installed apps. If
 * r is then false it shows the open-app toast; if it is true it starts Win3.
 */
package ir.ixtevel.fandoq;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class LimitedListener3 implements View.OnClickListener {

    final Limited limited;

    LimitedListener3(Limited limited) {
        this.limited = limited;
    }

    @Override
    public void onClick(View v) {
        limited.k = 3;
        // Any exception from the scan or the launch is caught and shown as a long "Error:Button"
        // toast.
        try {

            limited.scan();

            if (!limited.r) {
                limited.msg();

            } else {
                Intent startIntent3 = new Intent(limited,
                       Win3.class);
                limited.startActivity(startIntent3);
            }

        } catch (Exception e) {
            Toast.makeText(limited, "Error:" + "Button", Toast.LENGTH_LONG).show();
        }
    }
}
