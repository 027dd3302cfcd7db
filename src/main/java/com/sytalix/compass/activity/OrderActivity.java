/*
 * Shows a customer's orders in a RecyclerView. onCreate binds the views, then initData attaches a
 * linear layout manager and an empty OrderAdapter and starts a single POST request. When the
 * success callback runs, the response is parsed with Gson into OrderBean and its items replace the
 * adapter's data. The other callbacks leave the list unchanged. The back view finishes the
 * activity.
 */
package com.sytalix.compass.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.naturs.logger.Logger;
import com.google.gson.Gson;
import com.sytalix.compass.R;
import com.sytalix.compass.adapter.OrderAdapter;
import com.sytalix.compass.bean.OrderBean;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.sytalix.compass.utils.http.CallBack;
import com.sytalix.compass.utils.http.OkHttpUtils;

import java.io.IOException;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    private OrderAdapter orderAdapter;
    private LinearLayoutManager manager;
    private OrderBean orderBean;

    @Override
    public int setLayout() {
        return R.layout.activity_ddzx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, because initData uses rcyOrder, which the binding fills.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        manager = new LinearLayoutManager(this);
        // Starts with null data, so the list is empty until queryOrder's success callback calls
        // setNewData.
        orderAdapter = new OrderAdapter(R.layout.item_ddzx, null);
        rcyOrder.setLayoutManager(manager);
        rcyOrder.setAdapter(orderAdapter);
        queryOrder();
    }

    @OnClick({R.id.linear_back})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.linear_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Asks for page 1 with a page size of 1000, so one call fetches up to 1000 orders and no later
     * page is requested. The customer id comes from the user info read through
     * SharedPreferencesUtil.
     */
    private void queryOrder() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerid", Integer.valueOf(SharedPreferencesUtil.getUserInfo(mContext).getData().getId()));
        // curpage and pagesize are sent as JSON strings, while customerid is sent as a number.
        jsonObject.put("curpage", "1");
        jsonObject.put("pagesize", "1000");
        try {
            OkHttpUtils.getInstance().postJson(mContext, InterFaceUrl.Url + InterFaceUrl.findPageList, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object object) {
                    Logger.e("------createOrder----" + object.toString());
                    Gson gson = new Gson();
                    // The response text must match OrderBean's shape; getData().getItems() becomes
                    // the whole adapter contents, replacing anything shown before.
                    OrderBean bean = gson.fromJson(object.toString(), OrderBean.class);
                    orderAdapter.setNewData(bean.getData().getItems());
                }

                // Both this and onFailed are empty, so in those cases the list keeps whatever it
                // showed.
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
