/*
 * Shows one order's details. initViews reads an int order id from the arguments and asks
 * TalentModelImpl to fetch it with the stored user token. The result arrives later in
 * onDataMainEvent as an event of type 563 that carries a StatusMsg. On success the JSON string is
 * parsed into an OrderDetailsBean, which fills the header text views. Each process entry becomes
 * one inflated timeline row appended to llytContent, and statusCode and isComplete decide which
 * parts of the row are visible. On failure the error message is toasted, and the back button
 * finishes the host activity.
 */
package com.telrenix.talent.ui.account.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.talent.OrderDetailsBean;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;

/**
 * Holds no state of its own beyond the bound views; all data comes from the single 563 event
 * handled below.
 */
public class OrderDetailsFragment extends BaseFragment {
    private static final String TAG = "OrderDetailsFragment";

    @BindView(R.id.txtOrderNo)
    TextView txtOrderNo;

    @BindView(R.id.txtOrderTime)
    TextView txtOrderTime;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtMobile)
    TextView txtMobile;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.llytContent)
    LinearLayout llytContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_details_layout;
    }

    /**
     * Left empty; the request is sent from initViews, which has access to the arguments bundle.
     */
    @Override
    protected void init() {


    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Without arguments no request is sent, so no 563 event follows and the views keep the
        // layout's defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this key still
            // sends a request, with id 0.
            int orderId = bundle.getInt("BUNDLE_DATA_ID");
            //获取订单详情
            TalentModelImpl.getInstance().getOrderServiceMatterView(SharedPreferenceHelper.getUserToken(mContext), orderId);
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean bean) {
        // Only type 563 is handled; any other event type passes through without touching the
        // views.
        if (bean.getType() == 563) {//服务事项详情
            StatusMsg statusMsg = (StatusMsg) bean.getObj();
            // Dismissed before the success check so the dialog closes on both the success and the
            // error path.
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getOrderServiceMatterView content:" + content);
                // A null or empty data string leaves the header unchanged and shows no toast.
                if (!TextUtils.isEmpty(content)) {
                    OrderDetailsBean orderDetailsBean = TalentModelImpl.getInstance().parseOrderDetailsBean(content);
                    txtOrderNo.setText(orderDetailsBean.orderNo);
                    txtOrderTime.setText(orderDetailsBean.createTime);
                    // The two name parts are joined with no separator, e.g. "A" + "B" shows "AB".
                    txtName.setText(orderDetailsBean.lastName + orderDetailsBean.name);
                    txtMobile.setText(orderDetailsBean.mobile);
                    txtTitle.setText(orderDetailsBean.serviceMatterName);

                    // A null or empty process list hides the whole timeline container.
                    if (orderDetailsBean.processEntityList != null && orderDetailsBean.processEntityList.size() > 0) {
                        llytContent.setVisibility(View.VISIBLE);
                        for (OrderDetailsBean.EntityBean bean1 : orderDetailsBean.processEntityList) {
                            // Inflated without a parent; the row is attached only by the addView
                            // call at the end of this loop pass.
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_details_layout, null);

                            TextView txtStatusName = view.findViewById(R.id.txtStatusName);
                            TextView txtContent = view.findViewById(R.id.txtContent);
                            TextView txtTime = view.findViewById(R.id.txtTime);
                            RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rb_normal);
                            // Disabled so the bar only displays the score and cannot be changed by
                            // touch.
                            ratingBar.setEnabled(false);
                            View viewLine = view.findViewById(R.id.viewLine);
                            ImageView imgCircle = view.findViewById(R.id.imgCircle);
                            txtStatusName.setText(bean1.statusName);
                            // Shows the handler's account name, two spaces, then the status name.
                            txtContent.setText(bean1.handlerAccountName+"  "+bean1.statusName);
                            txtTime.setText(bean1.createTime);
                            Log.i(TAG,"entityBean.serviceScore"+bean1.serviceScore);
                            ratingBar.setRating(bean1.serviceScore);
                            // This first pass sets the base visibility for codes 1 to 4, and other
                            // codes keep the item layout's defaults. The isComplete branch below
                            // then overrides the rating bar and content visibility again.
                            if (bean1.statusCode==1){
                                txtStatusName.setVisibility(View.VISIBLE);
                                txtTime.setVisibility(View.VISIBLE);
                                ratingBar.setVisibility(View.GONE);
                                txtContent.setVisibility(View.GONE);
                            }else if (bean1.statusCode==2){
                                txtStatusName.setVisibility(View.VISIBLE);
                                txtTime.setVisibility(View.VISIBLE);
                                ratingBar.setVisibility(View.GONE);
                                txtContent.setVisibility(View.VISIBLE);
                            }else if (bean1.statusCode==3){
                                txtStatusName.setVisibility(View.VISIBLE);
                                txtTime.setVisibility(View.VISIBLE);
                                ratingBar.setVisibility(View.GONE);
                                txtContent.setVisibility(View.GONE);
                            }else if (bean1.statusCode==4){
                                txtStatusName.setVisibility(View.VISIBLE);
                                txtTime.setVisibility(View.VISIBLE);
                                ratingBar.setVisibility(View.VISIBLE);
                                txtContent.setVisibility(View.VISIBLE);
                            }


                            // Example: a completed entry with code 2 gets a colored, visible line,
                            // the first pressed circle, a hidden rating and visible content. A
                            // completed entry with code 4 gets the second pressed circle, no line,
                            // and a visible rating and content.
                            if (bean1.isComplete) {
                                viewLine.setBackgroundColor(Color.parseColor("#007AFF"));
                                imgCircle.setImageResource(R.mipmap.icon_circle_press01);
                                if (bean1.statusCode==4){
                                    imgCircle.setImageResource(R.mipmap.icon_cirlce_press02);
                                    viewLine.setVisibility(View.GONE);
                                    ratingBar.setVisibility(View.VISIBLE);
                                    txtContent.setVisibility(View.VISIBLE);
                                }else{
                                    imgCircle.setImageResource(R.mipmap.icon_circle_press01);
                                    viewLine.setVisibility(View.VISIBLE);
                                    ratingBar.setVisibility(View.GONE);
                                    if (bean1.statusCode==2){
                                        txtContent.setVisibility(View.VISIBLE);
                                    }else{
                                        txtContent.setVisibility(View.GONE);
                                    }
                                }


                            } else {
                                // In the not-complete case the rating and content are always
                                // hidden, whatever the code, and the line is hidden only for code
                                // 4.
                                viewLine.setBackgroundColor(Color.parseColor("#999999"));
                                imgCircle.setImageResource(R.mipmap.icon_circle_default);
                                if (bean1.statusCode==4){
                                    viewLine.setVisibility(View.GONE);
                                }else{
                                    viewLine.setVisibility(View.VISIBLE);
                                }

                                ratingBar.setVisibility(View.GONE);
                                txtContent.setVisibility(View.GONE);
                            }

                            // Rows are appended in list order, so the timeline reads top to bottom
                            // in the same order as processEntityList.
                            llytContent.addView(view);

                        }

                    } else {
                        llytContent.setVisibility(View.GONE);
                    }


                }
            } else {
                // On failure only a toast appears; the header text views are left as they were.
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }
    }

    /**
     * Only imgBack is bound. Pressing it finishes the host activity held in mContext rather than
     * popping this fragment.
     */
    @OnClick({R.id.imgBack})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.imgBack://返回
                mContext.finish();
                break;
        }
    }
}
