/*
 * Asks the fault fragment's refresh layout to auto-refresh when the observed view is attached to a
 * window and again when it is detached, so both transitions start a reload.
 */
package app.fault.ui;

import android.view.View;

import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final FaultHandlingFragment fragment;

    public AttachStateListener(FaultHandlingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        fragment.refreshLayout.autoRefresh();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        fragment.refreshLayout.autoRefresh();
    }
}
