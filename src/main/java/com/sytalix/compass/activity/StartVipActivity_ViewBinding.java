/*
 * Connects StartVipActivity's views to its fields and its click handler. The constructor looks up
 * linear_back and btn_zf under the given root, stores them in the activity, and sends clicks on
 * both to onBindClick through debouncing listeners. unbind reverses all of this.
 */
package com.sytalix.compass.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

public class StartVipActivity_ViewBinding implements Unbinder {
    private StartVipActivity target;

    /**
     * These two views are kept so that unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View view7f080103;
    private View view7f080073;

    public StartVipActivity_ViewBinding(StartVipActivity target) {
        // Without an explicit root, the view lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public StartVipActivity_ViewBinding(final StartVipActivity target, View source) {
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
        view = Utils.findRequiredView(source, R.id.btn_zf, "field 'btnZf' and method 'onBindClick'");
        target.btnZf = Utils.castView(view, R.id.btn_zf, "field 'btnZf'", Button.class);
        view7f080073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StartVipActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearBack = null;
        target.btnZf = null;

        view7f080103.setOnClickListener(null);
        view7f080103 = null;
        view7f080073.setOnClickListener(null);
        view7f080073 = null;
    }
}
