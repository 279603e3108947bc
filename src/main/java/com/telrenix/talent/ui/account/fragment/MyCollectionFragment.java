/*
 * Header fragment that puts the collection list for data type 4 into its host container; replace
 * keeps only one list if init runs again.
 */
package com.telrenix.talent.ui.account.fragment;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.HeaderFragment;

/**
 * 我的收藏：标题栏下放收藏列表；只有服务事项（dataTypeId 4）可收藏
 */
public class MyCollectionFragment extends HeaderFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shell_host;
    }

    @Override
    protected int getTitleId() {
        return R.string.shell_my_collection;
    }

    @Override
    protected void init() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.shell_host_container, MyCollectionActivetiesFragment.getInstance(4)).commit();
    }
}
