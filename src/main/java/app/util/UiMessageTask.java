/*
 * Shows one fixed Toast message, chosen by a kind set at construction, using BoxApp.instance as
 * the context, so it needs no activity.
 */
package app.util;

import android.widget.Toast;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.spares.SparesConsumeFragment;

import java.util.ArrayList;

/**
 * Shows a short toast chosen by kind: 0 to 3 and 6 to 8 are fixed messages, and any other kind
 * above 4 shows the renewal message. Toast needs a Looper thread.
 */
public final class UiMessageTask implements Runnable {

    public final int kind;

    public UiMessageTask(int i) {
        this.kind = i;
    }

    /**
     * The fragment argument is not stored; this constructor only selects kind 4.
     */
    public UiMessageTask(  SparesConsumeFragment sparesConsumeFragment) {
        this.kind = 4;
    }

    @Override
    public final void run() {
        // Each case returns after its toast, so a run shows at most one message.
        switch (this.kind) {

            case 0:
                Toast.makeText(BoxApp.instance, "文档添加成功,长按可以删除！", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText(BoxApp.instance, "设备编号已存在", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(BoxApp.instance, "缓存文件已清除", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(BoxApp.instance, "更新成功", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                new ArrayList<>();
                BoxDatabase.getInstance(BoxApp.instance).getSparesConsumeDao();
                throw null;
            case 6:
                Toast.makeText(BoxApp.instance, "保养周期未识别", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Toast.makeText(BoxApp.instance, "保养计划创建失败", Toast.LENGTH_SHORT).show();
                return;
            case 8:
                Toast.makeText(BoxApp.instance, "保养计划自动续期失败", Toast.LENGTH_SHORT).show();
                return;
            // Kind 5, negative kinds and any value not listed above all show the renewal success
            // message.
            default:
                Toast.makeText(BoxApp.instance, "保养计划自动续期成功", Toast.LENGTH_SHORT).show();
                return;


        }


    }
}
