/*
 * While gameRunning is true, this background loop sleeps and then posts one progress tick to
 * uiHandler.
 */
package ir.ixtevel.fandoq;

class GameLoopRunnable implements Runnable {
    final Game1 game;
    GameLoopRunnable(Game1 game1) {

        game = game1;
    }

    @Override
    public void run() {
        while (game.gameRunning) {
            try {
                // Dividing by 100 spreads 100 ticks over timeLimit; for example, a timeLimit of
                // 10000 gives one tick every 100 ms.
                Thread.sleep(game.timeLimit / 100);
                game.uiHandler.post(new Game1ProgressTickRunnable(this));
            } catch (Exception e) {

            }
        }
    }
}
