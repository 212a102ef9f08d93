/*
 * Handler callback that reacts to a message with what 1 by starting a new thread running
 * PdfTask(activity, path, 19), where path is the Uri carried in message.obj.
 */
package app.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import app.pdf.PdfTask;

import com.ralrivex.weixiubiji.info.DeviceDetailActivity;


/**
 * Behaviour depends on kind. Kind 0 expects target to be a DeviceDetailActivity; any other kind
 * handles nothing.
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
                if (message.what == 1) {
                    // message.obj must be a Uri. Other what values fall through and return false,
                    // so the Handler handles them itself.
                    Uri path = (Uri) message.obj;
                    DeviceDetailActivity activity = (DeviceDetailActivity) target;
                    // The PDF work runs on its own thread, so the Handler's thread is free again
                    // as soon as start returns.
                    Thread thread = new Thread(new PdfTask(activity, path, 19));
                    thread.start();
                    handled = true;
                }
                break;
        }
        return handled;
    }
}
