/*
 * Connects AddressMapActivity's view fields to the layout and routes clicks to its onClickView,
 * with unbind undoing both. mapview, txtAddress and txtName are bound as fields only, txt1 to txt3
 * as fields with click listeners, and imgBack as a click listener without a field, which is why
 * its lookup message mentions only the method.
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

public class AddressMapActivity_ViewBinding implements Unbinder {
  private AddressMapActivity target;

  private View txt1ClickView;

  private View txt2ClickView;

  private View txt3ClickView;

  private View imgBackClickView;

  @UiThread
  public AddressMapActivity_ViewBinding(AddressMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMapActivity_ViewBinding(final AddressMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, failing if the id is absent or the view has
    // another type; AddressMapActivity calls mapview.getMap() in init and uses mapview in its
    // lifecycle callbacks, so this field must be set before those run.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt1, "field 'txt1' and method 'onClickView'");
    target.txt1 = Utils.castView(view, R.id.txt1, "field 'txt1'", TextView.class);
    txt1ClickView = view;
    // DebouncingOnClickListener drops taps that arrive right after an accepted one, so a fast
    // double tap on a tab runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt2, "field 'txt2' and method 'onClickView'");
    target.txt2 = Utils.castView(view, R.id.txt2, "field 'txt2'", TextView.class);
    txt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt3, "field 'txt3' and method 'onClickView'");
    target.txt3 = Utils.castView(view, R.id.txt3, "field 'txt3'", TextView.class);
    txt3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackClickView = view;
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
    AddressMapActivity target = this.target;
    // Clearing target before the views means a repeat call hits the exception instead of
    // dereferencing the listeners nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.txtAddress = null;
    target.txtName = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;

    txt1ClickView.setOnClickListener(null);
    txt1ClickView = null;
    txt2ClickView.setOnClickListener(null);
    txt2ClickView = null;
    txt3ClickView.setOnClickListener(null);
    txt3ClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
