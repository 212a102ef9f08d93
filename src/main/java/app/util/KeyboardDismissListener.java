/*
 * Acts only when the YueduqiPage's searchInput is non-blank and the action id is
 * IME_ACTION_SEARCH. It then calls YueduqiPage.startLoading and closes the soft keyboard through
 * an InputMethodManager taken from TTAppContextHolder's context.
 */
package app.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;

// Starts the search on the IME search action and hides the keyboard
public final class KeyboardDismissListener implements TextView.OnEditorActionListener {
    public final YueduqiPage pageRef;

    public KeyboardDismissListener(YueduqiPage page) { this.pageRef = page; }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        YueduqiPage page = this.pageRef;
        if (!CommonUtil.isBlank(page.searchInput) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            YueduqiPage.startLoading(page);
            InputMethodManager imm = (InputMethodManager)
                TTAppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(page.searchInput.getWindowToken(), 0);
        }
        // Returning true for every action marks it consumed, so the TextView skips its default
        // editor handling even when nothing was done here.
        return true;
    }
}
