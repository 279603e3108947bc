/*
 * Connects a MeFragment to the views of its inflated layout, then undoes that link in unbind. The
 * constructor looks up each view in the given root by resource id and stores it in a fragment
 * field, cast to that field's type. It also attaches click listeners to thirteen views, and every
 * one of them forwards to the fragment's single onClickView method. Each clicked view is also kept
 * in a private field of this class, so that unbind can remove its listener later. The intended
 * order is to construct once on the UI thread after inflation and to call unbind once; a second
 * unbind throws.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields get filled; it is set to null in unbind, and that null is how
   * a repeated unbind is detected.
   */
  private MeFragment target;

  /**
   * This field and the twelve like it below hold each view that got a click listener; they are set
   * only in the constructor and read only in unbind.
   */
  private View rlytLlClick;

  private View btnLoginClick;

  private View rlytMultiligualClick;

  private View rlytAboutClick;

  private View rlytEvaluationClick;

  private View rlytMyCollectionClick;

  private View rlytSettingClick;

  private View rlytFeedbackClick;

  private View imgEditUserInfoClick;

  private View rlytMessageClick;

  private View rlytParticiInClick;

  private View rlytOrderClick;

  private View llytNotLoginTopClick;

  /**
   * The source view must contain every id used below, because the required lookups throw if one is
   * missing; the error text passed with each lookup names the field or method, so the failure
   * shows which binding broke.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.llytLoginTop = Utils.findRequiredViewAsType(source, R.id.llytLoginTop, "field 'llytLoginTop'", LinearLayout.class);
    target.llytNotLogin = Utils.findRequiredViewAsType(source, R.id.llytNotLogin, "field 'llytNotLogin'", LinearLayout.class);
    // A view that is both a field and a click source is fetched once as a plain View, and only
    // then cast, so the same reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rlytLl, "field 'rlytLl' and method 'onClickView'");
    target.rlytLl = Utils.castView(view, R.id.rlytLl, "field 'rlytLl'", RelativeLayout.class);
    rlytLlClick = view;
    // The listener captures the final target, so it keeps a reference to the fragment until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onClickView has to tell sources apart by
        // their id.
        target.onClickView(p0);
      }
    });
    target.llytMyMessage = Utils.findRequiredViewAsType(source, R.id.llytMyMessage, "field 'llytMyMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickView'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDept = Utils.findRequiredViewAsType(source, R.id.txtDept, "field 'txtDept'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgZn = Utils.findRequiredViewAsType(source, R.id.imgZn, "field 'imgZn'", ImageView.class);
    // From here on, the views are bound only for clicks and have no matching fragment field; only
    // the private field keeps them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.rlytMultiligual, "method 'onClickView'");
    rlytMultiligualClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytAbout, "method 'onClickView'");
    rlytAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytEvaluation, "method 'onClickView'");
    rlytEvaluationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytMyCollection, "method 'onClickView'");
    rlytMyCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytSetting, "method 'onClickView'");
    rlytSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytFeedback, "method 'onClickView'");
    rlytFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditUserInfo, "method 'onClickView'");
    imgEditUserInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytMessage, "method 'onClickView'");
    rlytMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytParticiIn, "method 'onClickView'");
    rlytParticiInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytOrder, "method 'onClickView'");
    rlytOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llytNotLoginTop, "method 'onClickView'");
    llytNotLoginTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clears the target first, then the fragment's view fields, then every listener, so neither side
   * keeps the other alive once the view is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields gets null, so it must not run
    // between unbind and the next binding.
    target.llytLoginTop = null;
    target.llytNotLogin = null;
    target.rlytLl = null;
    target.llytMyMessage = null;
    target.btnLogin = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtDept = null;
    target.txtAddress = null;
    target.refreshLayout = null;
    target.imgZn = null;

    // Removing the listener drops the anonymous object that holds the fragment; the field is
    // cleared next so this class no longer holds the view.
    rlytLlClick.setOnClickListener(null);
    rlytLlClick = null;
    btnLoginClick.setOnClickListener(null);
    btnLoginClick = null;
    rlytMultiligualClick.setOnClickListener(null);
    rlytMultiligualClick = null;
    rlytAboutClick.setOnClickListener(null);
    rlytAboutClick = null;
    rlytEvaluationClick.setOnClickListener(null);
    rlytEvaluationClick = null;
    rlytMyCollectionClick.setOnClickListener(null);
    rlytMyCollectionClick = null;
    rlytSettingClick.setOnClickListener(null);
    rlytSettingClick = null;
    rlytFeedbackClick.setOnClickListener(null);
    rlytFeedbackClick = null;
    imgEditUserInfoClick.setOnClickListener(null);
    imgEditUserInfoClick = null;
    rlytMessageClick.setOnClickListener(null);
    rlytMessageClick = null;
    rlytParticiInClick.setOnClickListener(null);
    rlytParticiInClick = null;
    rlytOrderClick.setOnClickListener(null);
    rlytOrderClick = null;
    llytNotLoginTopClick.setOnClickListener(null);
    llytNotLoginTopClick = null;
  }
}
