/*
 * Connects RegiestFragment to its layout: the constructor looks up the required views, stores
 * eight of them in the fragment's fields, and routes clicks on seven views to onClickView through
 * debouncing listeners. unbind reverses this work once by clearing the fragment's fields and
 * detaching each listener; the constructor must run first, and a second unbind throws.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class RegiestFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private RegiestFragment target;

  /**
   * Clickable views are kept here, including those with no fragment field, so unbind can remove
   * their listeners.
   */
  private View txtSmsView;
  private View imgPwdView;
  private View imgPwdNewView;
  private View btnRegisterView;
  private View imgBackView;
  private View txtUserView;
  private View txtPrivacyView;

  @UiThread
  public RegiestFragment_ViewBinding(final RegiestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up at bind time.
    target.edtPhoneEmail = Utils.findRequiredViewAsType(source, R.id.edtPhoneEmail, "field 'edtPhoneEmail'", EditText.class);
    target.edtSms = Utils.findRequiredViewAsType(source, R.id.edtSms, "field 'edtSms'", EditText.class);
    // txtSms, imgPwd and imgPwdNew are both fields and click targets, so each view is found once,
    // cast for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.txtSms, "field 'txtSms' and method 'onClickView'");
    target.txtSms = Utils.castView(view, R.id.txtSms, "field 'txtSms'", TextView.class);
    txtSmsView = view;
    // Each listener passes the clicked view to onClickView, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPwd, "field 'imgPwd' and method 'onClickView'");
    target.imgPwd = Utils.castView(view, R.id.imgPwd, "field 'imgPwd'", ImageView.class);
    imgPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPwdNew, "field 'imgPwdNew' and method 'onClickView'");
    target.imgPwdNew = Utils.castView(view, R.id.imgPwdNew, "field 'imgPwdNew'", ImageView.class);
    imgPwdNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edtPwd, "field 'edtPwd'", EditText.class);
    target.edtPwdNew = Utils.findRequiredViewAsType(source, R.id.edtPwdNew, "field 'edtPwdNew'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // btnRegister, imgBack, txtUser and txtPrivacy are bound only for clicks because the fragment
    // has no fields for them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RegiestFragment target = this.target;
    // Guards against a second unbind; target is nulled before the fields are cleared, so any later
    // call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneEmail = null;
    target.edtSms = null;
    target.txtSms = null;
    target.imgPwd = null;
    target.imgPwdNew = null;
    target.edtPwd = null;
    target.edtPwdNew = null;
    target.checkbox = null;

    // Detaching the listeners stops the views from holding the fragment through them.
    txtSmsView.setOnClickListener(null);
    txtSmsView = null;
    imgPwdView.setOnClickListener(null);
    imgPwdView = null;
    imgPwdNewView.setOnClickListener(null);
    imgPwdNewView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtUserView.setOnClickListener(null);
    txtUserView = null;
    txtPrivacyView.setOnClickListener(null);
    txtPrivacyView = null;
  }
}
