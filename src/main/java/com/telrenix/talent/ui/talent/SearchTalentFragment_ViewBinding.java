/*
 * Connects SearchTalentFragment to its layout in the ButterKnife way. The constructor looks up
 * each view in source by id, stores it in the fragment's field, and gives seven views a
 * DebouncingOnClickListener that forwards every click to onClickView. Views that only take clicks,
 * namely imgBack, txtSearch, imgDown and imgDown2, are referenced only in this class. unbind
 * undoes all of this once, clearing the fragment's fields and removing each listener; after that
 * the binding object cannot be used again.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class SearchTalentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released and makes a second unbind throw.
   */
  private SearchTalentFragment target;

  /**
   * Kept so unbind can detach the click listeners; the fragment has no fields for imgBack,
   * txtSearch, imgDown or imgDown2, so these references are the only handle on those views.
   */
  private View btnOperateView;
  private View txtDwon1View;
  private View txtDwon2View;
  private View imgBackView;
  private View txtSearchView;
  private View imgDownView;
  private View imgDown2View;

  @UiThread
  public SearchTalentFragment_ViewBinding(final SearchTalentFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view_left = Utils.findRequiredViewAsType(source, R.id.recycler_view_left, "field 'recycler_view_left'", RecyclerView.class);
    target.recycler_view_right = Utils.findRequiredViewAsType(source, R.id.recycler_view_right, "field 'recycler_view_right'", RecyclerView.class);
    target.imgZn = Utils.findRequiredViewAsType(source, R.id.imgZn, "field 'imgZn'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
    target.rlyt_notword = Utils.findRequiredViewAsType(source, R.id.rlyt_notword, "field 'rlyt_notword'", RelativeLayout.class);
    target.rlyt_loading_data = Utils.findRequiredViewAsType(source, R.id.rlyt_loading_data, "field 'rlyt_loading_data'", RelativeLayout.class);
    target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
    target.txt_pormpt_title = Utils.findRequiredViewAsType(source, R.id.txt_pormpt_title, "field 'txt_pormpt_title'", TextView.class);
    // btn_operate is both a field and a click target, so it is found once, cast into the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btn_operate' and method 'onClickView'");
    target.btn_operate = Utils.castView(view, R.id.btn_operate, "field 'btn_operate'", Button.class);
    btnOperateView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // moved past the click being handled, so one fast burst of taps reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recycler_view_center = Utils.findRequiredViewAsType(source, R.id.recycler_view_center, "field 'recycler_view_center'", RecyclerView.class);
    target.rlyt1 = Utils.findRequiredViewAsType(source, R.id.rlyt1, "field 'rlyt1'", RelativeLayout.class);
    target.rlyt2 = Utils.findRequiredViewAsType(source, R.id.rlyt2, "field 'rlyt2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDwon1, "field 'txtDwon1' and method 'onClickView'");
    target.txtDwon1 = Utils.castView(view, R.id.txtDwon1, "field 'txtDwon1'", TextView.class);
    txtDwon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDwon2, "field 'txtDwon2' and method 'onClickView'");
    target.txtDwon2 = Utils.castView(view, R.id.txtDwon2, "field 'txtDwon2'", TextView.class);
    txtDwon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // imgBack is wired to onClickView with no fragment field, so the message string names only the
    // method.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSearch, "method 'onClickView'");
    txtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDown, "method 'onClickView'");
    imgDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDown2, "method 'onClickView'");
    imgDown2View = view;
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
    SearchTalentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_left = null;
    target.recycler_view_right = null;
    target.imgZn = null;
    target.refreshLayout = null;
    target.rlyt_nodata = null;
    target.rlyt_notword = null;
    target.rlyt_loading_data = null;
    target.img_no_data = null;
    target.txt_pormpt_title = null;
    target.btn_operate = null;
    target.recycler_view_center = null;
    target.rlyt1 = null;
    target.rlyt2 = null;
    target.txtDwon1 = null;
    target.txtDwon2 = null;

    // Removing each listener drops the reference that the anonymous listener holds to the fragment
    // through the captured target.
    btnOperateView.setOnClickListener(null);
    btnOperateView = null;
    txtDwon1View.setOnClickListener(null);
    txtDwon1View = null;
    txtDwon2View.setOnClickListener(null);
    txtDwon2View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
    imgDownView.setOnClickListener(null);
    imgDownView = null;
    imgDown2View.setOnClickListener(null);
    imgDown2View = null;
  }
}
