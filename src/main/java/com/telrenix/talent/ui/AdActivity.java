/*
 * Shows a splash advertisement with a three-second skip countdown before opening MainActivity.
 * init reads the saved ad string, parses it, and keeps the first ad only if it has at least one
 * image; any other case opens MainActivity and finishes at once. The countdown runs on a
 * main-thread Handler: onResume posts the runnable, each run posts the next tick, and onPause and
 * onDestroy remove it, so the remaining seconds survive a pause. Tapping the skip text, or the
 * image once an ad is shown, cancels the countdown and opens MainActivity.
 */
package com.telrenix.talent.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.AdInfoBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.SharedPreferenceHelper;

public class AdActivity extends BaseActivity {
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.txt_time)
    TextView txt_time;
    Handler handler = new Handler(Looper.getMainLooper());
    AdInfoBean adInfoBean;
    private int downTime = 3;

    /**
     * Each tick subtracts one before testing: from 3 the ticks give 2 and 1, updating the label
     * each time, and the third tick reaches 0 and opens MainActivity, so the switch happens about
     * three seconds after onResume.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            downTime--;
            if (downTime>0){
                txt_time.setText("跳过("+downTime+"s)");
                 sendMsgDelay();
            }else {
                startUpAlphaActivity(MainActivity.class,null);
                finish();
            }

        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        //先判断有无广告图，有直接显示，没有进主页
        String adStr = SharedPreferenceHelper.getAd(this);
        AdBean adBean= AccountModelImpl.getInstance().parseAdBean(adStr);
        if (adBean!=null &&adBean.adList!=null &&adBean.adList.size()>0){
            //直接取第一个
            if (adBean.adList.get(0).imageUrl!=null  && adBean.adList.get(0).imageUrl.size()>0 ){
                adInfoBean= adBean.adList.get(0);
                // adInfoBean is set only on this path, which is what enables the image click in
                // onClickView.
                ImageLoadHelper.glideShowCornerImageWithUrl(this, adBean.adList.get(0).imageUrl.get(0).url, img_ad);
            }else{
                startUpAlphaActivity(MainActivity.class,null);
                finish();
            }
        }else{
            startUpAlphaActivity(MainActivity.class,null);
            finish();
        }


    }




    @Override
    protected void onResume() {
        super.onResume();
        //发送延迟
        sendMsgDelay();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //移除
        handler.removeCallbacks(runnable);
    }

    private void sendMsgDelay(){
        handler.postDelayed(runnable,1*1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁 移除
        handler.removeCallbacks(runnable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_layout;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        needHeader(false);
    }


    @OnClick({R.id.img_ad,R.id.txt_time})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_ad:
                //有广告时点击直接进主页
                if (adInfoBean!=null){
                    // Removed first so a still-pending tick cannot reach zero and start
                    // MainActivity a second time.
                    handler.removeCallbacks(runnable);
                    startUpAlphaActivity(MainActivity.class,null);
                    finish();
                }
                break;

            case R.id.txt_time:
                handler.removeCallbacks(runnable);
                startUpAlphaActivity(MainActivity.class,null);
                finish();
                break;
        }
    }


}
