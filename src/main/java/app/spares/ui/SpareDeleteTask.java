/*
 * When run, deletes the spares record with the stored id through the shared database's DAO; as a
 * Runnable it can be handed to a thread or an executor.
 */
package app.spares.ui;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

public final class SpareDeleteTask implements Runnable {
    public final long id;

    public SpareDeleteTask(long id) {
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BoxDatabase.getInstance(BoxApp.instance).getSparesDao().deleteSpares(this.id);
    }
}
