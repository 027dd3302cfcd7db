/*
 * Connects the views of a CameraCompassFragment3 layout to that fragment's fields and routes
 * clicks on twelve of them to the fragment's onBindClick. The constructor runs once against the
 * inflated root: it looks up every id as a required view and casts it to its field's type. The
 * twelve clickable views also get a debouncing listener and are remembered in a bound field.
 * unbind reverses this, clearing all 29 fragment fields and detaching the twelve listeners, and
 * may be called only once per binding.
 */
package com.sytalix.compass.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this instance can call unbind when the views
 * go away.
 */
public class CameraCompassFragment3_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the binding as already cleared.
   */
  private CameraCompassFragment3 target;

  /**
   * Each bound field keeps the clickable view apart from the fragment's field, so unbind can still
   * remove its listener after the fragment's fields are nulled.
   */
  private View boundCameraPreviewLayout;

  private View boundLienarChangeBg;

  private View boundBtnLx;

  private View boundBtnCamera;

  private View boundBtnSy;

  private View boundBtnFd;

  private View boundBtnSx;

  private View boundBtnOk;

  private View boundTvSaveXc;

  private View boundTvSaveClose;

  private View boundTvDcsy;

  private View boundTvKthy;

  @UiThread
  public CameraCompassFragment3_ViewBinding(final CameraCompassFragment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method from the
    // description when the id is absent from source, so a layout missing any of these ids fails
    // here rather than later.
    view = Utils.findRequiredView(source, R.id.camera_preview_layout, "field 'cameraPreviewLayout' and method 'onBindClick'");
    // castView throws IllegalStateException if the view is not a FrameLayout; the same view object
    // is then also kept in the bound field.
    target.cameraPreviewLayout = Utils.castView(view, R.id.camera_preview_layout, "field 'cameraPreviewLayout'", FrameLayout.class);
    boundCameraPreviewLayout = view;
    // DebouncingOnClickListener filters out repeat clicks in quick succession before calling
    // doClick, so a fast double tap does not reach onBindClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view shares this one handler, so onBindClick must tell the views apart
        // by the clicked view's id.
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lienar_change_bg, "field 'lienarChangeBg' and method 'onBindClick'");
    target.lienarChangeBg = Utils.castView(view, R.id.lienar_change_bg, "field 'lienarChangeBg'", LinearLayout.class);
    boundLienarChangeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step; they need no bound field
    // because nothing has to be detached later.
    target.compassImageView = Utils.findRequiredViewAsType(source, R.id.compass_imageView, "field 'compassImageView'", ImageView.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.lieanr1 = Utils.findRequiredViewAsType(source, R.id.lieanr1, "field 'lieanr1'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.lieanr2 = Utils.findRequiredViewAsType(source, R.id.lieanr2, "field 'lieanr2'", LinearLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.lieanr3 = Utils.findRequiredViewAsType(source, R.id.lieanr3, "field 'lieanr3'", LinearLayout.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.lieanr4 = Utils.findRequiredViewAsType(source, R.id.lieanr4, "field 'lieanr4'", LinearLayout.class);
    // btnLx through btnOk repeat the same pattern: required lookup, cast to Button, remember, then
    // attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.btn_lx, "field 'btnLx' and method 'onBindClick'");
    target.btnLx = Utils.castView(view, R.id.btn_lx, "field 'btnLx'", Button.class);
    boundBtnLx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btnCamera' and method 'onBindClick'");
    target.btnCamera = Utils.castView(view, R.id.btn_camera, "field 'btnCamera'", Button.class);
    boundBtnCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sy, "field 'btnSy' and method 'onBindClick'");
    target.btnSy = Utils.castView(view, R.id.btn_sy, "field 'btnSy'", Button.class);
    boundBtnSy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fd, "field 'btnFd' and method 'onBindClick'");
    target.btnFd = Utils.castView(view, R.id.btn_fd, "field 'btnFd'", Button.class);
    boundBtnFd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sx, "field 'btnSx' and method 'onBindClick'");
    target.btnSx = Utils.castView(view, R.id.btn_sx, "field 'btnSx'", Button.class);
    boundBtnSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onBindClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    boundBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // ivImage is display-only, so it is bound like compassImageView, with no listener.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // These four TextViews act as buttons; castView checks for TextView, so the layout may use any
    // TextView subclass here.
    view = Utils.findRequiredView(source, R.id.tv_save_xc, "field 'tvSaveXc' and method 'onBindClick'");
    target.tvSaveXc = Utils.castView(view, R.id.tv_save_xc, "field 'tvSaveXc'", TextView.class);
    boundTvSaveXc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_close, "field 'tvSaveClose' and method 'onBindClick'");
    target.tvSaveClose = Utils.castView(view, R.id.tv_save_close, "field 'tvSaveClose'", TextView.class);
    boundTvSaveClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.linear_image, "field 'linearImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dcsy, "field 'tvDcsy' and method 'onBindClick'");
    target.tvDcsy = Utils.castView(view, R.id.tv_dcsy, "field 'tvDcsy'", TextView.class);
    boundTvDcsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kthy, "field 'tvKthy' and method 'onBindClick'");
    target.tvKthy = Utils.castView(view, R.id.tv_kthy, "field 'tvKthy'", TextView.class);
    boundTvKthy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // Looked up last, so a missing linear_dialog throws only after all earlier listeners are
    // already attached.
    target.linearDialog = Utils.findRequiredViewAsType(source, R.id.linear_dialog, "field 'linearDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    CameraCompassFragment3 target = this.target;
    if (target == null) {
      // A second unbind call lands here, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds references to these views.
    target.cameraPreviewLayout = null;
    target.lienarChangeBg = null;
    target.compassImageView = null;
    target.relayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.lieanr1 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.lieanr2 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.lieanr3 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.lieanr4 = null;
    target.btnLx = null;
    target.btnCamera = null;
    target.btnSy = null;
    target.btnFd = null;
    target.btnSx = null;
    target.btnOk = null;
    target.ivImage = null;
    target.tvSaveXc = null;
    target.tvSaveClose = null;
    target.linearImage = null;
    target.tvDcsy = null;
    target.tvKthy = null;
    target.linearDialog = null;

    // Listeners are detached because each anonymous listener captures target; leaving them set
    // would keep the fragment reachable from the views.
    boundCameraPreviewLayout.setOnClickListener(null);
    boundCameraPreviewLayout = null;
    boundLienarChangeBg.setOnClickListener(null);
    boundLienarChangeBg = null;
    boundBtnLx.setOnClickListener(null);
    boundBtnLx = null;
    boundBtnCamera.setOnClickListener(null);
    boundBtnCamera = null;
    boundBtnSy.setOnClickListener(null);
    boundBtnSy = null;
    boundBtnFd.setOnClickListener(null);
    boundBtnFd = null;
    boundBtnSx.setOnClickListener(null);
    boundBtnSx = null;
    boundBtnOk.setOnClickListener(null);
    boundBtnOk = null;
    boundTvSaveXc.setOnClickListener(null);
    boundTvSaveXc = null;
    boundTvSaveClose.setOnClickListener(null);
    boundTvSaveClose = null;
    boundTvDcsy.setOnClickListener(null);
    boundTvDcsy = null;
    boundTvKthy.setOnClickListener(null);
    // After this, every bound field is null, so the binding holds no views.
    boundTvKthy = null;
  }
}
