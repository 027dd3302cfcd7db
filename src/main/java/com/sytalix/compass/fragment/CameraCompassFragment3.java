/*
 * Shows a live back-camera preview under a compass overlay that reports the reverse of the device
 * heading as a direction, a degree, mountain and house names, and a sector image, and also offers
 * photo capture with a doodle editor, screen recording, zoom, tap-to-focus and paid unlocking.
 * onCreateView binds views, registers on EventBus and the orientation sensor, starts the media
 * projection service and checks access. onResume opens the camera and adds the preview and focus
 * overlay; onPause removes them and releases the camera, so the two calls must stay paired. When
 * access is denied, the action buttons are disabled and a purchase panel is shown. A purchase runs
 * three steps in order: create an order, request pay parameters for it, then send the WeChat pay
 * request.
 */
package com.sytalix.compass.fragment;

import android.Manifest;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import com.github.naturs.logger.Logger;
import com.google.gson.Gson;
import com.pribevia.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.pribevia.mediaprojection.interfaces.MediaRecorderCallback;
import com.pribevia.mediaprojection.interfaces.ScreenCaptureCallback;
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
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SensorEventListener itself, so the same instance is registered in initData and
 * togglePause and unregistered in togglePause and onDestroyView.
 */
public class CameraCompassFragment3 extends Fragment implements SensorEventListener {

    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * These bound views are filled by ButterKnife.bind in onCreateView, so they are null before
     * that call.
     */
    @BindView(R.id.relayout)
    RelativeLayout relayout;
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
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_fd)
    Button btnFd;
    @BindView(R.id.btn_sx)
    Button btnSx;
    @BindView(R.id.btn_camera)
    Button btnCamera;
    @BindView(R.id.btn_lx)
    Button btnLx;
    @BindView(R.id.btn_sy)
    Button btnSy;
    @BindView(R.id.camera_preview_layout)
    FrameLayout cameraPreviewLayout;
    @BindView(R.id.linear_dialog)
    LinearLayout linearDialog;
    @BindView(R.id.tv_dcsy)
    TextView tvDcsy;
    @BindView(R.id.tv_kthy)
    TextView tvKthy;
    @BindView(R.id.lienar_change_bg)
    LinearLayout lienarChangeBg;
    @BindView(R.id.linear_image)
    LinearLayout linearImage;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_save_close)
    TextView tvSaveClose;
    @BindView(R.id.tv_save_xc)
    TextView tvSaveXc;
    @BindView(R.id.lieanr1)
    LinearLayout lieanr1;
    @BindView(R.id.lieanr2)
    LinearLayout lieanr2;
    @BindView(R.id.lieanr3)
    LinearLayout lieanr3;
    @BindView(R.id.lieanr4)
    LinearLayout lieanr4;
    /**
     * degree2 holds the heading turned by 180 degrees; onSensorChanged writes it and then reads it
     * for every label and the sector image.
     */
    float degree2, start;
    float end;
    private SensorManager sm;
    private boolean video = false;
    private View rootView;

    private Runnable mRunnable;
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so the
     * focus-timeout Runnable runs on that thread.
     */
    private Handler mHandler = new Handler();
    private byte[] imageData;
    private Camera mCamera;
    private boolean isFocusing;
    private float touchX, touchY;
    private boolean isFlashing;
    private Button mCancelButton;
    private RelativeLayout rlCameraTip;
    private OverCameraView mOverCameraView;
    private boolean isTakePhoto;
    private ImageView mPassportEntryAndExitImage;
    private IWXAPI wxapi;
    private OneOrderBean orderBean;
    private WxInfoPayBean wxInfoPayBean;

    private float currentDegree = 0f;// 指南针旋转角度

    private float changejs = 0f;// 增加的角度改变

    private Unbinder unbinder;

    /**
     * Formats with exactly one decimal, so 210 becomes "210.0" before the degree suffix is
     * appended.
     */
    DecimalFormat myformat = new DecimalFormat("0.0");
    private ImageView mMaskImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_camera2, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // The listener returns false so the touch is not consumed; the click handler for the same
        // layout still fires and reads touchX and touchY to place the focus rectangle.
        cameraPreviewLayout.setOnTouchListener((view, event) -> {
            touchX = event.getX();
            touchY = event.getY();
            return false;
        });

        // Needed for the setNewString and setChange subscribers; it is paired with the unregister
        // call in onDestroyView.
        EventBus.getDefault().register(this);

        // The API object must be created and the app id registered before pay() calls sendReq on
        // it.
        wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        wxapi.registerApp("YOUR_WX_APP_ID");
        // Starts the projection service at view creation, so later capture and record calls find
        // it already running.
        initMediaProjectionHelper();
        UserInfoBean userInfo = SharedPreferencesUtil.getUserInfo(getActivity());

        // With the net flag set, the server decides access asynchronously; otherwise the stored
        // isOK flag decides at once, and a false value locks the six buttons and shows the
        // purchase panel.
        if (userInfo.getData().isNet()) {
            getCompassPermission();
        } else {
            if (!userInfo.getData().isOK()) {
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

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("ss", "onResume");

        // Camera 0 is reopened on every resume because onPause releases it; a new preview and
        // overlay are added because onPause removed all children of the layout.
        mCamera = Camera.open(0);
        CameraPreview cameraPreview = new CameraPreview(getActivity(), mCamera);
        mOverCameraView = new OverCameraView(getActivity());
        cameraPreviewLayout.addView(cameraPreview);
        cameraPreviewLayout.addView(mOverCameraView);
    }

    private void initData() {
        sm = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Uses the orientation sensor at the fastest rate, so onSensorChanged runs very often and
        // updates all four labels on each event.
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 传感器读取的是手机头部方向 北方为0

        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        // values[0] is the azimuth in degrees with north at 0, per the comment above.
        float heading = event.values[0];
        String direction = CompassUtils.directionName(heading);
        // The branches amount to adding 180 degrees modulo 360: heading 30 gives 210, heading 0
        // gives 180, heading 180 gives 0, and heading 200 gives 20. A heading outside 0 to under
        // 360 leaves degree2 at its previous value.
        if (heading >= 0 && heading <= 180) {
            if (heading == 180) {
                degree2 = 0;
            } else if (heading == 0) {
                degree2 = 180;
            } else {
                if (heading == 90) {
                    degree2 = 270;
                } else {
                    degree2 = 180 + heading;
                }
            }
        } else if (heading > 180 && heading < 360) {
            if (heading == 270) {
                degree2 = 90;
            } else {
                degree2 = heading - 180;
            }
        }
        // Both lookups take the reversed value, not the raw heading; only the direction name uses
        // the raw heading.
        String mountain = CompassUtils.mountainName(degree2);
        String house = CompassUtils.houseName(degree2);

        tv1.setText(direction);
        tv2.setText(myformat.format(degree2) + "度");
        tv3.setText(mountain);
        tv4.setText(house);

        // Each branch covers one 45-degree sector centred on a multiple of 45; for example degree2
        // 210 falls between 202.6 and 247.5 and selects kunzhai, and the last branch wraps across
        // 0 for values above 337.6 or below 22.5.
        if (degree2 > 22.6 && degree2 < 67.5) {//艮寨
            compassImageView.setImageResource(R.mipmap.genzhai);
        } else if (degree2 > 67.6 && degree2 < 112.5) {//震寨
            compassImageView.setImageResource(R.mipmap.zhenzhai);
        } else if (degree2 > 112.6 && degree2 < 157.5) {//巽寨
            compassImageView.setImageResource(R.mipmap.xunzhai);
        } else if (degree2 > 157.6 && degree2 < 202.5) {//离寨
            compassImageView.setImageResource(R.mipmap.lizhai);
        } else if (degree2 > 202.6 && degree2 < 247.5) {//坤寨
            compassImageView.setImageResource(R.mipmap.kunzhai);
        } else if (degree2 > 247.6 && degree2 < 292.5) {//兑寨
            compassImageView.setImageResource(R.mipmap.duizhai);
        } else if (degree2 > 292.6 && degree2 < 337.5) {//乾寨
            compassImageView.setImageResource(R.mipmap.qianzhai);
        } else if (degree2 > 337.6 || degree2 < 22.5) {//坎寨
            compassImageView.setImageResource(R.mipmap.kanzhai);
        }
    }

    @OnClick({R.id.btn_fd, R.id.btn_sx, R.id.btn_camera, R.id.btn_lx, R.id.btn_sy, R.id.camera_preview_layout,
            R.id.tv_dcsy, R.id.tv_kthy, R.id.lienar_change_bg, R.id.tv_save_close, R.id.tv_save_xc,
            R.id.btn_ok})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.btn_camera:
                // isTakePhoto stays true until savePhoto starts writing, so repeated taps during a
                // capture do not start a second takePicture.
                if (!isTakePhoto) {
                    takePhoto();
                }
                break;
            case R.id.btn_ok:
                togglePause();
                break;
            case R.id.btn_fd:
                zoomIn();

                break;
            case R.id.btn_sx:
                zoomOut();
                break;
            case R.id.btn_lx:
                // The video flag and button label flip together; onPause resets both, so a
                // recording is never left running with the label showing the idle text.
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
            case R.id.btn_sy:
                // top starts at 10 and drops by 50 per click: 10, -40, -90, -140, -190, then -240
                // meets the limit and resets to 0, after which the cycle runs from 0 in steps of
                // -50.
                top = top - 50;
                Logger.e(top + "");
                if (top <= -240) {
                    top = 0;
                }
                compassImageView.setPadding(0, 0, 0, top);
                break;
            case R.id.camera_preview_layout:
                // Focusing uses the coordinates stored by the touch listener, and only when the
                // camera is open and no capture is in progress.
                isFocusing = true;
                if (mCamera != null) {
                    if (!isTakePhoto) {
                        mOverCameraView.setTouchFocusRect(mCamera, autoFocusCallback, touchX, touchY);
                    }
                }
                // If the autofocus callback does not arrive within 3000 ms, this Runnable clears
                // the focus state and rectangle and shows a timeout toast; autoFocusCallback
                // removes it when focus finishes first.
                mRunnable = () -> {
                    Toast.makeText(getActivity(), "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT).show();
                    isFocusing = false;
                    mOverCameraView.setFocusing(isFocusing);
                    mOverCameraView.disDrawTouchFocusRect();
                };
                mHandler.postDelayed(mRunnable, 3000);
                break;
            case R.id.lienar_change_bg:
                // Shares a web page link with a title and description through the share helper;
                // the last argument is passed as null.
                WxShareUtils.shareWeb(getActivity(), "YOUR_WX_APP_ID",
                        "http://203.0.113.10:8329/test/app-release.apk", "罗盘", "用于罗盘看风水，室内装修布局设计，户外拍摄定24山方向", null);

                break;
            case R.id.tv_dcsy:
                // Type 1 orders the single purchase and type 2 the VIP purchase; see createOrder
                // for the amounts.
                createOrder(1);

                break;
            case R.id.tv_kthy:
                createOrder(2);

                break;
            case R.id.tv_save_close:
                // Both save-panel actions only hide the panel; the image was already stored by
                // doScreenCapture before the panel appeared.
                linearImage.setVisibility(View.GONE);
                break;
            case R.id.tv_save_xc:

                linearImage.setVisibility(View.GONE);
                break;
        }
    }

    private void takePhoto() {
        isTakePhoto = true;
        // Only the JPEG callback is supplied. The preview stops after a capture, so startPreview
        // is called again before the bytes are saved.
        mCamera.takePicture(null, null, null, (data, camera) -> {
            imageData = data;
            mCamera.startPreview();
            savePhoto();
        });
    }

    private void savePhoto() {
        // Photos go to the shared DCIM/Camera folder, and mkdirs creates it on first use.
        String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
        File fileParents = new File(filePath);
        if (!fileParents.exists()) {
            fileParents.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The file name is "IMG_" plus a yyyyMMdd_HHmmss timestamp, so two captures within the
        // same second write to the same file.
        String albumPath = fileParents.getAbsolutePath() + File.separator + "IMG_" + sdf.format(new Date()) + ".jpg";
        FileOutputStream fos = null;
        File pictureFile = new File(albumPath);
        try {
            // The flag is cleared before writing, so a failed write still leaves the capture
            // button usable.
            isTakePhoto = false;
            fos = new FileOutputStream(pictureFile);
            fos.write(imageData);
            DoodleParams doodleParams = new DoodleParams();
            doodleParams.mIsFullScreen = true; // 全屏模式
            doodleParams.mImagePath = albumPath;// 图片路径, 必须本地路径
            doodleParams.mPaintUnitSize = 6;
            doodleParams.mPaintColor = Color.RED;
            doodleParams.mSupportScaleItem = true;
            // Opens the doodle editor on the saved file; its result comes back to the activity
            // with request code REQ_CODE_DOODLE.
            DoodleActivity.startActivityForResult(getActivity(), doodleParams, REQ_CODE_DOODLE);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // After the stream is closed, the file is decoded, passed through
            // setTakePictureOrientation with 0, and written back over the same path.
            if (fos != null) {
                try {
                    fos.close();
                    Bitmap bitmap = BitmapFactory.decodeFile(albumPath);
                    bitmap = BitmapUtils.setTakePictureOrientation(0, bitmap);
                    BitmapUtils.saveBitmap(bitmap, albumPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void initMediaProjectionHelper() {
        // The notification engine is set before doServiceStart, because the helper asks it for the
        // ongoing notification shown while the projection service runs.
        MediaProjectionHelper.getInstance()
                .setNotificationEngine(new MediaProjectionNotificationEngine() {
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

        // isExternalStorageLegacy exists only from API 29, hence the version check; its result is
        // only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtil.i("Environment.isExternalStorageLegacy: " + Environment.isExternalStorageLegacy());
        }
        doServiceStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void doServiceStart() {
        MediaProjectionHelper.getInstance().startService(getActivity());
    }

    private void doServiceStop() {
        MediaProjectionHelper.getInstance().stopService(getActivity());
    }

    private void doScreenCapture() {
        // On success the bitmap is saved to the gallery and then shown in the image panel; a
        // failure is only logged.
        MediaProjectionHelper.getInstance()
                .capture(new ScreenCaptureCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        super.onSuccess(bitmap);
                        LogUtil.i("ScreenCapture onSuccess");

                        SaveImageUtils.saveImage(getActivity(), bitmap);
                        LogUtil.i("ScreenCapture onSuccess");

                        ivImage.setImageBitmap(bitmap);

                        linearImage.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        LogUtil.e("ScreenCapture onFail");
                    }
                });
    }

    private void doMediaRecorderStart() {
        // When recording ends successfully, the helper returns the video file, and it is announced
        // to the gallery so it becomes visible there.
        MediaProjectionHelper.getInstance()
                .startMediaRecorder(new MediaRecorderCallback() {
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        LogUtil.i("MediaRecorder onSuccess: " + file.getAbsolutePath());
                        SaveImageUtils.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(getActivity(), file);

                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        LogUtil.e("MediaRecorder onFail");
                    }
                });
    }

    private void doMediaRecorderStop() {
        // getFlag guards the stop, so this is a no-op when nothing is recording; onPause therefore
        // calls it on every pause.
        if (MediaProjectionHelper.getInstance().getFlag()) {
            MediaProjectionHelper.getInstance().stopMediaRecorder();
            Toast.makeText(getActivity(), "屏幕录制成功", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("onActivityResult");
        // Every activity result, whatever its request code, is passed to the helper so it can
        // create the virtual display once the projection permission is granted.
        MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
    }

    public void showSaveDialog(Bitmap bitmap) {

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_save, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogPay);

        // The dialog content and window both fill the screen, and a back press or a touch outside
        // dismisses it.
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度可设置
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    int top = 10;

    private void getCompassPermission() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The access query sends only the stored user id; if put fails, the request still goes
            // out with an empty JSON object.
            jsonObject.put("id", SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            OkHttpUtils.postJson(getActivity(), InterFaceUrl.Url + InterFaceUrl.getIsAccess, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object content) {
                    Log.e("mytest", "----------" + content.toString());

                    try {
                        JSONObject jsonObject = new JSONObject(content.toString());
                        int data = jsonObject.getInt("data");
                        // A data value of 0 or 3 locks the same six buttons as the offline path
                        // and shows the purchase panel; any other value leaves the controls as
                        // they are.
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
                public void onFailed(Exception mException) {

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
     * @param type 1 for a single order, anything else for a VIP order
     */
    private void createOrder(int type) {
        // Order bodies use fastjson's JSONObject, whose put does not throw checked exceptions,
        // unlike the org.json object in getCompassPermission.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("customerid", SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());
        try {
            String url = "";
            // Type 1 posts to the single-order endpoint with amount "1"; any other type posts to
            // the VIP endpoint with amount "38".
            if (type == 1) {
                url = InterFaceUrl.Url + InterFaceUrl.AddOneOrder;
                jsonObject.put("dactmoney", "1");
            } else {
                url = InterFaceUrl.Url + InterFaceUrl.AddVipOrder;
                jsonObject.put("dactmoney", "38");
            }
            Log.e("mytest", "------activity----" + jsonObject.toString());
            OkHttpUtils.postJson(getActivity(), url, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object content) {
                    Log.e("mytest", "------createOrder----" + content.toString());
                    // The order response must be parsed into orderBean before requestWxPay, which
                    // reads the order id from it.
                    orderBean = new Gson().fromJson(content.toString(), OneOrderBean.class);
                    requestWxPay();
                }

                @Override
                public void onFailed(Exception mException) {

                }

                @Override
                public void onUnSuccess() {

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void requestWxPay() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("userId", SharedPreferencesUtil.getUserInfo(getActivity()).getData().getId());
        // Sends the user id and the new order id as form data; the response is parsed into
        // wxInfoPayBean, which pay() then reads.
        hashMap.put("orderId", orderBean.getData().getId());
        Log.e("mytest", "------createOrder----" + hashMap.toString());
        OkHttpUtils.getInstance().postFormData(getActivity(), InterFaceUrl.Url + InterFaceUrl.WXPay, hashMap, new CallBack() {
            @Override
            public void onSuccess(Object content) {
                Log.e("mytest", "------WXPay----" + content.toString());
                wxInfoPayBean = new Gson().fromJson(content.toString(), WxInfoPayBean.class);
                pay();
            }

            @Override
            public void onFailed(Exception mException) {

            }

            @Override
            public void onUnSuccess() {

            }
        });
    }

    private void pay() {
        // Every field except the package value is copied from the server's pay data; sendReq hands
        // the request to the WeChat client through the API registered in onCreateView.
        PayReq payReq = new PayReq();
        payReq.appId = wxInfoPayBean.getData().getWxpaydata().getAppid();
        payReq.partnerId = wxInfoPayBean.getData().getWxpaydata().getPartnerid();
        payReq.prepayId = wxInfoPayBean.getData().getWxpaydata().getPrepayid();
        // "Sign=WXPay" is the fixed package value that the WeChat app-pay request expects.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = wxInfoPayBean.getData().getWxpaydata().getNoncestr();
        payReq.timeStamp = wxInfoPayBean.getData().getWxpaydata().getTimestamp();
        payReq.sign = wxInfoPayBean.getData().getWxpaydata().getSign();
        wxapi.sendReq(payReq);
    }

    public static final int REQ_CODE_DOODLE = 101;

    public static final String KEY_IMAGE_PATH = "imagePath";

    public void zoomIn() {
        Camera.Parameters params;
        try {
            params = mCamera.getParameters();
            int max = params.getMaxZoom();
            // A maximum of 0 means the camera has no zoom steps, so the method returns without
            // changing anything.
            if (max == 0) return;
            int paramsZoom = params.getZoom();
            Log.e("ss", "-----------------MAX:" + max + "   params : " + paramsZoom);
            // Steps by 5 and clamps to the maximum: at zoom 12 with maximum 15, the new zoom is
            // 15.
            params.setZoom(Math.min(paramsZoom + 5, max));
            mCamera.setParameters(params);
            Log.e("sdasdas", "Is support Zoom " + params.isZoomSupported());
        } catch (Exception e) {
            Log.e("sdasdas", "--------exception zoom");
            e.printStackTrace();
        }
    }


    public void zoomOut() {
        Camera.Parameters params;
        try {
            params = mCamera.getParameters();
            int max = params.getMaxZoom();
            if (max == 0) return;
            int paramsZoom = params.getZoom();
            Log.e("ss", "-----------------MAX:" + max + "   params : " + paramsZoom);
            // Returns at zoom 0; otherwise it subtracts 5 from the current zoom.
            if (paramsZoom <= 0) return;
            params.setZoom(paramsZoom - 5);
            mCamera.setParameters(params);
            Log.e("sdasdas", "Is support Zoom " + params.isZoomSupported());
        } catch (Exception e) {
            Log.e("sdasdas", "--------exception zoom");
            e.printStackTrace();
        }
    }

    /**
     * Tracks whether sensor updates are suspended; only togglePause reads and writes it.
     */
    private boolean pause = false;

    private void togglePause() {
        if (!pause) {
            pause = true;
            // Unregistering stops onSensorChanged, so all labels and the sector image freeze at
            // their last values until the next toggle re-registers.
            sm.unregisterListener(this);
            // The pivot is set to the view centre so the rotation turns the compass image about
            // its middle.
            compassImageView.setPivotX(compassImageView.getWidth() / 2);
            compassImageView.setPivotY(compassImageView.getHeight() / 2);
            compassImageView.setRotation(currentDegree);
        } else {
            sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
            pause = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNewString(RefreshEvent messageBean) {
        String names = messageBean.getNames();
        // An empty name means there is nothing to confirm, so the toast is shown only for events
        // that carry a name.
        if (TextUtils.isEmpty(names)) {
            return;
        }
        Utilities.TOAST(getActivity(), "保存成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChange(ChangeRefreshEvent messageBean) {
        // A change event only hides the purchase panel; the buttons disabled by the access checks
        // keep their state.
        linearDialog.setVisibility(View.GONE);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void setAnimation(float degree2, int duration) {

    }

    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Runs when focusing completes, whether or not it succeeded: it clears the overlay's
            // focus state and rectangle and cancels the pending timeout Runnable.
            isFocusing = false;
            mOverCameraView.setFocusing(isFocusing);
            mOverCameraView.disDrawTouchFocusRect();
            mHandler.removeCallbacks(mRunnable);

        }

    };

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("ss", "onPause");
        // Stops any recording and resets its label, then removes the preview and overlay before
        // releasing the camera, so the next onResume starts from an empty layout.
        doMediaRecorderStop();
        video = false;
        btnLx.setText("录像");
        cameraPreviewLayout.removeAllViews();
        mCamera.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus and sensor registrations made in onCreateView and drops any pending
        // focus timeout, so none of them reach the destroyed views.
        EventBus.getDefault().unregister(this);
        sm.unregisterListener(this);
        mHandler.removeCallbacks(mRunnable);
    }
}
