/*
 * Appends 2 to the typed answer and calls checkAnswer on every press, so "1" becomes "12".
 */
package ir.ixtevel.fandoq;

import android.view.View;

class KeypadListener2 implements View.OnClickListener {
    final Game1 game;

    KeypadListener2(Game1 game1) {
        game = game1;
    }

    @Override
    public void onClick(View view) {
        game.inputView.setText(game.inputView.getText() + "2");
        game.checkAnswer();
    }
}
