/*
 * The constructor sets the fragment's webView field from the given root view, throwing if the id
 * is missing or not a WebView; unbind clears the field and may run only once.
 */
package com.telrenix.talent.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

/**
 * Binds the web view of RealTimeInfoFragment.
 */
public class RealTimeInfoFragment_ViewBinding implements Unbinder {
  private RealTimeInfoFragment target;

  @UiThread
  public RealTimeInfoFragment_ViewBinding(RealTimeInfoFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeInfoFragment target = this.target;
    // A null target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
