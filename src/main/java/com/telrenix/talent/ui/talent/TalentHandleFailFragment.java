/*
 * Shows the failed result of a handling submission in the shared result layout. It sets a fixed
 * failure heading, shows the error text passed as the BUNDLE_DATA string argument, and adds a
 * retry button that closes the hosting page.
 */
package com.telrenix.talent.ui.talent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.HeaderFragment;

/**
 * 办理提交失败：BUNDLE_DATA 为错误信息；返回后办理表单仍在
 */
public class TalentHandleFailFragment extends HeaderFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talent_handle_result;
    }

    @Override
    protected int getTitleId() {
        return R.string.shell_handle_title;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // HeaderFragment's own view setup runs before the result views are filled in.
        super.initViews(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_handle_result)).setText(R.string.shell_handle_fail);
        ((TextView) view.findViewById(R.id.txt_handle_detail)).setText(getArguments().getString("BUNDLE_DATA"));
        Button button = view.findViewById(R.id.btn_handle_result);
        button.setText(R.string.shell_retry);
        // Closes the page through mContext.finish(), the same action the success page uses for its
        // done button.
        button.setOnClickListener(v -> mContext.finish());
    }

    @Override
    protected void init() {
    }
}
