/*
 * Lets a signed-in user edit their profile (avatar, name, country, sex, birthday, ID number and
 * city) and send it in one request. Stored account info fills the form on start. init fires
 * requests for upload credentials, the country list and a city list, and their results come back
 * as events into onDataMainEvent, where they are kept in fields. A picked avatar is scaled,
 * copied, shown and uploaded through CosUploadUtils using those credentials, and the upload result
 * is held until saveUserInfo sends it with the rest of the form. A successful save posts an event
 * and closes the host activity.
 */
package com.telrenix.talent.ui.account.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.cos.CosUploadFileCallback;
import com.telrenix.talent.cos.CosUploadUtils;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.CityInfoBean;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.talent.CityAddressActivity;
import com.telrenix.talent.utils.AndroidBug5497Workaround;
import com.telrenix.talent.utils.BitmapUtils;
import com.telrenix.talent.utils.FileUtil;
import com.telrenix.talent.utils.ImageHelper;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.PromptDialog;
import com.telrenix.talent.views.wheel.SelectCityInfoDialog;
import com.telrenix.talent.views.wheel.SelectDateDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoFragment extends BaseFragment {
    private static final String TAG = EditUserInfoFragment.class.getSimpleName();

    @BindView(R.id.imgHead)
    ImageView imgHead;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.txtCountry)
    TextView txtCountry;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.txtBirthday)
    TextView txtBirthday;
    @BindView(R.id.edtIdCard)
    EditText edtIdCard;
    @BindView(R.id.txtCityInfo)
    TextView txtCityInfo;

    /**
     * Account snapshot read in refreshUi; saveUserInfo falls back to its values for any field the
     * user did not change.
     */
    private ChatUserInfo mChatUserInfo;
    PromptDialog promptDialog = null;
    /**
     * Upload credentials parsed from the type 305 event; uploadFileOss passes them to
     * CosUploadUtils and reads their requestId, so an avatar upload depends on that event having
     * arrived first.
     */
    private SecurityUploadBean securityUploadBean;
    /**
     * Result of a finished avatar upload; its id and url go into the save request.
     */
    private UploadFileRetBean mUploadFileRetBean;
    /**
     * Country picked through the type 1048 event; when set, its code replaces the stored
     * countryCode on save.
     */
    private CountryBean mCountryBean;
    /**
     * Filled from the type 87 event; while it is null the country selector does nothing.
     */
    private ArrayList<CountryBean> mCountryList;
    /**
     * Filled from the type 86 event and offered by SelectCityInfoDialog; while it is null the city
     * selector does nothing.
     */
    private ArrayList<CityInfoBean> mCityInfoBeanList;
    /**
     * City chosen in the dialog; when set, its id and areaNo replace the stored blockId and areaNo
     * on save.
     */
    private CityInfoBean mCityInfoBean;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Applies the keyboard layout workaround to the host activity before the form is filled.
        AndroidBug5497Workaround.assistActivity(mContext);
        refreshUi();
    }

    @Override
    protected void init() {
        // Each reply arrives later as an event in onDataMainEvent and fills a field rather than a
        // view; the city list is always fetched for the fixed code passed below.
        LoginModelImpl.getInstance().securityToken(SharedPreferenceHelper.getUserToken(mContext), "avatar");
        AccountModelImpl.getInstance().getCountryAll(SharedPreferenceHelper.getUserToken(mContext));
        AccountModelImpl.getInstance().getListByCityNo(SharedPreferenceHelper.getUserToken(mContext), "440300");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_userinfo_layout;
    }

    private void refreshUi() {
        // Each view is set only when the stored value is non-empty, so layout defaults stay for
        // missing values; sex 1 checks radio1, 2 checks radio2, and any other value leaves both
        // unchecked.
        mChatUserInfo = SharedPreferenceHelper.getAccountInfo(mContext);
        if (mChatUserInfo != null) {
            if (!TextUtils.isEmpty(mChatUserInfo.avatar)) {
                ImageLoadHelper.glideShowCircleImageWithUrl(mContext, mChatUserInfo.avatar, R.mipmap.icon_head, imgHead);
            } else {
                imgHead.setImageResource(R.mipmap.icon_head);
            }
            if(!TextUtils.isEmpty(mChatUserInfo.name)){
                edtName.setText(mChatUserInfo.name);
            }
            if(mChatUserInfo.sex == 1){
                radio1.setChecked(true);
            }else if(mChatUserInfo.sex == 2){
                radio2.setChecked(true);
            }
            if(!TextUtils.isEmpty(mChatUserInfo.birthday)){
                txtBirthday.setText(mChatUserInfo.birthday);
            }
            if(!TextUtils.isEmpty(mChatUserInfo.certificateNo)){
                edtIdCard.setText(mChatUserInfo.certificateNo);
            }
            if(!TextUtils.isEmpty(mChatUserInfo.countryName)){
                txtCountry.setText(mChatUserInfo.countryName);
            }
            if(!TextUtils.isEmpty(mChatUserInfo.blockName)){
                txtCityInfo.setText(mChatUserInfo.blockName);
            }
        }
    }

    @OnClick({R.id.imgBack,R.id.txtSelectBirthday,R.id.txtSave,R.id.txtSelectCityInfo,R.id.txtSelectCountry,R.id.imgHead})
    public void onClickView(final View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.imgHead:
                // Request code 3 is the one onActivityResult checks for the picked image.
                ImageHelper.openPictureChoosePage(mContext,3, 1);
                break;
            case R.id.txtSave:
                saveUserInfo();
                break;
            case R.id.txtSelectBirthday:
                // The date is shown as the three parts joined with hyphens, with whatever padding
                // the dialog supplies, for example 1990, 05 and 12 give 1990-05-12; saveUserInfo
                // sends this text as it stands.
                new SelectDateDialog(mContext,getString(R.string.main_tab_str233),new SelectDateDialog.OnSelectDateListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        txtBirthday.setText(year+"-"+month+"-"+day);
                    }
                }).show();
                break;
            case R.id.txtSelectCityInfo:
                // If the city list has not arrived yet, the tap is ignored without feedback.
                if(mCityInfoBeanList != null) {
                    new SelectCityInfoDialog(mContext, mCityInfoBeanList, new SelectCityInfoDialog.OnSelectDataListener() {
                        @Override
                        public void onSelect(CityInfoBean data) {
                            mCityInfoBean = data;
                            txtCityInfo.setText(data.blockName);
                        }
                    }).show();
                }
                break;
            case R.id.txtSelectCountry:
                // The choice does not come back as an activity result; it arrives as the type 1048
                // event.
                if(mCountryList != null) {
                    startUpActivity(CityAddressActivity.class);
                }
                break;
        }
    }

    /**
     * Checks fields in a fixed order: name, country, sex, birthday, ID number. It stops at the
     * first missing one with a toast, so only one error shows per tap. Values the user did not
     * touch fall back to mChatUserInfo.
     */
    private void saveUserInfo(){
        String name = edtName.getText().toString().trim();
        String id = "";
        String avatar = "";
        // Without a fresh upload, both id and avatar are sent as empty strings.
        if(mUploadFileRetBean != null){
            id = mUploadFileRetBean.id;
            avatar = mUploadFileRetBean.url;
        }
        if(TextUtils.isEmpty(name)){
            ToastUtils.toastShow(mContext, R.string.main_tab_str235);
            return;
        }
        String countryCode = mChatUserInfo.countryCode;
        if(mCountryBean != null){
            countryCode = mCountryBean.code;
        }
        if(TextUtils.isEmpty(countryCode)){
            ToastUtils.toastShow(mContext, R.string.main_tab_str236);
            return;
        }
        // Not editable on this screen; the stored value is passed through, with "1" used when the
        // text is empty.
        String comeToPurposeId = ""+ mChatUserInfo.comeToPurposeId;
        if(TextUtils.isEmpty(comeToPurposeId)){
            comeToPurposeId = "1";
        }

        String comePlace = mChatUserInfo.blockId;
        if(mCityInfoBean != null){
            comePlace = mCityInfoBean.id;
        }
        // Taken from the same source as comePlace, so a picked city replaces both together.
        String provinceNo = ""+mChatUserInfo.areaNo;
        if(mCityInfoBean != null){
            provinceNo = ""+mCityInfoBean.areaNo;
        }
        // The radio selection wins; if neither is checked, the stored sex is used, and a stored 0
        // stops the save. For example, with nothing checked and stored sex 2, "2" is sent.
        int sex = 0;
        if(radio1.isChecked()){
            sex = 1;
        }else if(radio2.isChecked()){
            sex = 2;
        }
        if(sex == 0){
            sex = mChatUserInfo.sex;
        }
        if(sex == 0){
            ToastUtils.toastShow(mContext, R.string.main_tab_str237);
            return;
        }
        String birthday = txtBirthday.getText().toString().trim();
        if(TextUtils.isEmpty(birthday)){
            ToastUtils.toastShow(mContext, R.string.main_tab_str238);
            return;
        }
        // Unlike name and birthday, this value is not trimmed before the emptiness check.
        String certificateNo = edtIdCard.getText().toString();
        if(TextUtils.isEmpty(certificateNo)){
            ToastUtils.toastShow(mContext, R.string.main_tab_str239);
            return;
        }
        // The dialog is closed by the next network result handled in onDataMainEvent, normally
        // type 308, which answers accountChange.
        showLoadingDialog(R.string.submit_title);
        LoginModelImpl.getInstance().accountChange(SharedPreferenceHelper.getUserToken(mContext),name,"",sex+"",birthday,countryCode, id, avatar, comeToPurposeId, comePlace,certificateNo,provinceNo);
    }

    //开启动态权限
    protected void checkPermission() {
        // Runtime permissions exist only from API 23 (M); below it the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            int permissionStorage = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            permissionStorage = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Nothing to ask for when both storage permissions are already granted.
            if (permissions.size() == 0) {
                return;
            }
            // Any prompt still showing from an earlier call is closed, so only one is on screen.
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
            promptDialog = new PromptDialog(getActivity(), getString(R.string.main_tab_str403), getString(R.string.main_tab_str404), getString(R.string.main_tab_str332));
            promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
                @Override
                public void onComplete() {
                    // Request code 100 identifies this request in the permission result callback;
                    // cancelling the prompt requests nothing.
                    ActivityCompat.requestPermissions(getActivity(),
                            permissions.toArray(new String[0]),100);
                }
                @Override
                public void onCancel() {

                }
            });
            promptDialog.show();
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Events are dispatched by numeric type; every branch except 1048 dismisses the loading
        // dialog and shows the server error message on failure.
        if(event.getType()==518){
            dismissLoadingDialog();
            LogUtil.show(TAG,"logout ");
            StatusMsg statusMsg = (StatusMsg)event.getObj();
            if (!statusMsg.isSuccess()) {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }else if(event.getType()==305){
            // upload credentials requested in init()
            StatusMsg statusMsg = (StatusMsg)event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG,"content:"+content);
                // Empty success data leaves the previous credentials in place.
                if(!TextUtils.isEmpty(content)) {
                    securityUploadBean = LoginModelImpl.getInstance().parseSecurityUploadBean(content);
                }
            }else{
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }else if(event.getType()==87){
            // country list
            StatusMsg statusMsg = (StatusMsg)event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG,"getCountryAll content:"+content);
                if(!TextUtils.isEmpty(content)) {
                    mCountryList = AccountModelImpl.getInstance().parseCountryBeanList(content);
                }
            }else{
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }else if(event.getType()==86){
            // city list
            StatusMsg statusMsg = (StatusMsg)event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG,"content:"+content);
                if(!TextUtils.isEmpty(content)) {
                    mCityInfoBeanList = AccountModelImpl.getInstance().parseCityInfoBeanList(content);
                }
            }else{
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }else if(event.getType()==308){
            // result of accountChange
            StatusMsg statusMsg = (StatusMsg)event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG,"NETWORK_ACCOUNT_CHANGE content:"+content);
                ToastUtils.toastShow(mContext, R.string.main_tab_str240);
                // Posts type 1034 so other listeners can react to the changed account before this
                // screen closes.
                EventBus.getDefault().post(new EventMainBean(1034));
                mContext.finish();
            }else{
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }else if(event.getType()==1048){
            // country picked in CityAddressActivity
            mCountryBean = (CountryBean)event.getObj();
            txtCountry.setText(mCountryBean.name);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request code 3 with RESULT_OK; cancelled picks are ignored.
        if(requestCode == 3  && mContext.RESULT_OK == resultCode){
            // 图片选择结果回调
            List<String> path = Matisse.obtainPathResult(data);
            try {
                if (path != null && path.size() > 0) {
                    // Shown once before the loop and dismissed by the upload callbacks or by the
                    // catch block.
                    showLoadingDialog(R.string.submit_title);
                    for (String jfile : path) {
                        Log.i(TAG, "jllfile:" + jfile);
                        if (!TextUtils.isEmpty(jfile)) {
                            File jpFile = new File(jfile);
                            // A path whose file is missing is skipped; the logged size is in
                            // kilobytes.
                            if (jpFile.exists()) {
                                LogUtil.show(TAG,"文件大小: " + jpFile.length()/1024);
                            }else{
                                LogUtil.show(TAG,"文件不存在 ");
                                continue;
                            }
                            // The copy is named <millis>.png in the app's external files
                            // directory, and any file of that name is deleted first.
                            String tempPath = mContext.getExternalFilesDir(null).getPath() + File.separator + System.currentTimeMillis() + ".png";
                            Log.i(TAG, "tempPath:" + tempPath);
                            File fileImg = new File(tempPath);
                            if (fileImg.exists()) {
                                fileImg.delete();
                            }
                            // Decoded, scaled by BitmapUtils.getScaledBitmap, written to the temp
                            // path, then recycled; the avatar view loads from the saved file, not
                            // from the bitmap.
                            Bitmap bitmap = BitmapFactory.decodeFile(jfile);
                            bitmap = BitmapUtils.getScaledBitmap(bitmap);
                            BitmapUtils.saveBitmapToSdcard(tempPath,bitmap);
                            bitmap.recycle();
                            ImageLoadHelper.glideShowCircleImageWithUrl(mContext,tempPath,R.mipmap.icon_head,imgHead);
                            // With several picks, each is uploaded and every finished upload
                            // overwrites mUploadFileRetBean.
                            uploadFileOss(tempPath);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                dismissLoadingDialog();
            }
        }
    }

    /**
     * Uploads the file with the credentials from event 305, then reports the stored path through
     * ossUploadComplete. Only that second call's success fills mUploadFileRetBean, which
     * saveUserInfo later sends.
     */
    private void uploadFileOss(final String jlfile){
        CosUploadUtils.upload(mContext,securityUploadBean,jlfile, new CosUploadFileCallback(){
            @Override
            public void onProgress(long progress, long max) {

            }
            @Override
            public void onCallbackSucess(String filePath) {
                // Registers the upload under the "avatar" type with the credentials' requestId;
                // the loading dialog closes on either outcome.
                LoginModelImpl.getInstance().ossUploadComplete(SharedPreferenceHelper.getUserToken(mContext),"avatar","0",filePath,"0", "0", "0","0", securityUploadBean.requestId,new RequestHttpCallback() {
                    @Override
                    public void onCallback(StatusMsg statusMsg) {
                        if (statusMsg.isSuccess()) {
                            String content = statusMsg.getData();
                            LogUtil.show(TAG, "user ossUploadComplete content:" + content);
                            mUploadFileRetBean = LoginModelImpl.getInstance().parseUploadFileRetBean(content);
                        } else {
                            ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                        }
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onCallbackFail() {
                // A failed upload only closes the dialog, and mUploadFileRetBean keeps its
                // previous value.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached images under FileUtil.YCHAT_DIR when the fragment is destroyed.
        ImageHelper.deleteCacheImg(FileUtil.YCHAT_DIR);
    }
}
