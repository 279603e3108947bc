/*
 * Connects NewsCommentsActivity's content_rv field to the RecyclerView with id content_rv under a
 * root view, which by default is the window's decor view, and clears that field again in unbind.
 */
package com.telrenix.talent.ui.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class NewsCommentsActivity_ViewBinding implements Unbinder {
  private NewsCommentsActivity target;

  @UiThread
  public NewsCommentsActivity_ViewBinding(NewsCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsCommentsActivity_ViewBinding(NewsCommentsActivity target, View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id or if that view is not a
    // RecyclerView.
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rv = null;
  }
}
