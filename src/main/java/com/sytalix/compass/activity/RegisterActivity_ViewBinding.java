/*
 * Connects RegisterActivity to its layout. Eight views are found by id under the source view and
 * assigned to the activity's fields. Four of them get a debounced listener that calls onBindClick,
 * and those four are kept in private fields so unbind can detach the listeners. unbind nulls the
 * fields and throws IllegalStateException if called a second time.
 */
package com.sytalix.compass.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null value is how a repeated unbind is detected.
     */
    private RegisterActivity target;

    /**
     * One field per clickable view, used only to clear its listener in unbind.
     */
    private View view7f08005c;
    private View view7f0801d8;
    private View view7f0801e0;
    private View view7f0800ff;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Looks ids up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCodes = Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onBindClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view7f08005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onBindClick'");
        target.tvRegisterLogin = Utils.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
        view7f0801d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // tvYhxy is looked up without a listener, matching its absence from onBindClick's @OnClick
        // list.
        target.tvYhxy = Utils.findRequiredViewAsType(source, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tvYszc' and method 'onBindClick'");
        target.tvYszc = Utils.castView(view, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
        view7f0801e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // castView throws if the view at lienar_loginpage is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.lienar_loginpage, "field 'lienarLoginpage' and method 'onBindClick'");
        target.lienarLoginpage = Utils.castView(view, R.id.lienar_loginpage, "field 'lienarLoginpage'", LinearLayout.class);
        view7f0800ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the activity is still reachable after this.target is
        // cleared.
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.etCodes = null;
        target.btnLogin = null;
        target.tvRegisterLogin = null;
        target.tvYhxy = null;
        target.tvYszc = null;
        target.lienarLoginpage = null;
        target.checkbox = null;

        // Listeners are removed through the binder's own saved references, since the activity's
        // fields were already nulled above.
        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f0801d8.setOnClickListener(null);
        view7f0801d8 = null;
        view7f0801e0.setOnClickListener(null);
        view7f0801e0 = null;
        view7f0800ff.setOnClickListener(null);
        view7f0800ff = null;
    }
}
