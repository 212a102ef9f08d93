/*
 * Runs a keyword search when the keyboard's search action is pressed in a text field. The type
 * value picks which BoxFragment subclass the fragment is cast to. The text from getTrimmedText
 * becomes that fragment's keyword, its refresh layout auto-refreshes, and the soft keyboard is
 * hidden. The fragment passed in must match the type, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

import app.util.CommonUtil;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BoxFragment fragment;
    public final EditText text;
    /**
     * 0 means InfoFragment, 1 SparesQueryFragment, 2 weixiudanFragment and 3
     * weixiudanchuliFragment. Any other value means weixiudanjiluFragment.
     */
    public final int type;

    public SearchEditorActionListener(BoxFragment fragment, EditText text, int type) {
        this.type = type;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        EditText text = this.text;
        // Blank input and other actions change nothing.
        if (!CommonUtil.isBlank(text) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is read once here and shared by every branch, so all fragment types receive
            // the same keyword.
            String content = CommonUtil.getTrimmedText(text);
            switch (type) {
                case 0 -> {
                    InfoFragment fragment = (InfoFragment) this.fragment;
                    // The keyword is set before autoRefresh, so a refresh that reads it sees the
                    // new search term.
                    fragment.keyword = content;
                    fragment.refreshLayout.autoRefresh();

                    // getContext() returns null while the fragment is not attached, and this call
                    // would then throw.
                    InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // A flags value of 0 hides the keyboard with no extra conditions.
                    imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
                }
                case 1 -> {
                    SparesQueryFragment fragment = (SparesQueryFragment) this.fragment;
                    fragment.keyword = content;
                    fragment.refreshLayout.autoRefresh();

                    InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
                }
                case 2 -> {
                    weixiudanFragment fragment = (weixiudanFragment) this.fragment;
                    fragment.keyword = content;
                    fragment.refreshLayout.autoRefresh();

                    InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
                }
                case 3 -> {
                    weixiudanchuliFragment fragment = (weixiudanchuliFragment) this.fragment;
                    fragment.keyword = content;
                    fragment.refreshLayout.autoRefresh();

                    InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
                }
                default -> {
                    weixiudanjiluFragment fragment = (weixiudanjiluFragment) this.fragment;
                    fragment.keyword = content;
                    fragment.refreshLayout.autoRefresh();

                    InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
                }
            }
        }
        // Every path returns true, including blank input and actions other than search, so the
        // editor treats each action as handled.
        return true;
    }
}
