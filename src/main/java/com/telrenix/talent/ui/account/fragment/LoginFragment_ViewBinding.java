/*
 * Fills LoginFragment's four view fields from the source layout and routes clicks from its eight
 * clickable views to onClickView. Each clickable view is kept in its own field so unbind can
 * remove its listener. unbind clears the fragment's view fields, and a second call to unbind
 * throws.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View txtSmsView;

  private View imgWeixinView;

  private View btnRegisterView;

  private View btnLoginView;

  private View imgBackView;

  private View imgPwdLoginView;

  private View txtUserView;

  private View txtPrivacyView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not an EditText, so the layout
    // must match these types.
    target.edtPhoneEmail = Utils.findRequiredViewAsType(source, R.id.edtPhoneEmail, "field 'edtPhoneEmail'", EditText.class);
    target.edtSms = Utils.findRequiredViewAsType(source, R.id.edtSms, "field 'edtSms'", EditText.class);
    // txtSms is both a field and a click target, so it is looked up once, cast for the field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.txtSms, "field 'txtSms' and method 'onClickView'");
    target.txtSms = Utils.castView(view, R.id.txtSms, "field 'txtSms'", TextView.class);
    txtSmsView = view;
    // Debouncing drops a click that arrives before the previous one is handled, so one tap cannot
    // send two code or login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The checkbox gets no listener; only its checked state is read by login() and the WeChat
    // button.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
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
    view = Utils.findRequiredView(source, R.id.imgPwdLogin, "method 'onClickView'");
    imgPwdLoginView = view;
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
    // target is copied to a local first, so its fields can still be cleared after this.target is
    // set to null.
    LoginFragment target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that uses them, such as a
    // countdown tick on txtSms, must finish before unbind.
    target.edtPhoneEmail = null;
    target.edtSms = null;
    target.txtSms = null;
    target.checkbox = null;

    // Clearing each listener releases the anonymous listener that holds a reference to the
    // fragment.
    txtSmsView.setOnClickListener(null);
    txtSmsView = null;
    imgWeixinView.setOnClickListener(null);
    imgWeixinView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgPwdLoginView.setOnClickListener(null);
    imgPwdLoginView = null;
    txtUserView.setOnClickListener(null);
    txtUserView = null;
    txtPrivacyView.setOnClickListener(null);
    txtPrivacyView = null;
  }
}
