/*
 * Supplies only its layout: initViews and init are empty, so it loads no data and handles no
 * events.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.view.View;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseFragment;

public class ParticipateInDetailsFragment extends BaseFragment {

    private static final String TAG = "ParticipateInDetailsFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_participate_in_details_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void init() {

    }
}
