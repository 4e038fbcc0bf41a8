/*
 * Keeps Win2.inventory matched to the bound service: it is set from the binder on connect and
 * cleared on disconnect.
 */
package ir.ixtevel.fandoq;

import a.a.a.a.b_2;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class Win2ServiceConnection implements ServiceConnection {
    final Win2 win;

    Win2ServiceConnection(Win2 win) {
        this.win = win;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        win.inventory = b_2.a(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // From here until the next connect, anything reading win.inventory gets null.
        win.inventory = null;
    }
}
