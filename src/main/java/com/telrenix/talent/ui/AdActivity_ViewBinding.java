/*
 * Connects AdActivity's img_ad and txt_time fields to their views and sends clicks on both to
 * onClickView through debouncing listeners, with unbind reversing this. The one-argument
 * constructor binds against the activity window's decor view.
 */
package com.telrenix.talent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View imgAdClickView;

  private View txtTimeClickView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the view tree, so the layout must contain
    // both ids for the binding to succeed.
    view = Utils.findRequiredView(source, R.id.img_ad, "field 'img_ad' and method 'onClickView'");
    target.img_ad = Utils.castView(view, R.id.img_ad, "field 'img_ad'", ImageView.class);
    imgAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txt_time' and method 'onClickView'");
    target.txt_time = Utils.castView(view, R.id.txt_time, "field 'txt_time'", TextView.class);
    txtTimeClickView = view;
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
    AdActivity target = this.target;
    // A second unbind throws, because target is cleared here before the fields and listeners are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_ad = null;
    target.txt_time = null;

    imgAdClickView.setOnClickListener(null);
    imgAdClickView = null;
    txtTimeClickView.setOnClickListener(null);
    txtTimeClickView = null;
  }
}
