package com.ralrivex.weixiubiji;

import androidx.fragment.app.Fragment;

/**
 * @Description: BaseFragment
 */
public abstract class BoxFragment extends Fragment {

}
