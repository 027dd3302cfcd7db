/*
 * Registers a new account. On creation it binds views and requests READ_PHONE_STATE, finishing if
 * the request fails. Tapping btn_login requires the checkbox to be ticked. getRegister then posts
 * the phone field as account, etCodes as password and a device identifier. A response code of 100
 * shows a toast and finishes; any other code shows the server's msg. tv_register_login and
 * lienar_loginpage both open LoginActivity, and tv_yszc opens WebActivity2.
 */
package com.sytalix.compass.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.compass.R;
import com.sytalix.compass.utils.DeviceUtils;
import com.sytalix.compass.utils.GrantPermissionsListener;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.PermissionsUtils;
import com.sytalix.compass.utils.Utilities;
import com.sytalix.compass.utils.http.CallBack;
import com.sytalix.compass.utils.http.OkHttpUtils;

import java.io.IOException;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_codes)
    EditText etCodes;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register_login)
    TextView tvRegisterLogin;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.lienar_loginpage)
    LinearLayout lienarLoginpage;
    /**
     * Passed to PermissionsUtils.checkPermissions; when that reports a failure through onFailed,
     * the activity finishes.
     */
    public static final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
    };

    @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after binding; the form stays usable while the result is pending, since onSucceed
        // does nothing.
        checkPermission();

    }

    private void checkPermission() {
        PermissionsUtils.checkPermissions(RegisterActivity.this, permissions, new GrantPermissionsListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(HashSet<String> deniedPermissions) {
                // Finishes regardless of which permissions are in deniedPermissions.
                finish();
            }

        });
    }

    /**
     * Only delegates to the superclass; no result is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * tv_yhxy is bound but not listed, so tapping it triggers nothing here.
     */
    @OnClick({R.id.btn_login, R.id.tv_register_login, R.id.tv_yszc, R.id.lienar_loginpage})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Returns before any request is built, so nothing is sent until the checkbox is
                // ticked.
                if (!checkbox.isChecked()) {
                    Utilities.TOAST(mContext, "很抱歉请您先阅读隐私政策和用户协议，并勾选");
                    return;
                }
                getRegister();
                break;
            case R.id.tv_register_login:
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            case R.id.tv_yszc:
                startActivity(new Intent(mContext, WebActivity2.class));
                break;
            case R.id.lienar_loginpage:
                // Same destination as tv_register_login.
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }
    }

    /**
     * Builds the body with org.json. A JSONException while filling it is only printed, and the
     * request is still sent with the fields put before the failure.
     */
    private void getRegister() {
        JSONObject object = new JSONObject();
        try {
            // The text is sent as typed, with no trimming or empty check.
            object.put("saccount", etPhone.getText().toString());
            object.put("spassword", etCodes.getText().toString());
            // Uses getUniquePseudoID whenever Utilities.isEmpty rejects the device id; otherwise
            // the device id is sent.
            object.put("sdef1", Utilities.isEmpty(DeviceUtils.getDeviceId(mContext)) ? DeviceUtils.getUniquePseudoID() : DeviceUtils.getDeviceId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            OkHttpUtils.getInstance().postJson(mContext, InterFaceUrl.Url + InterFaceUrl.Register, object.toString(), new CallBack() {
                @Override
                public void onSuccess(Object object) {
                    Log.e("mytest", "----------" + object.toString());
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(object.toString());
                        // Only code 100 counts as success. getInt throws JSONException if code is
                        // missing or not numeric; that is printed and no toast appears.
                        if (jsonObject.getInt("code") == 100) {
                            Utilities.TOAST(mContext, "注册成功");
                            // Closes the screen after success.
                            finish();
                        }else {
                            // getString throws if msg is absent, which lands in the same catch.
                            String msg = jsonObject.getString("msg");
                            Utilities.TOAST(mContext, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // This and onFailed do nothing, so the user sees no message in those cases.
                @Override
                public void onUnSuccess() {

                }

                @Override
                public void onFailed(Exception e) {

                }
            });
        } catch (IOException e) {
            // An IOException from postJson is only printed.
            e.printStackTrace();
        }
    }
}
