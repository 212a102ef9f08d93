/*
 * Runs on the main thread after the full-resolution branch of SaveImagesTask fails, reporting an
 * empty list to the owner's callback.
 */
package app.listener;

import java.util.ArrayList;

public final class ErrorTask implements Runnable {
    public final int kind;
    public final SaveImagesTask owner;

    public ErrorTask(SaveImagesTask saveImagesTask, int kind) {
        this.kind = kind;
        this.owner = saveImagesTask;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 mark directory, decode and IO failure, yet all send the same empty
        // list.
        switch (kind) {
            case 0:
                owner.callback.onCall(new ArrayList<>(0));
                return;
            case 1:
                owner.callback.onCall(new ArrayList<>(0));
                return;
            default:
                owner.callback.onCall(new ArrayList<>(0));
                return;
        }
    }

}
