/*
 * Connects InputInfoFragment to its layout. It assigns the country, objective and name views to
 * the fragment's fields and routes clicks on five views to onClickView through debouncing
 * listeners. unbind clears those fields, detaches every listener and throws if called a second
 * time.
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

public class InputInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also guards against a second unbind.
   */
  private InputInfoFragment target;

  /**
   * These views have no field in the fragment. They are kept here only so unbind can remove their
   * listeners.
   */
  private View imgBackView;

  private View txtLgView;

  private View txtSelectCountryView;

  private View selectLsmdView;

  private View btnSubmitView;

  @UiThread
  public InputInfoFragment_ViewBinding(final InputInfoFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the given description if the view is missing or is not of the
    // expected type.
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", EditText.class);
    target.txtLsmd = Utils.findRequiredViewAsType(source, R.id.txtLsmd, "field 'txtLsmd'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", TextView.class);
    // imgBack and txtLg both reach the same case in onClickView, which closes the activity.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLg, "method 'onClickView'");
    txtLgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectCountry, "method 'onClickView'");
    txtSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLsmd, "method 'onClickView'");
    selectLsmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickView'");
    btnSubmitView = view;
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
    InputInfoFragment target = this.target;
    // A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountry = null;
    target.txtLsmd = null;
    target.edtName = null;

    // Listeners capture the fragment, so removing them drops the last references from the views
    // back to it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtLgView.setOnClickListener(null);
    txtLgView = null;
    txtSelectCountryView.setOnClickListener(null);
    txtSelectCountryView = null;
    selectLsmdView.setOnClickListener(null);
    selectLsmdView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
