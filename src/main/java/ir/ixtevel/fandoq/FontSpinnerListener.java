/*
 * Turns the font spinner's selected position into a fixed size and stores it in
 * Settingapp.fontSize.
 */
package ir.ixtevel.fandoq;

import android.view.View;
import android.widget.AdapterView;

class FontSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Settingapp settings;

    FontSpinnerListener(Settingapp settingapp) {
        settings = settingapp;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view,
                               int position, long id) {

        // Positions 0, 1 and 2 give 18, 24 and 30. Any other position leaves fontSize unchanged,
        // so position 3 changes nothing.
        if (position == 0) {
            settings.fontSize = 18;
        } else if (position == 1) {
            settings.fontSize = 24;
        } else if (position == 2) {
            settings.fontSize = 30;
        }

    }

    /**
     * When nothing is selected, the previous fontSize is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapter) {

    }
}
