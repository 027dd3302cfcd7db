/*
 * Shows the activity_wjmm form with phone and code fields and an OK button; clicks on OK are
 * routed to onBindClick.
 */
package com.sytalix.compass.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.compass.R;

public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_codes)
    EditText etCodes;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public int setLayout() {
        return R.layout.activity_wjmm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills etPhone, etCodes and btnOk; they are null before this call.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_ok)
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                break;
        }
    }
}
