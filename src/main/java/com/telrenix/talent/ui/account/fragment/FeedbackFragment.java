/*
 * Collects a feedback type, text, an optional phone number and uploaded pictures, then sends them
 * in one createFeedBack request. On start, the fragment requests an upload credential, which comes
 * back as event 305, and the list of feedback types, which comes back as event 117. Picked images
 * arrive in onActivityResult. Each one is compressed, uploaded with securityUploadBean, and then
 * registered through ossUploadComplete. The registered result is appended to
 * pictureUploadFileRetBean, the list that submit sends and that event 1040 trims. pendingUploads
 * lets one loading dialog cover a whole batch of uploads.
 */
package com.telrenix.talent.ui.account.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.telrenix.talent.entity.account.FeedbackBean;
import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.listener.OnLuCompressListener;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.account.adapter.FeedbackPicRecyclerAdapter;
import com.telrenix.talent.utils.FileUtil;
import com.telrenix.talent.utils.ImageHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.PromptDialog;
import com.telrenix.talent.views.wheel.SelectFeedbackDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseFragment {

    private static final String TAG = "FeedbackFragment";

    @BindView(R.id.content_rv_pic)
    RecyclerView content_rv_pic;
    @BindView(R.id.txtFeedback)
    TextView txtFeedback;
    @BindView(R.id.edtFeedback)
    EditText edtFeedback;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.txtnum)
    TextView txt_num;

    /**
     * Null until event 117 parses the type list. While it is null or empty, the select-type click
     * does nothing.
     */
    private ArrayList<FeedbackBean> mFeedbackList = null;
    /**
     * Type picked in the dialog. If it is null, submit sends an empty string as the type value.
     */
    private FeedbackBean mFeedbackBean;

    private FeedbackPicRecyclerAdapter mFeedbackPicRecyclerAdapter;
    PromptDialog promptDialog = null;
    /**
     * Filled only when event 305 succeeds. Every upload and completion call reads it.
     */
    private SecurityUploadBean securityUploadBean;
    /**
     * Holds registered uploads in completion order, not pick order. It is handed to the adapter
     * again after every add or remove.
     */
    private ArrayList<UploadFileRetBean> pictureUploadFileRetBean = new ArrayList<>();
    /**
     * Count of picked images whose upload has not finished. It goes up once per path before
     * compression starts and down once per upload outcome. For example, three picks give 3, then
     * 2, 1, 0, and the dialog is dismissed at 0.
     */
    private int pendingUploads = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback_layout;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

        String userToken = SharedPreferenceHelper.getUserToken(mContext);
        // Asks for the credential that uploads need. Its result arrives as event 305.
        LoginModelImpl.getInstance().securityToken(userToken, "feedbackImg");

        // dictionary type 1: feedback types
        AccountModelImpl.getInstance().getDicListByType(userToken,1);

        edtFeedback.addTextChangedListener(new TextWatcher()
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
                String apartNum=s.toString();
                if (!TextUtils.isEmpty(apartNum)){
                    int num = apartNum.length();
                    // Shows the untrimmed length against 200, for example 12/200. It does not
                    // limit input.
                    txt_num.setText(num + "/200");
                }else {
                    txt_num.setText("0/200");
                }
            }
        });
    }

    @Override
    protected void init() {
        // Three pictures per row.
        content_rv_pic.setLayoutManager(new GridLayoutManager(getContext(), 3));

        mFeedbackPicRecyclerAdapter = new FeedbackPicRecyclerAdapter(getActivity());
        content_rv_pic.setAdapter(mFeedbackPicRecyclerAdapter);
        // Only prompts here. The permission request itself is sent when the user confirms the
        // prompt.
        checkPermission();
    }

    @OnClick({R.id.txtSelectType, R.id.imgBack, R.id.txtSubmit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.txtSelectType:
                if (mFeedbackList != null && mFeedbackList.size() > 0) {
                    //展示选择反馈类型弹窗
                    SelectFeedbackDialog selectFeedbackDialog = new SelectFeedbackDialog(mContext, mFeedbackList, feedbackBean -> {
                        // Shows the chosen name and keeps the bean, whose value submit sends.
                        txtFeedback.setText(feedbackBean.name);
                        mFeedbackBean = feedbackBean;
                    });
                    selectFeedbackDialog.show();
                }
                break;
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.txtSubmit:
                submitFeedback();
                break;
        }
    }

    //提交反馈
    private void submitFeedback() {
        // Only the text is required. The phone number may be empty, and the type and pictures are
        // optional.
        String feedbackContent = edtFeedback.getText().toString().trim();

        if (TextUtils.isEmpty(feedbackContent)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str244);
            return;
        }

        showLoadingDialog(R.string.submit_title);
        String userToken = SharedPreferenceHelper.getUserToken(mContext);

        // Sends only the uploads registered at the moment of the tap. Pictures still in flight are
        // left out.
        AccountModelImpl.getInstance().createFeedBack(userToken, mFeedbackBean == null ? "" : mFeedbackBean.value, feedbackContent,
                edtPhone.getText().toString().trim(), pictureUploadFileRetBean);
    }


    @Override
    public void onDataMainEvent(EventMainBean eventMainBean) {
        // 1040: uploaded image deleted, 117: dictionary list, 305: security token, 118: feedback created
        if(eventMainBean.getType() == 1040){
            // The object is a url string. The first bean whose url equals it is removed, so with
            // urls [a, b, a] and "a", only index 0 goes.
            String filePath = (String) eventMainBean.getObj();
            int zpos=-1;
            for (int i = 0; i < pictureUploadFileRetBean.size(); i++){
                if( pictureUploadFileRetBean.get(i).url.equals(filePath)){
                    zpos = i;
                    break;
                }
            }
            // zpos stays -1 when nothing matches, and then the list is left unchanged.
            if(zpos>=0 && zpos<pictureUploadFileRetBean.size()) {
                pictureUploadFileRetBean.remove(zpos);
                mFeedbackPicRecyclerAdapter.loadData(pictureUploadFileRetBean);
            }
        }else if (eventMainBean.getType() == 117) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            // The type check ties the result to the type 1 request. A success for another type
            // falls to the else branch, which acts only on the three listed error codes.
            if (statusMsg.isSuccess()&&statusMsg.getType()==1) {
                String json = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_DIC_LIST_BY_TYPEJSON:" + json);
                if(!TextUtils.isEmpty(json)) {
                    mFeedbackList = AccountModelImpl.getInstance().parseFeedbackBeanList(json);
                }
            } else {
                // Error codes 10001, 10002 and 10003 close the host, unless it is already
                // finishing.
                if(statusMsg.getErrorCode()==10001 || statusMsg.getErrorCode()==10002 || statusMsg.getErrorCode()==10003){
                    if(mContext.isFinishing()) return;
                    mContext.finish();
                    return;
                }
            }
        }else if (eventMainBean.getType() == 305) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String json = statusMsg.getData();
                LogUtil.show(TAG, "content:" + json);
                if(!TextUtils.isEmpty(json)) {
                    // Parsing may yield null, and then uploads run without a credential.
                    securityUploadBean = LoginModelImpl.getInstance().parseSecurityUploadBean(json);
                    if(securityUploadBean != null) {
                    }
                }
            } else {
                // The same three error codes close the host. Any other error is shown as a toast.
                if(statusMsg.getErrorCode()==10001 || statusMsg.getErrorCode()==10002 || statusMsg.getErrorCode()==10003){
                    if(mContext.isFinishing()) return;
                    mContext.finish();
                }else{
                    String errorMsg = statusMsg.getErrorMsg();
                    ToastUtils.toastShow(mContext, errorMsg);
                }
            }
        }else if (eventMainBean.getType() == 118) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            // The dialog opened by submitFeedback is closed before the outcome is shown.
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str246);
                mContext.finish();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG,"requestCode:"+requestCode);
        // Picker results come back under request code 6. Other codes are ignored.
        if (requestCode == 6) {
            Activity activity = getActivity();
            if (resultCode == activity.RESULT_OK) {
                final List<String> selSitList = Matisse.obtainPathResult(data);
                if (selSitList != null && selSitList.size()>0) {
                    try {
                        // One loading dialog covers the whole batch; it is dismissed once every
                        // upload has completed or failed.
                        showLoadingDialog(R.string.loading);
                        // Empty paths are skipped before counting. A path whose file does not
                        // exist is only logged, and is still counted and sent to compression.
                        for (String selFile:selSitList){
                            Log.i(TAG,"jllfile:"+selFile);
                            if(TextUtils.isEmpty(selFile)) continue;
                            File file = new File(selFile);
                            //判断是那文件是否存在
                            if (!file.exists()) {
                                LogUtil.show(TAG, "文件不存在 ");
                            } else {
                                LogUtil.show(TAG, "文件大小: " + file.length() / 1024);
                            }
                            // Counted before its compression starts, so the matching decrement
                            // always comes after it.
                            pendingUploads++;
                            compressImageWithPictureFileOss(selFile);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void compressImageWithPictureFileOss(String selFile){
        // Compressed copies go to FileUtil.YCHAT_DIR, which onDestroy clears.
        ImageHelper.compressImageWithLuBanNotDelete(getActivity(),selFile, FileUtil.YCHAT_DIR, new OnLuCompressListener() {
            @Override
            public void onStart() {
                Log.i(TAG,"compressImageWithPictureFileOss onStart");
            }

            @Override
            public void onSuccess(File file) {
                Log.i(TAG,"compressImageWithPictureFileOss onSuccess");
                LogUtil.show(TAG, "1文件大小: " + file.length() / 1024);
                //上传文件到oss
                uploadPictureFileOss(file.getPath());
            }

            @Override
            public void onError(Throwable throwable) {
                Log.i(TAG,"compressImageWithPictureFileOss onError");
                //上传文件到oss
                uploadPictureFileOss(selFile);
            }
        });
    }

    private void uploadPictureFileOss(String uploadFile){
        // Storage upload with the credential from event 305. Only a later successful registration
        // adds the picture to the list.
        CosUploadUtils.upload(mContext, securityUploadBean, uploadFile, new CosUploadFileCallback() {
            @Override
            public void onProgress(long currentSize, long maxSize) {
            }

            @Override
            public void onCallbackSucess(String jsonObject) {
                // Registers the stored file with the server under the same "feedbackImg" kind as
                // the credential request and the same requestId. The parsed reply becomes the list
                // entry.
                LoginModelImpl.getInstance().ossUploadComplete(SharedPreferenceHelper.getUserToken(mContext), "feedbackImg", "0", jsonObject, "0", "0", "0", "0", securityUploadBean.requestId, new RequestHttpCallback() {
                    @Override
                    public void onCallback(StatusMsg statusMsg) {
                        if (statusMsg.isSuccess()) {
                            String json = statusMsg.getData();
                            LogUtil.show(TAG, "content:" + json);
                            UploadFileRetBean uploadFileRetBean = LoginModelImpl.getInstance().parseUploadFileRetBean(json);
                            pictureUploadFileRetBean.add(uploadFileRetBean);
                            mFeedbackPicRecyclerAdapter.loadData(pictureUploadFileRetBean);
                        } else {
                            String errorMsg = statusMsg.getErrorMsg();
                            ToastUtils.toastShow(mContext, errorMsg);
                        }
                        // Success and failure both decrement, so a failed picture still lets the
                        // batch dialog close.
                        pendingUploads--;
                        if (pendingUploads <= 0) dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onCallbackFail() {
                // A storage failure decrements silently, with no toast.
                pendingUploads--;
                if (pendingUploads <= 0) dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the compressed copies this screen wrote.
        ImageHelper.deleteCacheImg(FileUtil.YCHAT_DIR);
    }

    /**
     * On API 23 and above, collects whichever of the write and read storage permissions are
     * missing. If any are missing, it shows a prompt that requests them with code 100 on confirm
     * and does nothing on cancel.
     */
    protected void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//写入权限
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//读取权限
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mPermissionList.size() != 0) {
                // Closes an open prompt first, so repeated checks never stack two dialogs.
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                promptDialog = new PromptDialog(getActivity(), getString(R.string.main_tab_str407), getString(R.string.main_tab_str408), getString(R.string.main_tab_str332));
                promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
                    @Override
                    public void onComplete() {
                        ActivityCompat.requestPermissions(mContext, mPermissionList.toArray(new String[0]), 100);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog.show();
            }
        }
    }
}
