/*
 * Opens a tip from Meno's list in Info. The multiplication row (1) and the division row (2) open
 * Enabelzt instead, with mode 1 or 2, until zarbEnabel or taqsim_Enabel is stored as true.
 */
package ir.ixtevel.fandoq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class MenuList_item_ClickListener implements AdapterView.OnItemClickListener {
    final Meno meno;

    MenuList_item_ClickListener(Meno meno) {
        this.meno = meno;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        meno.chosen = position;
        SharedPreferences sp = meno.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intent intent;
        if (position == 1 && !sp.getBoolean("zarbEnabel", false)) {
            intent = new Intent(meno, Enabelzt.class);
            intent.putExtra("mode", 1);
        } else if (position == 2 && !sp.getBoolean("taqsim_Enabel", false)) {
            intent = new Intent(meno, Enabelzt.class);
            intent.putExtra("mode", 2);
        } else {
            intent = new Intent(meno, Info.class);
            intent.putExtra("info", meno.getResources().getStringArray(R.array.main_list_text)[position]);
        }
        meno.startActivity(intent);
    }
}
