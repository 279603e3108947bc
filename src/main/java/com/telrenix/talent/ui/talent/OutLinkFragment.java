/*
 * Shows a page of external links handed over through the TalentApp singleton. initViews takes
 * either a navigation bean or a popular-item bean from the app, clears both there, and renders the
 * first OutLinkBean of the chosen list in the header views. Each further entry becomes an inflated
 * row in llytContent; the row and its button both call ActivityFactoryImpl.createActivity with
 * that entry's adLinkHead and adLinkContent. The header's btnHandle, handled in onClickView,
 * launches the stored first entry the same way, and imgBack closes the host through mContext.
 */
package com.telrenix.talent.ui.talent;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.account.OutLinkBean;
import com.telrenix.talent.entity.account.PopularItemBean;
import com.telrenix.talent.entity.talent.NavigationBean;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.ImageLoadHelper;

/**
 * APP外链跳转
 */
public class OutLinkFragment extends BaseFragment {

    private static final String TAG = "OutLinkFragment";
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtAppName)
    TextView txtAppName;
    @BindView(R.id.txtAppDes)
    TextView txtAppDes;
    @BindView(R.id.imgDes)
    ImageView imgDes;
    @BindView(R.id.llytContent)
    LinearLayout llytContent;

    /**
     * Taken from TalentApp in initViews; onClickView launches the header link only when this or
     * mPopularItemBean is non-null.
     */
    private NavigationBean mNavigationBean;
    /**
     * First entry of whichever list was shown. It stays null when neither bean had entries, and
     * then the header button does nothing.
     */
    public OutLinkBean mOutLinkBean;
    public PopularItemBean mPopularItemBean;

    @Override
    protected void init() {
    }

    @Override
    protected void initViews(final View rootView, Bundle savedInstanceState) {
        // Both beans are read before they are cleared in the app, so each hand-off is used once. A
        // later read of the app fields finds null.
        mNavigationBean = TalentApp.getInstance().mNavigationBean;
        mPopularItemBean = TalentApp.getInstance().mPopularItemBean;

        TalentApp.getInstance().mNavigationBean = null;
        TalentApp.getInstance().mPopularItemBean = null;
        // The navigation bean wins when its list is non-empty; a navigation bean with an empty
        // list falls through to the popular-item branch. If neither has entries, no view is filled
        // and llytContent keeps its layout's visibility.
        if (mNavigationBean != null && mNavigationBean.outLinkList.size() > 0) {
            OutLinkBean outLinkBean = mNavigationBean.outLinkList.get(0);

            ImageLoadHelper.glideShowImageWithUrl(mContext, outLinkBean.adLinkLogo, R.mipmap.ic_launcher, imgLogo);
            ImageLoadHelper.glideShowImageWithUrl(mContext, outLinkBean.adLinkImg, R.mipmap.ic_launcher, imgDes);
            txtAppName.setText(outLinkBean.adLinkName);
            txtAppDes.setText(outLinkBean.adLinkIntroduction);

            // This is the same object as outLinkBean above, kept in a field for the header button
            // in onClickView.
            mOutLinkBean = mNavigationBean.outLinkList.get(0);

            Log.i(TAG, "SDSFSDFSFSDFSDF:"+mNavigationBean.outLinkList.size());
            // Worked example: a list of three entries fills the header from entry 0, adds rows for
            // entries 1 and 2, and shows llytContent. A list of one entry hides llytContent.
            if (mNavigationBean.outLinkList.size() > 1) {
                // index exists only to skip entry 0, which the header already shows; after the
                // first pass it is never 0 again.
                int index = 0;
                for (final OutLinkBean outLinkBean1 : mNavigationBean.outLinkList) {
                    if (index == 0) {
                        index++;
                        continue;
                    } else {
                        index++;
                    }

                    // Inflating with a null parent leaves the row root's layout attributes
                    // unapplied; addView below then gives the row llytContent's default
                    // parameters.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_app_layout, null);
                    ImageView imgAppLogo = view.findViewById(R.id.imgLogo);
                    TextView textAppName = view.findViewById(R.id.txtAppName);
                    TextView textAppDes = view.findViewById(R.id.txtAppDes);
                    Button btnHandle = view.findViewById(R.id.btnHandle);

                    ImageLoadHelper.glideShowImageWithUrl(mContext, outLinkBean1.adLinkLogo, R.mipmap.ic_launcher, imgAppLogo);
                    textAppName.setText(outLinkBean1.adLinkName);
                    textAppDes.setText(outLinkBean1.adLinkIntroduction);

                    // Both the whole row and its button start the same activity; the button
                    // handler also logs the two values first.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityFactoryImpl.getInstance().createActivity(mContext, outLinkBean1.adLinkHead, outLinkBean1.adLinkContent);
                        }
                    });
                    btnHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i(TAG, "createActivity " + outLinkBean1.adLinkHead + "    " + outLinkBean1.adLinkContent);
                            ActivityFactoryImpl.getInstance().createActivity(mContext, outLinkBean1.adLinkHead, outLinkBean1.adLinkContent);
                        }
                    });

                    // Rows are appended after any children llytContent already holds.
                    llytContent.addView(view);
                }
                llytContent.setVisibility(View.VISIBLE);
            } else {
                llytContent.setVisibility(View.GONE);
            }
        } else if (mPopularItemBean != null && mPopularItemBean.outLinkList.size() > 0) {
            OutLinkBean outLinkBean = mPopularItemBean.outLinkList.get(0);

            ImageLoadHelper.glideShowImageWithUrl(mContext, outLinkBean.adLinkLogo, R.mipmap.ic_launcher, imgLogo);
            ImageLoadHelper.glideShowImageWithUrl(mContext, outLinkBean.adLinkImg, R.mipmap.ic_launcher, imgDes);
            txtAppName.setText(outLinkBean.adLinkName);
            txtAppDes.setText(outLinkBean.adLinkIntroduction);

            mOutLinkBean = mPopularItemBean.outLinkList.get(0);

            if (mPopularItemBean.outLinkList.size() > 1) {
                int index = 0;
                for (final OutLinkBean outLinkBean1 : mPopularItemBean.outLinkList) {
                    if (index == 0) {
                        index++;
                        continue;
                    } else {
                        index++;
                    }

                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_app_layout, null);
                    ImageView imgAppLogo = view.findViewById(R.id.imgLogo);
                    TextView textAppName = view.findViewById(R.id.txtAppName);
                    TextView textAppDes = view.findViewById(R.id.txtAppDes);
                    Button btnHandle = view.findViewById(R.id.btnHandle);

                    ImageLoadHelper.glideShowImageWithUrl(mContext, outLinkBean1.adLinkLogo, R.mipmap.ic_launcher, imgAppLogo);
                    textAppName.setText(outLinkBean1.adLinkName);
                    textAppDes.setText(outLinkBean1.adLinkIntroduction);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityFactoryImpl.getInstance().createActivity(mContext, outLinkBean1.adLinkHead, outLinkBean1.adLinkContent);
                        }
                    });
                    btnHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i(TAG, "createActivity " + outLinkBean1.adLinkHead + "    " + outLinkBean1.adLinkContent);
                            ActivityFactoryImpl.getInstance().createActivity(mContext, outLinkBean1.adLinkHead, outLinkBean1.adLinkContent);
                        }
                    });

                    llytContent.addView(view);
                }
                llytContent.setVisibility(View.VISIBLE);
            } else {
                llytContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_outlink_layout;
    }

    /**
     * Handles only the header button and the back image. Row buttons inflated in initViews share
     * the btnHandle id but carry their own listeners, so their clicks do not reach this method.
     */
    @OnClick({R.id.btnHandle, R.id.imgBack})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnHandle:
                // Both branches make the same call; together they require mOutLinkBean and at
                // least one of the two beans to be non-null.
                if (mNavigationBean != null && mOutLinkBean != null) {
                    ActivityFactoryImpl.getInstance().createActivity(mContext, mOutLinkBean.adLinkHead, mOutLinkBean.adLinkContent);
                } else {
                    if (mPopularItemBean != null && mOutLinkBean != null) {
                        ActivityFactoryImpl.getInstance().createActivity(mContext, mOutLinkBean.adLinkHead, mOutLinkBean.adLinkContent);
                    }
                }
                break;
            case R.id.imgBack:
                // Closes the host screen by calling finish on mContext.
                mContext.finish();
                break;
        }
    }
}
