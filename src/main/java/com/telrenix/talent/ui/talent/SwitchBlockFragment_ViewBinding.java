/*
 * Binds SwitchBlockFragment's recycler_view and txtLocation fields by id and sends clicks on
 * txtLocation, imgBack and lblLocation through DebouncingOnClickListener to onClick. unbind clears
 * both fields and all three listeners once and throws if called again.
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

public class SwitchBlockFragment_ViewBinding implements Unbinder {
  private SwitchBlockFragment target;

  /**
   * Held only so unbind can remove the listeners; imgBack and lblLocation have no field in the
   * fragment.
   */
  private View txtLocationView;
  private View imgBackView;
  private View lblLocationView;

  @UiThread
  public SwitchBlockFragment_ViewBinding(final SwitchBlockFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // txtLocation is looked up once and serves as both the field and a click target.
    view = Utils.findRequiredView(source, R.id.txtLocation, "field 'txtLocation' and method 'onClick'");
    target.txtLocation = Utils.castView(view, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    txtLocationView = view;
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
    view = Utils.findRequiredView(source, R.id.lblLocation, "method 'onClick'");
    lblLocationView = view;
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
    SwitchBlockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.txtLocation = null;

    txtLocationView.setOnClickListener(null);
    txtLocationView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lblLocationView.setOnClickListener(null);
    lblLocationView = null;
  }
}
