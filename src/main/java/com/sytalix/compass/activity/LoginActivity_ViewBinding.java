/*
 * Wires a LoginActivity to its layout. The constructor finds each required view by id under a
 * source view and stores it in the activity's fields. Each clickable view gets a
 * DebouncingOnClickListener that forwards the click to target.onBindClick. Those clickable views
 * are also kept in private fields so that unbind can later detach their listeners. unbind nulls
 * the activity's fields and listeners and works only once; a second call throws
 * IllegalStateException.
 */
package com.sytalix.compass.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.compass.R;

/**
 * Implements Unbinder, so whoever holds the binding can release every view and listener with a
 * single unbind call.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null state to detect a repeated
     * call.
     */
    private LoginActivity target;

    /**
     * Each of these nine fields keeps one clickable view so unbind can clear the listener set on
     * it; views without a click handler, such as etPhone, need no field here.
     */
    private View view7f08005c;
    private View view7f0801de;
    private View view7f0801d7;
    private View view7f0801cc;
    private View view7f0801e1;
    private View view7f0801e2;
    private View view7f0801df;
    private View view7f0801e0;
    private View view7f0801cb;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the activity's
     * whole content.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given source view. The required lookups throw when an id is absent, with
     * the quoted description in the message, so the layout must contain all fourteen ids.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast to the field type, saved for
        // unbind, then given a listener.
        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCodes = Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
        // The lookup and castView are separate steps, so the same View instance is both stored in
        // the activity field and kept in view7f08005c.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onBindClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view7f08005c = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after the first one, so a rapid double tap reaches onBindClick once;
        // every clickable view shares that one handler, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wjmm, "field 'tvWjmm' and method 'onBindClick'");
        target.tvWjmm = Utils.castView(view, R.id.tv_wjmm, "field 'tvWjmm'", TextView.class);
        view7f0801de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onBindClick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        view7f0801d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // tvDialogText gets no click handler, unlike tvDialogText1 and tvDialogText2.
        target.tvDialogText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_text, "field 'tvDialogText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_text2, "field 'tvDialogText2' and method 'onBindClick'");
        target.tvDialogText2 = Utils.castView(view, R.id.tv_dialog_text2, "field 'tvDialogText2'", TextView.class);
        view7f0801cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yxq_cacel, "field 'tvYxqCacel' and method 'onBindClick'");
        target.tvYxqCacel = Utils.castView(view, R.id.tv_yxq_cacel, "field 'tvYxqCacel'", TextView.class);
        view7f0801e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yxq_ok, "field 'tvYxqOk' and method 'onBindClick'");
        target.tvYxqOk = Utils.castView(view, R.id.tv_yxq_ok, "field 'tvYxqOk'", TextView.class);
        view7f0801e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // rlYszc is bound as a CardView with no listener.
        target.rlYszc = Utils.findRequiredViewAsType(source, R.id.rl_yszc, "field 'rlYszc'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onBindClick'");
        target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
        view7f0801df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tvYszc' and method 'onBindClick'");
        target.tvYszc = Utils.castView(view, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
        view7f0801e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_text1, "field 'tvDialogText1' and method 'onBindClick'");
        target.tvDialogText1 = Utils.castView(view, R.id.tv_dialog_text1, "field 'tvDialogText1'", TextView.class);
        view7f0801cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // checkbox is only looked up; no click is forwarded from it.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local before clearing it, so the rest of the method still reaches
        // the activity while this.target is already null.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before any other work makes every later unbind throw instead of nulling
        // fields twice.
        this.target = null;

        // After this point, code that reads these activity fields gets null rather than a view
        // from the old layout.
        target.etPhone = null;
        target.etCodes = null;
        target.btnLogin = null;
        target.tvWjmm = null;
        target.tvRegister = null;
        target.tvDialogText = null;
        target.tvDialogText2 = null;
        target.tvYxqCacel = null;
        target.tvYxqOk = null;
        target.rlYszc = null;
        target.tvYhxy = null;
        target.tvYszc = null;
        target.tvDialogText1 = null;
        target.checkbox = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // target; the binder's own reference is then cleared.
        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f0801de.setOnClickListener(null);
        view7f0801de = null;
        view7f0801d7.setOnClickListener(null);
        view7f0801d7 = null;
        view7f0801cc.setOnClickListener(null);
        view7f0801cc = null;
        view7f0801e1.setOnClickListener(null);
        view7f0801e1 = null;
        view7f0801e2.setOnClickListener(null);
        view7f0801e2 = null;
        view7f0801df.setOnClickListener(null);
        view7f0801df = null;
        view7f0801e0.setOnClickListener(null);
        view7f0801e0 = null;
        view7f0801cb.setOnClickListener(null);
        view7f0801cb = null;
    }
}
