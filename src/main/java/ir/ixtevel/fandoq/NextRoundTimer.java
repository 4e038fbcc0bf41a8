/*
 * Hides Game1's result view when the countdown ends. Ticks do nothing, so the view stays visible
 * for the whole start duration passed in.
 */
package ir.ixtevel.fandoq;

import android.os.CountDownTimer;
import android.view.View;

class NextRoundTimer extends CountDownTimer {


    final Game1 game;

    NextRoundTimer(Game1 game1, long start, long interval) {
        super(start,interval);
        game = game1;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        game.resultView.setVisibility(View.GONE);
    }
}
