/*
 * Connects CityAddressActivity's four view fields and its two click targets to views found by id,
 * either in the activity's decor view or in a given root. Clicks on img_send and imgBack both go
 * to onClickView, which branches on the view id. unbind detaches both listeners and clears the
 * fields. It may run only once, because a second call throws IllegalStateException.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;
import com.telrenix.talent.views.IndexBar;

public class CityAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a repeated unbind throw.
   */
  private CityAddressActivity target;

  /**
   * Both click views are kept so unbind can remove the listeners installed here.
   */
  private View imgSendView;
  private View imgBackView;

  @UiThread
  public CityAddressActivity_ViewBinding(CityAddressActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityAddressActivity_ViewBinding(final CityAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another class.
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.mSearchText, "field 'mSearchText'", EditText.class);
    target.txt_location_address = Utils.findRequiredViewAsType(source, R.id.txt_location_address, "field 'txt_location_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onClickView'");
    imgSendView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before forwarding
    // to doClick, so send() is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    // Routed to the same onClickView as img_send, where the imgBack case finishes the activity.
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
    CityAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview3 = null;
    target.indexBar = null;
    target.mSearchText = null;
    target.txt_location_address = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
