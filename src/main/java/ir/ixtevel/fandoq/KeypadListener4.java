/*
 * Appends 4 to the typed answer and calls checkAnswer on every press, so "1" becomes "14".
 */
package ir.ixtevel.fandoq;

import android.view.View;

class KeypadListener4 implements View.OnClickListener {
    final Game1 game;

    KeypadListener4(Game1 game1) {
        game = game1;
    }

    @Override
    public void onClick(View view) {
        game.inputView.setText(game.inputView.getText() + "4");
        game.checkAnswer();
    }
}
