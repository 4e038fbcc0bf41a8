/*
 * Ends the one-second pause after a time-out. It clears the input, turns answers back on and moves
 * to the next round. It then restores the result view's text and green colour and hides it.
 */
package ir.ixtevel.fandoq;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

class Game1ResultTimer extends CountDownTimer {

    final Game1ProgressTickRunnable tickRunnable;

    Game1ResultTimer(Game1ProgressTickRunnable runnable, long start, long interval) {
        super(start, interval);
        tickRunnable = runnable;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        tickRunnable.progressRunnable.game.inputView.setText("");
        // Once answerAccepting is true again, ticks resume counting from the roundTicks value
        // that was reset to 0 at the time-out.
        tickRunnable.progressRunnable.game.answerAccepting = true;
        tickRunnable.progressRunnable.game.next_round();
        tickRunnable.progressRunnable.game.resultView.setText(" درست ");
        tickRunnable.progressRunnable.game.resultView.setVisibility(View.GONE);
        tickRunnable.progressRunnable.game.resultView.setBackgroundColor(Color.parseColor("#99cc00"));

    }
}
