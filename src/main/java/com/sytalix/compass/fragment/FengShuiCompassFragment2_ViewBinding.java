/*
 * Connects a FengShuiCompassFragment2 to the views in its inflated layout. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the fragment. It also
 * routes clicks on the background container and on the three buttons to the fragment's
 * onBindClick. unbind reverses all of this by nulling the fragment's view fields and detaching the
 * four click listeners. It can run only once per binding, because a second call throws.
 */
package com.sytalix.compass.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

public class FengShuiCompassFragment2_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private FengShuiCompassFragment2 target;

  /**
   * The clickable views are also kept here, apart from the fragment's typed fields, so unbind can
   * still detach their listeners after it has nulled those fields.
   */
  private View lienarChangeBgView;
  private View btnStopView;
  private View btnStarView;
  private View btnOkzsView;

  /**
   * source is the root searched for every id. Each lookup throws if its id is absent or the view
   * has a different type, so the layout must hold every view named below.
   */
  public FengShuiCompassFragment2_ViewBinding(final FengShuiCompassFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the click method, and it ends up in the exception
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.lienar_change_bg, "field 'lienarChangeBg' and method 'onBindClick'");
    target.lienarChangeBg = Utils.castView(view, R.id.lienar_change_bg, "field 'lienarChangeBg'", LinearLayout.class);
    lienarChangeBgView = view;
    // The debouncing listener ignores a tap that comes before the previous debounced click has
    // finished, so a quick double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.compassImageView =
        Utils.findRequiredViewAsType(source, R.id.compass_imageView, "field 'compassImageView'",
            ImageView.class);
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
    // All four clickable views share the single handler onBindClick, which has to tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'btnStop' and method 'onBindClick'");
    target.btnStop = Utils.castView(view, R.id.btn_stop, "field 'btnStop'", Button.class);
    btnStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_star, "field 'btnStar' and method 'onBindClick'");
    target.btnStar = Utils.castView(view, R.id.btn_star, "field 'btnStar'", Button.class);
    btnStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_okzs, "field 'btnOkzs' and method 'onBindClick'");
    target.btnOkzs = Utils.castView(view, R.id.btn_okzs, "field 'btnOkzs'", Button.class);
    btnOkzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FengShuiCompassFragment2 target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call sees the binding as already done.
    this.target = null;

    target.tvTitle = null;
    target.lienarChangeBg = null;
    target.compassImageView = null;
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
    target.btnStop = null;
    target.btnStar = null;
    target.btnOkzs = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so these
    // views no longer keep it reachable.
    lienarChangeBgView.setOnClickListener(null);
    lienarChangeBgView = null;
    btnStopView.setOnClickListener(null);
    btnStopView = null;
    btnStarView.setOnClickListener(null);
    btnStarView = null;
    btnOkzsView.setOnClickListener(null);
    btnOkzsView = null;
  }
}
