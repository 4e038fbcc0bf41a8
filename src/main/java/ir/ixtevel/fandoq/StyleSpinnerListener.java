/*
 * Copies the style spinner's selected position straight into Settingapp.styleIndex, with no
 * mapping or range check.
 */
package ir.ixtevel.fandoq;

import android.view.View;
import android.widget.AdapterView;

class StyleSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Settingapp settings;

    StyleSpinnerListener(Settingapp settingapp) {
        settings = settingapp;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view,
                               int position, long id) {
        settings.styleIndex = position;
    }

    /**
     * When nothing is selected, styleIndex keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapter) {

    }
}
