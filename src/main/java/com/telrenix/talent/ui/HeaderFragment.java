/*
 * Base for fragments whose layout carries the shared header: initViews puts the text from
 * getTitleId into the title and makes the back button finish the hosting activity through
 * mContext.
 */
package com.telrenix.talent.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrenix.talent.R;

/**
 * 带共用标题栏（view_shell_header：返回关闭页面、标题）的 Fragment
 */
public abstract class HeaderFragment extends BaseFragment {

    protected abstract int getTitleId();

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.shell_title)).setText(getTitleId());
        view.findViewById(R.id.shell_back).setOnClickListener(v -> mContext.finish());
    }
}
