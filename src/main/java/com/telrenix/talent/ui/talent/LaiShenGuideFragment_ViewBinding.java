/*
 * Binds the guide fragment's layout to its fields and click handler. The constructor looks up
 * thirteen views by id and stores each in a fragment field. It then gives seven clickable views a
 * debouncing listener that forwards the clicked view to target.onClickView, so the fragment can
 * branch on the view's id. Those seven views are also kept in this object's own fields so unbind
 * can detach their listeners. The source view must already contain every id looked up here, and
 * unbind may run only once; it clears the fragment's fields and the listeners.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

/**
 * 来深向导
 */
public class LaiShenGuideFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private LaiShenGuideFragment target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners; the
   * fragment has no field for them.
   */
  private View viewImgBack;

  private View viewSelectBirthday;

  private View viewSelectCountry;

  private View viewSelectSex;

  private View viewSelectLsmd;

  private View viewMdd;

  private View viewSubmit;

  @UiThread
  public LaiShenGuideFragment_ViewBinding(final LaiShenGuideFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view has another type. A layout change that drops one of these ids therefore
    // fails here, at construction.
    target.txtBirthday = Utils.findRequiredViewAsType(source, R.id.txtBirthday, "field 'txtBirthday'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txtSex, "field 'txtSex'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
    target.txtLsmd = Utils.findRequiredViewAsType(source, R.id.txtLsmd, "field 'txtLsmd'", TextView.class);
    target.txtMdd = Utils.findRequiredViewAsType(source, R.id.txtMdd, "field 'txtMdd'", TextView.class);
    target.llytDownContent = Utils.findRequiredViewAsType(source, R.id.llytDownContent, "field 'llytDownContent'", LinearLayout.class);
    target.llytAffairsContent = Utils.findRequiredViewAsType(source, R.id.llytAffairsContent, "field 'llytAffairsContent'", LinearLayout.class);
    target.imgServiceItem1 = Utils.findRequiredViewAsType(source, R.id.imgServiceItem1, "field 'imgServiceItem1'", ImageView.class);
    target.imgServiceItem2 = Utils.findRequiredViewAsType(source, R.id.imgServiceItem2, "field 'imgServiceItem2'", ImageView.class);
    target.llytLsishenContentService = Utils.findRequiredViewAsType(source, R.id.llytLsishenContentService, "field 'llytLsishenContentService'", LinearLayout.class);
    target.llytActivityContent = Utils.findRequiredViewAsType(source, R.id.llytActivityContent, "field 'llytActivityContent'", LinearLayout.class);
    target.txtUpdateTime = Utils.findRequiredViewAsType(source, R.id.txtUpdateTime, "field 'txtUpdateTime'", TextView.class);
    target.llytActivityMain = Utils.findRequiredViewAsType(source, R.id.llytActivityMain, "field 'llytActivityMain'", LinearLayout.class);
    // Each clickable view reuses the local view variable and gets a DebouncingOnClickListener.
    // That listener drops further clicks until a re-enable posted to the main thread runs. Every
    // listener calls the same onClickView, so the fragment tells the views apart by p0's id.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytSelectBirthday, "method 'onClickView'");
    viewSelectBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytSelectSex, "method 'onClickView'");
    viewSelectSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The id is spelled rlytSelctCountry, while the field holding the view is named
    // viewSelectCountry; a search for one spelling will not find the other.
    view = Utils.findRequiredView(source, R.id.rlytSelctCountry, "method 'onClickView'");
    viewSelectCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytSelectLsmd, "method 'onClickView'");
    viewSelectLsmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytMdd, "method 'onClickView'");
    viewMdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The submit button shares the one handler; what submitting does is decided in the fragment.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickView'");
    viewSubmit = view;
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
    // Copying target to a local and nulling the field before any other work means a second call
    // sees null and throws IllegalStateException.
    LaiShenGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree.
    target.txtBirthday = null;
    target.txtSex = null;
    target.txtCountry = null;
    target.txtLsmd = null;
    target.txtMdd = null;
    target.llytDownContent = null;
    target.llytAffairsContent = null;
    target.imgServiceItem1 = null;
    target.imgServiceItem2 = null;
    target.llytLsishenContentService = null;
    target.llytActivityContent = null;
    target.txtUpdateTime = null;
    target.llytActivityMain = null;

    // Each anonymous listener captured target, so removing the listeners breaks the link from the
    // views back to the fragment; the fields are then nulled as well.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewSelectBirthday.setOnClickListener(null);
    viewSelectBirthday = null;
    viewSelectSex.setOnClickListener(null);
    viewSelectSex = null;
    viewSelectCountry.setOnClickListener(null);
    viewSelectCountry = null;
    viewSelectLsmd.setOnClickListener(null);
    viewSelectLsmd = null;
    viewMdd.setOnClickListener(null);
    viewMdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
