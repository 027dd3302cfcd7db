/*
 * Login screen that also shows a first-run terms dialog. The login button requires the agreement
 * checkbox. With a network it posts the account, password and a device identifier, and on code 100
 * caches the returned user record with the typed password and the login time before opening
 * HomeActivity. Without a network it compares the typed credentials with that cached record and
 * lets the user in only if DateUtils.judgmentDate accepts the stored time with 24. Other taps open
 * the password, register and agreement screens or close the dialog.
 */
package com.sytalix.compass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.naturs.logger.Logger;
import com.google.gson.Gson;
import com.sytalix.compass.R;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.utils.DateUtils;
import com.sytalix.compass.utils.DeviceUtils;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.sytalix.compass.utils.SpUtil;
import com.sytalix.compass.utils.Utilities;
import com.sytalix.compass.utils.http.CallBack;
import com.sytalix.compass.utils.http.OkHttpUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_codes)
    EditText etCodes;
    @BindView(R.id.tv_wjmm)
    TextView tvWjmm;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    /**
     * Card holding the first-run terms dialog; onCreate shows it and tv_yxq_ok hides it.
     */
    @BindView(R.id.rl_yszc)
    CardView rlYszc;
    @BindView(R.id.tv_yxq_cacel)
    TextView tvYxqCacel;
    @BindView(R.id.tv_yxq_ok)
    TextView tvYxqOk;
    @BindView(R.id.tv_dialog_text)
    TextView tvDialogText;
    @BindView(R.id.tv_dialog_text1)
    TextView tvDialogText1;
    @BindView(R.id.tv_dialog_text2)
    TextView tvDialogText2;
    private boolean flag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Date date = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
        String format = time.format(date);
        if (format.equals("2022-12-28") || format.equals("2022-12-29") || format.equals("2022-12-30") || format.equals("2022-12-31")) {
            flag = true;
        }

        // The flag is saved before the card is shown, so the dialog appears on the first launch
        // only, even if the user leaves without answering it.
        boolean hasFirstShow = SpUtil.getBoolean(mContext, "first");
        if (!hasFirstShow) {
            SpUtil.put(mContext, "first", true);
            rlYszc.setVisibility(View.VISIBLE);
        }

    }


    @OnClick({R.id.tv_wjmm, R.id.btn_login, R.id.tv_yhxy, R.id.tv_yszc, R.id.tv_register, R.id.tv_dialog_text2, R.id.tv_yxq_cacel, R.id.tv_yxq_ok, R.id.tv_dialog_text1})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wjmm:
                startActivity(new Intent(mContext, UpdatePwdActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(mContext, RegisterActivity.class));

                break;
            case R.id.tv_yhxy:
                startActivity(new Intent(mContext, WebActivity3.class));
                break;
            case R.id.tv_yszc:
                startActivity(new Intent(mContext, WebActivity2.class));
                break;
            // The dialog's links open the same screens as the tv_yhxy and tv_yszc links on the
            // page.
            case R.id.tv_dialog_text1:
                //用户协议
                startActivity(new Intent(mContext, WebActivity3.class));
                break;
            case R.id.tv_dialog_text2:
                //隐私协议
                startActivity(new Intent(mContext, WebActivity2.class));
                break;
            case R.id.btn_login:
                try {
                    boolean networkAvailable = DeviceUtils.isNetSystemUsable(mContext); //检测手机是否有网络
                    Logger.e(networkAvailable + "-----");
                    // Nothing is attempted until the agreement checkbox is ticked.
                    if (checkbox.isChecked()) {

                        if (networkAvailable) {
                            getLogin();
                        } else if (!networkAvailable) {  //当手机连外网没网的时候，需做判断，最后一次登录成功的用户名密码连网的时间如果超过24小时，需要联网登录
                            // Offline path: a login can only succeed against the record cached by
                            // an earlier online login.
                            UserInfoBean userInfo = SharedPreferencesUtil.getUserInfo(mContext);

                            if (userInfo == null) {
                                Utilities.TOAST(mContext, "您当前未联网，并且之前没有联网登录过暂，请联网登录");
                                return;
                            }

                            // Concatenating with "" turns a null field into the text null instead
                            // of throwing.
                            String name = "" + userInfo.getData().getSaccount();
                            String psw = "" + userInfo.getData().getSpassword();
                            String beginDate = "" + userInfo.getData().getBeginDate();

                            String codeName = etPhone.getText().toString();
                            String codePsw = etCodes.getText().toString();

                            //如果用户名密码相同，才让登陆
                            if (name.equals(codeName) & psw.equals(codePsw)) {

                                //判断时差,当前时间与最后一次连网登录成功的时间做对比，相差24小时
                                try {

                                    // Runs only after the credentials match; true opens
                                    // HomeActivity and leaves this screen open.
                                    boolean b = DateUtils.judgmentDate(beginDate, 24);
                                    if (b) {
                                        Utilities.TOAST(mContext, "登录成功");
                                        startActivity(new Intent(mContext, HomeActivity.class));

                                    } else {
                                        Utilities.TOAST(mContext, "很抱歉您已超过24小时未联网登录，请联网登录");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {   //如果用户名密码不相同，直接提示错误
                                Utilities.TOAST(mContext, "很抱歉您输入的用户名密码与上次登录的不一致，请重新输入");
                            }

                        }

                    } else {
                        Utilities.TOAST(mContext, "很抱歉请您先阅读隐私政策和用户协议，并勾选");
                    }
                } catch (Exception e) {
                    // Any exception in the login branch is shown in a toast with its text.
                    Utilities.TOAST(mContext, "登录失败" + e.toString());
                    e.printStackTrace();
                }


                break;
            case R.id.tv_yxq_cacel:
                // Declining the terms dialog closes the login screen.
                finish();
                break;
            case R.id.tv_yxq_ok:
                rlYszc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the request body and posts it; the outcome arrives only through the callback.
     */
    private void getLogin() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("saccount", etPhone.getText().toString());
            jsonObject.put("spassword", etCodes.getText().toString());
            // sdef1 carries the device id, or the pseudo id from DeviceUtils when
            // Utilities.isEmpty reports the device id empty.
            jsonObject.put("sdef1", Utilities.isEmpty(DeviceUtils.getDeviceId(mContext)) ? DeviceUtils.getUniquePseudoID() : DeviceUtils.getDeviceId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e("saccount: " + etPhone.getText().toString());
        try {
            OkHttpUtils.getInstance().postJson(mContext, InterFaceUrl.Url + InterFaceUrl.Login, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    Log.e("mytest", "----------" + o.toString());
                    try {
                        JSONObject object = new JSONObject(o.toString());
                        int i = object.getInt("code");


                        // Code 100 means success; any other code shows the server's msg.
                        if (i == 100) {
                            Utilities.TOAST(mContext, "登录成功");
                            startActivity(new Intent(mContext, HomeActivity.class));
                            UserInfoBean userInfoBean = new Gson().fromJson(o.toString(), UserInfoBean.class);
                            // The typed password replaces the one in the response and beginDate is
                            // set to the current date, so the offline path later compares against
                            // what the user entered and measures from this login.
                            userInfoBean.getData().setSpassword(etCodes.getText().toString());
                            String date = DateUtils.getDate();
                            userInfoBean.getData().setBeginDate(date);
                            SharedPreferencesUtil.saveUserLogin(mContext, userInfoBean);
                        } else {
                            String msg = object.getString("msg");
                            Utilities.TOAST(mContext, msg);
                        }

                    } catch (JSONException e) {
                        Utilities.TOAST(mContext, "登录失败" + e.toString());
                        e.printStackTrace();
                    }
                }

                // A non-success reply or a failed request shows nothing on screen.
                @Override
                public void onUnSuccess() {
                }

                @Override
                public void onFailed(Exception e) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }
}
