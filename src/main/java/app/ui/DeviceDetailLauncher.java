package app.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.info.InfoFragment;

import app.listener.ItemClickListener;

public final class DeviceDetailLauncher implements ItemClickListener {
    public final InfoFragment fragment;

    public DeviceDetailLauncher(InfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position must be a valid index into deviceList and that element must be Parcelable, or the get or
     * cast throws. Uses activityLauncher so a result can come back.
     */
    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        InfoFragment fragment = this.fragment;
        fragment.activityLauncher.launch(new Intent(fragment.getContext(), DeviceDetailActivity.class).putExtra("device", (Parcelable) fragment.deviceList.get(position)));
    }
}
