/*
 * Butterknife binding for FeedbackFragment. The constructor looks up the picture list, type label,
 * feedback and phone boxes and the counter by id and stores them in the fragment's fields. It also
 * wires the select-type, back and submit views to onClickView. Each clickable view is kept in a
 * field so that unbind can detach its listener. unbind may run only once; it clears every bound
 * field and all three listeners.
 */
package com.telrenix.talent.ui.account.fragment;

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

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View view7f0a04b3;

  private View view7f0a0199;

  private View view7f0a04bb;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view's type
    // differs, so the layout and these fields must change together.
    target.content_rv_pic = Utils.findRequiredViewAsType(source, R.id.content_rv_pic, "field 'content_rv_pic'", RecyclerView.class);
    target.txtFeedback = Utils.findRequiredViewAsType(source, R.id.txtFeedback, "field 'txtFeedback'", TextView.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'edtFeedback'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.txt_num = Utils.findRequiredViewAsType(source, R.id.txtnum, "field 'txt_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtSelectType, "method 'onClickView'");
    view7f0a04b3 = view;
    // The debouncing listener collapses rapid repeated taps, so one quick double tap on submit
    // calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubmit, "method 'onClickView'");
    view7f0a04bb = view;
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
    FeedbackFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rv_pic = null;
    target.txtFeedback = null;
    target.edtFeedback = null;
    target.edtPhone = null;
    target.txt_num = null;

    // Removing the listeners drops the views' reference to the fragment through the anonymous
    // listeners.
    view7f0a04b3.setOnClickListener(null);
    view7f0a04b3 = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
    view7f0a04bb.setOnClickListener(null);
    view7f0a04bb = null;
  }
}
