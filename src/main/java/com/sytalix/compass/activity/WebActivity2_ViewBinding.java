/*
 * Connects WebActivity2's WebView, back arrow and title-bar views to its fields. Only the back
 * arrow gets a debouncing click listener, which calls onBindClick. The other views are only looked
 * up and cast, and unbind nulls all seven fields and removes the single listener.
 */
package com.sytalix.compass.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

public class WebActivity2_ViewBinding implements Unbinder {
    private WebActivity2 target;

    /**
     * The back arrow is kept so that unbind can clear its click listener.
     */
    private View view7f080048;

    public WebActivity2_ViewBinding(WebActivity2 target) {
        // Uses the decor view as the search root when no explicit view is given.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity2_ViewBinding(final WebActivity2 target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // Fetched as a plain View first so the click listener can be attached before the view is
        // cast to ImageView.
        view = Utils.findRequiredView(source, R.id.back_arrow, "field 'backArrow' and method 'onBindClick'");
        target.backArrow = Utils.castView(view, R.id.back_arrow, "field 'backArrow'", ImageView.class);
        view7f080048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // The title-bar views are required; a layout missing any of these ids makes the lookup
        // fail during binding.
        target.innerTitle = Utils.findRequiredViewAsType(source, R.id.inner_title, "field 'innerTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WebActivity2 target = this.target;
        // Binding can be released only once; target is nulled before the fields so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.backArrow = null;
        target.innerTitle = null;
        target.title = null;
        target.tvFunction = null;
        target.image = null;
        target.rlTitle = null;

        view7f080048.setOnClickListener(null);
        view7f080048 = null;
    }
}
