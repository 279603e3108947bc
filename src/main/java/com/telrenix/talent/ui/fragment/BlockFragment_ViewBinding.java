/*
 * Connects BlockFragment to its inflated layout. The constructor looks up each view by resource id
 * and stores it in the matching fragment field. It also gives thirteen views a click listener that
 * calls the fragment's onClickView with the clicked view, and seven of those have no field on the
 * fragment. The binder keeps its own reference to every clickable view, so that unbind, which must
 * run at most once after binding, can detach those listeners and null both the fragment fields and
 * its own.
 */
package com.telrenix.talent.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.youth.banner.Banner;

public class BlockFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which also marks the binding as
   * cleared.
   */
  private BlockFragment target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener, including views the
   * fragment keeps no field for.
   */
  private View txtAddressNameView;
  private View txtAddressDetailsView;
  private View rlytDetailsAddressView;
  private View btnOperateView;
  private View txtAddressMsView;
  private View txtZkView;
  private View lblLocationView;
  private View llytSelectBlockView;
  private View txtQhView;
  private View txtMoreView;
  private View imgLocationView;
  private View txtServiceMoreView;
  private View txtAddressMoreView;

  /**
   * Must run on the UI thread with a source view that holds every id below. Each lookup is a
   * required one, so a missing id or a view of the wrong class fails here at bind time instead of
   * leaving a null field.
   */
  @UiThread
  public BlockFragment_ViewBinding(final BlockFragment target, View source) {
    this.target = target;

    // Looks up and casts in one step; used for views that need a field but no click handling.
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    View view;
    // Clickable views with a field take two steps: the plain lookup keeps the View for the
    // listener and the cast fills the typed field. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.txtAddressName, "field 'txtAddressName' and method 'onClickView'");
    target.txtAddressName = Utils.castView(view, R.id.txtAddressName, "field 'txtAddressName'", TextView.class);
    txtAddressNameView = view;
    // Forwards to onClickView, which tells views apart by the clicked view. The debouncing base
    // drops a click that arrives before the previous one has been handled, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddressDetails, "field 'txtAddressDetails' and method 'onClickView'");
    target.txtAddressDetails = Utils.castView(view, R.id.txtAddressDetails, "field 'txtAddressDetails'", TextView.class);
    txtAddressDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.llytArticle = Utils.findRequiredViewAsType(source, R.id.llytArticle, "field 'llytArticle'", LinearLayout.class);
    target.content_rv_activity = Utils.findRequiredViewAsType(source, R.id.content_rv_activity, "field 'content_rv_activity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlytDetailsAddress, "field 'rlytDetailsAddress' and method 'onClickView'");
    target.rlytDetailsAddress = Utils.castView(view, R.id.rlytDetailsAddress, "field 'rlytDetailsAddress'", RelativeLayout.class);
    rlytDetailsAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Bound as the library's SmartRefreshLayout, so the layout must use that class, or a subclass,
    // for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
    target.rlyt_notword = Utils.findRequiredViewAsType(source, R.id.rlyt_notword, "field 'rlyt_notword'", RelativeLayout.class);
    target.rlyt_loading_data = Utils.findRequiredViewAsType(source, R.id.rlyt_loading_data, "field 'rlyt_loading_data'", RelativeLayout.class);
    target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
    target.txt_pormpt_title = Utils.findRequiredViewAsType(source, R.id.txt_pormpt_title, "field 'txt_pormpt_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btn_operate' and method 'onClickView'");
    // Cast to Button, so turning this element into another widget type in the layout fails at bind
    // time.
    target.btn_operate = Utils.castView(view, R.id.btn_operate, "field 'btn_operate'", Button.class);
    btnOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtActivity = Utils.findRequiredViewAsType(source, R.id.txtActivity, "field 'txtActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAddressMs, "field 'txtAddressMs' and method 'onClickView'");
    target.txtAddressMs = Utils.castView(view, R.id.txtAddressMs, "field 'txtAddressMs'", TextView.class);
    txtAddressMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.llytAffairsContent = Utils.findRequiredViewAsType(source, R.id.llytAffairsContent, "field 'llytAffairsContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_zk, "field 'txt_zk' and method 'onClickView'");
    target.txt_zk = Utils.castView(view, R.id.txt_zk, "field 'txt_zk'", TextView.class);
    txtZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The four block text views and their four containers are plain fields; this binder adds no
    // click handling to them.
    target.txtBlock1 = Utils.findRequiredViewAsType(source, R.id.txtBlock1, "field 'txtBlock1'", TextView.class);
    target.txtBlock2 = Utils.findRequiredViewAsType(source, R.id.txtBlock2, "field 'txtBlock2'", TextView.class);
    target.txtBlock3 = Utils.findRequiredViewAsType(source, R.id.txtBlock3, "field 'txtBlock3'", TextView.class);
    target.txtBlock4 = Utils.findRequiredViewAsType(source, R.id.txtBlock4, "field 'txtBlock4'", TextView.class);
    target.llytBlock1 = Utils.findRequiredViewAsType(source, R.id.llytBlock1, "field 'llytBlock1'", LinearLayout.class);
    target.llytBlock2 = Utils.findRequiredViewAsType(source, R.id.llytBlock2, "field 'llytBlock2'", LinearLayout.class);
    target.llytBlock3 = Utils.findRequiredViewAsType(source, R.id.llytBlock3, "field 'llytBlock3'", LinearLayout.class);
    target.llytBlock4 = Utils.findRequiredViewAsType(source, R.id.llytBlock4, "field 'llytBlock4'", LinearLayout.class);
    // From here on, no field is filled: each view is fetched only to attach the listener, and the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.lblLocation, "method 'onClickView'");
    lblLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llytSelectBlock, "method 'onClickView'");
    llytSelectBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtQh, "method 'onClickView'");
    txtQhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMore, "method 'onClickView'");
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLocation, "method 'onClickView'");
    imgLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtServiceMore, "method 'onClickView'");
    txtServiceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddressMore, "method 'onClickView'");
    txtAddressMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final BlockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the view tree can be
    // released while the fragment object lives on.
    target.txtAddress = null;
    target.txtAddressName = null;
    target.txtAddressDetails = null;
    target.txtDistance = null;
    target.imgCover = null;
    target.llytArticle = null;
    target.content_rv_activity = null;
    target.rlytDetailsAddress = null;
    target.refreshLayout = null;
    target.rlyt_nodata = null;
    target.rlyt_notword = null;
    target.rlyt_loading_data = null;
    target.img_no_data = null;
    target.txt_pormpt_title = null;
    target.btn_operate = null;
    target.banner = null;
    target.txtActivity = null;
    target.txtAddressMs = null;
    target.llytAffairsContent = null;
    target.txt_zk = null;
    target.txtBlock1 = null;
    target.txtBlock2 = null;
    target.txtBlock3 = null;
    target.txtBlock4 = null;
    target.llytBlock1 = null;
    target.llytBlock2 = null;
    target.llytBlock3 = null;
    target.llytBlock4 = null;

    // Each listener holds the fragment through its captured target, so removing it cuts the link
    // from view to fragment before the binder drops its own reference.
    txtAddressNameView.setOnClickListener(null);
    txtAddressNameView = null;
    txtAddressDetailsView.setOnClickListener(null);
    txtAddressDetailsView = null;
    rlytDetailsAddressView.setOnClickListener(null);
    rlytDetailsAddressView = null;
    btnOperateView.setOnClickListener(null);
    btnOperateView = null;
    txtAddressMsView.setOnClickListener(null);
    txtAddressMsView = null;
    txtZkView.setOnClickListener(null);
    txtZkView = null;
    // These seven views had listeners only, so they are cleared here with no matching fragment
    // field above.
    lblLocationView.setOnClickListener(null);
    lblLocationView = null;
    llytSelectBlockView.setOnClickListener(null);
    llytSelectBlockView = null;
    txtQhView.setOnClickListener(null);
    txtQhView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
    txtServiceMoreView.setOnClickListener(null);
    txtServiceMoreView = null;
    txtAddressMoreView.setOnClickListener(null);
    txtAddressMoreView = null;
  }
}
