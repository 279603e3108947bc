/*
 * Connects MainActivity's annotated fields and its click method to real views. The constructor
 * finds each view under the source view, checks its type and stores it on the target, then wires
 * img_add and llyt_tab5 to onClickView. unbind undoes this once by clearing the target's fields
 * and both listeners.
 */
package com.telrenix.talent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgAddView;
  private View llytTab5View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error instead of returning null when the id is absent or the view
    // has another type; the quoted text names the field in that error.
    target.mTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mTabRadioGroup'", RadioGroup.class);
    target.bottom_tab1 = Utils.findRequiredViewAsType(source, R.id.bottom_tab1, "field 'bottom_tab1'", RadioButton.class);
    target.bottom_tab2 = Utils.findRequiredViewAsType(source, R.id.bottom_tab2, "field 'bottom_tab2'", RadioButton.class);
    target.bottom_tab3 = Utils.findRequiredViewAsType(source, R.id.bottom_tab3, "field 'bottom_tab3'", RadioButton.class);
    target.bottom_tab4 = Utils.findRequiredViewAsType(source, R.id.bottom_tab4, "field 'bottom_tab4'", RadioButton.class);
    target.bottom_tab5 = Utils.findRequiredViewAsType(source, R.id.bottom_tab5, "field 'bottom_tab5'", RadioButton.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClickView'");

    imgAddView = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_tab5, "method 'onClickView'");

    llytTab5View = view;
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
    MainActivity target = this.target;
    // Nulling target first makes any second unbind throw at once instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabRadioGroup = null;
    target.bottom_tab1 = null;
    target.bottom_tab2 = null;
    target.bottom_tab3 = null;
    target.bottom_tab4 = null;
    target.bottom_tab5 = null;
    target.img_ad = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that point at the activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    llytTab5View.setOnClickListener(null);
    llytTab5View = null;
  }
}
