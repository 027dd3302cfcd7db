/*
 * The constructor looks up thirteen views in source and stores them on the fragment, and for the
 * avatar and the eight rows also keeps its own reference and installs a click listener calling
 * onBindClick. unbind clears the fragment's fields, then uses those kept references to remove each
 * listener, because the fragment's fields are already null by then.
 */
package com.sytalix.compass.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

/**
 * Binds MyFragment's profile views and sends clicks from the avatar and the eight rows to
 * onBindClick. unbind() undoes both and may run only once.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MyFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach each clickable view after
   * nulling those fields.
   */
  private View ivIconView;
  private View linearDdzxView;
  private View linearVipView;
  private View linearKfdhView;
  private View linearShareView;
  private View linearYszcView;
  private View linearYyxyView;
  private View linearZxzhView;
  private View linearFinshView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here with a message
   * naming the field, so the layout must hold all thirteen ids.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The four text and date views only get fields; they take no clicks.
    target.tvMyTextxf = Utils.findRequiredViewAsType(source, R.id.tv_my_textxf, "field 'tvMyTextxf'", TextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.linearVipDate = Utils.findRequiredViewAsType(source, R.id.linear_vip_date, "field 'linearVipDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Found as a plain View first so the same object can be stored, cast and given a listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onBindClick'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted after this one
    // runs, so a quick double tap calls onBindClick once; each anonymous listener holds the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // The eight rows repeat the avatar's pattern and all route to the one onBindClick, which tells
    // them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.linear_ddzx, "field 'linearDdzx' and method 'onBindClick'");
    target.linearDdzx = Utils.castView(view, R.id.linear_ddzx, "field 'linearDdzx'", LinearLayout.class);
    linearDdzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_vip, "field 'linearVip' and method 'onBindClick'");
    target.linearVip = Utils.castView(view, R.id.linear_vip, "field 'linearVip'", LinearLayout.class);
    linearVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_kfdh, "field 'linearKfdh' and method 'onBindClick'");
    target.linearKfdh = Utils.castView(view, R.id.linear_kfdh, "field 'linearKfdh'", LinearLayout.class);
    linearKfdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_share, "field 'linearShare' and method 'onBindClick'");
    target.linearShare = Utils.castView(view, R.id.linear_share, "field 'linearShare'", LinearLayout.class);
    linearShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_yszc, "field 'linearYszc' and method 'onBindClick'");
    target.linearYszc = Utils.castView(view, R.id.linear_yszc, "field 'linearYszc'", LinearLayout.class);
    linearYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_yyxy, "field 'linearYyxy' and method 'onBindClick'");
    target.linearYyxy = Utils.castView(view, R.id.linear_yyxy, "field 'linearYyxy'", LinearLayout.class);
    linearYyxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zxzh, "field 'linearZxzh' and method 'onBindClick'");
    target.linearZxzh = Utils.castView(view, R.id.linear_zxzh, "field 'linearZxzh'", LinearLayout.class);
    linearZxzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_finsh, "field 'linearFinsh' and method 'onBindClick'");
    target.linearFinsh = Utils.castView(view, R.id.linear_finsh, "field 'linearFinsh'", LinearLayout.class);
    linearFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the check so the fields can be cleared through it after this.target
    // is nulled.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.tvMyTextxf = null;
    target.tvNick = null;
    target.linearVipDate = null;
    target.tvDate = null;
    target.ivIcon = null;
    target.linearDdzx = null;
    target.linearVip = null;
    target.linearKfdh = null;
    target.linearShare = null;
    target.linearYszc = null;
    target.linearYyxy = null;
    target.linearZxzh = null;
    target.linearFinsh = null;

    // Removing the listeners drops their hold on the fragment, so the views no longer keep it
    // alive.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    linearDdzxView.setOnClickListener(null);
    linearDdzxView = null;
    linearVipView.setOnClickListener(null);
    linearVipView = null;
    linearKfdhView.setOnClickListener(null);
    linearKfdhView = null;
    linearShareView.setOnClickListener(null);
    linearShareView = null;
    linearYszcView.setOnClickListener(null);
    linearYszcView = null;
    linearYyxyView.setOnClickListener(null);
    linearYyxyView = null;
    linearZxzhView.setOnClickListener(null);
    linearZxzhView = null;
    linearFinshView.setOnClickListener(null);
    linearFinshView = null;
  }
}
