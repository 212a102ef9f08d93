/*
 * A RecyclerView item touch listener that looks up the child under each touch it is offered and
 * returns false, so it never claims a gesture; its other two callbacks do nothing.
 */
package com.ralrivex.weixiubiji.maintenance;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        rv.findChildViewUnder(e.getX(), e.getY());

        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
