/*
 * Header fragment that fills its host container with a ParticipateInFragment, using replace so a
 * repeated init leaves a single child in the container.
 */
package com.telrenix.talent.ui.account.fragment;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.HeaderFragment;

/**
 * 我参与的活动：标题栏下放 ParticipateInFragment
 */
public class MyParticipateInFragment extends HeaderFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shell_host;
    }

    @Override
    protected int getTitleId() {
        return R.string.shell_my_participate;
    }

    @Override
    protected void init() {
        getChildFragmentManager().beginTransaction().replace(R.id.shell_host_container, new ParticipateInFragment()).commit();
    }
}
