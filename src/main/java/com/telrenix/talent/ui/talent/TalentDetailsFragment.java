/*
 * Shows the details of one service item, identified by an id from the fragment arguments, and
 * offers favouriting, handling, support, certificate and sample images, office maps, office calls
 * and attachment downloads. initViews sends the details request through TalentModelImpl, and
 * replies arrive as events in onDataMainEvent. That method parses them into serviceMatterDetails
 * and passes them to updateUi to build the layout. Visibility flags switch the screen between
 * loading, content and no-data states, the last with a retry button. Image viewing, downloads and
 * calls first check permissions, and if any are missing they show a prompt that requests them
 * instead of acting.
 */
package com.telrenix.talent.ui.talent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.CoverBean;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.html.HMapLocationBean;
import com.telrenix.talent.entity.talent.ServiceMatterDetails;
import com.telrenix.talent.entity.talent.ServiceMatterMaterialList;
import com.telrenix.talent.entity.talent.ServiceMatterPlaceList;
import com.telrenix.talent.entity.talent.ServiceMatterTollList;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.MapViewActivity;
import com.telrenix.talent.ui.PhotoViewActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.FileUtils;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.BlPopWin;
import com.telrenix.talent.views.dialog.PromptDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Relies on inherited members that are used but not defined here: mContext, showLoadingDialog,
 * dismissLoadingDialog and startUpActivity. Overrides the getLayoutId, init, initViews and
 * onDataMainEvent hooks.
 */
public class TalentDetailsFragment  extends BaseFragment {

    private static final String TAG = "TalentDetailsFragment";

    @BindView(R.id.img_no_data)
    ImageView img_no_data;

    @BindView(R.id.btn_operate)
    Button btn_operate;

    @BindView(R.id.llytContentAll)
    LinearLayout llytContentAll;  //数据区域

    @BindView(R.id.llytShenBanContent)
    LinearLayout llytShenBanContent;

    @BindView(R.id.rlyt_loading_data)
    RelativeLayout rlyt_loading_data;   //加载中

    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;         //无数据

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.imgTop)
    ImageView imgTop;


    @BindView(R.id.rlyt_notword)
    RelativeLayout rlyt_notword;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.txt_pormpt_title)
    TextView txt_pormpt_title;

    /**
     * txt_zk is the expand and collapse toggle under description. lblJg heads the certificate
     * area, whose rows llytJg1 and llytJg2 are made visible separately by updateUi, depending on
     * the certificate name and images.
     */
    @BindView(R.id.txt_zk)
    TextView txt_zk;
    @BindView(R.id.lblJg)
    TextView lblJg;
    @BindView(R.id.llytJg1)
    LinearLayout llytJg1;
    @BindView(R.id.llytJg2)
    LinearLayout llytJg2;
    @BindView(R.id.llytTag)
    LinearLayout llytTag;


    /**
     * Fee section header, divider and row container. updateUi shows the header and divider only
     * when the fee list has entries.
     */
    @BindView(R.id.lblSf)
    TextView lblSf;
    @BindView(R.id.lineSf)
    View lineSf;
    @BindView(R.id.llytSfContent)
    LinearLayout llytSfContent;


    /**
     * Office address section. Its header and divider are shown only when the place list has
     * entries, and one inflated row per place goes into llytAddress.
     */
    @BindView(R.id.lblAddress)
    TextView lblAddress;
    @BindView(R.id.lineAddress)
    View lineAddress;
    @BindView(R.id.llytAddress)
    LinearLayout llytAddress;


    /**
     * Required-materials section divider and header, shown together with llytShenBanContent only
     * when the material list has entries.
     */
    @BindView(R.id.lineShenBanContent)
    View lineShenBanContent;

    @BindView(R.id.lblShenBanContent)
    TextView lblShenBanContent;



    @BindView(R.id.imgFavorite)
    ImageView imgFavorite;



    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtFinishLegalDay)
    TextView txtFinishLegalDay;
    @BindView(R.id.txtFinishPromiseDay)
    TextView txtFinishPromiseDay;

    @BindView(R.id.txtCertificateName)
    TextView txtCertificateName;
    @BindView(R.id.txtCertificateImgs)
    TextView txtCertificateImgs;


    /**
     * Item id read from the BUNDLE_DATA_ID argument. It is sent with the details and favourite
     * requests and passed on to TalentHandleFragment. It stays null if the fragment has no
     * arguments.
     */
    private String id;

    /**
     * Last parsed details. It is null until a successful reply with a non-empty result arrives,
     * which is why the handle button checks it before reading onlineUrl.
     */
    private ServiceMatterDetails serviceMatterDetails;



    /**
     * One prompt dialog shared by the storage and phone permission flows. A new prompt dismisses
     * any that is still showing before replacing it.
     */
    PromptDialog promptDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talent_details_layout;
    }

    @Override
    protected void init() {
        // Prepares the support helper on the host activity. The top banner click calls it again
        // before starting support.
        mContext.initKfHelper();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The same key is used when this fragment passes the id on to TalentHandleFragment.
            id = bundle.getString("BUNDLE_DATA_ID");
            Log.i(TAG, "id:" + id);
            refreshApi();
        }

        // The loading state is set whether or not arguments exist. Without arguments no request is
        // sent, so the loading view stays up until something else changes it.
        rlyt_loading_data.setVisibility(View.VISIBLE);
        llytContentAll.setVisibility(View.GONE);
    }

    /**
     * Requests the details with the stored user token and the item id. Nothing is returned here;
     * the reply is handled in onDataMainEvent, which also ends the loading state.
     */
    private void refreshApi(){
        TalentModelImpl.getInstance().getAppView(SharedPreferenceHelper.getUserToken(mContext), id);
    }

    /**
     * Whether the description is expanded. txt_zk toggles it, and updateUi's delayed check resets
     * it to false whenever the text is found to be cut off.
     */
    private boolean isShowAll;
    /**
     * One handler for all the bound click targets, dispatched on the clicked view's id.
     */
    @OnClick({R.id.llytTop, R.id.btnHandle, R.id.imgBack, R.id.btn_operate, R.id.imgFavorite, R.id.btnKf, R.id.imgTop, R.id.txt_zk})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.btn_operate:
                // Retry from the no-data state. onDataMainEvent makes this button visible only in
                // the empty-result and failure branches.
                refreshApi();
                break;
            case R.id.llytTop:
            // The banner and the top image prepare the support helper again before starting it,
            // while btnKf starts it directly.
            case R.id.imgTop:
                mContext.initKfHelper();
                mContext.startKf();
                break;
            case R.id.btnKf:
                mContext.startKf();
                break;
            case R.id.btnHandle:
                // With an online address, the user picks between online handling and the in-app
                // handling screen. Without one, or before the details have loaded, the in-app
                // screen opens directly.
                if(serviceMatterDetails != null && !TextUtils.isEmpty(serviceMatterDetails.onlineUrl)){

                    BlPopWin blPopWin = new BlPopWin(mContext);

                    blPopWin.setSelectInterface(new BlPopWin.ISelectInterface() {
                        @Override
                        public void select(int which) {
                            // Choice 1 opens the online address in the browser. Any other value
                            // opens the same handling screen as the branch below, with the same
                            // id.
                            if(which == 1){
                                if(serviceMatterDetails != null){
                                    Log.i(TAG, "serviceMatterDetails: "+serviceMatterDetails.onlineUrl);
                                    ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, serviceMatterDetails.onlineUrl, "");

                                }
                            }else{
                                Bundle bundle = new Bundle();
                                bundle.putString("BUNDLE_DATA_ID", id);
                                FragmentUtil.startFragment(mContext, TalentHandleFragment.class.getName(), bundle);
                            }
                        }
                    });
                    blPopWin.show();



                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_DATA_ID", id);
                    FragmentUtil.startFragment(mContext, TalentHandleFragment.class.getName(), bundle);
                }
                break;
            case R.id.imgFavorite:
                // The dialog stays up until the favourite reply reaches onDataMainEvent, which
                // dismisses it on both success and failure.
                showLoadingDialog(R.string.submit_title);
                TalentModelImpl.getInstance().createFavoritesRemove(SharedPreferenceHelper.getUserToken(mContext), id, 4);
                break;
            case R.id.txt_zk:
                // Switches between a five-line preview and a 100-line limit, changing the toggle
                // label to match. A description longer than 100 lines is still cut off when
                // expanded.
                if(isShowAll){
                    isShowAll = false;
                    description.setMaxLines(5);
                    txt_zk.setText(R.string.main_tab_str351);
                }else{
                    isShowAll = true;
                    description.setMaxLines(100);
                    txt_zk.setText(R.string.main_tab_str352);
                }
                break;
        }
    }


    @Override
    public void onDataMainEvent(EventMainBean event) {
        // The details reply carries a StatusMsg whose data is the raw result string, which is
        // parsed only when it is not empty.
        if(event.getType() == 584){  //事项详情
            StatusMsg statusMsg = (StatusMsg)event.getObj();
            LogUtil.show(TAG,"getAppView :"+statusMsg.getData());
            if(statusMsg.isSuccess()){
                String result = statusMsg.getData();
                LogUtil.show(TAG, "getAppView:" + result);
                // There are three outcomes. A non-empty result shows the content and hides the
                // retry button. An empty result shows the no-data view with the retry button. A
                // failed request does the same and also toasts the error message. rlyt_notword is
                // hidden in every case.
                if (!TextUtils.isEmpty(result)){
                    // The parsed object is stored before updateUi runs, so later click handlers
                    // read the same details that are on screen.
                    serviceMatterDetails = TalentModelImpl.getInstance().parseServiceMatterDetails(result);
                    updateUi(serviceMatterDetails);
                    // The content area becomes visible only after updateUi has filled it, so the
                    // user never sees a half-built layout.
                    rlyt_loading_data.setVisibility(View.GONE);
                    llytContentAll.setVisibility(View.VISIBLE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.GONE);
                    btn_operate.setVisibility(View.GONE);
                } else {
                    rlyt_loading_data.setVisibility(View.GONE);
                    llytContentAll.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.VISIBLE);
                    btn_operate.setVisibility(View.VISIBLE);
                    rlyt_notword.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                rlyt_loading_data.setVisibility(View.GONE);
                llytContentAll.setVisibility(View.GONE);
                rlyt_nodata.setVisibility(View.VISIBLE);
                rlyt_notword.setVisibility(View.GONE);
                btn_operate.setVisibility(View.VISIBLE);
            }
        } else if(event.getType() == 566){  //收藏/取消收藏
            // Favourite reply. The data string "1" selects the pressed icon; any other value, null
            // included, selects the default icon.
            StatusMsg statusMsg = (StatusMsg)event.getObj();
            LogUtil.show(TAG,"createFavoritesRemove :"+statusMsg.getData());
            if(statusMsg.isSuccess()){
                String isFavorite = statusMsg.getData();
                LogUtil.show(TAG, "createFavoritesRemove:" + isFavorite);
                if("1".equals(isFavorite)){
                    imgFavorite.setImageResource(R.mipmap.icon_talent_collection_press);
                } else {
                    imgFavorite.setImageResource(R.mipmap.icon_talent_collection_default);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
            // Runs for both success and failure, closing the dialog opened by the favourite click.
            dismissLoadingDialog();
        } else if(event.getType() == 1001){
            // Any event of type 1001 closes the host activity.
            mContext.finish();
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void updateUi(final ServiceMatterDetails serviceMatterDetails){
        txtName.setText(serviceMatterDetails.name);
        description.setText(serviceMatterDetails.description);

        // Waits 100 ms so the TextView has laid out the new text. getLayout is null before layout;
        // in that case the check is skipped and txt_zk keeps its current visibility.
        description.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "description run");
                if(description.getLayout() != null){
                    // A non-zero ellipsis count on the last line means the current line limit cuts
                    // the text off. In that case the toggle is shown and reset to the collapsed
                    // five-line state; otherwise the toggle is hidden.
                    int  ellipsisCount = description.getLayout().getEllipsisCount(description.getLineCount() - 1);

                    Log.i(TAG, "ellipsisCount:"+ellipsisCount);
                    if(ellipsisCount > 0){
                        txt_zk.setVisibility(View.VISIBLE);
                        isShowAll = false;
                        description.setMaxLines(5);
                        txt_zk.setText(R.string.main_tab_str351);
                    }else{
                        txt_zk.setVisibility(View.GONE);
                    }
                }
            }
        }, 100);
        // Both day counts are shown with the same suffix string appended directly after the
        // number.
        txtFinishLegalDay.setText(serviceMatterDetails.finishLegalDay + getString(R.string.main_tab_str258));
        txtFinishPromiseDay.setText(serviceMatterDetails.finishPromiseDay + getString(R.string.main_tab_str258));

        // The certificate header and first row are only made visible here. An empty name leaves
        // them as the layout set them.
        if(!TextUtils.isEmpty(serviceMatterDetails.certificateName)){
            lblJg.setVisibility(View.VISIBLE);
            llytJg1.setVisibility(View.VISIBLE);
            txtCertificateName.setText(serviceMatterDetails.certificateName);
        }

        txtCertificateImgs.setText(serviceMatterDetails.certificateName);

        // Sets the initial favourite icon from the details. Later changes come from the favourite
        // reply in onDataMainEvent.
        if(serviceMatterDetails.isFavorite){
            imgFavorite.setImageResource(R.mipmap.icon_talent_collection_press);
        } else {
            imgFavorite.setImageResource(R.mipmap.icon_talent_collection_default);
        }




        // Rows are cleared before rebuilding, so a repeated details reply does not duplicate the
        // addresses.
        if(serviceMatterDetails.serviceMatterPlaceList != null && serviceMatterDetails.serviceMatterPlaceList.size() > 0){
            llytAddress.removeAllViews();
            lblAddress.setVisibility(View.VISIBLE);
            lineAddress.setVisibility(View.VISIBLE);

            for(final ServiceMatterPlaceList serviceMatterPlaceList : serviceMatterDetails.serviceMatterPlaceList){
                // Inflated with a null parent, so layout attributes on the item's root are not
                // applied when the row is added to llytAddress.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_address_layout, null);
                TextView txtPlaceName = (TextView)view.findViewById(R.id.txtPlaceName);
                TextView txtAddress = (TextView) view.findViewById(R.id.txtAddress);
                TextView txtOfficeTel = (TextView) view.findViewById(R.id.txtOfficeTel);
                TextView txtOfficeTime = (TextView) view.findViewById(R.id.txtOfficeTime);
                TextView txtLocationGuide = (TextView) view.findViewById(R.id.txtLocationGuide);

                ImageView imgAddress = view.findViewById(R.id.imgAddress);
                LinearLayout llytOfficeTel = view.findViewById(R.id.llytOfficeTel);
                LinearLayout llytOfficeTime = view.findViewById(R.id.llytOfficeTime);
                LinearLayout llytLocationGuide = view.findViewById(R.id.llytLocationGuide);
                txtPlaceName.setText(serviceMatterPlaceList.placeName);
                txtAddress.setText(serviceMatterPlaceList.address);
                txtOfficeTel.setText(serviceMatterPlaceList.officeTel);
                // Each optional line hides its whole row when its text is empty, while the place
                // name and address are always set.
                if(TextUtils.isEmpty(serviceMatterPlaceList.officeTel)){
                    llytOfficeTel.setVisibility(View.GONE);
                }
                txtOfficeTime.setText(serviceMatterPlaceList.officeTime);
                if(TextUtils.isEmpty(serviceMatterPlaceList.officeTime)){
                    llytOfficeTime.setVisibility(View.GONE);
                }
                txtLocationGuide.setText(serviceMatterPlaceList.locationGuide);
                if(TextUtils.isEmpty(serviceMatterPlaceList.locationGuide)){
                    llytLocationGuide.setVisibility(View.GONE);
                }

                // Tapping either the address text or the address icon opens the map screen with a
                // location bean built from this place's name, address and coordinates.
                txtAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HMapLocationBean hMapLocationBean = new HMapLocationBean();
                        hMapLocationBean.title = serviceMatterPlaceList.placeName;
                        hMapLocationBean.name = serviceMatterPlaceList.placeName;
                        hMapLocationBean.address = serviceMatterPlaceList.address;
                        hMapLocationBean.lat = serviceMatterPlaceList.lat;
                        hMapLocationBean.lng = serviceMatterPlaceList.lng;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BUNDLE_DATA", hMapLocationBean);
                        startUpActivity(MapViewActivity.class, bundle);
                    }
                });
                imgAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HMapLocationBean hMapLocationBean = new HMapLocationBean();
                        hMapLocationBean.title = serviceMatterPlaceList.placeName;
                        hMapLocationBean.name = serviceMatterPlaceList.placeName;
                        hMapLocationBean.address = serviceMatterPlaceList.address;
                        hMapLocationBean.lat = serviceMatterPlaceList.lat;
                        hMapLocationBean.lng = serviceMatterPlaceList.lng;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BUNDLE_DATA", hMapLocationBean);
                        startUpActivity(MapViewActivity.class, bundle);
                    }
                });

                txtOfficeTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getPhonePermission returns true when READ_PHONE_STATE is missing. In
                        // that case the prompt is shown and no call is placed, so the user taps
                        // the number again after granting.
                        if (getPhonePermission()) {
                            checkPhonePermission();
                        } else {
                            if(serviceMatterPlaceList != null  && !TextUtils.isEmpty(serviceMatterPlaceList.officeTel)){
                                PhoneInfoUtil.callPhone(mContext, serviceMatterPlaceList.officeTel);
                            }
                        }
                    }
                });

                llytAddress.addView(view);

            }
        }


        // Certificate image row. Tapping it opens the photo viewer using the details object
        // captured as this method's parameter.
        if(serviceMatterDetails.certificateImgs.size() > 0){
            lblJg.setVisibility(View.VISIBLE);
            llytJg2.setVisibility(View.VISIBLE);
            txtCertificateImgs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getPermission returns true when a storage permission is missing, so this
                    // branch asks for permission instead of opening the viewer.
                    if (getPermission()) {
                        checkPermission();
                    } else {
                        if(serviceMatterDetails.certificateImgs.size() > 0){
                            // Only the URLs are passed. PhotoViewActivity receives them under
                            // image_url_list, with CLICK_POSITION 0 so it starts at the first
                            // image.
                            ArrayList<String> coverBeanArrayListList = new ArrayList<>();
                            for(CoverBean coverBean : serviceMatterDetails.certificateImgs){
                                coverBeanArrayListList.add(coverBean.url);
                                Log.i(TAG, "coverBean.url:"+coverBean.url);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("CLICK_POSITION", 0);
                            bundle.putStringArrayList("image_url_list", coverBeanArrayListList);
                            mContext.startUpActivity(PhotoViewActivity.class, bundle);
                        }
                    }
                }
            });

        }

        if(serviceMatterDetails.matterTags != null  && serviceMatterDetails.matterTags.size() > 0){
            // Adds one inflated tag view per string in matterTags to llytTag, in list order.
            for(String string: serviceMatterDetails.matterTags){
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_tag_layout, null);
                TextView txtTag = (TextView)view.findViewById(R.id.txtTag);
                txtTag.setText(string);
                llytTag.addView(view);
            }
        }

        if(serviceMatterDetails.serviceMatterMaterialList != null && serviceMatterDetails.serviceMatterMaterialList.size() > 0){
            // Cleared before rebuilding, as with the address rows. The material header, divider
            // and container are shown only when there are materials.
            llytShenBanContent.removeAllViews();
            lineShenBanContent.setVisibility(View.VISIBLE);
            llytShenBanContent.setVisibility(View.VISIBLE);
            lblShenBanContent.setVisibility(View.VISIBLE);

            for(final ServiceMatterMaterialList serviceMatterMaterialList: serviceMatterDetails.serviceMatterMaterialList){
                View view = LayoutInflater.from(mContext).inflate(R.layout.shenban_item_layout, null);
                TextView txtContent = (TextView)view.findViewById(R.id.txtContent);
                TextView txtZl = (TextView)view.findViewById(R.id.txtZl);
                TextView txtFj = (TextView)view.findViewById(R.id.txtFj);
                ImageView imgYangBiao = (ImageView)view.findViewById(R.id.imgYangBiao);

                txtContent.setText(serviceMatterMaterialList.materialName);
                // Joins the formatted count, the formatted copy count and the material form with
                // two spaces. For materialNum 1 and materialCopyNum 2, this gives the first format
                // applied to "1", two spaces, the second format applied to "2", two spaces, then
                // materialForm.
                txtZl.setText(String.format(getString(R.string.main_tab_str256), serviceMatterMaterialList.materialNum+"") + "  " + String.format(getString(R.string.main_tab_str257), serviceMatterMaterialList.materialCopyNum+"") + "  " +serviceMatterMaterialList.materialForm);
                Log.i(TAG, "serviceMatterMaterialList.materialForm "+serviceMatterMaterialList.materialForm);

                // The sample icon and the attachment link appear only when their lists have
                // entries. Their click handlers check the lists again before acting.
                if(serviceMatterMaterialList.materialSampleTableImgs != null && serviceMatterMaterialList.materialSampleTableImgs.size() > 0){
                    imgYangBiao.setVisibility(View.VISIBLE);
                } else {
                    imgYangBiao.setVisibility(View.GONE);
                }

                if(serviceMatterMaterialList.files != null && serviceMatterMaterialList.files.size() > 0){
                    txtFj.setVisibility(View.VISIBLE);
                }else{
                    txtFj.setVisibility(View.GONE);
                }

                txtFj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Uses the same storage gate as the image viewers. Once access is granted,
                        // every attachment of this material is downloaded.
                        if (getPermission()) {
                            checkPermission();
                        } else {
                            if(serviceMatterMaterialList.files != null && serviceMatterMaterialList.files.size() > 0){
                                downloadFj(serviceMatterMaterialList.files);
                            }
                        }
                    }
                });

                imgYangBiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the photo viewer at the first sample image, using this material's
                        // sample URLs in their list order.
                        if (getPermission()) {
                            checkPermission();
                        } else {
                            Log.i(TAG, "serviceMatterMaterialList 1111");
                            if(serviceMatterMaterialList.materialSampleTableImgs != null && serviceMatterMaterialList.materialSampleTableImgs.size() > 0){
                                Log.i(TAG, "serviceMatterMaterialList 222");
                                ArrayList<String> coverBeanArrayListList = new ArrayList<>();
                                for(CoverBean coverBean : serviceMatterMaterialList.materialSampleTableImgs){
                                    coverBeanArrayListList.add(coverBean.url);
                                    Log.i(TAG, "coverBean.url:"+coverBean.url);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("CLICK_POSITION", 0);
                                bundle.putStringArrayList("image_url_list", coverBeanArrayListList);
                                mContext.startUpActivity(PhotoViewActivity.class, bundle);
                            }else{
                                Log.i(TAG, "coverBean.url 0");
                            }
                        }
                    }
                });

                llytShenBanContent.addView(view);
            }
        }


        if(serviceMatterDetails.serviceMatterTollList != null && serviceMatterDetails.serviceMatterTollList.size() > 0){
            // Fee rows pair a fee name with its money text. The container is cleared first, like
            // the other lists.
            llytSfContent.removeAllViews();
            lblSf.setVisibility(View.VISIBLE);
            lineSf.setVisibility(View.VISIBLE);
            for(ServiceMatterTollList serviceMatterTollList : serviceMatterDetails.serviceMatterTollList){
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_sf_layout, null);
                TextView txtItem1 = (TextView)view.findViewById(R.id.txtItem1);
                TextView txtItem2 = (TextView)view.findViewById(R.id.txtItem2);

                txtItem1.setText(serviceMatterTollList.tollName);
                txtItem2.setText(serviceMatterTollList.tollMoneyText);
                llytSfContent.addView(view);
            }
        }


    }


    /**
     * Starts one download per attachment under a single loading dialog. The downloads are started
     * without waiting for each other, and each completion or failure callback dismisses the
     * dialog.
     */
    private void downloadFj(ArrayList<CoverBean> list){
        showLoadingDialog(R.string.submit_title);
        for(CoverBean coverBean : list){
            // The file name is the URL from its last slash onward, slash included: a URL ending in
            // "/docs/form.pdf" gives "/form.pdf". A URL with no slash falls back to the current
            // time in milliseconds plus ".doc".
            int index = coverBean.url.lastIndexOf("/");
            String fileName = System.currentTimeMillis()+".doc";
            if(index != -1){
                fileName =  coverBean.url.substring(index);
            }
            downloadFile(coverBean.url, fileName);
        }
    }

    /**
     * Downloads one URL into the directory from FileUtils.getRootPath() under the given file name,
     * reporting back through the three callbacks below.
     */
    public void downloadFile(String url, String fileName) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtils.getRootPath(), fileName)
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, only the dialog is closed and the error is logged; the user
                        // sees no message.
                        Log.e("info: ", "onError :" + e.getMessage());
                        dismissLoadingDialog();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Progress arrives as a fraction, so 0.42 is logged as 42.
                        Log.e("info: ", "inProgress" + (int) (100 * progress));
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        // On success, the dialog closes and a toast confirms the download.
                        Log.e("info: ", "onResponse :" + file.getAbsolutePath() + "   " + file.length());
                        dismissLoadingDialog();
                        ToastUtils.toastShow(mContext, R.string.main_tab_str392);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult requestCode:" + requestCode + "  grantResults.length:" + grantResults.length);
        if (requestCode == 165) {
            // Only the first result is checked. An empty result array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "165限回调同意");
            } else {
                Log.i(TAG, "165权限回调拒绝");
                ToastUtils.toastShow(mContext, "权限被拒绝 请到设置打开权限");
            }
        } else if (requestCode == 166) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "166权限回调同意");
            } else {
                Log.i(TAG, "166权限回调拒绝");
                ToastUtils.toastShow(mContext, "权限被拒绝 请到设置打开权限");
            }
        }
    }

    // 申请存储权限
    protected void checkPermission() {
        // Below Android 6.0, permissions are granted at install time, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);

            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // The prompt appears only when at least one storage permission is missing. Confirming
            // requests exactly the missing ones with code 165; cancelling does nothing.
            if (permissions.size() != 0) {
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                promptDialog = new PromptDialog(getActivity(), getString(R.string.main_tab_str401), getString(R.string.main_tab_str402), getString(R.string.main_tab_str332));
                promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
                    @Override
                    public void onComplete() {
                        ActivityCompat.requestPermissions(mContext,
                                permissions.toArray(new String[permissions.size()]), 165);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog.show();
            }
        }
    }

    /**
     * Checks the same storage permissions as checkPermission without asking for them. True means
     * at least one is missing; false means both are granted or the device is below Android 6.0.
     * Callers go ahead with their action only on false.
     */
    protected boolean getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);

            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (permissions.size() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Phone counterpart of checkPermission. If READ_PHONE_STATE is missing, it replaces any
     * showing prompt with its own, and on confirm requests the permission with code 166.
     */
    protected void checkPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (permissions.size() != 0) {
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                promptDialog = new PromptDialog(getActivity(), getString(R.string.main_tab_str414), getString(R.string.main_tab_str415), getString(R.string.main_tab_str332));
                promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
                    @Override
                    public void onComplete() {
                        ActivityCompat.requestPermissions(mContext,
                                permissions.toArray(new String[permissions.size()]), 166);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog.show();
            }
        }
    }

    /**
     * True only on Android 6.0 and later when READ_PHONE_STATE is not granted. The office number
     * click places the call only when this returns false.
     */
    protected boolean getPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (permissions.size() != 0) {
                return true;
            }
        }
        return false;
    }



}
