/*
 * Collects a user's personal and identity-document details for a service request, fills parts of
 * the form from document recognition, and submits it. On start it sends three requests: one for an
 * upload credential, one for the country list and one for a document-type dictionary. Their
 * replies come back as typed events to onDataMainEvent and are kept in fields. Picking a document
 * type opens a picture chooser, and each returned image is compressed, uploaded with the stored
 * credential, registered with the server and then sent for recognition, whose result fills the
 * form. submit checks the fields and sends them with the uploaded images; the reply event starts
 * one fragment on success, or another fragment carrying the error message on failure.
 */
package com.telrenix.talent.ui.talent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.cos.CosUploadFileCallback;
import com.telrenix.talent.cos.CosUploadUtils;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.entity.talent.CreateServiceRetBean;
import com.telrenix.talent.entity.talent.OrcBean;
import com.telrenix.talent.entity.talent.OrcBean2;
import com.telrenix.talent.entity.talent.OrcTypeBean;
import com.telrenix.talent.listener.OnLuCompressListener;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.PhotoViewActivity;
import com.telrenix.talent.ui.talent.adapter.SelectPicRecyclerAdapter;
import com.telrenix.talent.utils.FileUtil;
import com.telrenix.talent.utils.FileUtils;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageHelper;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.PromptDialog;
import com.telrenix.talent.views.wheel.SelectDateDialog;
import com.telrenix.talent.views.wheel.SelectOrcTypeDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TalentHandleFragment extends BaseFragment {

    private static final String TAG = "TalentHandleFragment";
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtSecoundName)
    EditText edtSecoundName;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.txtCountry)
    TextView txtCountry;//国家
    @BindView(R.id.txtBirthday)
    TextView txtBirthday;
    @BindView(R.id.edtIdCard)
    EditText edtIdCard;//证件号码
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;
    @BindView(R.id.rlytPic)
    RelativeLayout rlytPic;//证件照
    @BindView(R.id.imgOrc)
    ImageView imgQrc;//证件照
    @BindView(R.id.edtPhone)
    EditText edtPhone;//电话号码
    @BindView(R.id.edtEmail)
    EditText edtEmail;//邮箱
    @BindView(R.id.imgCarm)
    ImageView imgCarm;

    @BindView(R.id.content_rv_pic)
    RecyclerView content_rv_pic;
    /**
     * Grid adapter for the uploaded images; it is reloaded from linceseUploadFileRetBean when a
     * removal event for one image arrives.
     */
    private SelectPicRecyclerAdapter mSelectPicRecyclerAdapter;


    /**
     * Read from the fragment arguments under "BUNDLE_DATA_ID" and passed unchanged to
     * createServiceMatter; it stays null when no arguments were given.
     */
    private String id;
    /**
     * Filled only when the country-list event succeeds with non-empty data.
     */
    private ArrayList<CountryBean> mCountryList;
    /**
     * Set only by the country-selection event 1048; submit refuses to send while it is empty.
     */
    private String nationalityId;

    /**
     * Uploaded images in the order their registration replies arrive; the upload callback appends,
     * event 1040 removes one by URL, imgDelete clears all, and submit sends the whole list.
     */
    private ArrayList<UploadFileRetBean> linceseUploadFileRetBean = new ArrayList<UploadFileRetBean>();//证书URL图片
    /**
     * Upload credential parsed from event 305; every upload uses it and its requestId, so it stays
     * null until that reply arrives.
     */
    private SecurityUploadBean securityUploadBean;
    /**
     * The three dates are stored as year-month-day joined by "-"; an empty string means not chosen
     * and is sent as is.
     */
    private String selectBirTime = "";
    private String selectStartTime = "";
    private String selectEndTime = "";
    /**
     * Chosen document type; it decides identityType on submit and which recognition request runs
     * after an upload.
     */
    private OrcTypeBean orcTypeBean;
    /**
     * Null until the dictionary event arrives; while it is null or empty, tapping the camera shows
     * no type dialog and opens no chooser.
     */
    private ArrayList<OrcTypeBean> mOrcTypeList = null;
    /**
     * Kept so that a repeated permission check dismisses the previous prompt before showing a new
     * one.
     */
    PromptDialog promptDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talent_handle_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, id stays null and is still sent on submit.
        if (bundle != null) {
            id = bundle.getString("BUNDLE_DATA_ID");
            Log.i(TAG, "id:" + id);
        }

        //获取上传凭证
        LoginModelImpl.getInstance().securityToken(SharedPreferenceHelper.getUserToken(mContext), "certificateImg");

        // Each of these requests answers later through onDataMainEvent: the credential as event
        // 305, the countries as event 87 and the dictionary of type 3 as event 117.
        AccountModelImpl.getInstance().getCountryAll(SharedPreferenceHelper.getUserToken(mContext));//获取国家列表
        AccountModelImpl.getInstance().getDicListByType(SharedPreferenceHelper.getUserToken(mContext), 3);//3护照类型
        ChatUserInfo chatUserInfo = SharedPreferenceHelper.getAccountInfo(getContext());

        // Phone and email are prefilled from the stored account but stay editable and are
        // validated again on submit.
        if (chatUserInfo != null) {
            edtPhone.setText(chatUserInfo.mobile);
            edtEmail.setText(chatUserInfo.email);
        }
        // The camera button background is chosen by the stored language setting.
        if (SharedPreferenceHelper.getLanuageIsChinese(mContext)) {
            imgCarm.setBackgroundResource(R.mipmap.icon_caream_cr_bg);
        } else {
            imgCarm.setBackgroundResource(R.mipmap.icon_caream_cr_bg2);
        }

        // Runs on each open, so the prompt reappears every time the camera permission is still
        // missing.
        checkPermission();
    }

    /**
     * Does nothing below Android M; from M on, it only prompts when CAMERA is not granted.
     */
    protected void checkPermission() {
        // Marshmallow+ Permission APIs
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            // The prompt explains the request first; only its confirm button asks the system, so
            // cancelling leaves the permission ungranted.
            if (permissions.size() != 0) {
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                promptDialog = new PromptDialog(getActivity(), getString(R.string.main_tab_str405), getString(R.string.main_tab_str406), getString(R.string.main_tab_str332));
                promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
                    @Override
                    public void onComplete() {
                        // Request code 100 is passed to the system permission request together
                        // with the list of missing permissions.
                        ActivityCompat.requestPermissions(mContext, (String[]) permissions.toArray(new String[0]), 100);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog.show();
            }
        }
    }

    @Override
    protected void init() {
        // Three-column grid for the image thumbnails.
        content_rv_pic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mSelectPicRecyclerAdapter = new SelectPicRecyclerAdapter(getActivity());

        content_rv_pic.setAdapter(mSelectPicRecyclerAdapter);

    }

    /**
     * ButterKnife routes every listed view id here; an id added to the switch must also be listed
     * in the annotation.
     */
    @OnClick({R.id.btnHandle, R.id.imgBack, R.id.imgCarm, R.id.txtSelectCountry
            , R.id.txtSelectBirthday, R.id.txtStartTime, R.id.txtEndTime, R.id.imgShibie, R.id.imgDelete, R.id.imgOrc})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.txtSelectCountry://选择 地址
                // The chosen country does not come back as an activity result; it arrives as event
                // 1048 in onDataMainEvent.
                startUpActivity(CityAddressActivity.class);
                break;
            case R.id.btnHandle:
                submit();
                break;
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.txtSelectBirthday: {//选择生日

                // The year, month and day strings are joined with "-" exactly as the dialog passes
                // them, without padding.
                new SelectDateDialog(mContext, getString(R.string.main_tab_str233), new SelectDateDialog.OnSelectDateListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        selectBirTime = year + "-" + month + "-" + day;
                        txtBirthday.setText(selectBirTime);
                    }
                }).show();
            }
            break;

            case R.id.txtStartTime: {//签发日期

                // The issue date and the expiry date dialogs share the same title resource and
                // differ only in the field they fill.
                new SelectDateDialog(mContext, getString(R.string.main_tab_str281), new SelectDateDialog.OnSelectDateListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        selectStartTime = year + "-" + month + "-" + day;
                        txtStartTime.setText(selectStartTime);
                    }
                }).show();
            }
            break;
            case R.id.txtEndTime: {//到期日期

                new SelectDateDialog(mContext, getString(R.string.main_tab_str281), new SelectDateDialog.OnSelectDateListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        selectEndTime = year + "-" + month + "-" + day;
                        txtEndTime.setText(selectEndTime);
                    }
                }).show();
            }
            break;
            // Both buttons first check the camera permission, then show the type dialog whatever
            // that check finds; choosing a type stores it and opens the chooser with request code
            // 6, which onActivityResult matches.
            case R.id.imgCarm://拍照
            case R.id.imgShibie:
                checkPermission();
                if (mOrcTypeList != null && mOrcTypeList.size() > 0) {
                    new SelectOrcTypeDialog(mContext, mOrcTypeList, new SelectOrcTypeDialog.OnSelectDataListener() {
                        @Override
                        public void onSelect(OrcTypeBean orcTypeBean) {
                            TalentHandleFragment.this.orcTypeBean = orcTypeBean;
                            ImageHelper.openPictureChoosePage(mContext, 6, 1);
                        }
                    }).show();
                }
                break;
            case R.id.imgOrc://查看大图

                // Builds the viewer list from the uploaded URLs and opens it at position 0; if
                // nothing has been uploaded, the list is empty.
                ArrayList<String> imagesList = new ArrayList<>();
                for (UploadFileRetBean coverBean : linceseUploadFileRetBean) {
                    imagesList.add(coverBean.url);
                    Log.i(TAG, "coverBean.url:" + coverBean.url);
                }

                Bundle bundle = new Bundle();
                bundle.putInt("CLICK_POSITION", 0);
                bundle.putStringArrayList("image_url_list", imagesList);
                mContext.startUpActivity(PhotoViewActivity.class, bundle);

                break;
            // Clears every uploaded image at once and hides the preview.
            case R.id.imgDelete:
                rlytPic.setVisibility(View.GONE);
                imgQrc.setImageDrawable(null);
                linceseUploadFileRetBean.clear();
                break;
        }
    }

    /**
     * Checks fields in a fixed order: the edtSecoundName text, nationality, phone, email, then the
     * date order; the first failure shows a toast and returns without sending.
     */
    private void submit() {
        String firstName = edtSecoundName.getText().toString().trim();
        String idCard = edtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str260);
            return;
        }
        // Sex is 1 for radio1, 2 for radio2 and 0 when neither is checked.
        int sex = 0;
        if (radio1.isChecked()) {
            sex = 1;
        } else if (radio2.isChecked()) {
            sex = 2;
        }
        if (TextUtils.isEmpty(nationalityId)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str262);
            return;
        }

        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str64);
            return;
        }

        String email = edtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str66);
            return;
        }
        // The order check runs only when both dates are set; a positive result from
        // Utils.compare_date blocks submission.
        if (!TextUtils.isEmpty(selectStartTime) && !TextUtils.isEmpty(selectEndTime)) {
            int state = Utils.compare_date(selectStartTime, selectEndTime);
            if (state > 0) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str308);
                return;
            }

        }

        // Falls back to "passport" when no document type has been picked.
        String identityType = "passport";
        if (orcTypeBean != null) {
            identityType = orcTypeBean.value;//证件类型
        }

        // The loading dialog stays up until the reply event 585 dismisses it.
        showLoadingDialog(R.string.submit_title);
        // idCard is not checked and may be sent empty.
        TalentModelImpl.getInstance().createServiceMatter(SharedPreferenceHelper.getUserToken(mContext), id, edtFirstName.getText().toString().trim(), firstName,
                sex, nationalityId + "", idCard, selectStartTime, selectEndTime, selectBirTime, linceseUploadFileRetBean, identityType, phone, email);

    }

    /**
     * Dispatches on the event type; each branch casts getObj to the type it expects, so the sender
     * must post a matching object.
     */
    @Override
    public void onDataMainEvent(EventMainBean event) {
        if (event.getType() == 1040) {//删除图片
            String url = (String) event.getObj();

            // Position starts at -1 and is raised before each comparison, so on a match it equals
            // that element's index; a URL matching the third image gives position 2.
            int position = -1;
            boolean found = false;
            for (UploadFileRetBean upbean : linceseUploadFileRetBean) {
                position++;
                if (upbean.url.equals(url)) {
                    found = true;
                    break;
                }
            }
            // The found flag prevents removing the last element when no URL matched, because
            // position then ends at size minus one; only the first matching entry is removed.
            if (found && position >= 0 && position < linceseUploadFileRetBean.size()) {

                linceseUploadFileRetBean.remove(position);
                mSelectPicRecyclerAdapter.loadData(linceseUploadFileRetBean);
            }

        } else if (event.getType() == 87) {//国家列表数据
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            // On failure only a toast is shown, and mCountryList keeps its previous value.
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getCountryAll content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    mCountryList = AccountModelImpl.getInstance().parseCountryBeanList(content);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (event.getType() == 305) {//上传凭证
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    securityUploadBean = LoginModelImpl.getInstance().parseSecurityUploadBean(content);
                }
            } else {
                // Error codes 10001, 10002 and 10003 close the screen unless it is already
                // finishing; any other error only shows its message.
                if (statusMsg.getErrorCode() == 10001 || statusMsg.getErrorCode() == 10002 || statusMsg.getErrorCode() == 10003) {
                    if (mContext.isFinishing()) {
                        return;
                    }
                    mContext.finish();

                } else {
                    ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                }
            }
        } else if (event.getType() == 585) {//提交办理结果
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            // On success the next fragment is started only when the reply has data, but the
            // activity finishes either way.
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "createServiceMatter content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    CreateServiceRetBean createServiceRetBean = TalentModelImpl.getInstance().parseCreateServiceRetBean(content);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_DATA", createServiceRetBean);
                    FragmentUtil.startFragment(mContext, TalentHandleSucessFragment.class.getName(), bundle);
                }
                mContext.finish();

            } else {
                // On failure the activity stays open, and the error message is passed to the
                // failure fragment under "BUNDLE_DATA".
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_DATA", statusMsg.getErrorMsg());
                FragmentUtil.startFragment(mContext, TalentHandleFailFragment.class.getName(), bundle);
            }
        } else if (event.getType() == 117) {//证件类型列表
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            // Only replies tagged with type 3 are accepted, matching the dictionary type requested
            // in initViews; other dictionary replies fall through unused.
            if (statusMsg.isSuccess() && statusMsg.getType() == 3) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_DIC_LIST_BY_TYPEJSON:" + content);
                if (!TextUtils.isEmpty(content)) {
                    mOrcTypeList = TalentModelImpl.getInstance().parseOrcTypeBeanList(content);
                }
            }


        } else if (event.getType() == 561) {//护照识别结果
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            // Failed or empty recognition replies are ignored, so the form keeps whatever the user
            // typed.
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "passportMlidPassport:" + content);
                if (!TextUtils.isEmpty(content)) {
                    OrcBean orcBean = TalentModelImpl.getInstance().parseOrcBean(content);
                    updateOrd(orcBean);
                }
            }
        } else if (event.getType() == 560) {//通行证识别结果
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "passportMlidPassport:" + content);
                if (!TextUtils.isEmpty(content)) {
                    OrcBean2 orcBean2 = TalentModelImpl.getInstance().parseOrcBean2(content);
                    updateOrd2(orcBean2);
                }
            }

        } else if (event.getType() == 1001) {
            // The activity closes without any check.
            mContext.finish();//直接销毁
        } else if (event.getType() == 1048) {//国家和地区
            // The country id is stored as a string for submit, and the name is shown.
            CountryBean countryBean = (CountryBean) event.getObj();
            nationalityId = countryBean.id + "";
            txtCountry.setText(countryBean.name);
        }
    }

    /**
     * Puts the same recognized name into both name fields; any sex value other than "F", including
     * null, selects radio1.
     */
    private void updateOrd(OrcBean orcBean) {
        edtFirstName.setText(orcBean.name);
        edtSecoundName.setText(orcBean.name);
        if ("F".equals(orcBean.sex)) {//性别
            radio2.setChecked(true);
        } else {
            radio1.setChecked(true);
        }
    }

    /**
     * Fills name, sex, birthday, document number and validity; birthday dots become dashes, so
     * "1990.01.02" becomes "1990-01-02".
     */
    private void updateOrd2(OrcBean2 orcBean2) {
        edtFirstName.setText(orcBean2.name);
        edtSecoundName.setText(orcBean2.name);
        if ("女".equals(orcBean2.sex)) {//性别
            radio2.setChecked(true);
        } else {
            radio1.setChecked(true);
        }
        selectBirTime = orcBean2.birthday.replace(".", "-");
        txtBirthday.setText(selectBirTime);

        edtIdCard.setText(orcBean2.number);

        // The split must happen before the dot replacement: "2019.01.01-2029.01.01" splits into
        // two parts, while replacing the dots first would give six parts. If the split does not
        // give exactly two parts, both dates stay unchanged.
        String[] strArray = orcBean2.validDate.split("-");
        if (strArray.length == 2) {
            selectStartTime = strArray[0].replace(".", "-");
            selectEndTime = strArray[1].replace(".", "-");
            txtStartTime.setText(selectStartTime);
            txtEndTime.setText(selectEndTime);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "requestCode:" + requestCode);
        // Request code 6 matches the chooser opened after a document type is picked.
        if (requestCode == 6) {//证件照选择
            if (resultCode == Activity.RESULT_OK) {
                List<String> selectPicPathList = Matisse.obtainPathResult(data);
                    // One loading dialog is shown for the whole batch, and each path is compressed
                    // and uploaded on its own.
                    if (selectPicPathList != null && selectPicPathList.size() > 0) {
                        try {
                            showLoadingDialog(R.string.loading);
                            for (String jllfile : selectPicPathList) {
                                Log.i(TAG, "jllfile:" + jllfile);
                                if (!TextUtils.isEmpty(jllfile)) {
                                    File file = new File(jllfile);
                                    // The existence check only logs, so compression is still tried
                                    // for a missing file.
                                    if (!file.exists()) {//判断文件是否存在
                                        LogUtil.show(TAG, "文件不存在 ");
                                    } else {
                                        LogUtil.show(TAG, "文件大小: " + file.length() / 1024);//判断文件大小
                                    }
                                    //压缩上传
                                    compressImageWithLincesFileOss(jllfile);
                                }
                            }
                        } catch (Exception e) {
                            // Only synchronous errors from the loop end up here; compression and
                            // upload failures arrive later through their callbacks.
                            e.printStackTrace();
                    }


                }
            }
        }
    }

    /**
     * Compresses into FileUtil.YCHAT_DIR; if compression fails, the original path is uploaded
     * instead, so the image is still sent.
     */
    private void compressImageWithLincesFileOss(final String filePath) {
        ImageHelper.compressImageWithLuBanNotDelete(getActivity(), filePath, FileUtil.YCHAT_DIR, new OnLuCompressListener() {
            @Override
            public void onStart() {
                Log.i(TAG, "compressImageWithLincesFileOss onStart");
            }

            @Override
            public void onSuccess(File file) {
                Log.i(TAG, "compressImageWithLincesFileOss onSuccess");
                LogUtil.show(TAG, "1文件大小: " + file.length() / 1024);
                uploadLincesFileOss(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "compressImageWithLincesFileOss onError");
                uploadLincesFileOss(filePath);
            }
        });
    }

    /**
     * Uploads with the stored credential, then registers the returned URL under "certificateImg"
     * with the credential's requestId. The parsed reply is appended to the image list and shown as
     * the preview, and recognition then starts on the file at imgPath.
     */
    private void uploadLincesFileOss(final String imgPath) {
        CosUploadUtils.upload(mContext, securityUploadBean, imgPath, new CosUploadFileCallback() {
            @Override
            public void onCallbackSucess(String url) {
                LoginModelImpl.getInstance().ossUploadComplete(SharedPreferenceHelper.getUserToken(mContext), "certificateImg",
                        "0", url, "0", "0", "0", "0", securityUploadBean.requestId, new RequestHttpCallback() {
                            @Override
                            public void onCallback(StatusMsg statusMsg) {
                                if (statusMsg.isSuccess()) {
                                    String content = statusMsg.getData();
                                    LogUtil.show(TAG, "user ossUploadComplete content:" + content);
                                    UploadFileRetBean uploadFileRetBean = LoginModelImpl.getInstance().parseUploadFileRetBean(content);
                                    linceseUploadFileRetBean.add(uploadFileRetBean);
                                    ImageLoadHelper.glideShowCornerBigImageWithUrl(mContext, uploadFileRetBean.url, R.mipmap.icon_add_product, imgQrc);

                                    rlytPic.setVisibility(View.VISIBLE);
                                    //识别证件信息
                                    if (orcTypeBean != null) {
                                        // Recognition needs a chosen type; "passport" uses one
                                        // request and any other value uses the other, and the
                                        // results return as events to onDataMainEvent.
                                        if ("passport".equals(orcTypeBean.value)) {
                                            // The file is sent as Base64 text; imgPath is either
                                            // the compressed copy or the original when compression
                                            // failed.
                                            TalentModelImpl.getInstance().passportMlidPassport(SharedPreferenceHelper.getUserToken(mContext), FileUtils.imageToBase64(imgPath));
                                        } else {
                                            TalentModelImpl.getInstance().passportMainlandPermit(SharedPreferenceHelper.getUserToken(mContext), FileUtils.imageToBase64(imgPath));
                                        }
                                    }


                                } else {
                                    ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                                }
                                // The loading dialog is dismissed on both success and failure of
                                // the registration step.
                                dismissLoadingDialog();
                            }


                        });
            }

            // An upload failure only dismisses the dialog and shows no message.
            @Override
            public void onCallbackFail() {
                dismissLoadingDialog();
            }

            @Override
            public void onProgress(long progress, long max) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Deletes the compressed copies kept in FileUtil.YCHAT_DIR when the fragment is destroyed.
        ImageHelper.deleteCacheImg(FileUtil.YCHAT_DIR);//删除压缩生成的缓存图片
    }
}
