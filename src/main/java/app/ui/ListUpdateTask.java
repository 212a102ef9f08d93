/*
 * Applies one fetched page of rows to one of a BaseInfoFragment's six lists and ends the matching
 * refresh-layout state. kind picks the list. The fragment's pageCounter picks the mode: page 1
 * replaces the list, a later page with no rows reports that no more data exists, and any other
 * page appends. Because every branch touches the refresh layout and the adapter, it must run on
 * the UI thread.
 */
package app.ui;

import app.async.BackgroundTask;

import com.ralrivex.weixiubiji.info.BaseInfoFragment;

import java.util.List;

// 按页码刷新或追加对应类别的列表数据
public final class ListUpdateTask implements Runnable {
    /**
     * The source task. Its payload must be the BaseInfoFragment to update, since every branch
     * casts it; any other type throws ClassCastException.
     */
    public final BackgroundTask task;
    /**
     * The rows of the fetched page, passed on unchecked as a raw List. It must be non-null on
     * later pages, where isEmpty is called on it directly.
     */
    public final List items;
    /**
     * Chooses the target list: 0 typeList, 1 nameList, 2 brandList, 3 modelList, 4 producerList,
     * and any other value voltageList.
     */
    public final int kind;

    public ListUpdateTask(BackgroundTask task, List items, int kind) {
        this.kind = kind;
        this.task = task;
        this.items = items;
    }

    @Override
    public final void run() {
        BaseInfoFragment baseInfoFragment;
        switch (kind) {
            case 0:
                baseInfoFragment = (BaseInfoFragment) task.payload;
                // Page 1 is a refresh. The list is cleared and refilled even when items is empty,
                // so an empty first page leaves an empty list. For example, 20 rows at counter 1
                // leave exactly those 20.
                if (baseInfoFragment.pageCounter.get() == 1) {
                    baseInfoFragment.refreshLayout.finishRefresh();
                    baseInfoFragment.typeList.clear();
                    baseInfoFragment.typeList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                } else if (items.isEmpty()) {
                    baseInfoFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    // Otherwise the rows are appended: 20 existing rows plus a page of 20 gives
                    // 40. The whole adapter is refreshed, not just the new range.
                    baseInfoFragment.refreshLayout.finishLoadMore();
                    baseInfoFragment.typeList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                }
            // The same three-way choice as case 0, applied to nameList.
            case 1:
                baseInfoFragment = (BaseInfoFragment) task.payload;
                if (baseInfoFragment.pageCounter.get() == 1) {
                    baseInfoFragment.refreshLayout.finishRefresh();
                    baseInfoFragment.nameList.clear();
                    baseInfoFragment.nameList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                } else if (items.isEmpty()) {
                    baseInfoFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    baseInfoFragment.refreshLayout.finishLoadMore();
                    baseInfoFragment.nameList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                }
            // The same logic again, for brandList.
            case 2:
                baseInfoFragment = (BaseInfoFragment) task.payload;
                if (baseInfoFragment.pageCounter.get() == 1) {
                    baseInfoFragment.refreshLayout.finishRefresh();
                    baseInfoFragment.brandList.clear();
                    baseInfoFragment.brandList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                } else if (items.isEmpty()) {
                    baseInfoFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    baseInfoFragment.refreshLayout.finishLoadMore();
                    baseInfoFragment.brandList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                }
            // The same logic again, for modelList.
            case 3:
                baseInfoFragment = (BaseInfoFragment) task.payload;
                if (baseInfoFragment.pageCounter.get() == 1) {
                    baseInfoFragment.refreshLayout.finishRefresh();
                    baseInfoFragment.modelList.clear();
                    baseInfoFragment.modelList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                } else if (items.isEmpty()) {
                    baseInfoFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    baseInfoFragment.refreshLayout.finishLoadMore();
                    baseInfoFragment.modelList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                }
            // The same logic again, for producerList.
            case 4:
                baseInfoFragment = (BaseInfoFragment) task.payload;
                if (baseInfoFragment.pageCounter.get() == 1) {
                    baseInfoFragment.refreshLayout.finishRefresh();
                    baseInfoFragment.producerList.clear();
                    baseInfoFragment.producerList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                } else if (items.isEmpty()) {
                    baseInfoFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    baseInfoFragment.refreshLayout.finishLoadMore();
                    baseInfoFragment.producerList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                }
            // Kind 5, and any kind outside 0 to 5, lands here and updates voltageList.
            default:
                baseInfoFragment = (BaseInfoFragment) task.payload;
                if (baseInfoFragment.pageCounter.get() == 1) {
                    baseInfoFragment.refreshLayout.finishRefresh();
                    baseInfoFragment.voltageList.clear();
                    baseInfoFragment.voltageList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                } else if (items.isEmpty()) {
                    baseInfoFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    baseInfoFragment.refreshLayout.finishLoadMore();
                    baseInfoFragment.voltageList.addAll(items);
                    baseInfoFragment.adapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
