/*
 * While home.running is true, this background loop posts a new HomeTitleUpdateRunnable to
 * home.handler every 500 ms.
 */
package ir.ixtevel.fandoq;

class HomeLoopRunnable implements Runnable {
    final Home home;

    HomeLoopRunnable(Home home1) {

        home = home1;
    }

    @Override
    public void run() {
        while (home.running) {
            try {

                // Exceptions, including interrupts, are swallowed, so only clearing home.running
                // ends the loop.
                Thread.sleep(500);
                // Post update title action to UI thread (since this runs on a separate thread)
                home.handler.post( new HomeTitleUpdateRunnable(this));
            } catch (Exception e) {

            }
        }
    }
}
