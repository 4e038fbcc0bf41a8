/*
 * Passes every click to Help.neverShowAgain, so each repeated click calls it again.
 */
package ir.ixtevel.fandoq;

import android.view.View;

class HelpButtonClickListener implements View.OnClickListener {
    final Help help;

    HelpButtonClickListener(Help help1) {
        help = help1;
    }

    @Override
    public void onClick(View v) {
        help.neverShowAgain();
    }
}
