package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表 原生ItemClickListener点击监听器
 */
public interface ItemClickListener {
    /**
     * 条目点击回调
     */
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}
