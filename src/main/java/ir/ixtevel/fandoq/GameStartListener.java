/*
 * Starts a Game1 round on click. It first zeroes the round counters and scores, then reads the
 * stored "seke" count. Play begins only if that count is at least 80; otherwise the Limited screen
 * opens. The reset runs before the check, so it happens in both cases.
 */
package ir.ixtevel.fandoq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class GameStartListener implements View.OnClickListener {
    final Game1 game;

    GameStartListener(Game1 game1) {
        game=game1;
    }

    @Override
    public void onClick(View view) {
        game.round = 1;
        game.roundTicks = 0;
        // The tick loop keeps going only while running is true, and ticks only count while
        // answerAccepting is true, so both must be set before play starts.
        game.running = true;
        game.answerAccepting = true;
        game.tier2Score = 0;
        game.tier1Score = 0;
        game.tier3Score = 0;
        game.timeSpent = 0;
        game.lvstate = 0;

        game.operand1 = 0;
        game.operand2 = 0;
        game.operand3 = 0;
        game.generationCount = 0;

        SharedPreferences sp = game.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        int seke = sp.getInt("seke", 0);

        // A missing key reads as 0 and leads to Limited. For example, 79 opens Limited and 80
        // starts play.
        if (seke >= 80) {
            game.next_round();
            game.startGameThread();
            game.play.setVisibility(View.GONE);
            game.questionLayout.setVisibility(View.VISIBLE);
            game.answerLayout.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(game,Limited.class);
            game.startActivity(intent);

        }



    }
}
