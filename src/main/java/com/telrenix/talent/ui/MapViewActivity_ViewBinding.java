/*
 * The constructor fills the activity's map and text fields from a root view, throwing if a
 * required id is missing or of the wrong type, and hooks imgDh to onClickView; unbind reverses
 * both and may run only once.
 */
package com.telrenix.talent.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binds the map and the place texts of MapViewActivity and sends clicks on imgDh to onClickView.
 */
public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  private View imgDhView;

  @UiThread
  public MapViewActivity_ViewBinding(MapViewActivity target) {
    // This form searches the whole window's decor view, so it works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDh, "method 'onClickView'");
    imgDhView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClickView with the
    // clicked view.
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
    MapViewActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.txtName = null;
    target.txtAddress = null;

    // The listener captures the activity, so removing it drops the view's reference back to it.
    imgDhView.setOnClickListener(null);
    imgDhView = null;
  }
}
