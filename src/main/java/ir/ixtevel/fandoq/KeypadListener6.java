/*
 * Appends 6 to the typed answer and calls checkAnswer on every press, so "1" becomes "16".
 */
package ir.ixtevel.fandoq;

import android.view.View;

class KeypadListener6 implements View.OnClickListener {
    final Game1 game;

    KeypadListener6(Game1 game1) {
        game = game1;
    }

    @Override
    public void onClick(View view) {
        game.inputView.setText(game.inputView.getText() + "6");
        game.checkAnswer();
    }
}
