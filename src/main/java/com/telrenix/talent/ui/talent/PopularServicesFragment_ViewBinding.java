/*
 * Binds PopularServicesFragment's RecyclerView and title by id, and sends debounced clicks on
 * left_back to target.onClickView. unbind may run once; it nulls both fields and removes the
 * listener so the view no longer reaches the fragment.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class PopularServicesFragment_ViewBinding implements Unbinder {
  private PopularServicesFragment target;

  private View viewLeftBack;

  @UiThread
  public PopularServicesFragment_ViewBinding(final PopularServicesFragment target, View source) {
    this.target = target;

    View view;
    // Construction fails with an exception naming recyclerView if content_rv is missing from
    // source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClickView'");
    viewLeftBack = view;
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
    PopularServicesFragment target = this.target;
    // Nulling target first makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txt_title = null;

    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
