/*
 * Connects an AboutFragment to its inflated layout: the constructor looks up txtVersion and the
 * four clickable views by id and routes every click to onClickView, and unbind later detaches all
 * of it. Each lookup throws an exception carrying the quoted description if the id is missing from
 * the source view, so the layout must contain every id used here.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners; the fragment has no field for
   * them.
   */
  private View imgBackView;
  private View rlytVersionView;
  private View rlytPrivacyView;
  private View rlytUserView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its re-enable runs on the
    // main thread, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytVersion, "method 'onClickView'");
    rlytVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytPrivacy, "method 'onClickView'");
    rlytPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytUser, "method 'onClickView'");
    rlytUserView = view;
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
    AboutFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's field and every listener drops this object's and the fragment's
    // references into the view tree.
    target.txtVersion = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlytVersionView.setOnClickListener(null);
    rlytVersionView = null;
    rlytPrivacyView.setOnClickListener(null);
    rlytPrivacyView = null;
    rlytUserView.setOnClickListener(null);
    rlytUserView = null;
  }
}
