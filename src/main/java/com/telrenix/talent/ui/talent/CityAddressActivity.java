/*
 * Lets the user pick from a server-provided list of regions, sorted by pinyin, with an index bar
 * for jumping to a letter and a search box for filtering by name. init sends the request through
 * AccountModelImpl.getCountryAll. A StatusMsg arriving as event type 87 is parsed, sorted, loaded
 * into a new adapter and indexed into indexPos, the map from initial to first list position. The
 * index bar listener reads indexPos to scroll. send() filters mCountryList into cityList and
 * rebuilds indexPos for the filtered list.
 */
package com.telrenix.talent.ui.talent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.talent.adapter.VCityRecyclerAdapter;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.PinyinComparator;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * 城市选择页面
 */
public class CityAddressActivity extends BaseActivity {
    private static final String TAG = CityAddressActivity.class.getSimpleName();


    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.mSearchText)
    EditText mSearchText;

    /**
     * Result of the last search, rebuilt from scratch on each send().
     */
    private ArrayList<CountryBean> cityList;
    /**
     * Full sorted list from the last successful non-empty reply. It is null until then, and send()
     * does nothing while it is null.
     */
    private ArrayList<CountryBean> mCountryList;
    private VCityRecyclerAdapter mVCityRecyclerAdapter;

    /**
     * Maps an initial to the adapter position of the first entry with that initial. The index bar
     * ignores letters that are not keys here.
     */
    private HashMap<String, Integer> indexPos = new HashMap<>();

    /**
     * Passed to the VCityRecyclerAdapter constructor. Nothing in this class changes it after
     * initialization.
     */
    private String mCity = "";

    @BindView(R.id.txt_location_address)
    TextView txt_location_address;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city_layout;
    }

    @Override
    protected boolean isEventBusAvailable() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        needHeader(false);
        setAndroidNativeLightStatusBar(true);

        indexBar.setOnIndexLetterChangedListener(new IndexBar.OnIndexLetterChangedListener() {
            @Override
            public void onLetterChanged(CharSequence indexChar, int index, float y) {
                Log.i(TAG, "indexChar:" + indexChar + "   y:" + y + "    index:" + index);
                // A letter with no entry yields null, and the list does not move.
                Integer pos = indexPos.get(indexChar);
                Log.i(TAG, "indexChar pos:" + pos);
                if (pos != null) {
                    recyclerview3.scrollToPosition(pos);
                }
            }

            @Override
            public void onTouched(boolean touched) {

            }
        });
    }

    @Override
    protected void init(Bundle state) {
        mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed (returns true). It toggles the soft keyboard
                // but does no filtering; filtering runs only from the img_send button through
                // send().
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) CityAddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    flag = true;
                }
                return flag;
            }
        });

        // The reply is handled in onDataMainEvent as event type 87, not returned here.
        AccountModelImpl.getInstance().getCountryAll(SharedPreferenceHelper.getUserToken(this));
    }


    @Override
    public void onDataMainEvent(EventMainBean event) {
        if (event.getType() == 87) {

            StatusMsg statusMsg = (StatusMsg) event.getObj();
            // Dismissed before success is checked, so the dialog closes on both outcomes.
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getCountryAll content:" + content);
                // An empty reply leaves the previous list, adapter and indexPos as they were.
                if (!TextUtils.isEmpty(content)) {
                    mCountryList = AccountModelImpl.getInstance().parseCountryBeanList(content);


                    // A new adapter is created on each successful reply, so any search result
                    // shown on the old adapter gives way to the full list.
                    recyclerview3.setLayoutManager(new LinearLayoutManager(this));
                    mVCityRecyclerAdapter = new VCityRecyclerAdapter(this, mCity);
                    recyclerview3.setAdapter(mVCityRecyclerAdapter);

                    // Sorted in place before loadData, so the adapter and the index loop below see
                    // the same order.
                    Collections.sort(mCountryList, new PinyinComparator());

                    mVCityRecyclerAdapter.loadData(mCountryList);


                    // Records only the first position of each run of equal initials. For example,
                    // initials A,A,B,C,C give A=0, B=2, C=3. This relies on the sort grouping
                    // equal initials together. indexPos is not cleared here, so a later reply only
                    // overwrites initials it contains.
                    for (int i = 0; i < mCountryList.size(); i++) {
                        // Adjacent entries are compared, so indexPos gains one key per run of
                        // equal initials.
                        CountryBean countryBean = mCountryList.get(i);
                        if (i == 0) {
                            indexPos.put(countryBean.initials, i);
                        } else if (i > 0) {
                            CountryBean b = mCountryList.get(i - 1);
                            if (!b.initials.equals(countryBean.initials))
                                indexPos.put(countryBean.initials, i);
                        }
                    }


                }
            } else {
                ToastUtils.toastShow(this, statusMsg.getErrorMsg());
            }
        }


    }


    @OnClick({R.id.imgBack, R.id.img_send})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.img_send:
                send();
                break;
        }
    }

    /**
     * Matching is a case-sensitive substring test of the trimmed search text against each name,
     * done with String.contains.
     */
    private void send() {
        // Before the first successful reply there is nothing to filter and no adapter exists yet,
        // so the click is ignored.
        if (mCountryList == null) {
            return;
        }
        String text = mSearchText.getText().toString().trim();
        cityList = new ArrayList<>();
        for (CountryBean countryBean : mCountryList) {
            if (countryBean.name.contains(text)) {
                cityList.add(countryBean);
            }
        }
        mVCityRecyclerAdapter.loadData(cityList);
        // The map is cleared first, so letters absent from the filtered list stop scrolling
        // anywhere. For example, filtering initials A,A,B,C,C down to B,C,C gives B=0 and C=1.
        indexPos.clear();
        for (int i = 0; i < cityList.size(); i++) {
            String initials = cityList.get(i).initials;
            if (i == 0 || !cityList.get(i - 1).initials.equals(initials)) {
                indexPos.put(initials, i);
            }
        }
    }

}
