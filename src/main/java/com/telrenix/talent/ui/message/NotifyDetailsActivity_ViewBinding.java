/*
 * Wires NotifyDetailsActivity's five view fields to the views found by id under the root view and
 * routes clicks on left_back to onClickView. The left_back view is kept in view7f0a0235 so unbind
 * can remove its listener. unbind also nulls every bound field and may run only once.
 */
package com.telrenix.talent.ui.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotifyDetailsActivity_ViewBinding implements Unbinder {
  private NotifyDetailsActivity target;

  private View view7f0a0235;

  @UiThread
  public NotifyDetailsActivity_ViewBinding(NotifyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyDetailsActivity_ViewBinding(final NotifyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.no_data_tv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'no_data_tv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
    // left_back is looked up without a type check because only its click listener is needed, but
    // it must exist in the layout or the lookup fails.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClickView'");
    view7f0a0235 = view;
    // The debouncing listener suppresses near-simultaneous repeat clicks, so a quick double tap
    // reaches onClickView, and therefore finish, only once.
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
    NotifyDetailsActivity target = this.target;
    // target is nulled below, so a repeated unbind throws here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_tv = null;
    target.refreshLayout = null;
    target.content_rv = null;
    target.txt_title = null;
    target.rlyt_nodata = null;

    // Detaching the listener drops its reference to the activity before the view reference itself
    // is cleared.
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
