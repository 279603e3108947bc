/*
 * Connects an inflated layout to TalentArtisticFragment: it looks up views by resource id, stores
 * them in the fragment's fields, and routes clicks on fourteen views to the fragment's single
 * onClickView method. The constructor does all lookups and listener setup in one pass over the
 * source view. unbind reverses this by clearing the same fields and detaching the same listeners.
 * The two calls are meant to run once each and in that order, since the private view fields and
 * target are filled only by the constructor and emptied only by unbind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TalentArtisticFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null also marks the
   * binding as already released, so a second unbind fails.
   */
  private TalentArtisticFragment target;

  /**
   * Views that received a click listener are kept here so unbind can remove the listener. Views
   * that are only assigned to a fragment field need no entry because no listener of theirs refers
   * back to the fragment.
   */
  private View imgZnView;
  private View btnOperateView;
  private View imgRightView;
  private View txtReceiveView;
  private View rltySearchView;
  private View txtMoreView;
  private View txtServiceMoreView;
  private View txtGridMoreView;
  private View imgTopView;
  private View imgKfView;
  private View llytTopView;
  private View txtAddressMoreView;
  private View imgAddressView;
  private View llytLeftView;

  /**
   * Must run on the UI thread because it reads and changes views. Lookups run top to bottom, so if
   * a required id is missing or has the wrong type, the Butter Knife helper throws and the fields
   * bound before that point stay assigned.
   */
  @UiThread
  public TalentArtisticFragment_ViewBinding(final TalentArtisticFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts to the given class. The quoted
    // description only serves the exception message, so renaming a fragment field without updating
    // it changes nothing at runtime but makes errors misleading.
    target.content_rv_activity = Utils.findRequiredViewAsType(source, R.id.content_rv_activity, "field 'content_rv_activity'", RecyclerView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.llytAffairsContent = Utils.findRequiredViewAsType(source, R.id.llytAffairsContent, "field 'llytAffairsContent'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.txtZn = Utils.findRequiredViewAsType(source, R.id.txtZn, "field 'txtZn'", TextView.class);
    // One local is reused for every view that needs both a field and a listener, and later for the
    // click-only views. Its value is copied into the matching private field before it is
    // reassigned.
    View view;
    // Lookup and cast are done in two steps here because the same uncast View object must also be
    // kept for its click listener. The description names both the field and the handler so a
    // failure points at either use.
    view = Utils.findRequiredView(source, R.id.imgZn, "field 'imgZn' and method 'onClickView'");
    target.imgZn = Utils.castView(view, R.id.imgZn, "field 'imgZn'", ImageView.class);
    // Kept so unbind can later call setOnClickListener(null) on this exact view.
    imgZnView = view;
    // DebouncingOnClickListener from Butter Knife ignores a repeat click that arrives before it
    // re-enables itself on the main thread, so fast double taps reach the fragment once. doClick
    // passes the tapped view through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same fragment method. For example, a tap on imgKf
        // arrives here with v being the imgKf view, and onClickView must tell the sources apart by
        // the view or its id.
        target.onClickView(v);
      }
    });
    target.imgServiceItem1 = Utils.findRequiredViewAsType(source, R.id.imgServiceItem1, "field 'imgServiceItem1'", ImageView.class);
    target.imgServiceItem2 = Utils.findRequiredViewAsType(source, R.id.imgServiceItem2, "field 'imgServiceItem2'", ImageView.class);
    target.imgServiceItem3 = Utils.findRequiredViewAsType(source, R.id.imgServiceItem3, "field 'imgServiceItem3'", ImageView.class);
    target.llytArticle = Utils.findRequiredViewAsType(source, R.id.llytArticle, "field 'llytArticle'", LinearLayout.class);
    target.txtTmp = Utils.findRequiredViewAsType(source, R.id.txtTmp, "field 'txtTmp'", TextView.class);
    target.imgTmp = Utils.findRequiredViewAsType(source, R.id.imgTmp, "field 'imgTmp'", ImageView.class);
    target.llytAddress = Utils.findRequiredViewAsType(source, R.id.llytAddress, "field 'llytAddress'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
    target.rlyt_notword = Utils.findRequiredViewAsType(source, R.id.rlyt_notword, "field 'rlyt_notword'", RelativeLayout.class);
    target.rlyt_loading_data = Utils.findRequiredViewAsType(source, R.id.rlyt_loading_data, "field 'rlyt_loading_data'", RelativeLayout.class);
    target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
    target.txt_pormpt_title = Utils.findRequiredViewAsType(source, R.id.txt_pormpt_title, "field 'txt_pormpt_title'", TextView.class);
    // Holds the btn_operate view, which, like imgZn, is both a fragment field and a click target,
    // so it gets the same lookup, cast, store and listener steps.
    View view2;
    view2 = Utils.findRequiredView(source, R.id.btn_operate, "field 'btn_operate' and method 'onClickView'");
    // castView checks that the found view is a Button before assigning it to the field.
    target.btn_operate = Utils.castView(view2, R.id.btn_operate, "field 'btn_operate'", Button.class);
    // Stored for unbind, as with the other listener-bearing views.
    btnOperateView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The four business slots each bind an image, a name text, a description text and, further
    // down, a LinearLayout container, all by numbered ids 1 to 4.
    target.imgBusiness1 = Utils.findRequiredViewAsType(source, R.id.imgBusiness1, "field 'imgBusiness1'", ImageView.class);
    target.txtBusinessName1 = Utils.findRequiredViewAsType(source, R.id.txtBusinessName1, "field 'txtBusinessName1'", TextView.class);
    target.txtBusinessDes1 = Utils.findRequiredViewAsType(source, R.id.txtBusinessDes1, "field 'txtBusinessDes1'", TextView.class);
    target.imgBusiness2 = Utils.findRequiredViewAsType(source, R.id.imgBusiness2, "field 'imgBusiness2'", ImageView.class);
    target.txtBusinessName2 = Utils.findRequiredViewAsType(source, R.id.txtBusinessName2, "field 'txtBusinessName2'", TextView.class);
    target.txtBusinessDes2 = Utils.findRequiredViewAsType(source, R.id.txtBusinessDes2, "field 'txtBusinessDes2'", TextView.class);
    target.imgBusiness3 = Utils.findRequiredViewAsType(source, R.id.imgBusiness3, "field 'imgBusiness3'", ImageView.class);
    target.txtBusinessName3 = Utils.findRequiredViewAsType(source, R.id.txtBusinessName3, "field 'txtBusinessName3'", TextView.class);
    target.txtBusinessDes3 = Utils.findRequiredViewAsType(source, R.id.txtBusinessDes3, "field 'txtBusinessDes3'", TextView.class);
    target.imgBusiness4 = Utils.findRequiredViewAsType(source, R.id.imgBusiness4, "field 'imgBusiness4'", ImageView.class);
    target.txtBusinessName4 = Utils.findRequiredViewAsType(source, R.id.txtBusinessName4, "field 'txtBusinessName4'", TextView.class);
    target.txtBusinessDes4 = Utils.findRequiredViewAsType(source, R.id.txtBusinessDes4, "field 'txtBusinessDes4'", TextView.class);
    target.llytBusiness1 = Utils.findRequiredViewAsType(source, R.id.llytBusiness1, "field 'llytBusiness1'", LinearLayout.class);
    target.llytBusiness2 = Utils.findRequiredViewAsType(source, R.id.llytBusiness2, "field 'llytBusiness2'", LinearLayout.class);
    target.llytBusiness3 = Utils.findRequiredViewAsType(source, R.id.llytBusiness3, "field 'llytBusiness3'", LinearLayout.class);
    target.llytBusiness4 = Utils.findRequiredViewAsType(source, R.id.llytBusiness4, "field 'llytBusiness4'", LinearLayout.class);
    // The NestedScrollView is only bound as a field here; no scroll or click listener is attached
    // to it in this class.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.txtActivity = Utils.findRequiredViewAsType(source, R.id.txtActivity, "field 'txtActivity'", TextView.class);
    target.imgGg12 = Utils.findRequiredViewAsType(source, R.id.imgGg12, "field 'imgGg12'", ImageView.class);
    target.imgGg13 = Utils.findRequiredViewAsType(source, R.id.imgGg13, "field 'imgGg13'", ImageView.class);
    target.llytTip = Utils.findRequiredViewAsType(source, R.id.llytTip, "field 'llytTip'", LinearLayout.class);
    // From here on, each view is looked up only to receive a click listener and is never stored on
    // the fragment. The description therefore mentions only the method, and the view is kept
    // solely in this class's private field.
    view = Utils.findRequiredView(source, R.id.imgRight, "method 'onClickView'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtReceive, "method 'onClickView'");
    txtReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltySearch, "method 'onClickView'");
    rltySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMore, "method 'onClickView'");
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtServiceMore, "method 'onClickView'");
    txtServiceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGridMore, "method 'onClickView'");
    txtGridMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTop, "method 'onClickView'");
    imgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgKf, "method 'onClickView'");
    imgKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llytTop, "method 'onClickView'");
    llytTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddressMore, "method 'onClickView'");
    txtAddressMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAddress, "method 'onClickView'");
    imgAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The last click target. After this the constructor returns, with all fourteen listener fields
    // set and ready for unbind.
    view = Utils.findRequiredView(source, R.id.llytLeft, "method 'onClickView'");
    llytLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this.target is nulled, so the rest of the method can
    // still reach the fragment. A second call finds null and throws IllegalStateException instead
    // of clearing twice.
    TalentArtisticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set by the constructor is reset to null so the fragment no longer refers to
    // views from the released layout. The list mirrors the constructor's field assignments one for
    // one.
    target.content_rv_activity = null;
    target.txtLocation = null;
    target.llytAffairsContent = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.banner = null;
    target.viewPager = null;
    target.txtZn = null;
    target.imgZn = null;
    target.imgServiceItem1 = null;
    target.imgServiceItem2 = null;
    target.imgServiceItem3 = null;
    target.llytArticle = null;
    target.txtTmp = null;
    target.imgTmp = null;
    target.llytAddress = null;
    target.refreshLayout = null;
    target.rlyt_nodata = null;
    target.rlyt_notword = null;
    target.rlyt_loading_data = null;
    target.img_no_data = null;
    target.txt_pormpt_title = null;
    target.btn_operate = null;
    target.imgBusiness1 = null;
    target.txtBusinessName1 = null;
    target.txtBusinessDes1 = null;
    target.imgBusiness2 = null;
    target.txtBusinessName2 = null;
    target.txtBusinessDes2 = null;
    target.imgBusiness3 = null;
    target.txtBusinessName3 = null;
    target.txtBusinessDes3 = null;
    target.imgBusiness4 = null;
    target.txtBusinessName4 = null;
    target.txtBusinessDes4 = null;
    target.llytBusiness1 = null;
    target.llytBusiness2 = null;
    target.llytBusiness3 = null;
    target.llytBusiness4 = null;
    target.scroll_view = null;
    target.txtActivity = null;
    target.imgGg12 = null;
    target.imgGg13 = null;
    target.llytTip = null;

    // Each anonymous listener captures the final target parameter. A view that kept its listener
    // would therefore keep the fragment reachable, so every listener is detached before the stored
    // view reference is dropped.
    imgZnView.setOnClickListener(null);
    imgZnView = null;
    btnOperateView.setOnClickListener(null);
    btnOperateView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    txtReceiveView.setOnClickListener(null);
    txtReceiveView = null;
    rltySearchView.setOnClickListener(null);
    rltySearchView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    txtServiceMoreView.setOnClickListener(null);
    txtServiceMoreView = null;
    txtGridMoreView.setOnClickListener(null);
    txtGridMoreView = null;
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    imgKfView.setOnClickListener(null);
    imgKfView = null;
    llytTopView.setOnClickListener(null);
    llytTopView = null;
    txtAddressMoreView.setOnClickListener(null);
    txtAddressMoreView = null;
    imgAddressView.setOnClickListener(null);
    imgAddressView = null;
    // The final pair mirrors the last binding in the constructor. After it, every field this class
    // set is null and the instance cannot be used again.
    llytLeftView.setOnClickListener(null);
    llytLeftView = null;
  }
}
