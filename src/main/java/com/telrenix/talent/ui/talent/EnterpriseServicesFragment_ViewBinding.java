/*
 * Connects EnterpriseServicesFragment's seven view fields and the left_back click target to views
 * found by id in a given root, and undoes both in unbind. Field names need not match ids:
 * recyclerView is bound to R.id.content_rv. unbind may run only once, because the second call
 * throws IllegalStateException.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class EnterpriseServicesFragment_ViewBinding implements Unbinder {
  private EnterpriseServicesFragment target;

  /**
   * Kept so unbind can remove the listener installed on left_back.
   */
  private View leftBackView;

  @UiThread
  public EnterpriseServicesFragment_ViewBinding(final EnterpriseServicesFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing from source
    // or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txtLxr = Utils.findRequiredViewAsType(source, R.id.txtLxr, "field 'txtLxr'", TextView.class);
    target.txtLxdh = Utils.findRequiredViewAsType(source, R.id.txtLxdh, "field 'txtLxdh'", TextView.class);
    target.txtDzyx = Utils.findRequiredViewAsType(source, R.id.txtDzyx, "field 'txtDzyx'", TextView.class);
    target.txtGw = Utils.findRequiredViewAsType(source, R.id.txtGw, "field 'txtGw'", TextView.class);
    target.txtLxdz = Utils.findRequiredViewAsType(source, R.id.txtLxdz, "field 'txtLxdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClickView'");
    leftBackView = view;
    // Forwards debounced clicks to onClickView, which checks the view id and, for left_back,
    // finishes the hosting activity.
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
    EnterpriseServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails the null check above instead of clearing the fields
    // again.
    this.target = null;

    target.recyclerView = null;
    target.txt_title = null;
    target.txtLxr = null;
    target.txtLxdh = null;
    target.txtDzyx = null;
    target.txtGw = null;
    target.txtLxdz = null;

    // Removes the listener so the view no longer refers back to the fragment after unbind.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
