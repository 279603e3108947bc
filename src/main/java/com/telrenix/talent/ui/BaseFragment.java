/*
 * Base fragment that inflates its layout once and keeps that view across view-destroy and recreate
 * cycles. Each time onCreateView returns the view, it binds ButterKnife views and registers with
 * EventBus, and onDestroyView undoes both. Subclasses supply the layout id and initViews, which
 * runs only on a fresh inflation, and init, which runs once per instance from onActivityCreated.
 * The cached view is dropped in onDestroy, so a later onCreateView inflates again. Helper methods
 * start activities through the host and show toasts and a loading dialog.
 */
package com.telrenix.talent.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telrenix.talent.TalentApp;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.LoadingDialog;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set on every onCreateView, then released and nulled in onDestroyView, so one binding is
     * never unbound twice.
     */
    private Unbinder mUnbinder;

    private LoadingDialog mLoadingDialog;

	/**
	 * Host activity, cast on each onCreateView; a host that is not a BaseActivity throws
	 * ClassCastException here.
	 */
	public BaseActivity mContext;
	
	/**
	 * Guards init so it runs once per fragment instance, even when onActivityCreated fires again
	 * after the view is recreated from the back stack.
	 */
	boolean mIsInited = false;

	/**
	 * Inflated root, kept past onDestroyView so a return from the back stack reuses it without
	 * inflating or calling initViews again.
	 */
	protected View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = (BaseActivity) getActivity();
		if (mView == null) {
			mView = inflater.inflate(getLayoutId(), container, false);

            mUnbinder = ButterKnife.bind(this, mView);

            // EventBus rejects a subscriber class with no @Subscribe method; onDataMainEvent below
            // gives every subclass at least one.
            EventBus.getDefault().register(this);

            initViews(mView, savedInstanceState);
		} else {
            // 复用的视图：onDestroyView 已解绑、注销，重新绑定、注册
            mUnbinder = ButterKnife.bind(this, mView);
            EventBus.getDefault().register(this);
		}
		return mView;
	}

	/**
	 * Writes the static texts of the pull-to-refresh header, so the change is process-wide rather
	 * than per fragment; the first set is chosen only when the app language is exactly "zh", any
	 * other value takes the second.
	 */
	private void refreshLanguage() {
		if (TalentApp.getInstance().getAppLanguage(mContext).equals("zh")) { // 中文
            ClassicsHeader.REFRESH_HEADER_PULLING = "aaa";
            ClassicsHeader.REFRESH_HEADER_REFRESHING = "bbb";
            ClassicsHeader.REFRESH_HEADER_LOADING = "ccc";
            ClassicsHeader.REFRESH_HEADER_RELEASE = "ddd";
            ClassicsHeader.REFRESH_HEADER_FINISH = "eee";
            ClassicsHeader.REFRESH_HEADER_FAILED = "fff";
            ClassicsHeader.REFRESH_HEADER_UPDATE = "ggg";
            ClassicsHeader.REFRESH_HEADER_SECONDARY = "hhh";
        } else { // 英文
            ClassicsHeader.REFRESH_HEADER_PULLING = "111";
            ClassicsHeader.REFRESH_HEADER_REFRESHING = "222";
            ClassicsHeader.REFRESH_HEADER_LOADING = "333";
            ClassicsHeader.REFRESH_HEADER_RELEASE = "444";
            ClassicsHeader.REFRESH_HEADER_FINISH = "555";
            ClassicsHeader.REFRESH_HEADER_FAILED = "666";
            ClassicsHeader.REFRESH_HEADER_UPDATE = "777";
            ClassicsHeader.REFRESH_HEADER_SECONDARY = "888";
        }
    }

	/**
	 * 加载布局ID
	 */
	protected abstract int getLayoutId();

	/**
	 * @param view
	 * @param savedInstanceState
	 * 初始化ID
	 */
	protected abstract void initViews(View view, Bundle savedInstanceState);

	/**
	 * 初始化
	 */
	protected abstract void init();

	@Override
    public void onDestroyView() {
		super.onDestroyView();
        Log.i("onDestroyView","onDestroyView");
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
		// Pairs with the register in onCreateView, which runs again each time the cached view is
		// reused.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the cached view makes the next onCreateView inflate a fresh layout and call
		// initViews again.
		mView = null;
	}

    /**
     * Empty by default; subclasses override it to receive events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataMainEvent(EventMainBean eventAction) {
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!mIsInited) {
			init();
			mIsInited = true;
		}
	}

	/**
	 * Works only while mView is set, from onCreateView until onDestroy; after that it throws
	 * NullPointerException.
	 */
	protected View findViewById(int id) {
		return mView.findViewById(id);
	}

	/**
	 * Both overloads require the host to be a BaseActivity; this one passes no extras.
	 */
	protected void startUpActivity(Class<?> clazz) {
		((BaseActivity) getActivity()).startUpActivity(clazz, null);
	}

	protected void startUpActivity(Class<?> clazz, Bundle data) {
		((BaseActivity) getActivity()).startUpActivity(clazz, data);
	}

	protected void showShortToast(int stringId) {
		Toast.makeText(getActivity(), getString(stringId), Toast.LENGTH_SHORT).show();
	}

    public void showShortToast(String info) {
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
    }

    /**
     * Goes through ToastUtils with the application context instead of the activity, unlike the
     * short variants.
     */
    protected void showLongToast(int stringId) {
        ToastUtils.toastShow(TalentApp.getInstance(),getString(stringId));
    }

    protected void showLongToast(String info) {
        ToastUtils.toastShow(TalentApp.getInstance(),info);
    }

	protected void showLoadingDialog(int stringId) {
		mLoadingDialog = LoadingDialog.show(getActivity(),
				getString(stringId), true, null);
	}

	/**
	 * Does nothing when no dialog has been shown yet.
	 */
	protected void dismissLoadingDialog() {
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
		}
	}

}
