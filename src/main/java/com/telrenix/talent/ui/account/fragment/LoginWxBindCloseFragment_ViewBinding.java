/*
 * Binds LoginWxBindCloseFragment to its layout: it fills the two input fields and txtSms, and
 * gives txtSms, btnLogin and imgBack a debounced listener that forwards to onClickView. unbind may
 * run once; it removes those listeners and nulls the fragment's view fields and this binder's own
 * references.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class LoginWxBindCloseFragment_ViewBinding implements Unbinder {
  private LoginWxBindCloseFragment target;

  private View txtSmsView;

  private View btnLoginView;

  private View imgBackView;

  @UiThread
  public LoginWxBindCloseFragment_ViewBinding(final LoginWxBindCloseFragment target, View source) {
    this.target = target;

    View view;
    target.edtPhoneEmail = Utils.findRequiredViewAsType(source, R.id.edtPhoneEmail, "field 'edtPhoneEmail'", EditText.class);
    target.edtSms = Utils.findRequiredViewAsType(source, R.id.edtSms, "field 'edtSms'", EditText.class);
    // txtSms is both a field and a click target, so one lookup serves both, and the fragment later
    // enables and relabels this same view during its countdown.
    view = Utils.findRequiredView(source, R.id.txtSms, "field 'txtSms' and method 'onClickView'");
    target.txtSms = Utils.castView(view, R.id.txtSms, "field 'txtSms'", TextView.class);
    txtSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btnLogin is only a click target and has no fragment field, so the view is kept here just for
    // unbind.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWxBindCloseFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneEmail = null;
    target.edtSms = null;
    target.txtSms = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the fragment.
    txtSmsView.setOnClickListener(null);
    txtSmsView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
