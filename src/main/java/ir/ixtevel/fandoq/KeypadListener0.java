/*
 * Appends the digit 0 to the typed answer and calls checkAnswer, in the same way as the other
 * digit keys.
 */
package ir.ixtevel.fandoq;

import android.view.View;

class KeypadListener0 implements  View.OnClickListener {

    final Game1 game;

    KeypadListener0(Game1 game1) {
        game = game1;
    }

    @Override
    public void onClick(View view) {
        game.inputView.setText(game.inputView.getText() + "0");
        game.checkAnswer();
    }
}
