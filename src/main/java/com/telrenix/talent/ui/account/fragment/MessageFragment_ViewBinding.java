/*
 * Connects a MessageFragment to its inflated layout: four views go into fragment fields, and
 * clicks on the back image go to its onClickView. unbind clears the fragment fields and the
 * listener, and it throws on a second call. Build this once on the UI thread from a root view that
 * holds every id used here.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already cleared.
   */
  private MessageFragment target;

  /**
   * Holds the back view only so that unbind can detach its listener; the fragment has no field for
   * it.
   */
  private View imgBackClick;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    target.rlyt_notword = Utils.findRequiredViewAsType(source, R.id.rlyt_notword, "field 'rlyt_notword'", RelativeLayout.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
    // The required lookup throws if imgBack is missing from the layout, so the layout must always
    // contain this back control.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackClick = view;
    // The anonymous listener captures target, so it keeps the fragment referenced until unbind
    // removes it.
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
    MessageFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target has been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rlyt_notword = null;
    target.rlyt_nodata = null;

    // Detaching the listener releases the fragment held by that listener, and the field is cleared
    // next.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
