/*
 * Shows a list of districts to pick from, together with the user's current location text, which
 * LocationManager can update. initViews registers the fragment as a location callback, shows the
 * address passed in the arguments, and asks AccountModelImpl for the district list of one fixed
 * city code. onDataMainEvent fills the recycler when that result arrives, and onDestroy
 * unregisters the callback. Tapping lblLocation requests a new location fix only when
 * fine-location permission is granted.
 */
package com.telrenix.talent.ui.talent;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.LocationAddress;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.CityInfoBean;
import com.telrenix.talent.location.ILocationCallback;
import com.telrenix.talent.location.LocationManager;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.talent.adapter.SwitchBlockRecyclerAdapter;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 切换区域
 */
public class SwitchBlockFragment extends BaseFragment implements ILocationCallback {

    private static final String TAG = SwitchBlockFragment.class.getSimpleName();

    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Recreated together with mCityInfoBeanList on every successful list result.
     */
    private SwitchBlockRecyclerAdapter mSwitchBlockRecyclerAdapter;
    private ArrayList<CityInfoBean> mCityInfoBeanList;
    private String locationAddress;

    @Override
    protected void initViews(View view, Bundle arguments) {
        // Paired with unregister in onDestroy, so the registration lasts only for the fragment's
        // life.
        LocationManager.getInstance().register(this);
        Bundle bundle = getArguments();
        if (bundle != null){
            // BUNDLE_DATA must hold a String when present, or the cast fails; with no arguments
            // txtLocation keeps the text the layout gives it.
            Serializable obj = bundle.getSerializable("BUNDLE_DATA");
            if (obj != null){
                locationAddress = (String) obj;
                txtLocation.setText(locationAddress);
            }
        }

        AccountModelImpl.getInstance().getListByCityNo(SharedPreferenceHelper.getUserToken(mContext), "440300");//根据城市编码查询城市及下属县区列表。
    }

    @Override
    protected void init() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switch_block_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationManager.getInstance().unregister(this);
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Type 86 carries the district list; the loading dialog is dismissed first so it also
        // closes on failure.
        if (event.getType() == 86) {
            StatusMsg msg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (msg.isSuccess()) {
                String data = msg.getData();
                LogUtil.show(TAG, "getListByCityNo:" + data);
                // Empty data leaves any earlier list and adapter in place.
                if (!TextUtils.isEmpty(data)) {
                    mCityInfoBeanList = AccountModelImpl.getInstance().parseCityInfoBeanList(data);
                    recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
                    mSwitchBlockRecyclerAdapter = new SwitchBlockRecyclerAdapter(mContext);
                    recycler_view.setAdapter(mSwitchBlockRecyclerAdapter);
                    mSwitchBlockRecyclerAdapter.loadData(mCityInfoBeanList);
                }
            } else {
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        }
    }

    @OnClick({R.id.imgBack, R.id.lblLocation, R.id.txtLocation})
    public void onClick(View view) {
        switch (view.getId()) {
            // lblLocation and imgBack share a case and the inner check splits them: imgBack closes
            // the host activity, while lblLocation goes on to the permission check.
            case R.id.lblLocation:
            case R.id.imgBack:
                if (view.getId() == R.id.imgBack){
                    mContext.finish();
                    return;
                }
                int permissionAccessFineLoacation = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                // Without fine-location permission the user is sent to the settings screen with a
                // toast, and no location fix is requested.
                if (permissionAccessFineLoacation != PackageManager.PERMISSION_GRANTED) {
                    Utils.jumpSettingsAct(mContext);
                    ToastUtils.toastShow(mContext, R.string.main_tab_str280);
                    return;
                }
                startLocation();
                break;
            // Tapping the shown location also closes the host activity.
            case R.id.txtLocation:
                mContext.finish();
                break;

        }
    }

    private void startLocation() {
        LocationManager.getInstance().startLocation();
    }

    /**
     * Shows only the street part of the fix, replacing the address that came from the arguments.
     */
    @Override
    public void onLocation(LocationAddress locationAddress) {
        txtLocation.setText(locationAddress.street);
    }
}
