/*
 * Performs one timed step of a Game1 round, posted by GameLoopRunnable. While answers are
 * accepted, it raises roundTicks and timeSpent by one and shows roundTicks on the progress bar.
 * When the bar reaches 100 the round times out: the result view turns red, answers stop, the
 * counter resets and "seke" is either charged or the game reset. A one-second Game1ResultTimer
 * then starts the next round.
 */
package ir.ixtevel.fandoq;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

class Game1ProgressTickRunnable implements Runnable {
    final GameLoopRunnable progressRunnable;
    Game1ProgressTickRunnable(GameLoopRunnable runnable) {
        progressRunnable = runnable;
    }

    @Override
    public void run() {
        // Ticks that arrive while answerAccepting is false are ignored. This freezes the bar
        // during the result pause and stops the time-out from firing twice.
        if (progressRunnable.game.answerAccepting) {
            progressRunnable.game.roundTicks++;
            progressRunnable.game.timeSpent++;

            progressRunnable.game.indicator.setProgress(progressRunnable.game.roundTicks);

            //TIME-OUT
            if (progressRunnable.game.indicator.getProgress() == 100) {
                progressRunnable.game.inputView.setText("");
                progressRunnable.game.resultView.setText("          :-(          ");
                progressRunnable.game.resultView.setVisibility(View.VISIBLE);
                progressRunnable.game.resultView.setBackgroundColor(Color.RED);
                progressRunnable.game.answerAccepting = false;

                progressRunnable.game.roundTicks = 0;

                SharedPreferences sp = progressRunnable.game.getSharedPreferences("prefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                // Below 80 stored "seke", the game is reset and nothing is charged. Otherwise 8 is
                // taken, so 120 becomes 112.
                if (sp.getInt("seke", 0) < 80) {
                    progressRunnable.game.show_limited();

                } else {
                    editor.putInt("seke", sp.getInt("seke", 0) - 8);
                    editor.apply();
                }


                progressRunnable.game.seke();
                // With a start of 1000 and an interval of 100, the timer's onFinish runs after one
                // second.
                new Game1ResultTimer(this, 1000, 100).start();
            }
        }
    }

}
