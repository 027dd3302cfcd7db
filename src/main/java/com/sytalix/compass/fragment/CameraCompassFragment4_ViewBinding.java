/*
 * Connects a CameraCompassFragment4 to the views of an inflated layout and later disconnects it.
 * The constructor looks up each view by id under the source view and stores it in the fragment's
 * matching field. For thirteen of those views it also installs a click listener that forwards to
 * the fragment's single onBindClick method, and keeps the view in this object's own fields. unbind
 * reverses both steps, nulling the fragment's view fields and removing the listeners; it may run
 * only once, after the constructor.
 */
package com.sytalix.compass.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

public class CameraCompassFragment4_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CameraCompassFragment4 target;

  /**
   * Views that received click listeners, kept so unbind can detach each listener; btnXcView is the
   * only one with no matching field on the fragment.
   */
  private View cameraPreviewLayoutView;

  private View lienarChangeBgView;

  private View btnLxView;

  private View btnCameraView;

  private View btnSyView;

  private View btnFdView;

  private View btnSxView;

  private View btnOkView;

  private View tvSaveXcView;

  private View tvSaveCloseView;

  private View tvDcsyView;

  private View tvKthyView;

  private View btnXcView;

  /**
   * Each lookup uses ButterKnife Utils, which throws IllegalStateException when the id is missing
   * under source or the view is not of the requested class. A layout lacking any of these ids
   * therefore fails here rather than later with a null field. The quoted strings only name the
   * field or method in that error message.
   */
  public CameraCompassFragment4_ViewBinding(CameraCompassFragment4 target, View source) {
    this.target = target;

    // Reused for each click-bound lookup so one found view can be cast into the fragment field,
    // saved in this object's field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.camera_preview_layout, "field 'cameraPreviewLayout' and method 'onBindClick'");
    target.cameraPreviewLayout = Utils.castView(view, R.id.camera_preview_layout, "field 'cameraPreviewLayout'", FrameLayout.class);
    cameraPreviewLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
    // clicking after the previous one, so a fast double tap reaches onBindClick once. Every
    // listener here calls the same method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lienar_change_bg, "field 'lienarChangeBg' and method 'onBindClick'");
    target.lienarChangeBg = Utils.castView(view, R.id.lienar_change_bg, "field 'lienarChangeBg'", LinearLayout.class);
    lienarChangeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // Views without click handling are found and type-checked in one call and not remembered here,
    // since unbind only needs to null the fragment field.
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
    view = Utils.findRequiredView(source, R.id.btn_lx, "field 'btnLx' and method 'onBindClick'");
    target.btnLx = Utils.castView(view, R.id.btn_lx, "field 'btnLx'", Button.class);
    btnLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btnCamera' and method 'onBindClick'");
    target.btnCamera = Utils.castView(view, R.id.btn_camera, "field 'btnCamera'", Button.class);
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sy, "field 'btnSy' and method 'onBindClick'");
    target.btnSy = Utils.castView(view, R.id.btn_sy, "field 'btnSy'", Button.class);
    btnSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fd, "field 'btnFd' and method 'onBindClick'");
    target.btnFd = Utils.castView(view, R.id.btn_fd, "field 'btnFd'", Button.class);
    btnFdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sx, "field 'btnSx' and method 'onBindClick'");
    target.btnSx = Utils.castView(view, R.id.btn_sx, "field 'btnSx'", Button.class);
    btnSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onBindClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // Plain lookups are interleaved with click-bound ones; the order only decides which missing id
    // is reported first.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_xc, "field 'tvSaveXc' and method 'onBindClick'");
    target.tvSaveXc = Utils.castView(view, R.id.tv_save_xc, "field 'tvSaveXc'", TextView.class);
    tvSaveXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_close, "field 'tvSaveClose' and method 'onBindClick'");
    target.tvSaveClose = Utils.castView(view, R.id.tv_save_close, "field 'tvSaveClose'", TextView.class);
    tvSaveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.linear_image, "field 'linearImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dcsy, "field 'tvDcsy' and method 'onBindClick'");
    target.tvDcsy = Utils.castView(view, R.id.tv_dcsy, "field 'tvDcsy'", TextView.class);
    tvDcsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kthy, "field 'tvKthy' and method 'onBindClick'");
    target.tvKthy = Utils.castView(view, R.id.tv_kthy, "field 'tvKthy'", TextView.class);
    tvKthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.linearDialog = Utils.findRequiredViewAsType(source, R.id.linear_dialog, "field 'linearDialog'", LinearLayout.class);
    target.rlcamera = Utils.findRequiredViewAsType(source, R.id.rlcamera, "field 'rlcamera'", RelativeLayout.class);
    // btn_xc is looked up only for its click; the fragment has no field for it, so nothing is cast
    // or stored on the target.
    view = Utils.findRequiredView(source, R.id.btn_xc, "method 'onBindClick'");
    btnXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before anything else, so any later call finds
   * null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    CameraCompassFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be released while the fragment object
    // lives on; fragment code that reads these fields after unbind gets null.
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
    target.rlcamera = null;

    // Each listener captured the fragment, so clearing it removes the view's path back to the
    // fragment through onBindClick; the saved view reference is then dropped.
    cameraPreviewLayoutView.setOnClickListener(null);
    cameraPreviewLayoutView = null;
    lienarChangeBgView.setOnClickListener(null);
    lienarChangeBgView = null;
    btnLxView.setOnClickListener(null);
    btnLxView = null;
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnSyView.setOnClickListener(null);
    btnSyView = null;
    btnFdView.setOnClickListener(null);
    btnFdView = null;
    btnSxView.setOnClickListener(null);
    btnSxView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvSaveXcView.setOnClickListener(null);
    tvSaveXcView = null;
    tvSaveCloseView.setOnClickListener(null);
    tvSaveCloseView = null;
    tvDcsyView.setOnClickListener(null);
    tvDcsyView = null;
    tvKthyView.setOnClickListener(null);
    tvKthyView = null;
    // btnXcView has no fragment field, so clearing its listener is the only cleanup it gets.
    btnXcView.setOnClickListener(null);
    btnXcView = null;
  }
}
