/*
 * Builds one PhotoFragment per URL from the launching intent's list, each carrying its URL in its
 * arguments, and shows them in a ViewPager that opens at the requested index.
 */
package com.telrenix.talent.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.adapter.ComFragmentAdapter;
import com.telrenix.talent.ui.fragment.PhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 看大图：extra image_url_list 的每张图一页（PhotoFragment），从 CLICK_POSITION 那页开始
 */
public class PhotoViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initViews() {
        needHeader(false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_url_list");
        // A missing list gives an empty pager instead of a crash.
        if (urls != null) {
            for (String url : urls) {
                Bundle bundle = new Bundle();
                bundle.putString("image_url", url);
                PhotoFragment fragment = new PhotoFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        ViewPager viewPager = findViewById(R.id.photo_pager);
        viewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), fragments));
        // ViewPager clamps an out-of-range index: with three URLs and CLICK_POSITION 5 it opens
        // page 2; with no pages nothing changes.
        viewPager.setCurrentItem(getIntent().getIntExtra("CLICK_POSITION", 0));
    }
}
