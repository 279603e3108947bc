/*
 * Wires BrowserVideoActivity's views. The constructor looks up the required WebView and back image
 * in the root view (the window's decor view by default). It stores the WebView into the activity's
 * field and sends back-image clicks to onClickView through a debouncing listener. unbind reverses
 * both steps.
 */
package com.telrenix.talent.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class BrowserVideoActivity_ViewBinding implements Unbinder {
  private BrowserVideoActivity target;

  private View view7f0a0199;

  @UiThread
  public BrowserVideoActivity_ViewBinding(BrowserVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserVideoActivity_ViewBinding(final BrowserVideoActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    view7f0a0199 = view;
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
    BrowserVideoActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listener drops its reference to the activity.
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}
