/*
 * Runs a paid membership purchase through WeChat Pay in two network steps, then hands payment to
 * the WeChat app. onCreate starts createOrder, whose success callback stores orderBean and calls
 * requestWxPay. That call's success callback stores the payment parameters in wxInfoPayBean. A tap
 * on btnZf copies those parameters into a PayReq and sends it through wxapi. Until both requests
 * have succeeded, taps on the pay button do nothing, and tapping linearBack closes the screen.
 */
package com.sytalix.compass.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sytalix.compass.R;
import com.sytalix.compass.bean.OneOrderBean;
import com.sytalix.compass.bean.WxInfoPayBean;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.sytalix.compass.utils.http.CallBack;
import com.sytalix.compass.utils.http.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;

public class StartVipActivity extends BaseActivity {

    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.btn_zf)
    Button btnZf;
    /**
     * Filled by createOrder's success callback; requestWxPay reads the order id from it, and it is
     * non-null there because requestWxPay is only called after this is set.
     */
    private OneOrderBean orderBean;
    private IWXAPI wxapi;
    /**
     * Stays null until requestWxPay succeeds; the pay button checks it first, so a failed request
     * leaves the button inert.
     */
    private WxInfoPayBean wxInfoPayBean;

    @Override
    public int setLayout() {
        return R.layout.activity_start_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated StartVipActivity_ViewBinding, which fills linearBack and btnZf and
        // routes their clicks to onBindClick.
        ButterKnife.bind(this);
        // Only starts the request chain; wxInfoPayBean is filled later on success, so the activity
        // does not wait here.
        createOrder();
        // The client is created after the request starts, but only the pay tap uses it, so this
        // order does not matter.
        wxapi= WXAPIFactory.createWXAPI(mContext,"YOUR_WX_APP_ID",false);
        wxapi.registerApp("YOUR_WX_APP_ID");


    }

    @OnClick({R.id.linear_back, R.id.btn_zf})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.btn_zf:
                // payment data arrives asynchronously; ignore taps until it is there
                if (wxInfoPayBean == null) {
                    break;
                }
                // Every field except packageValue comes from the server's wxpaydata; packageValue
                // is the fixed constant that WeChat Pay app payments expect.
                PayReq request = new PayReq();
                request.appId = wxInfoPayBean.getData().getWxpaydata().getAppid();
                request.partnerId = wxInfoPayBean.getData().getWxpaydata().getPartnerid();
                request.prepayId = wxInfoPayBean.getData().getWxpaydata().getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxInfoPayBean.getData().getWxpaydata().getNoncestr();
                request.timeStamp = wxInfoPayBean.getData().getWxpaydata().getTimestamp();
                request.sign = wxInfoPayBean.getData().getWxpaydata().getSign();
                // Hands the request to the WeChat app; this class does not handle the payment
                // result.
                wxapi.sendReq(request);
                break;
        }
    }

    /**
     * Posts an order for the stored user with the amount sent as the string "38". On success it
     * parses orderBean and then chains requestWxPay. Unsuccessful or failed responses are ignored,
     * and no retry is made.
     */
    private void createOrder() {
        JSONObject jsonObject = new JSONObject();
        // The stored user id is sent as a number under customerid, while requestWxPay sends the
        // same id unconverted as userId.
        jsonObject.put("customerid", Integer.valueOf(SharedPreferencesUtil.getUserInfo(mContext).getData().getId()));
        jsonObject.put("dactmoney", "38");

        try {
            Log.e("mytest", "------createOrder----" + jsonObject.toString());
            // The catch below exists because postJson declares IOException; failures reported
            // through the callback are not caught here.
            OkHttpUtils.getInstance().postJson(mContext, InterFaceUrl.Url + InterFaceUrl.AddOneOrder, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    Log.e("mytest", "------createOrder----" + o.toString());
                    orderBean = new Gson().fromJson(o.toString(), OneOrderBean.class);
                    requestWxPay();
                }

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

    private void requestWxPay() {
        // Form fields for the payment request: the user id and the id the server assigned to the
        // new order.
        HashMap map = new HashMap<>();
        map.put("userId", SharedPreferencesUtil.getUserInfo(mContext).getData().getId());
        map.put("orderId", orderBean.getData().getId());
        Log.e("mytest", "------createOrder----" + map.toString());
        OkHttpUtils.getInstance().postFormData(mContext, InterFaceUrl.Url + InterFaceUrl.WXPay, map, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                Log.e("mytest", "------WXPay----" + o.toString());
                // The parsed response is only kept here; nothing is sent until the user taps the
                // pay button.
                wxInfoPayBean=  new Gson().fromJson(o.toString(),WxInfoPayBean.class);
            }

            @Override
            public void onUnSuccess() {
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

}
