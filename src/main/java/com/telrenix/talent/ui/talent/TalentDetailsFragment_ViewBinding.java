/*
 * Binding for TalentDetailsFragment: the constructor looks up thirty views in the fragment's root
 * and writes them into its fields, then attaches a debouncing click listener to eight views, each
 * calling onClickView with the clicked view. Four of the clickable views are also fragment fields;
 * the other four are kept only here. unbind clears the thirty fields, then the eight listeners,
 * and may run only once. There is no one-argument constructor, so the fragment must pass its own
 * root view.
 */
package com.telrenix.talent.ui.talent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.talent.R;

/**
 * Binds the detail views of TalentDetailsFragment and sends clicks on its eight targets to onClickView.
 */
public class TalentDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private TalentDetailsFragment target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener, whether
   * or not the fragment has a field of its own for it.
   */
  private View btnOperateView;

  private View imgTopView;

  private View txtZkView;

  private View imgFavoriteView;

  private View llytTopView;

  private View btnHandleView;

  private View imgBackView;

  private View btnKfView;

  @UiThread
  public TalentDetailsFragment_ViewBinding(final TalentDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
    // For a view that is both a field and a click target, it is found once, then cast to its
    // declared type; the lookup message names both uses so a missing id reports either.
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btn_operate' and method 'onClickView'");
    target.btn_operate = Utils.castView(view, R.id.btn_operate, "field 'btn_operate'", Button.class);
    btnOperateView = view;
    // All eight listeners call the same onClickView, so the clicked view passed in is the only
    // thing telling that method which target fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Plain fields like this are found and cast in one step and get no listener.
    target.llytContentAll = Utils.findRequiredViewAsType(source, R.id.llytContentAll, "field 'llytContentAll'", LinearLayout.class);
    target.llytShenBanContent = Utils.findRequiredViewAsType(source, R.id.llytShenBanContent, "field 'llytShenBanContent'", LinearLayout.class);
    target.rlyt_loading_data = Utils.findRequiredViewAsType(source, R.id.rlyt_loading_data, "field 'rlyt_loading_data'", RelativeLayout.class);
    target.rlyt_nodata = Utils.findRequiredViewAsType(source, R.id.rlyt_nodata, "field 'rlyt_nodata'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // imgTop is both a field and a click target, handled the same way as btn_operate.
    view = Utils.findRequiredView(source, R.id.imgTop, "field 'imgTop' and method 'onClickView'");
    target.imgTop = Utils.castView(view, R.id.imgTop, "field 'imgTop'", ImageView.class);
    imgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rlyt_notword = Utils.findRequiredViewAsType(source, R.id.rlyt_notword, "field 'rlyt_notword'", RelativeLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.txt_pormpt_title = Utils.findRequiredViewAsType(source, R.id.txt_pormpt_title, "field 'txt_pormpt_title'", TextView.class);
    // txt_zk follows the same field-plus-listener pattern.
    view = Utils.findRequiredView(source, R.id.txt_zk, "field 'txt_zk' and method 'onClickView'");
    target.txt_zk = Utils.castView(view, R.id.txt_zk, "field 'txt_zk'", TextView.class);
    txtZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.lblJg = Utils.findRequiredViewAsType(source, R.id.lblJg, "field 'lblJg'", TextView.class);
    target.llytJg1 = Utils.findRequiredViewAsType(source, R.id.llytJg1, "field 'llytJg1'", LinearLayout.class);
    target.llytJg2 = Utils.findRequiredViewAsType(source, R.id.llytJg2, "field 'llytJg2'", LinearLayout.class);
    target.llytTag = Utils.findRequiredViewAsType(source, R.id.llytTag, "field 'llytTag'", LinearLayout.class);
    target.lblSf = Utils.findRequiredViewAsType(source, R.id.lblSf, "field 'lblSf'", TextView.class);
    // lineSf is bound as a plain View, so any view type with this id passes the cast.
    target.lineSf = Utils.findRequiredViewAsType(source, R.id.lineSf, "field 'lineSf'", View.class);
    target.llytSfContent = Utils.findRequiredViewAsType(source, R.id.llytSfContent, "field 'llytSfContent'", LinearLayout.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", TextView.class);
    target.lineAddress = Utils.findRequiredViewAsType(source, R.id.lineAddress, "field 'lineAddress'", View.class);
    target.llytAddress = Utils.findRequiredViewAsType(source, R.id.llytAddress, "field 'llytAddress'", LinearLayout.class);
    target.lineShenBanContent = Utils.findRequiredViewAsType(source, R.id.lineShenBanContent, "field 'lineShenBanContent'", View.class);
    target.lblShenBanContent = Utils.findRequiredViewAsType(source, R.id.lblShenBanContent, "field 'lblShenBanContent'", TextView.class);
    // imgFavorite is the fourth view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.imgFavorite, "field 'imgFavorite' and method 'onClickView'");
    target.imgFavorite = Utils.castView(view, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    imgFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtFinishLegalDay = Utils.findRequiredViewAsType(source, R.id.txtFinishLegalDay, "field 'txtFinishLegalDay'", TextView.class);
    target.txtFinishPromiseDay = Utils.findRequiredViewAsType(source, R.id.txtFinishPromiseDay, "field 'txtFinishPromiseDay'", TextView.class);
    target.txtCertificateName = Utils.findRequiredViewAsType(source, R.id.txtCertificateName, "field 'txtCertificateName'", TextView.class);
    target.txtCertificateImgs = Utils.findRequiredViewAsType(source, R.id.txtCertificateImgs, "field 'txtCertificateImgs'", TextView.class);
    // From here on llytTop, btnHandle, imgBack and btnKf are click targets only: the fragment gets
    // no field for them, and the view is kept here solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.llytTop, "method 'onClickView'");
    llytTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHandle, "method 'onClickView'");
    btnHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.btnKf, "method 'onClickView'");
    btnKfView = view;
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
    TalentDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as released from this point
    // on.
    this.target = null;

    // Nulling each field drops the fragment's references to views of a destroyed hierarchy, since
    // the fragment object can outlive its views.
    target.img_no_data = null;
    target.btn_operate = null;
    target.llytContentAll = null;
    target.llytShenBanContent = null;
    target.rlyt_loading_data = null;
    target.rlyt_nodata = null;
    target.scrollView = null;
    target.imgTop = null;
    target.rlyt_notword = null;
    target.description = null;
    target.txt_pormpt_title = null;
    target.txt_zk = null;
    target.lblJg = null;
    target.llytJg1 = null;
    target.llytJg2 = null;
    target.llytTag = null;
    target.lblSf = null;
    target.lineSf = null;
    target.llytSfContent = null;
    target.lblAddress = null;
    target.lineAddress = null;
    target.llytAddress = null;
    target.lineShenBanContent = null;
    target.lblShenBanContent = null;
    target.imgFavorite = null;
    target.txtName = null;
    target.txtFinishLegalDay = null;
    target.txtFinishPromiseDay = null;
    target.txtCertificateName = null;
    target.txtCertificateImgs = null;

    // Each listener captures the fragment through target, so removing it cuts the view's reference
    // back to the fragment; the stored view is then released too.
    btnOperateView.setOnClickListener(null);
    btnOperateView = null;
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    txtZkView.setOnClickListener(null);
    txtZkView = null;
    imgFavoriteView.setOnClickListener(null);
    imgFavoriteView = null;
    llytTopView.setOnClickListener(null);
    llytTopView = null;
    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnKfView.setOnClickListener(null);
    btnKfView = null;
  }
}
