/*
 * Appends 1 to the typed answer and calls checkAnswer on every press, so "2" becomes "21".
 */
package ir.ixtevel.fandoq;

import android.view.View;

class KeypadListener1 implements  View.OnClickListener {
    final Game1 game;

    KeypadListener1(Game1 game1) {
        game = game1;
    }

    @Override
    public void onClick(View view) {
        game.inputView.setText(game.inputView.getText() + "1");
        game.checkAnswer();
    }
}
