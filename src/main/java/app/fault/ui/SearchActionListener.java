/*
 * Handles the editor action of the fault search box. A search action on a non-blank box stores the
 * trimmed text as the fragment's keyword, asks the refresh layout to reload, and then hides the
 * keyboard.
 */
package app.fault.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.util.CommonUtil;

import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final FaultHandlingFragment fragment;
    public final EditText searchInput;

    public SearchActionListener(FaultHandlingFragment fragment, EditText searchInput) {
        this.fragment = fragment;
        this.searchInput = searchInput;
    }

    @Override  //实现TextView.OnEditorActionListener接口并重写其中的onEditorAction()方法
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        FaultHandlingFragment fragment = this.fragment;
        EditText input = this.searchInput;
        // Both conditions must hold; a blank box, or any action other than search, changes
        // nothing.
        if (!CommonUtil.isBlank(input) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchKeyword = CommonUtil.getTrimmedText(input);
            fragment.refreshLayout.autoRefresh();

            // 隐藏 软键盘
            InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        // true is returned for every action, including skipped ones, so the event is always
        // treated as consumed and the editor's default handling never runs.
        return true;//返回布尔值
    }
}
