/*
 * Provides a draggable fast-scroll handle for a PDFView that shows the current page number.
 * setupLayout picks the background, size and edge from the view's swipe direction and adds the
 * handle to the view. PDFView then drives the handle through setScroll, setPageNum and the show
 * and hide calls. Dragging moves the handle, pushes a matching position offset back into the view,
 * and on release snaps to a page. activity, pageNumberView, handler and hideRunnable are public
 * and are not set by the constructor, so they must be assigned before setupLayout, touches or
 * scroll updates.
 */
package app.pdf.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.util.Util;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;
import com.ralrivex.weixiubiji.R;
import app.async.BackgroundTask;

/**
 * PDFView 中用于快速滚动的滚动手柄，并显示当前页码。
 */
public final class PdfScrollHandle extends RelativeLayout implements ScrollHandle {

    /**
     * Null until setupLayout runs. onTouchEvent and setScroll check for null and fall back to
     * doing nothing special.
     */
    public PDFView pdfView;
    public YueduqiPage activity;
    public TextView pageNumberView;
    public Handler handler;
    /**
     * Offset fed back into setPosition, which subtracts it again and then recomputes it from the
     * handle's new coordinate.
     */
    public float position;
    /**
     * Distance from the touch's raw coordinate to the handle's top or left edge, recorded on press
     * so the handle does not jump under the finger.
     */
    public float touchOffset;
    /**
     * Posted on handler after 1000 ms, and removed again by a press or by setScroll while the
     * handle is visible.
     */
    public BackgroundTask hideRunnable;

    public PdfScrollHandle(Context context) {
        super(context);
    }

    /**
     * 设置文本颜色
     */
    public void setTextColor(int color) {
        pageNumberView.setTextColor(color);
    }

    /**
     * 设置文本size,unit is DP
     */
    public void setTextSize(int size) {
        pageNumberView.setTextSize(1, (float) size);
    }

    /**
     * Align layout 根据 PdfView's ScrollDir
     */
    public void setupLayout(PDFView pdfView) {
        int align;
        int width;
        int height;
        Drawable background;
        YueduqiPage page = this.activity;
        // When swiping is vertical, the handle uses the right-edge background at 65 by 40 and tracks
        // Y. Otherwise it uses the bottom background at 40 by 65 and tracks X.
        if (pdfView.isSwipeVertical()) {
            background = ContextCompat.getDrawable(page, R.drawable.default_scroll_handle_right);
            align = ALIGN_PARENT_RIGHT;
            width = 65;
            height = 40;
        } else {
            background = ContextCompat.getDrawable(page, R.drawable.default_scroll_handle_bottom);
            align = ALIGN_PARENT_BOTTOM;
            width = 40;
            height = 65;
        }
        setBackground(background);
        LayoutParams lp = new LayoutParams(Util.getDP(this.activity, width), Util.getDP(this.activity, height));
        lp.setMargins(0, 0, 0, 0);
        LayoutParams tvlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // pageNumberView must already be set; it is centred inside the handle.
        addView(this.pageNumberView, tvlp);
        lp.addRule(align);
        // The handle adds itself to pdfView, so destroyLayout later removes it from that same
        // view.
        pdfView.addView(this, lp);
        this.pdfView = pdfView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PDFView view = this.pdfView;
        // Default handling applies when the handle is not attached, the document has no pages, or
        // the document fits the view.
        if (view == null || view.getPageCount() <= 0 || this.pdfView.documentFitsView()) {
            return super.onTouchEvent(event);
        }
        // Actions 1 (UP), 3 (CANCEL) and 6 (POINTER_UP) schedule the hide and snap to a page.
        // Actions 0 (DOWN), 2 (MOVE) and 5 (POINTER_DOWN) drag. Anything else goes to the default
        // handler.
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action != 5) {
                            if (action != 6) {
                                return super.onTouchEvent(event);
                            }
                            this.handler.postDelayed(this.hideRunnable, 1000);
                            this.pdfView.performPageSnap();
                            return true;
                        }
                    } else {
                        this.handler.postDelayed(this.hideRunnable, 1000);
                        this.pdfView.performPageSnap();
                        return true;
                    }
                }
            } else {
                this.handler.postDelayed(this.hideRunnable, 1000);
                this.pdfView.performPageSnap();
                return true;
            }
        }
        // 按下时停止惯性滚动并记录触点相对手柄的偏移，移动时直接拖动
        if (action != 2) {
            this.pdfView.stopFling();
            this.handler.removeCallbacks(this.hideRunnable);
            if (this.pdfView.isSwipeVertical()) {
                // For example, a press at raw Y 620 on a handle at Y 600 gives an offset of 20.
                this.touchOffset = event.getRawY() - getY();
            } else {
                this.touchOffset = event.getRawX() - getX();
            }
        }
        if (this.pdfView.isSwipeVertical()) {
            // The position offset passed to PDFView is the handle's position field divided by its
            // own height or width.
            setPosition((event.getRawY() - this.touchOffset) + this.position);
            this.pdfView.setPositionOffset(this.position / ((float) getHeight()), false);
        } else {
            setPosition((event.getRawX() - this.touchOffset) + this.position);
            this.pdfView.setPositionOffset(this.position / ((float) getWidth()), false);
        }
        return true;
    }

    private void setPosition(float pos) {
        // Infinite or NaN input leaves the handle and position unchanged.
        if (!Float.isInfinite(pos) && !Float.isNaN(pos)) {
            PDFView view = this.pdfView;
            float pdfViewSize = view.isSwipeVertical() ? (float) view.getHeight() : (float) view.getWidth();
            // Callers add position to their target, so this subtraction leaves the raw coordinate.
            float handlePos = pos - this.position;
            // Keeps the handle between 0 and view size minus 40 dp in pixels. If the view is
            // 1000 and that call gives 100, the limit is 900.
            if (handlePos < 0.0f) {
                handlePos = 0.0f;
            } else if (handlePos > pdfViewSize - Util.getDP(this.activity, 40)) {
                handlePos = pdfViewSize - Util.getDP(this.activity, 40);
            }
            if (this.pdfView.isSwipeVertical()) {
                setY(handlePos);
            } else {
                setX(handlePos);
            }
            // 按手柄在 PDFView 中的位置换算出手柄内的相对位置
            float handleStart = this.pdfView.isSwipeVertical() ? getY() + this.position : getX() + this.position;
            float handleSize = this.pdfView.isSwipeVertical() ? (float) getHeight() : (float) getWidth();
            float viewSize = this.pdfView.isSwipeVertical() ? (float) this.pdfView.getHeight() : (float) this.pdfView.getWidth();
            // Example: view height 1000, handle height 100, position 0 and pos 500 give Y 500, so
            // position becomes 500 / 1000 * 100 = 50.
            this.position = handleStart / viewSize * handleSize;
            invalidate();
        }
    }

    @Override
    public void setScroll(float position) {
        // A visible handle cancels its pending hide, so it stays up while scrolling continues. A
        // hidden handle is shown.
        if (getVisibility() == View.VISIBLE) {
            this.handler.removeCallbacks(this.hideRunnable);
        } else {
            setVisibility(View.VISIBLE);
        }
        PDFView view = this.pdfView;
        // Before setupLayout, pdfView is null, so only the visibility changes.
        if (view != null) {
            // position is a fraction of the document, so 0.5 on a vertical view 1000 high targets
            // coordinate 500.
            setPosition((view.isSwipeVertical() ? (float) view.getHeight() : (float) view.getWidth()) * position);
        }
    }

    /**
     * @param pageNum Current Page to show in handle
     */
    @Override
    public void setPageNum(int pageNum) {
        String text = String.valueOf(pageNum);
        // The text is only set when the page number actually changes.
        if (!this.pageNumberView.getText().equals(text)) {
            this.pageNumberView.setText(text);
        }
    }

    @Override
    public void destroyLayout() {
        this.pdfView.removeView(this);
    }

    @Override
    public boolean shown() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideDelayed() {
        // Uses the same 1000 ms delay as the release path in onTouchEvent.
        this.handler.postDelayed(this.hideRunnable, 1000);
    }

}
