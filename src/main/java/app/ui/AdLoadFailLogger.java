/*
 * A Runnable that logs an ad-load failure's code and message under the same tag as
 * AdLoadCallback.onError. It is posted to the UI thread.
 */
package app.ui;

import android.util.Log;

public final class AdLoadFailLogger implements Runnable {
    public final int errorCode;
    public final String errorMessage;

    public AdLoadFailLogger(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        Log.e("辣椒啊穿山甲广告", "广告加载失败，错误码: " + this.errorCode + "，错误信息: " + this.errorMessage);
    }
}
