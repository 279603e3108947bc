/*
 * Connects EditUserInfoFragment's annotated fields and click handler to the inflated layout
 * through Butter Knife. The constructor looks up each view by id, assigns the eight fields and
 * wires six clickable views to onClickView. unbind reverses this, clearing the fields and
 * listeners so the fragment keeps no view references afterwards.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class EditUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private EditUserInfoFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View imgHeadView;
  private View imgBackView;
  private View txtSelectBirthdayView;
  private View txtSelectCountryView;
  private View txtSaveView;
  private View txtSelectCityInfoView;

  @UiThread
  public EditUserInfoFragment_ViewBinding(final EditUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // imgHead is both a bound field and a click target, so one lookup serves both;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClickView'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that lands right after another
    // until the main thread re-enables it, so a double tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views used only as fields are looked up and cast in one step.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.txtBirthday = Utils.findRequiredViewAsType(source, R.id.txtBirthday, "field 'txtBirthday'", TextView.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIdCard, "field 'edtIdCard'", EditText.class);
    target.txtCityInfo = Utils.findRequiredViewAsType(source, R.id.txtCityInfo, "field 'txtCityInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectBirthday, "method 'onClickView'");
    txtSelectBirthdayView = view;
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
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onClickView'");
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectCityInfo, "method 'onClickView'");
    txtSelectCityInfoView = view;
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
    EditUserInfoFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.edtName = null;
    target.txtCountry = null;
    target.radio1 = null;
    target.radio2 = null;
    target.txtBirthday = null;
    target.edtIdCard = null;
    target.txtCityInfo = null;

    // Listeners are removed before the references are dropped, so no click reaches the fragment
    // after unbinding.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtSelectBirthdayView.setOnClickListener(null);
    txtSelectBirthdayView = null;
    txtSelectCountryView.setOnClickListener(null);
    txtSelectCountryView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtSelectCityInfoView.setOnClickListener(null);
    txtSelectCityInfoView = null;
  }
}
