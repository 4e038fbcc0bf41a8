package ir.ixtevel.fandoq;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of Home's grid, one plain text row each.
 */
class MainMenuAdapter extends ArrayAdapter<String> {
    MainMenuAdapter(Context context, String[] rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }
}
