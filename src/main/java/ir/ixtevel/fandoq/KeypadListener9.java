/*
 * Appends 9 to the typed answer and calls checkAnswer on every press, so "1" becomes "19".
 */
package ir.ixtevel.fandoq;

import android.view.View;

class KeypadListener9 implements View.OnClickListener {
    final Game1 game;

    KeypadListener9(Game1 game1) {
        game = game1;
    }

    @Override
    public void onClick(View view) {
        game.inputView.setText(game.inputView.getText() + "9");
        game.checkAnswer();
    }
}
