/*
 * Connects OrderDetailsFragment to its layout. The constructor looks up six views by id, assigns
 * them to the fragment's fields, and wires imgBack to onClickView. unbind reverses every step and
 * can run only once.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  private OrderDetailsFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0a0199;

  @UiThread
  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the source view or the view is not of
    // the given type.
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txtOrderNo, "field 'txtOrderNo'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txtOrderTime, "field 'txtOrderTime'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.llytContent = Utils.findRequiredViewAsType(source, R.id.llytContent, "field 'llytContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    view7f0a0199 = view;
    // The Butterknife debouncing listener suppresses rapid repeat clicks before it forwards to
    // onClickView.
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
    OrderDetailsFragment target = this.target;
    // A second unbind call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderNo = null;
    target.txtOrderTime = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtTitle = null;
    target.llytContent = null;

    // Clearing the listener stops the back view from keeping a reference to the fragment through
    // the anonymous listener.
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}
