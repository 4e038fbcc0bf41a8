/*
 * Unlocks the section Enabelzt was opened for (mode 1 multiplication, mode 2 division) and closes
 * it; any other mode only closes.
 */
package ir.ixtevel.fandoq;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class Enabelzt_OkButton_Listener implements View.OnClickListener {
    final Enabelzt enabelzt;

    Enabelzt_OkButton_Listener(Enabelzt enabelzt) {
        this.enabelzt = enabelzt;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = enabelzt.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        if (enabelzt.mode == 1) {
            editor.putBoolean("zarbEnabel", true);
        } else if (enabelzt.mode == 2) {
            editor.putBoolean("taqsim_Enabel", true);
        }
        editor.apply();
        enabelzt.finish();
    }
}
