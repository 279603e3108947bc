/*
 * Connects LoginBindFragment's three clickable views to its onClickView method, which switches on
 * the clicked view's id. Each view is kept in a field so that unbind can detach its listener
 * later.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class LoginBindFragment_ViewBinding implements Unbinder {
  private LoginBindFragment target;

  private View btnBindView;

  private View btnRegisterView;

  private View imgBackView;

  @UiThread
  public LoginBindFragment_ViewBinding(final LoginBindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so the layout must define
    // btnBind, btnRegister and imgBack.
    view = Utils.findRequiredView(source, R.id.btnBind, "method 'onClickView'");
    btnBindView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not open two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onClickView'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener, which holds a reference to target.
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
