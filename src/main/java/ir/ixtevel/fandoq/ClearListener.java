/*
 * Only empties the answer field on click; no answer check is made here.
 */
package ir.ixtevel.fandoq;

import android.view.View;

class ClearListener implements  View.OnClickListener {
    final Game1 game;

    ClearListener(Game1 game1) {
        game = game1;
    }

    @Override
    public void onClick(View view) {
        game.inputView.setText("");
    }
}
