/*
 * Binds GridItemFragment's content_rv. The constructor finds the required RecyclerView in the
 * source view and assigns it, and unbind clears it again.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class GridItemFragment_ViewBinding implements Unbinder {
  private GridItemFragment target;

  @UiThread
  public GridItemFragment_ViewBinding(GridItemFragment target, View source) {
    this.target = target;

    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridItemFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rv = null;
  }
}
