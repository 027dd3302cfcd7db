/*
 * Binds OrderActivity's two views. linearBack gets a debounced listener that forwards clicks to
 * onBindClick, and rcyOrder is looked up without one. The clickable view is kept in a field so
 * that unbind, allowed only once, can remove its listener after nulling the activity's fields.
 */
package com.sytalix.compass.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    private View view7f080103;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // Searches from the window's decor view, so both ids must exist anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onBindClick'");
        target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
        view7f080103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // Throws if rcy_order is missing or is not a RecyclerView.
        target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws.
        this.target = null;

        target.linearBack = null;
        target.rcyOrder = null;

        view7f080103.setOnClickListener(null);
        view7f080103 = null;
    }
}
