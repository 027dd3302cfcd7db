/*
 * Runs a compass over a live camera preview: the orientation sensor feeds onSensorChanged, which
 * rotates the dial image and writes the reversed heading and its looked-up names into the text
 * views. The same screen takes photos to DCIM/Camera, opens them or a gallery pick in the doodle
 * editor, zooms the camera, and records the screen through MediaProjectionHelper. Access is gated
 * at view creation, either by stored user info or by a server check, and the paid path chains
 * createOrder, requestWxPay and pay across three asynchronous callbacks that share the orderBean
 * and wxInfoPayBean fields. The camera is opened in onResume and released in onPause, while the
 * sensor listener, EventBus subscription and focus timeout are torn down in onDestroyView.
 */
package com.sytalix.compass.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.github.naturs.logger.Logger;
import com.google.gson.Gson;
import com.pribevia.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.pribevia.mediaprojection.interfaces.MediaRecorderCallback;
import com.pribevia.mediaprojection.utils.MediaProjectionHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sytalix.compass.R;
import com.sytalix.compass.bean.OneOrderBean;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.bean.WxInfoPayBean;
import com.sytalix.compass.utils.BitmapUtils;
import com.sytalix.compass.utils.ChangeRefreshEvent;
import com.sytalix.compass.utils.CompassUtils;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.LogUtil;
import com.sytalix.compass.utils.NotificationHelper;
import com.sytalix.compass.utils.RefreshEvent;
import com.sytalix.compass.utils.SaveImageUtils;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.sytalix.compass.utils.Utilities;
import com.sytalix.compass.utils.WxShareUtils;
import com.sytalix.compass.utils.http.CallBack;
import com.sytalix.compass.utils.http.OkHttpUtils;
import com.sytalix.compass.view.CameraPreview;
import com.sytalix.compass.view.OverCameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the sensor listener, so orientation events arrive on onSensorChanged until
 * the listener is removed in togglePause or onDestroyView.
 */
public class CameraCompassFragment4 extends Fragment implements SensorEventListener {

    /**
     * Compass dial, animated opposite to the heading so the dial stays pointed north while the
     * device turns.
     */
    @BindView(R.id.compass_imageView)
    ImageView compassImageView;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_save_close)
    TextView tvSaveClose;
    @BindView(R.id.tv_save_xc)
    TextView tvSaveXc;
    /**
     * Image panel; both save buttons only hide it.
     */
    @BindView(R.id.linear_image)
    LinearLayout linearImage;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.lieanr1)
    LinearLayout lieanr1;
    @BindView(R.id.lieanr2)
    LinearLayout lieanr2;
    @BindView(R.id.lieanr3)
    LinearLayout lieanr3;
    @BindView(R.id.lieanr4)
    LinearLayout lieanr4;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.btn_camera)
    Button btnCamera;
    @BindView(R.id.btn_sy)
    Button btnSy;
    @BindView(R.id.btn_fd)
    Button btnFd;
    @BindView(R.id.btn_lx)
    Button btnLx;
    @BindView(R.id.btn_sx)
    Button btnSx;
    @BindView(R.id.camera_preview_layout)
    FrameLayout cameraPreviewLayout;
    /**
     * Access dialog, shown when the user lacks access and hidden again by a ChangeRefreshEvent.
     */
    @BindView(R.id.linear_dialog)
    LinearLayout linearDialog;
    @BindView(R.id.tv_dcsy)
    TextView tvDcsy;
    @BindView(R.id.tv_kthy)
    TextView tvKthy;
    @BindView(R.id.lienar_change_bg)
    LinearLayout lienarChangeBg;
    @BindView(R.id.rlcamera)
    RelativeLayout rlcamera;

    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * 编辑图片完成
     */
    public static final String KEY_IMAGE_PATH = "imagePath";
    /**
     * 选择图片请求码
     */
    public static final int REQ_CODE_SELECT_IMAGE = 1001;
    /**
     * 编辑图片的请求码
     */
    public static final int REQ_CODE_DOODLE = 101;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Passed to the image selector as the preselected list.
     */
    ArrayList<String> selected = new ArrayList<>();
    /**
     * Heading plus or minus 180 degrees; if a reading falls outside 0 to 360 it keeps its previous
     * value.
     */
    float degree2;
    /**
     * Start angle of the next dial animation, stored as the negated last heading.
     */
    private float currentDegree = 0.0f;
    private SensorManager sm;
    /**
     * True while togglePause has taken the sensor listener off and frozen the dial.
     */
    private boolean pause;
    /**
     * One decimal place, so 210.46 is shown as 210.5.
     */
    DecimalFormat myformat = new DecimalFormat("0.0");
    private Unbinder unbinder;
    private Camera mCamera;
    /**
     * Set while a capture is in flight, so extra shutter taps and touch focus are ignored until
     * savePhoto clears it.
     */
    private boolean isTakePhoto;
    private byte[] imageData;
    private boolean mIsSupportZoom;
    private OverCameraView mOverCameraView;

    /**
     * Set on a focus tap, cleared by the focus callback or the 3-second timeout.
     */
    private boolean isFocusing;
    /**
     * Last touch point on the preview, recorded by the touch listener and used by the click
     * handler to place the focus rectangle.
     */
    private float touchX, touchY;

    private Handler mHandler = new Handler();

    /**
     * Focus-timeout task, kept so the focus callback and onDestroyView can cancel it.
     */
    private Runnable mRunnable;
    private View rootView;
    CameraPreview preview;

    /**
     * Inflates and binds the layout, then sets up recording, events, the payment API, the access
     * gate and the sensor, in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_camera, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        // Returns false so the touch is not consumed and the click handler for
        // camera_preview_layout still fires with these coordinates.
        cameraPreviewLayout.setOnTouchListener((v, event) -> {
            touchX = event.getX();
            touchY = event.getY();
            return false;
        });

        initMediaProjectionHelper();
        EventBus.getDefault().register(this);

        // The payment API handle is created once here and reused by pay.
        wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        wxapi.registerApp("YOUR_WX_APP_ID");


        // If isNet is set, access is decided by the server in getCompassPermission; otherwise a
        // stored isOK of false shows the dialog and disables all six camera and compass buttons.
        UserInfoBean userInfoBean = SharedPreferencesUtil.getUserInfo(getActivity());
        if (userInfoBean.getData().isNet()) {
            getCompassPermission();
        } else {
            if (!userInfoBean.getData().isOK()) {
                linearDialog.setVisibility(View.VISIBLE);
                btnCamera.setEnabled(false);
                btnFd.setEnabled(false);
                btnLx.setEnabled(false);
                btnOk.setEnabled(false);
                btnSy.setEnabled(false);
                btnSx.setEnabled(false);
            }
        }
        initData();
        return rootView;

    }

    /**
     * Undoes the registrations made in onCreateView and cancels any pending focus timeout so it
     * cannot touch the overlay after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        sm.unregisterListener(this);
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Opens camera 0 each time the fragment resumes; onPause releases it, so mCamera is only
     * usable between these two calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.e("ss", "onResume");
        mCamera = Camera.open(0);
        preview = new CameraPreview(getActivity(), mCamera);
        mOverCameraView = new OverCameraView(getActivity());
        // The overlay is added after the preview, so the FrameLayout draws it on top for the focus
        // rectangle.
        cameraPreviewLayout.addView(preview);
        cameraPreviewLayout.addView(mOverCameraView);
    }

    /**
     * Stops any screen recording and resets the record button before dropping the preview views
     * and releasing the camera.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.e("ss", "onPause");
        doMediaRecorderStop();
        video = false;
        btnLx.setText("录像");
        cameraPreviewLayout.removeAllViews();
        mCamera.release();
    }

    /**
     * Orientation events are requested at the fastest rate; each one starts a new 200 ms dial
     * animation.
     */
    private void initData() {
        //创建SensorManager对象
        sm = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        //注册方向传感器
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * values[0] is the azimuth in degrees; the dial turns to its negation, and the text shows the
     * opposite direction.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float degree = event.values[0];
            // Animates from the last stored angle to the new one about the image centre, so
            // consecutive readings join without a jump.
            RotateAnimation animation = new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            compassImageView.startAnimation(animation);

            float reversed = degree + 180;
            currentDegree = -degree;

            String direction = CompassUtils.directionName(degree);

            // Reverses the heading into 0 to 360: 30 gives 210, and 200 gives 20.
            if (degree >= 0 && degree < 180) {
                degree2 = reversed;
            } else if (degree >= 180 && degree < 360) {
                degree2 = degree - 180;
            }
            // Mountain and house names come from the reversed heading, while the direction name
            // uses the raw heading.
            String mountain = CompassUtils.mountainName(degree2);
            tv1.setText(direction);
            tv2.setText(myformat.format(degree2) + "度");
            tv3.setText(mountain);

            String house = CompassUtils.houseName(degree2);
            tv4.setText(house);

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Sets the notification shown by the projection service, then starts that service, so
     * recording can begin later from the record button.
     */
    private void initMediaProjectionHelper() {
        MediaProjectionHelper.getInstance().setNotificationEngine(new MediaProjectionNotificationEngine() {
            @Override
            public Notification getNotification() {
                return NotificationHelper.getInstance().createSystem()
                        .setOngoing(true)
                        .setTicker("启动媒体投影服务")
                        .setContentText("启动媒体投影服务")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build();
            }
        });
        // isExternalStorageLegacy only exists from Android Q, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtil.i("Environment.isExternalStorageLegacy: " + Environment.isExternalStorageLegacy());
        }
        doServiceStart();
    }

    private void doServiceStart() {
        MediaProjectionHelper.getInstance().startService(getActivity());
    }

    /**
     * Single handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.camera_preview_layout, R.id.tv_save_close, R.id.tv_save_xc, R.id.btn_ok,
            R.id.btn_camera, R.id.btn_sy, R.id.btn_fd, R.id.btn_lx,
            R.id.btn_sx, R.id.btn_xc, R.id.tv_dcsy, R.id.tv_kthy, R.id.lienar_change_bg})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_xc://调用相册
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .setMaxSelectCount(1) // 图片的最大选择数量，小于等于0时，不限数量。
                        .setSelected(selected) // 把已选的图片传入默认选中。
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQ_CODE_SELECT_IMAGE); // 打开相册

                break;
            //暂停或恢复罗盘转动
            case R.id.btn_ok:
                togglePause();
                break;
            //设置布局滑动
            case R.id.btn_sy:
                // Moves the dial up by making its bottom padding more negative: from 10 it goes
                // -40, -90, -140, -190, then reaching -240 resets to 0.
                top -= 50;
                Logger.e("" + top);
                if (top <= -240) {
                    top = 0;
                }
                compassImageView.setPadding(0, 0, 0, top);

                break;
            //拍照
            case R.id.btn_camera:
                // Ignores the tap while a previous capture is still being saved.
                if (!isTakePhoto) {
                    takePhoto();
                }
                break;
            //放大
            case R.id.btn_fd:
                zoomIn();
                break;
            //录像
            case R.id.btn_lx:

                // The video flag mirrors the button label; onPause also resets both, after
                // stopping the recorder.
                if (!video) {
                    btnLx.setText("停止");
                    doMediaRecorderStart();
                    video = true;
                } else {
                    btnLx.setText("录像");
                    doMediaRecorderStop();
                    video = false;
                }
                break;
            case R.id.btn_sx:
                zoomOut();
                break;
            case R.id.tv_save_close:
                linearImage.setVisibility(View.GONE);
                break;
            case R.id.tv_save_xc:
                linearImage.setVisibility(View.GONE);
                break;
            case R.id.tv_dcsy:
                //开通单次试用权限
                createOrder(1);
                break;
            case R.id.tv_kthy:
                //开通会员权限
                createOrder(2);
                break;
            case R.id.lienar_change_bg:
                WxShareUtils.shareWeb(getActivity(), "YOUR_WX_APP_ID", "http://203.0.113.10:8329/test/app-release.apk",
                        "罗盘", "用于罗盘看风水，室内装修布局设计，户外拍摄定24山方向", null);
                break;
            // Starts touch focus at the recorded point, unless no camera is open or a capture is
            // running, and arms a 3-second timeout that the focus callback cancels.
            case R.id.camera_preview_layout:
                isFocusing = true;
                if (mCamera != null && !isTakePhoto) {
                    mOverCameraView.setTouchFocusRect(mCamera, autoFocusCallback, touchX, touchY);
                }
                // If focus has not finished in time, this shows a toast and clears the focus state
                // and rectangle.
                mRunnable = () -> {
                    Toast.makeText(getActivity(),
                            "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT).show();
                    isFocusing = false;
                    mOverCameraView.setFocusing(false);
                    mOverCameraView.disDrawTouchFocusRect();
                };
                mHandler.postDelayed(mRunnable, 3000);
                break;
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Set before the capture so the shutter and focus taps are blocked until savePhoto resets
        // it.
        isTakePhoto = true;
        // Only the JPEG callback is given; preview is restarted because it stops after a capture,
        // and the bytes go to savePhoto through imageData.
        mCamera.takePicture(null, null, null, (bytes, camera) -> {
            imageData = bytes;
            mCamera.startPreview();
            savePhoto();
        });
    }

    /**
     * 保存文件到sd卡
     */
    private void savePhoto() {
        // Photos go to DCIM/Camera on external storage, creating the folder if needed.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera";
        File file01 = new File(path);
        if (!file01.exists()) {
            file01.mkdirs();
        }
        // Names files by second, for example IMG_20240105_143012.jpg.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String path2 = file01.getAbsolutePath() + File.separator + "IMG_" + timeStampFormat.format(new Date()) + ".jpg";
        File file = new File(path2);
        FileOutputStream fos = null;
        try {
            // Cleared before writing, so a failed write still lets the next shutter tap through.
            isTakePhoto = false;
            fos = new FileOutputStream(file);
            fos.write(imageData);

            // Opens the saved photo full screen in the doodle editor with a red brush of size 6;
            // the result returns under REQ_CODE_DOODLE.
            DoodleParams params = new DoodleParams();
            params.mIsFullScreen = true;
            // 图片路径
            params.mImagePath = path2;
            // 初始画笔大小
            params.mPaintUnitSize = 6;
            //画笔颜色
            params.mPaintColor = Color.RED;
            // 是否支持缩放item
            params.mSupportScaleItem = true;
            // 启动涂鸦功能的Activity
            DoodleActivity.startActivityForResult(getActivity(), params, REQ_CODE_DOODLE);

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // After the stream is closed, the file is decoded, passed through
            // setTakePictureOrientation with 0 and saved again to the same path.
            if (fos != null){
                try {
                    fos.close();
                    //处理图片
                    Bitmap bitmap = BitmapUtils.setTakePictureOrientation(0, BitmapFactory.decodeFile(path2));
                    //保存图片
                    BitmapUtils.saveBitmap(bitmap, path2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 开始录屏
     */
    private void doMediaRecorderStart() {
        // Starts screen recording; on success the recorded file is handed to SaveImageUtils for
        // the gallery.
        MediaProjectionHelper.getInstance().startMediaRecorder(new MediaRecorderCallback() {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                LogUtil.i("MediaRecorder onSuccess: " + file.getAbsolutePath());
                SaveImageUtils.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(getActivity(),file);
            }

            @Override
            public void onFail() {
                super.onFail();
                LogUtil.e("MediaRecorder onFail");
            }
        });
    }

    /**
     * 停止录屏
     */
    private void doMediaRecorderStop() {
        // Stops only when the helper's flag is set, so calling this from onPause when nothing is
        // recording does nothing.
        if (MediaProjectionHelper.getInstance().getFlag()){
            MediaProjectionHelper.getInstance().stopMediaRecorder();
            Toast.makeText(getActivity(),"屏幕录制成功",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles two results: the doodle editor's and the image selector's, which feeds its first
     * picked path back into the editor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("onActivityResult");
        //编辑图像
        if (requestCode == REQ_CODE_DOODLE) {
            if (data == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                data.getStringExtra(DoodleActivity.KEY_IMAGE_PATH);
            } else if (resultCode == -111) {
                Toast.makeText(getActivity(),"error",Toast.LENGTH_SHORT).show();
            }
        }

        // The selector returns a list of paths; only the first is edited.
        if (requestCode == REQ_CODE_SELECT_IMAGE){
            if (data != null){

                // 获取返回的图片列表
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);

                Logger.d("===="+stringArrayListExtra.get(0));

                DoodleParams params = new DoodleParams();
                params.mIsFullScreen = true;
                // 图片路径
                params.mImagePath = stringArrayListExtra.get(0);
                // 初始画笔大小
                params.mPaintUnitSize = 6;
                //画笔颜色
                params.mPaintColor = Color.RED;
                // 是否支持缩放item
                params.mSupportScaleItem = true;
                // 启动涂鸦功能的Activity
                DoodleActivity.startActivityForResult(getActivity(), params, REQ_CODE_DOODLE);
            }
        }
    }

    /**
     * True while the record button is in its stop state.
     */
    private boolean video = false;
    /**
     * Bottom padding of the dial, stepped by the btn_sy case.
     */
    int top = 10;

    /**
     * Posts the stored user id to the access endpoint; the reply's data field decides whether the
     * camera and compass buttons stay enabled.
     */
    private void getCompassPermission() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            OkHttpUtils.getInstance().postJson(getActivity(), InterFaceUrl.Url + InterFaceUrl.getIsAccess, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object obj) {
                    Log.e("mytest", "----------" + obj.toString());
                    try {
                        JSONObject jsonObject1 = new JSONObject(obj.toString());
                        int data = jsonObject1.getInt("data");
                        // A data value of 0 or 3 disables the six buttons and shows the access
                        // dialog; other values leave the screen as it is.
                        if (data == 0 || data == 3) {
                            btnCamera.setEnabled(false);
                            btnFd.setEnabled(false);
                            btnLx.setEnabled(false);
                            btnOk.setEnabled(false);
                            btnSy.setEnabled(false);
                            btnSx.setEnabled(false);
                            linearDialog.setVisibility(View.VISIBLE);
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
     * Set by the order callback and read by requestWxPay for the order id.
     */
    private OneOrderBean orderBean;

    /**
     * First step of the payment chain; its callback parses the order and calls requestWxPay, which
     * in turn calls pay, and the empty failure callbacks end the chain there.
     */
    private void createOrder(int type) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("customerid", SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());

        String url;
        try {
            // Type 1 posts to AddOneOrder with amount 1; any other type posts to AddVipOrder with
            // amount 38.
            if (type == 1) {
                url = InterFaceUrl.Url + InterFaceUrl.AddOneOrder;
                jsonObject.put("dactmoney", "1");
            } else {
                url = InterFaceUrl.Url + InterFaceUrl.AddVipOrder;
                jsonObject.put("dactmoney", "38");
            }
            Log.e("mytest", "------activity----" + jsonObject.toString());
            OkHttpUtils.getInstance().postJson(getActivity(), url, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object obj) {
                    Log.e("mytest", "------createOrder----" + obj.toString());
                    orderBean = new Gson().fromJson(obj.toString(), OneOrderBean.class);
                    requestWxPay();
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
     * Sends user id and order id as form data; the reply is parsed into wxInfoPayBean and handed
     * to pay.
     */
    private void requestWxPay() {
        HashMap map = new HashMap<>();
        map.put("userId", SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());
        map.put("orderId", orderBean.getData().getId());
        Log.e("mytest", "------createOrder----" + map.toString());

        OkHttpUtils.getInstance().postFormData(getActivity(), InterFaceUrl.Url + InterFaceUrl.WXPay, map, new CallBack() {
            @Override
            public void onSuccess(Object obj) {
                Log.e("mytest", "------WXPay----" + obj.toString());
                wxInfoPayBean = new Gson().fromJson(obj.toString(), WxInfoPayBean.class);
                pay();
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
     * Created and registered in onCreateView, used by pay to send the request.
     */
    private IWXAPI wxapi;


    private WxInfoPayBean wxInfoPayBean;

    /**
     * Copies the server-signed fields into a PayReq and sends it through the SDK; no result is
     * read here.
     */
    private void pay() {
        PayReq req = new PayReq();
        req.appId = wxInfoPayBean.getData().getWxpaydata().getAppid();
        req.partnerId = wxInfoPayBean.getData().getWxpaydata().getPartnerid();
        req.prepayId = wxInfoPayBean.getData().getWxpaydata().getPrepayid();
        // The only field not taken from the server reply.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxInfoPayBean.getData().getWxpaydata().getNoncestr();
        req.timeStamp = wxInfoPayBean.getData().getWxpaydata().getTimestamp();
        req.sign = wxInfoPayBean.getData().getWxpaydata().getSign();
        wxapi.sendReq(req);
    }

    /************************************************************拍照************************************************/

    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        // Runs when autofocus ends, whether or not it succeeded: clears the focus state and
        // rectangle and cancels the timeout so its toast does not appear.
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            isFocusing = false;
            mOverCameraView.setFocusing(false);
            mOverCameraView.disDrawTouchFocusRect();
            mHandler.removeCallbacks(mRunnable);
        }
    };

    /**
     * 判断是否支持缩放
     *
     * @return 是否支持
     */
    public boolean isSupportZoom() {
        // Once set to true, mIsSupportZoom stays true; it is never reset here.
        if (mCamera.getParameters().isZoomSupported()) {
            mIsSupportZoom = true;
        }
        return mIsSupportZoom;
    }

    /**
     * A max zoom of 0 means no zoom steps, so it returns; otherwise it adds 5 and caps at max, so
     * 8 with max 10 becomes 10.
     */
    public void zoomIn() { //放大，每次增加5
        try {
            Camera.Parameters params = mCamera.getParameters();
            int max = params.getMaxZoom();
            if (max == 0) {
                return;
            }
            int current = params.getZoom();

            Log.e("ss", "-----------------MAX:" + max + "   params : " + current);

            params.setZoom(Math.min(current + 5, max));
            mCamera.setParameters(params);
            Log.e("sdasdas", "Is support Zoom " + params.isZoomSupported());
        } catch (Exception e) {
            Log.e("sdasdas", "--------exception zoom");
            e.printStackTrace();
        }
    }

    /**
     * Returns when max is 0 or zoom is already at or below 0; otherwise it lowers zoom by 5.
     */
    public void zoomOut() {//设置缩小的话，会到0的时候停止
        try {
            Camera.Parameters params = mCamera.getParameters();
            int max = params.getMaxZoom();
            if (max == 0) {
                return;
            }

            int current = params.getZoom();

            Log.e("ss", "-----------------MAX:" + max + "   params : " + current);

            if (current <= 0) {
                return;
            }

            params.setZoom(current - 5);
            mCamera.setParameters(params);
            Log.e("sdasdas", "Is support Zoom " + params.isZoomSupported());
        } catch (Exception e) {
            Log.e("sdasdas", "--------exception zoom");
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread; an empty or null name is ignored, and otherwise a save toast is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNewString(RefreshEvent refreshEvent) {
        Logger.e("path:---------" + refreshEvent.getNames());
        if (TextUtils.isEmpty(refreshEvent.getNames())) {
            return;
        } else {
            Utilities.TOAST(getActivity(), "保存成功");
        }
    }

    /**
     * Only hides the access dialog; the buttons keep their enabled state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChange(ChangeRefreshEvent changeRefreshEvent) {
        linearDialog.setVisibility(View.GONE);
    }

    /**
     * Pausing removes the sensor listener and fixes the view rotation at the last angle, because
     * the animation alone does not leave the view turned; resuming registers the listener again.
     */
    private void togglePause() {
        if (!pause) {
            pause = true;
            sm.unregisterListener(this);
            compassImageView.setPivotX(compassImageView.getWidth() / 2);
            compassImageView.setPivotY(compassImageView.getHeight() / 2);
            compassImageView.setRotation(currentDegree);
        } else {
            sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_FASTEST);
            pause = false;
        }
    }

}
