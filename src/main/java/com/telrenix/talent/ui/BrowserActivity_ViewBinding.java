/*
 * ButterKnife binding for BrowserActivity: it looks up the web view and the title, wires both
 * header buttons to onClickView, and unbind undoes all of it, once only.
 */
package com.telrenix.talent.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  private View imgRefreshView;

  private View imgBackView;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // An activity binds against its window's decor view, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the layout lacks the id or the view has a
    // different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgRefresh, "method 'onClickView'");
    imgRefreshView = view;
    // Debouncing drops a click that arrives right after another, so a quick double tap calls
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.txtTitle = null;

    // Removing the listeners releases the activity reference that each anonymous listener holds.
    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
