/*
 * Connects the fault list's row clicks, pull-to-refresh and load-more to FaultHandlingFragment.
 * Refresh resets the page counter to 0 before queueing a FaultLoadTask. Load-more queues the same
 * task without a reset, so each load continues from wherever the previous one left pageIndex. Row
 * clicks open RepairDetailsActivity through the fragment's result launcher.
 */
package app.fault.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.async.ThreadPools;
import app.listener.ItemClickListener;
import app.util.CommonUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;

public final class FaultListener implements ItemClickListener, OnRefreshListener, OnLoadMoreListener {
    public final FaultHandlingFragment fragment;

    public FaultListener(FaultHandlingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        FaultHandlingFragment fragment = this.fragment;
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
        // The detail screen gets the fault as a Parcelable under "device", the fragment's mode
        // under "which", and the row position under "position".
        fragment.resultLauncher.launch(new Intent(fragment.requireContext(), RepairDetailsActivity.class).putExtra("device", (Parcelable) fragment.list.get(position)).putExtra("which", fragment.mode).putExtra("position", position));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        FaultHandlingFragment fragment = this.fragment;
        // pageIndex is not touched here; FaultLoadTask advances it. For example, after the first
        // page it holds 1, so this call loads offset 20.
        ThreadPools.serialExecutor.execute(new FaultLoadTask(fragment, 0));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        FaultHandlingFragment fragment = this.fragment;
        // Resetting to 0 makes the loader query offset 0 and leave the counter at 1, which
        // DispatchTask reads as a fresh reload that clears the list.
        fragment.pageIndex.set(0);
        // The search box is looked up inside the refresh layout's view tree; it has to be there,
        // or the cast and clearFocus fail.
        View view = fragment.refreshLayout.findViewById(R.id.searchInput);
        EditText input = (EditText) view;
        input.clearFocus();
        // The reload lists what the box holds (the search just made, or all once the box is
        // empty), then the box is cleared.
        fragment.searchKeyword = CommonUtil.getTrimmedText(input);
        input.setText("");
        ThreadPools.serialExecutor.execute(new FaultLoadTask(fragment, 0));
    }
}
