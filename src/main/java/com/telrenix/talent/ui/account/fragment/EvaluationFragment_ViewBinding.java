/*
 * Butterknife binding for EvaluationFragment. The constructor finds the rating bar, text box and
 * counter by id, assigns them to the fragment's fields, and routes clicks on the submit and back
 * views to onClickView. unbind must run only once; it clears those fields and both click
 * listeners.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  private View view7f0a0082;

  private View view7f0a0199;

  @UiThread
  public EvaluationFragment_ViewBinding(final EvaluationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and these fields must stay in step.
    target.rb_normal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rb_normal'", RatingBar.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickView'");
    view7f0a0082 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not start two
    // submissions.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_normal = null;
    target.edtContent = null;
    target.txt_num = null;

    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}
