package app.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import app.pdf.PdfTask;

import com.ralrivex.weixiubiji.info.DeviceDetailActivity;

import delay.DelayedItem;
import delay.DelayedLoader;

/**
 * Behaviour depends on kind. Kind 0 expects target to be a DeviceDetailActivity; any other kind
 * expects a DelayedLoader.
 */
public final class MessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = false;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 consumes only what == 1, whose obj must be a Uri. The PDF work runs on a
                // new thread so this looper is not blocked.
                if (message.what == 1) {
                    Uri path = (Uri) message.obj;
                    int DEFAULT_FLAG = DeviceDetailActivity.DEFAULT_FLAG;
                    DeviceDetailActivity activity = (DeviceDetailActivity) target;
                    Thread thread = new Thread(new PdfTask(activity, path, 19));
                    thread.start();
                    handled = true;
                }
                break;
            default:
                int what = message.what;
                DelayedLoader delayedLoader = (DelayedLoader) target;
                switch (what) {
                    case 1:
                        DelayedItem item = (DelayedItem) message.obj;
                        delayedLoader.onItemReady(item);
                        handled = true;
                        break;
                    // what == 2 hands the item back to requests but still returns false, so it
                    // counts as unhandled.
                    case 2:
                        DelayedItem released = (DelayedItem) message.obj;
                        delayedLoader.requests.release(released);
                        break;
                }
        }
        return handled;
    }
}
