package ir.ixtevel.fandoq;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of Meno's list, one plain text row each.
 */
class ListViewAdapter extends ArrayAdapter<String> {
    ListViewAdapter(Context context, String[] rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }
}
