/*
 * Connects ForgetFragment to its layout: it finds each required view by id, stores it in the
 * fragment's field and routes clicks on seven views to onClickView. Each listener is a
 * DebouncingOnClickListener, so very quick repeat taps are dropped. unbind reverses this by
 * clearing the fragment's fields and removing every listener, and it may run only once.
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

public class ForgetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call then finds null and throws.
   */
  private ForgetFragment target;

  /**
   * These references let unbind detach the listeners. imgBack, btnForget, txtUser and txtPrivacy
   * have no field in the fragment, so this is the only place they are kept.
   */
  private View txtSmsView;

  private View imgPwdView;

  private View imgPwdNewView;

  private View btnForgetView;

  private View imgBackView;

  private View txtUserView;

  private View txtPrivacyView;

  @UiThread
  public ForgetFragment_ViewBinding(final ForgetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the view is missing or has the
    // wrong type, so layout and fields must match.
    target.edtPhoneEmail = Utils.findRequiredViewAsType(source, R.id.edtPhoneEmail, "field 'edtPhoneEmail'", EditText.class);
    target.edtSms = Utils.findRequiredViewAsType(source, R.id.edtSms, "field 'edtSms'", EditText.class);
    // txtSms is both a field and a click target. It is looked up once, then cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.txtSms, "field 'txtSms' and method 'onClickView'");
    target.txtSms = Utils.castView(view, R.id.txtSms, "field 'txtSms'", TextView.class);
    txtSmsView = view;
    // Every listener forwards the clicked view, and onClickView chooses the action by its id.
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
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The submit button only needs a click handler, so it is looked up without a cast and is not
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.btnForget, "method 'onClickView'");
    btnForgetView = view;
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
    ForgetFragment target = this.target;
    // Taking target into a local and setting the field to null first makes any later call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views that the layout no longer owns.
    target.edtPhoneEmail = null;
    target.edtSms = null;
    target.txtSms = null;
    target.imgPwd = null;
    target.imgPwdNew = null;
    target.edtPwd = null;
    target.edtPwdNew = null;
    target.checkbox = null;
    target.txtTitle = null;

    // Each listener captures the fragment, so it is removed before the reference is dropped.
    txtSmsView.setOnClickListener(null);
    txtSmsView = null;
    imgPwdView.setOnClickListener(null);
    imgPwdView = null;
    imgPwdNewView.setOnClickListener(null);
    imgPwdNewView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtUserView.setOnClickListener(null);
    txtUserView = null;
    txtPrivacyView.setOnClickListener(null);
    txtPrivacyView = null;
  }
}
