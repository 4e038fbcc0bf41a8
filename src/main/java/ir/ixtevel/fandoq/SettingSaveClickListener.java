/*
 * Runs saveSettings on the Settingapp before finish closes it, so the save happens while the
 * screen is still open.
 */
package ir.ixtevel.fandoq;

import android.view.View;

class SettingSaveClickListener implements View.OnClickListener {
    final Settingapp settings;

    SettingSaveClickListener(Settingapp settingapp) {
        settings = settingapp;
    }

    @Override
    public void onClick(View view) {

        settings.saveSettings();
        settings.finish();

    }
}
