/*
 * Defers subclass setup from view creation to the first onResume after it, keeping the saved state
 * until then; with ComFragmentAdapter only the current page resumes.
 */
package com.telrenix.talent.ui;

import android.os.Bundle;
import android.view.View;

/**
 * 懒加载的 Fragment：视图建好后，第一次 onResume（在 ViewPager 中即成为当前页）时才调用 lazyInitView
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean mLazyPending;

    private Bundle mSavedState;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        mSavedState = savedInstanceState;
        // Set each time initViews runs, so a recreated view gets lazyInitView again on its next
        // resume.
        mLazyPending = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLazyPending) {
            mLazyPending = false;
            lazyInitView(mView, mSavedState);
        }
    }

    public abstract void lazyInitView(View view, Bundle savedInstanceState);
}
