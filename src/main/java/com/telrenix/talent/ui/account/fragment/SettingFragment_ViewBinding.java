/*
 * Binds the settings fragment's views with ButterKnife: the constructor looks up seven TextViews
 * into fields of the target and attaches a debouncing click listener to each of eleven other
 * views. Every one of those eleven listeners forwards to the target's onClickView. The binding
 * keeps its own references to the clicked views so that unbind can detach their listeners later.
 * It must be built once the fragment's view hierarchy exists, because every lookup is required.
 * unbind may run only once, after which the target's fields and the stored views are null.
 */
package com.telrenix.talent.ui.account.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, and also uses it to detect a second call.
   */
  private SettingFragment target;

  /**
   * Views that carry click listeners, kept so unbind can remove each listener and drop the
   * reference.
   */
  private View logoutView;
  private View imgBackView;
  private View rlytLocationView;
  private View rlytCameraView;
  private View rlytAudioView;
  private View rlytPhotoView;
  private View rlytPwdView;
  private View rlytChangeMobileView;
  private View rlytChangeEmilView;
  private View rlytWXView;
  private View rlytDestoryView;

  /**
   * Must run on the UI thread. Each findRequiredView call throws when its id is absent from
   * source, using the description string to name the field or method, so a layout missing any of
   * these ids stops binding here.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before that view is stored in its own field.
    View view;
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", TextView.class);
    target.txtAudio = Utils.findRequiredViewAsType(source, R.id.txtAudio, "field 'txtAudio'", TextView.class);
    target.txtPhoto = Utils.findRequiredViewAsType(source, R.id.txtPhoto, "field 'txtPhoto'", TextView.class);
    target.txtWx = Utils.findRequiredViewAsType(source, R.id.txtWx, "field 'txtWx'", TextView.class);
    target.txtChangeMobile = Utils.findRequiredViewAsType(source, R.id.txtChangeMobile, "field 'txtChangeMobile'", TextView.class);
    target.txtChangeEmil = Utils.findRequiredViewAsType(source, R.id.txtChangeEmil, "field 'txtChangeEmil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtLogout, "method 'onClickView'");
    logoutView = view;
    // DebouncingOnClickListener ignores a click that lands before the previous click's re-enable
    // has run on the main thread. All eleven views share onClickView as their handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClickView has to tell the eleven sources apart by
        // that view.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytLocation, "method 'onClickView'");
    rlytLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytCamera, "method 'onClickView'");
    rlytCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytAudio, "method 'onClickView'");
    rlytAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytPhoto, "method 'onClickView'");
    rlytPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytPwd, "method 'onClickView'");
    rlytPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytChangeMobile, "method 'onClickView'");
    rlytChangeMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytChangeEmil, "method 'onClickView'");
    rlytChangeEmilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytWX, "method 'onClickView'");
    rlytWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlytDestory, "method 'onClickView'");
    rlytDestoryView = view;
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
    // Copied to a local so the fragment's fields can still be cleared through it after this.target
    // is set to null.
    SettingFragment target = this.target;
    // Stops a second unbind, which would otherwise reach the view fields below after they are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are cleared here; the views themselves remain in the
    // hierarchy.
    target.txtLocation = null;
    target.txtCamera = null;
    target.txtAudio = null;
    target.txtPhoto = null;
    target.txtWx = null;
    target.txtChangeMobile = null;
    target.txtChangeEmil = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the unbound fragment.
    logoutView.setOnClickListener(null);
    logoutView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlytLocationView.setOnClickListener(null);
    rlytLocationView = null;
    rlytCameraView.setOnClickListener(null);
    rlytCameraView = null;
    rlytAudioView.setOnClickListener(null);
    rlytAudioView = null;
    rlytPhotoView.setOnClickListener(null);
    rlytPhotoView = null;
    rlytPwdView.setOnClickListener(null);
    rlytPwdView = null;
    rlytChangeMobileView.setOnClickListener(null);
    rlytChangeMobileView = null;
    rlytChangeEmilView.setOnClickListener(null);
    rlytChangeEmilView = null;
    rlytWXView.setOnClickListener(null);
    rlytWXView = null;
    rlytDestoryView.setOnClickListener(null);
    rlytDestoryView = null;
  }
}
