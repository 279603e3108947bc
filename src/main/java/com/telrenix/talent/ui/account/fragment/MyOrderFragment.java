/*
 * Header fragment that fills its host container with an OrderListFragment; using replace means a
 * repeated init swaps in a new list instead of stacking one.
 */
package com.telrenix.talent.ui.account.fragment;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.HeaderFragment;

/**
 * 我的工单：标题栏下放工单列表 OrderListFragment
 */
public class MyOrderFragment extends HeaderFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shell_host;
    }

    @Override
    protected int getTitleId() {
        return R.string.shell_my_order;
    }

    @Override
    protected void init() {
        getChildFragmentManager().beginTransaction().replace(R.id.shell_host_container, new OrderListFragment()).commit();
    }
}
