/*
 * Connects ParticipateInFragment to its layout. The constructor looks up the refresh layout, the
 * recycler view and the two placeholder RelativeLayouts by id and stores them in the fragment.
 * unbind nulls those fields and can run only once.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParticipateInFragment_ViewBinding implements Unbinder {
  private ParticipateInFragment target;

  @UiThread
  public ParticipateInFragment_ViewBinding(ParticipateInFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given type. The
    // binding therefore needs a layout that contains all four ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    target.rlyt_notword = Utils.findRequiredViewAsType(source, R.id.rlyt_notword, "field 'rlyt_notword'", RelativeLayout.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipateInFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise clear fields through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rlyt_notword = null;
    target.rlyt_nodata = null;
  }
}
