/*
 * Shows the successful result of a handling submission in the same layout as the failure page. It
 * fills the detail line from the CreateServiceRetBean passed as the serializable BUNDLE_DATA
 * argument and adds a done button that closes the hosting page.
 */
package com.telrenix.talent.ui.talent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.CreateServiceRetBean;
import com.telrenix.talent.ui.HeaderFragment;

/**
 * 办理提交成功：BUNDLE_DATA 为 CreateServiceRetBean，显示事项与联系人信息
 */
public class TalentHandleSucessFragment extends HeaderFragment {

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
        super.initViews(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_handle_result)).setText(R.string.shell_handle_success);
        // getSerializable gives null when the key is absent, and the detail view then keeps its
        // layout text. title, fullName, phone and email fill the four placeholders of the detail
        // string in that order.
        CreateServiceRetBean bean = (CreateServiceRetBean) getArguments().getSerializable("BUNDLE_DATA");
        if (bean != null) {
            ((TextView) view.findViewById(R.id.txt_handle_detail)).setText(
                    getString(R.string.shell_handle_success_detail, bean.title, bean.fullName, bean.phone, bean.email));
        }
        Button button = view.findViewById(R.id.btn_handle_result);
        button.setText(R.string.shell_done);
        button.setOnClickListener(v -> mContext.finish());
    }

    @Override
    protected void init() {
    }
}
