/*
 * Shows the stored user's details: onCreateView inflates the layout, binds views with ButterKnife
 * and starts a user-info request whose reply fills in the avatar, nickname and date. Taps on the
 * bound views pass through onBindClick, which finishes the activity, starts one of four
 * activities, shows a service or account-cancellation dialog, shares a fixed link, or starts an
 * avatar change. An avatar change runs in steps: selectImage opens the picker, onActivityResult
 * stores the returned paths and calls uploadIcon, and uploadIcon passes the uploaded file's
 * address to updateIcon, which saves it for the user and displays it. Every request takes the user
 * id from the user info that SharedPreferencesUtil returns.
 */
package com.sytalix.compass.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.github.naturs.logger.Logger;
import com.google.gson.Gson;
import com.sytalix.compass.R;
import com.sytalix.compass.activity.OrderActivity;
import com.sytalix.compass.activity.StartVipActivity;
import com.sytalix.compass.activity.WebActivity2;
import com.sytalix.compass.activity.WebActivity3;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.sytalix.compass.utils.Utilities;
import com.sytalix.compass.utils.WxShareUtils;
import com.sytalix.compass.utils.http.CallBack;
import com.sytalix.compass.utils.http.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends Fragment {
    private View rootView;
    /**
     * Kept from onCreateView so that onDestroyView can release the bindings. A ButterKnife
     * unbinder throws if it is unbound twice.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_my_textxf)
    TextView tvMyTextxf;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.linear_vip_date)
    LinearLayout linearVipDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.linear_ddzx)
    LinearLayout linearDdzx;
    @BindView(R.id.linear_vip)
    LinearLayout linearVip;
    @BindView(R.id.linear_kfdh)
    LinearLayout linearKfdh;
    @BindView(R.id.linear_share)
    LinearLayout linearShare;
    @BindView(R.id.linear_yszc)
    LinearLayout linearYszc;
    @BindView(R.id.linear_yyxy)
    LinearLayout linearYyxy;
    @BindView(R.id.linear_zxzh)
    LinearLayout linearZxzh;
    @BindView(R.id.linear_finsh)
    LinearLayout linearFinsh;
    /**
     * Holds the paths returned by the picker. uploadIcon sends only the first entry.
     */
    private ArrayList<String> images = new ArrayList<>();
    private final int REQ_CODE_SELECT_IMAGE = 1001;//选择图片返回码
    /**
     * Passed to the picker as its initial selection.
     */
    ArrayList<String> selected = new ArrayList<>();
    private ArrayList list;
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The container supplies only layout parameters, and the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fargment_my, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // This call comes after binding because its success callback writes into the bound views.
        getInfo();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unbound, the view fields are null. A late getInfo reply then returns early, because
        // getView() is null by that point.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes every listed id here, and the switch chooses the action from the clicked
     * view's id.
     */
    @OnClick({R.id.linear_zxzh,R.id.linear_ddzx, R.id.linear_vip, R.id.linear_kfdh, R.id.linear_share, R.id.linear_yszc, R.id.linear_yyxy,R.id.iv_icon,R.id.linear_finsh})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.linear_finsh:
                getActivity().finish();
                break;
            case R.id.linear_zxzh:
                showCancelAccountDialog();
                break;
            case R.id.linear_ddzx:
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.linear_vip:
                startActivity(new Intent(getActivity(), StartVipActivity.class));
                break;
            case R.id.linear_kfdh:
                showServiceDialog();
                break;
            case R.id.linear_share:
                // Shares a fixed link, title and description through WxShareUtils. The last
                // argument is null, so no image goes with it.
                WxShareUtils.shareWeb(getActivity(), "YOUR_WECHAT_APP_ID", "http://203.0.113.10:8329/test/app-release.apk", "罗盘", "用于罗盘看风水，室内装修布局设计，户外拍摄定24山方向", null);
                break;
            case R.id.linear_yszc:
                startActivity(new Intent(getActivity(), WebActivity2.class));
                break;
            case R.id.linear_yyxy:
                startActivity(new Intent(getActivity(), WebActivity3.class));
                break;
            case R.id.iv_icon:
                // The picker's result comes back in onActivityResult under this request code.
                selectImage(REQ_CODE_SELECT_IMAGE);
                break;
        }
    }

    /**
     * Shows a full-screen dialog from dialog_kf2. It closes on its single button, on back, or on a
     * touch outside it.
     */
    public void showServiceDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_kf2, null);
        //实例化Dialog对象
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogPay);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;//设置中心位置
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(attributes);//设置生效
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView tv_delete_ok;
        tv_delete_ok = view.findViewById(R.id.tv_delete_ok);
        tv_delete_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Asks for confirmation before removing the account. Cancel only closes the dialog, while
     * confirm sends the removal request and closes the dialog without waiting for the reply.
     */
    public void showCancelAccountDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zx, null);
        //实例化Dialog对象
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogPay);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;//设置中心位置
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(attributes);//设置生效
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView tv_delete_ok,tv_delete_cacel;
        tv_delete_cacel = view.findViewById(R.id.tv_delete_cacel);
        tv_delete_ok = view.findViewById(R.id.tv_delete_ok);
        tv_delete_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_delete_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeUser();
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the stored user id as form data to the logoff endpoint. Only a successful reply acts,
     * by finishing the hosting activity; a failure or an unsuccessful reply shows nothing.
     */
    private void removeUser() {
        HashMap params = new HashMap();
        params.put("id",  SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());
        OkHttpUtils.getInstance().postFormData(getActivity(), InterFaceUrl.Url + InterFaceUrl.Logoff, params, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                Log.e("mytest", "------removeUser----" + o.toString());
                getActivity().finish();
            }

            @Override
            public void onFailed(Exception e) {

            }

            @Override
            public void onUnSuccess() {

            }
        });
    }

    /**
     * Fetches the stored user's details by id. A reply with code "0" fills in the avatar, nickname
     * and date. Any other code shows the default face and an empty nickname, and a failed request
     * changes nothing.
     */
    private void getInfo(){
        OkHttpUtils.getInstance().getDataById(getActivity(), InterFaceUrl.Url + InterFaceUrl.SearchUserInfo, SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId(), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                Log.e("mytest", "----getInfo------" + o.toString());
                // The reply can arrive after the view is destroyed. Returning here keeps the
                // callback away from views that unbind has already set to null.
                if (getView() == null) return;
                UserInfoBean bean = new Gson().fromJson(o.toString(), UserInfoBean.class);
                if (bean.getCode().equals("0")) {
                    UserInfoBean.DataDTO data = bean.getData();
                    // With no avatar URL, the bundled face image is shown. With a URL, that same
                    // image serves as the placeholder while loading and as the fallback on error.
                    if (data.getSwximgurl() == null) {
                        Glide.with(getActivity()).load(R.mipmap.icon_face).error(R.mipmap.icon_face).placeholder(R.mipmap.icon_face).dontAnimate().into(ivIcon);
                    } else {
                        Glide.with(getActivity()).load(data.getSwximgurl()).error(R.mipmap.icon_face).placeholder(R.mipmap.icon_face).dontAnimate().into(ivIcon);
                    }
                    tvNick.setText(data.getSwxnick());
                    // soverdate wins over senddate. When both are null, the date row keeps the
                    // visibility the layout gave it and the label text is left unchanged.
                    if (data.getSoverdate() != null) {
                        linearVipDate.setVisibility(View.VISIBLE);
                        // Concatenating with an empty string turns the value into text through its
                        // string form.
                        tvDate.setText(""+data.getSoverdate());
                        tvMyTextxf.setText("续费");
                    } else if (data.getSenddate() != null) {
                        linearVipDate.setVisibility(View.VISIBLE);
                        tvDate.setText(""+data.getSenddate());
                        tvMyTextxf.setText("续费");
                    }
                } else {
                    Glide.with(getActivity()).load(R.mipmap.icon_face).error(R.mipmap.icon_face).placeholder(R.mipmap.icon_face).dontAnimate().into(ivIcon);
                    tvNick.setText("");
                }
            }

            @Override
            public void onFailed(Exception e) {

            }

            @Override
            public void onUnSuccess() {

            }
        });
    }


    /**
     * Uploads the first chosen image as multipart data, so images must hold at least one path
     * because both the log and the upload read index 0. On success, the reply's data string goes
     * to updateIcon; a failure or an unsuccessful reply shows a toast.
     */
    private void uploadIcon(){
        Logger.e(images.get(0));
        OkHttpUtils.getInstance().uploadMultiFileImage((InterFaceUrl.Url + InterFaceUrl.FileUpload),new File(images.get(0)), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                Log.e("mytest", "----------" + o.toString());
                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    String data=jsonObject.getString("data");
                    updateIcon(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Exception e) {
                Utilities.TOAST(getActivity(),"头像上传失败");
            }

            @Override
            public void onUnSuccess() {
                Utilities.TOAST(getActivity(),"头像上传失败");
            }
        });
    }
    /**
     * Sends the user id and the new image address as a JSON body. Only a reply whose code is 100
     * counts as success, which then shows a toast and loads the image into the avatar view;
     * getInfo instead checks for "0".
     */
    private void updateIcon(String imageUrl){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());
            jsonObject.put("swximgurl",imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // postJson declares IOException, which is why this is a separate try. If it throws, the
        // error is only printed and no request callback runs.
        try {
            OkHttpUtils.getInstance().postJson(getActivity(),InterFaceUrl.Url + InterFaceUrl.UpdateIcon, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    Log.e("mytest", "----------" + o.toString());
                    try {
                        JSONObject jsonObject=new JSONObject(o.toString());
                        int code=jsonObject.getInt("code");
                        if (code==100){
                            Utilities.TOAST(getActivity(),"头像修改成功");
                            Glide.with(getActivity()).load(imageUrl).error(R.mipmap.icon_face).placeholder(R.mipmap.icon_face).dontAnimate().into(ivIcon);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Exception e) {

                }

                @Override
                public void onUnSuccess() {

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 选择图片
     */
    private void selectImage(int code) {
        // The picker allows the camera and preview, caps the selection at one image, and reports
        // back to this fragment through onActivityResult with the given code.
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(false) //设置是否单选
                .setMaxSelectCount(1)
                .setSelected(selected)
                .canPreview(true) //是否可以预览图片
                .start(this, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the avatar request code is handled, and resultCode is not read. A null intent skips
        // the upload.
        switch (requestCode) {
            case REQ_CODE_SELECT_IMAGE:
                if (data != null) {
                    images.clear();
                    // The picker returns its paths under SELECT_RESULT. This replaces the list
                    // rather than adding to it.
                    images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                    // uploadIcon reads images.get(0), so this step depends on the picker returning
                    // at least one path.
                    uploadIcon();
                }
                break;
        }
    }



}
