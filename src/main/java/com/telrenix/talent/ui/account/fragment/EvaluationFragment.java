/*
 * Lets the user rate an order with one star value and a text review, sends both to the server, and
 * closes the host once the result reports success. init reads the order from the arguments, and
 * initViews wires a live character counter. A submit click checks the text before calling
 * createOrderEvaluation. That call returns nothing here: its outcome comes back later as a main
 * event of type 562, which onDataMainEvent turns into a toast and, on success, a finish.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.talent.OrderItemBean;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;

public class EvaluationFragment extends BaseFragment {

    private static final String TAG = "EvaluationFragment";

    @BindView(R.id.rb_normal)
    RatingBar rb_normal;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.txt_num)
    TextView txt_num;

    /**
     * Order being rated, read from the arguments in init. submit reads its id and serviceType, so
     * it must be set before the submit button is used.
     */
    private OrderItemBean mOrderItemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation_layout;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        edtContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Counts raw characters, including the spaces that submit later trims, so typing
                // "ok " shows 3/200. The counter only displays the count; nothing here stops input
                // past 200.
                String apartNum=s.toString();
                if (!TextUtils.isEmpty(apartNum)){
                    int num = apartNum.length();
                    txt_num.setText(num + "/200");
                }else {
                    txt_num.setText("0/200");
                }
            }
        });
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one the caller used to build the arguments. Without arguments
            // the order stays null.
            mOrderItemBean = (OrderItemBean) bundle.getSerializable("BUNDLE_DATA");
        }
    }

    @OnClick({R.id.imgBack, R.id.btnSubmit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                // Closes the whole host, not just this fragment.
                mContext.finish();
                break;
            case R.id.btnSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        // The cast drops any fraction, so a rating of 3.5 is sent as 3.
        int star = (int) rb_normal.getRating();
        String content = edtContent.getText().toString().trim();
        // Whitespace-only text trims to empty and is rejected with a toast, so no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str270);
            return;
        }

        showLoadingDialog(R.string.submit_title);
        // The single rating is sent as all three star values, so a rating of 4 sends 4, 4, 4.
        int dispatchStar = star;
        int orderStar = star;
        int projectStar = star;
        String userToken = SharedPreferenceHelper.getUserToken(mContext);
        TalentModelImpl.getInstance().createOrderEvaluation(userToken, mOrderItemBean.id, mOrderItemBean.serviceType, dispatchStar, orderStar, projectStar, content);
    }

    @Override
    public void onDataMainEvent(EventMainBean eventMainBean) {
        // 562: result of createOrderEvaluation
        if (eventMainBean.getType() == 562) {
            // The cast assumes every type-562 event carries a StatusMsg.
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            if (statusMsg.isSuccess()) {
                String json = statusMsg.getData();
                LogUtil.show(TAG, "createOrderEvaluation content:" + json);
                ToastUtils.toastShow(mContext, getString(R.string.main_tab_str271));
                mContext.finish();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }
    }
}
