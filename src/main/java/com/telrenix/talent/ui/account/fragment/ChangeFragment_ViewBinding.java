/*
 * Connects a ChangeFragment to its inflated layout: the constructor assigns the eight view fields
 * and gives six views a click listener that forwards to onClickView, and unbind releases both.
 * txtSms and txtSmsNew are both fields and click targets, so each is looked up once and then cast.
 * Every lookup requires its id to be present in the source view and throws an exception carrying
 * the quoted description if it is not.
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

public class ChangeFragment_ViewBinding implements Unbinder {
  private ChangeFragment target;

  /**
   * Views with click listeners are kept so unbind can detach them; checkbox, txtTitle and the edit
   * fields need no entry here since they have no listener.
   */
  private View txtSmsView;
  private View txtSmsNewView;
  private View btnForgetView;
  private View imgBackView;
  private View txtUserView;
  private View txtPrivacyView;

  @UiThread
  public ChangeFragment_ViewBinding(final ChangeFragment target, View source) {
    this.target = target;

    target.edtPhoneEmail = Utils.findRequiredViewAsType(source, R.id.edtPhoneEmail, "field 'edtPhoneEmail'", EditText.class);
    target.edtSms = Utils.findRequiredViewAsType(source, R.id.edtSms, "field 'edtSms'", EditText.class);
    View view;
    // One findRequiredView serves both the field and the listener; castView then checks that the
    // view is a TextView and throws with the field description if it is not.
    view = Utils.findRequiredView(source, R.id.txtSms, "field 'txtSms' and method 'onClickView'");
    target.txtSms = Utils.castView(view, R.id.txtSms, "field 'txtSms'", TextView.class);
    txtSmsView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its re-enable runs on the
    // main thread, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.edtPhoneEmailNew = Utils.findRequiredViewAsType(source, R.id.edtPhoneEmailNew, "field 'edtPhoneEmailNew'", EditText.class);
    target.edtSmsNew = Utils.findRequiredViewAsType(source, R.id.edtSmsNew, "field 'edtSmsNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtSmsNew, "field 'txtSmsNew' and method 'onClickView'");
    target.txtSmsNew = Utils.castView(view, R.id.txtSmsNew, "field 'txtSmsNew'", TextView.class);
    txtSmsNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // btnForget is bound only for its click, which runs changeMobileAndEmil through onClickView;
    // the fragment has no field for it.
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
    ChangeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of working on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled so the fragment keeps no view references after unbind.
    target.edtPhoneEmail = null;
    target.edtSms = null;
    target.txtSms = null;
    target.edtPhoneEmailNew = null;
    target.edtSmsNew = null;
    target.txtSmsNew = null;
    target.checkbox = null;
    target.txtTitle = null;

    // Each listener is removed before its view reference is dropped, so a later click can no
    // longer reach the fragment.
    txtSmsView.setOnClickListener(null);
    txtSmsView = null;
    txtSmsNewView.setOnClickListener(null);
    txtSmsNewView = null;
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
