/*
 * Clears Game1.exitPending when the countdown ends, so the flag stays set only for the start
 * duration passed in. Ticks do nothing.
 */
package ir.ixtevel.fandoq;

import android.os.CountDownTimer;

class ExitTimer extends CountDownTimer {


    final Game1 game;

    ExitTimer(Game1 game1, long start, long interval) {
        super(start,interval);
        game = game1;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {

        game.exitPending = false;
    }
}
