package app.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表 原生ItemLongClickListener长点击监听器
 */
public interface ItemLongClickListener {
    /**
     * 条目点击回调
     */
    void onItemLongClick(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position);

}
