/*
 * While running is true, this background loop sleeps and then posts one progress tick to
 * handler.
 */
package ir.ixtevel.fandoq;

class GameLoopRunnable implements Runnable {
    final Game1 game;
    GameLoopRunnable(Game1 game1) {

        game = game1;
    }

    @Override
    public void run() {
        while (game.running) {
            try {
                // Dividing by 100 spreads 100 ticks over timerValue; for example, a timerValue of
                // 10000 gives one tick every 100 ms.
                Thread.sleep(game.timerValue / 100);
                game.handler.post(new Game1ProgressTickRunnable(this));
            } catch (Exception e) {

            }
        }
    }
}
