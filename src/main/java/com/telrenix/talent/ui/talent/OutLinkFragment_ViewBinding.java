/*
 * Binds OutLinkFragment's five header and container views by id. Clicks on btnHandle and imgBack
 * go through debouncing listeners to target.onClickView. unbind may run once; it nulls those
 * fields and removes both listeners.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

/**
 * APP外链跳转
 */
public class OutLinkFragment_ViewBinding implements Unbinder {
  private OutLinkFragment target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View viewBtnHandle;

  private View viewImgBack;

  @UiThread
  public OutLinkFragment_ViewBinding(final OutLinkFragment target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtAppName = Utils.findRequiredViewAsType(source, R.id.txtAppName, "field 'txtAppName'", TextView.class);
    target.txtAppDes = Utils.findRequiredViewAsType(source, R.id.txtAppDes, "field 'txtAppDes'", TextView.class);
    target.imgDes = Utils.findRequiredViewAsType(source, R.id.imgDes, "field 'imgDes'", ImageView.class);
    target.llytContent = Utils.findRequiredViewAsType(source, R.id.llytContent, "field 'llytContent'", LinearLayout.class);
    // Looked up once against source; the row buttons the fragment inflates into llytContent with
    // the same id get their listeners from the fragment instead.
    view = Utils.findRequiredView(source, R.id.btnHandle, "method 'onClickView'");
    viewBtnHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    viewImgBack = view;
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
    OutLinkFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtAppName = null;
    target.txtAppDes = null;
    target.imgDes = null;
    target.llytContent = null;

    viewBtnHandle.setOnClickListener(null);
    viewBtnHandle = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
