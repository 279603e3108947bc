/*
 * Wires the language screen's two switches and back button to SettingMultiliguanFragment. The
 * constructor looks up each view, assigns the switch fields and keeps a reference to every clicked
 * view. It then sets a debouncing click listener on each view that forwards to onClickView. unbind
 * clears the fields and removes those listeners.
 */
package com.telrenix.talent.ui.fragment;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class SettingMultiliguanFragment_ViewBinding implements Unbinder {
  private SettingMultiliguanFragment target;

  /**
   * Each view field is kept only so that unbind() can remove that view's click listener.
   */
  private View view2131362778;

  private View view2131362777;

  private View view2131362201;

  @UiThread
  public SettingMultiliguanFragment_ViewBinding(final SettingMultiliguanFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks that the view is a
    // Switch.
    view = Utils.findRequiredView(source, R.id.switch_ch, "field 'switch_ch' and method 'onClickView'");
    target.switch_ch = Utils.castView(view, R.id.switch_ch, "field 'switch_ch'", Switch.class);
    view2131362778 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_en, "field 'switch_en' and method 'onClickView'");
    target.switch_en = Utils.castView(view, R.id.switch_en, "field 'switch_en'", Switch.class);
    view2131362777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back button is not stored on the fragment; only its clicks are routed to onClickView.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    view2131362201 = view;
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
    SettingMultiliguanFragment target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_ch = null;
    target.switch_en = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // click callbacks.
    view2131362778.setOnClickListener(null);
    view2131362778 = null;
    view2131362777.setOnClickListener(null);
    view2131362777 = null;
    view2131362201.setOnClickListener(null);
    view2131362201 = null;
  }
}
