/*
 * Connects TalentHandleFragment's view fields to views found in source and sends clicks from ten
 * views to the fragment's single onClick(View), which must tell them apart by view id. The
 * constructor looks up each required view and casts it where a field is typed. It keeps the
 * clickable views in its own fields so unbind can detach their listeners. unbind clears the
 * fragment's fifteen view fields and all ten listeners, and it may run only once: a second call
 * throws IllegalStateException.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

/**
 * Binds the form fields of TalentHandleFragment and sends clicks on its ten targets to onClick.
 */
public class TalentHandleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TalentHandleFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the nine other View
   * fields below.
   */
  private View txtStartTimeView;

  private View txtEndTimeView;

  private View imgOrcView;

  private View imgCarmView;

  private View btnHandleView;

  private View imgBackView;

  private View txtSelectCountryView;

  private View txtSelectBirthdayView;

  private View imgShibieView;

  private View imgDeleteView;

  /**
   * Must run after the fragment's layout is in source. findRequiredView throws when an id is
   * absent, and the quoted description names the field or method in the message.
   */
  @UiThread
  public TalentHandleFragment_ViewBinding(final TalentHandleFragment target, View source) {
    this.target = target;

    View view;
    // Views that have no click handler are found and cast in one step.
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtSecoundName = Utils.findRequiredViewAsType(source, R.id.edtSecoundName, "field 'edtSecoundName'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
    target.txtBirthday = Utils.findRequiredViewAsType(source, R.id.txtBirthday, "field 'txtBirthday'", TextView.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIdCard, "field 'edtIdCard'", EditText.class);
    // Views that are both a field and a click target are looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtStartTime, "field 'txtStartTime' and method 'onClick'");
    target.txtStartTime = Utils.castView(view, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    txtStartTimeView = view;
    // DebouncingOnClickListener ignores further clicks while one is being handed off, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEndTime, "field 'txtEndTime' and method 'onClick'");
    target.txtEndTime = Utils.castView(view, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    txtEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlytPic = Utils.findRequiredViewAsType(source, R.id.rlytPic, "field 'rlytPic'", RelativeLayout.class);
    // The layout id imgOrc feeds the field imgQrc; onClick sees the view with id R.id.imgOrc.
    view = Utils.findRequiredView(source, R.id.imgOrc, "field 'imgQrc' and method 'onClick'");
    target.imgQrc = Utils.castView(view, R.id.imgOrc, "field 'imgQrc'", ImageView.class);
    imgOrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgCarm, "field 'imgCarm' and method 'onClick'");
    target.imgCarm = Utils.castView(view, R.id.imgCarm, "field 'imgCarm'", ImageView.class);
    imgCarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content_rv_pic = Utils.findRequiredViewAsType(source, R.id.content_rv_pic, "field 'content_rv_pic'", RecyclerView.class);
    // From here on the views are only click targets with no field in the fragment, so only the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.btnHandle, "method 'onClick'");
    btnHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectCountry, "method 'onClick'");
    txtSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectBirthday, "method 'onClick'");
    txtSelectBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShibie, "method 'onClick'");
    imgShibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'onClick'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets one null check guard against unbinding twice.
    TalentHandleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding on
    // to it.
    target.edtFirstName = null;
    target.edtSecoundName = null;
    target.radio1 = null;
    target.radio2 = null;
    target.txtCountry = null;
    target.txtBirthday = null;
    target.edtIdCard = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.rlytPic = null;
    target.imgQrc = null;
    target.edtPhone = null;
    target.edtEmail = null;
    target.imgCarm = null;
    target.content_rv_pic = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    txtStartTimeView.setOnClickListener(null);
    txtStartTimeView = null;
    txtEndTimeView.setOnClickListener(null);
    txtEndTimeView = null;
    imgOrcView.setOnClickListener(null);
    imgOrcView = null;
    imgCarmView.setOnClickListener(null);
    imgCarmView = null;
    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtSelectCountryView.setOnClickListener(null);
    txtSelectCountryView = null;
    txtSelectBirthdayView.setOnClickListener(null);
    txtSelectBirthdayView = null;
    imgShibieView.setOnClickListener(null);
    imgShibieView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
