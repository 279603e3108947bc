/*
 * Connects LoginPwdFragment to its layout: the constructor looks up each required view by id,
 * fills the four view fields the fragment reads, and gives nine clickable views a debounced
 * listener that forwards to onClickView. The clickable views are kept in fields here so that
 * unbind can detach their listeners. unbind then drops every reference, both to the fragment's
 * views and to the fragment itself. The constructor needs the inflated layout as its source, and
 * unbind may run only once.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class LoginPwdFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where null marks the bindings as already
   * released.
   */
  private LoginPwdFragment target;

  /**
   * Held only so unbind can remove this view's listener, and each view field below serves the same
   * role.
   */
  private View imgPwdView;

  private View imgWeixinView;

  private View btnRegisterView;

  private View btnLoginView;

  private View imgBackView;

  private View imgSmsLoginView;

  private View txtUserView;

  private View txtPrivacyView;

  private View txtForgetView;

  @UiThread
  public LoginPwdFragment_ViewBinding(final LoginPwdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change fails as soon as the fragment binds.
    target.edtPhoneEmail = Utils.findRequiredViewAsType(source, R.id.edtPhoneEmail, "field 'edtPhoneEmail'", EditText.class);
    target.edtSms = Utils.findRequiredViewAsType(source, R.id.edtSms, "field 'edtSms'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // imgPwd is both a field and a click target, so one lookup is cast for the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.imgPwd, "field 'imgPwd' and method 'onClickView'");
    target.imgPwd = Utils.castView(view, R.id.imgPwd, "field 'imgPwd'", ImageView.class);
    imgPwdView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWeixin, "method 'onClickView'");
    imgWeixinView = view;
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
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickView'");
    btnLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.imgSmsLogin, "method 'onClickView'");
    imgSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtUser, "method 'onClickView'");
    txtUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrivacy, "method 'onClickView'");
    txtPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForget, "method 'onClickView'");
    txtForgetView = view;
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
    LoginPwdFragment target = this.target;
    // A second unbind throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneEmail = null;
    target.edtSms = null;
    target.checkbox = null;
    target.imgPwd = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    imgPwdView.setOnClickListener(null);
    imgPwdView = null;
    imgWeixinView.setOnClickListener(null);
    imgWeixinView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSmsLoginView.setOnClickListener(null);
    imgSmsLoginView = null;
    txtUserView.setOnClickListener(null);
    txtUserView = null;
    txtPrivacyView.setOnClickListener(null);
    txtPrivacyView = null;
    txtForgetView.setOnClickListener(null);
    txtForgetView = null;
  }
}
