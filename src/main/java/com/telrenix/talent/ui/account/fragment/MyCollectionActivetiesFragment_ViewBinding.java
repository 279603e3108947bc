/*
 * Connects a MyCollectionActivetiesFragment to its inflated layout: six views go into fragment
 * fields, and clicks on btn_operate go to its onClickView. The constructor looks up each id in the
 * given root and throws if one is missing. unbind clears every fragment field and the listener,
 * and it throws if it is called again. Build this on the UI thread after the layout holding all
 * six ids has been inflated.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionActivetiesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already cleared.
   */
  private MyCollectionActivetiesFragment target;

  /**
   * Holds the operate button so that unbind can detach its listener; the fragment field refers to
   * the same view.
   */
  private View btnOperateClick;

  @UiThread
  public MyCollectionActivetiesFragment_ViewBinding(final MyCollectionActivetiesFragment target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerview'", RecyclerView.class);
    target.rlyt_notword = Utils.findRequiredViewAsType(source, R.id.rlyt_notword, "field 'rlyt_notword'", RelativeLayout.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
    // The button is looked up once as a plain View, then cast to Button for the field, and the
    // same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btn_operate' and method 'onClickView'");
    target.btn_operate = Utils.castView(view, R.id.btn_operate, "field 'btn_operate'", Button.class);
    btnOperateClick = view;
    // The anonymous listener captures target, so it keeps the fragment referenced until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This is bound after the listener is set, but the constructor finishes before any click can
    // be dispatched, so onClickView always sees this field filled.
    target.rlyt_loading_data = Utils.findRequiredViewAsType(source, R.id.rlyt_loading_data, "field 'rlyt_loading_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivetiesFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.rlyt_notword = null;
    target.rlyt_nodata = null;
    target.btn_operate = null;
    target.rlyt_loading_data = null;

    // Detaching the listener releases the fragment held by that listener, and the field is cleared
    // next.
    btnOperateClick.setOnClickListener(null);
    btnOperateClick = null;
  }
}
