/*
 * Shows the same compass dial and feng shui readings as FengShuiCompassFragment, but derives the
 * heading from the accelerometer and magnetic field sensors. initData, called from onCreateView
 * after binding, looks up both sensors and draws once. onResume registers one inner listener for
 * both sensors and onStop unregisters it. Each event stores the latest vector for its sensor type
 * and calls calculateOrientation, which combines both stored vectors into a heading, animates the
 * dial and updates the text views.
 */
package com.sytalix.compass.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.naturs.logger.Logger;
import com.sytalix.compass.R;
import com.sytalix.compass.utils.CompassUtils;
import com.sytalix.compass.utils.WxShareUtils;

import java.text.DecimalFormat;

public class FengShuiCompassFragment2 extends Fragment  {
    @BindView(R.id.compass_imageView)
    ImageView compassImageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lienar_change_bg)
    LinearLayout lienarChangeBg;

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
    @BindView(R.id.btn_star)
    Button btnStar;
    @BindView(R.id.btn_stop)
    Button btnStop;
    @BindView(R.id.btn_okzs)
    Button btnOkzs;
    DecimalFormat myformat = new DecimalFormat("0.0");


    @BindView(R.id.lieanr1)
    LinearLayout lieanr1;
    @BindView(R.id.lieanr2)
    LinearLayout lieanr2;
    @BindView(R.id.lieanr3)
    LinearLayout lieanr3;
    @BindView(R.id.lieanr4)
    LinearLayout lieanr4;

    private View rootView;
    private Unbinder unbinder;
    private SensorManager sm;



    /**
     * 用于存放罗盘图片当前旋转角度
     */
    private float currentDegree = 0f;

    // 注册和注销使用同一个监听对象
    private final MySensorEventListener sensorListener = new MySensorEventListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fengshui_compass, container, false);
                unbinder=ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    /**
     * Relies on initData having run in onCreateView, which the fragment lifecycle orders before
     * onResume. The accelerometer is sampled at GAME rate and the magnetic sensor at the slower UI
     * rate, so a recalculation often pairs a fresh acceleration with an older field reading.
     */
    @Override
    public void onResume() {
        //注册监听
        mSensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(sensorListener, magnetic, SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering the single listener object removes both sensor registrations at once.
        mSensorManager.unregisterListener(sensorListener);
    }

    private SensorManager mSensorManager;
    private Sensor accelerometer;
    private Sensor magnetic;
    /**
     * Latest readings for each sensor; events replace these arrays by assignment rather than
     * copying into them.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];
    private void initData() {
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        //加速度传感器对象
        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        //地磁场传感器对象
        magnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Runs once before any sensor event, so the dial and texts are drawn from the initial
        // vectors instead of waiting for the first reading.
        calculateOrientation();

    }
    /**
     * 用于存放反方向角度
     */
    float degree2;
    private void calculateOrientation() {
        //存储检测到的方向数据的长度为3的矢量,手机的方向，里面包存放着三种数据
        float[] values = new float[3];
        //r为一个3*3 的矩阵
        float[] r = new float[9];
        // Builds the rotation matrix from the gravity and geomagnetic vectors; the inclination
        // matrix is not needed, hence null.
        SensorManager.getRotationMatrix(r, null, accelerometerValues, magneticFieldValues);

        //再经过数据处理为我们的手机的方向数据
        SensorManager.getOrientation(r, values);
        // getOrientation puts the azimuth in values[0] in radians between -π and π, so degrees
        // runs from -180 to 180 before the shift below.
        float degrees = (float) Math.toDegrees(values[0]);
        Logger.e("当前角度："+degrees);
        // Turned to 0 up to 360 like the orientation sensor, so west is 270 below.
        float directionValues = degrees < 0 ? degrees + 360 : degrees;
        // Same 500 ms animation as the orientation-sensor fragment: from the stored angle to the
        // negated heading, about the image centre.
        RotateAnimation ra = new RotateAnimation(currentDegree, -directionValues, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(500);
        //开始动画
        compassImageView.startAnimation(ra);

        // As in FengShuiCompassFragment, a heading of 30 stores -30 as the next animation's start
        // angle.
        currentDegree = -directionValues;
        String compass = CompassUtils.directionName(directionValues);
        // Reverses the heading as in FengShuiCompassFragment; after the shift every heading falls
        // in one of the two branches, e.g. 45 gives 225 and 200 gives 20.
        if (directionValues >= 0 && directionValues <= 180) {
            //这些if语句都是用于换方向的
            if (directionValues == 180) {
                degree2 = 0;
            } else if (directionValues == 0) {
                degree2 = 180;
            } else if (directionValues == 90) {
                degree2 = 270;
            } else {
                degree2 = directionValues + 180;
            }
        } else if (directionValues > 180 && directionValues < 360) {
            if (directionValues == 270) {
                degree2 = 90;
            }else {
                degree2 = directionValues - 180;
            }
        }
        String compassFengShui=CompassUtils.mountainName(degree2);
        tv1.setText(compass);
        tv2.setText(myformat.format(degree2) + "度");
        tv3.setText(compassFengShui);


        String house = CompassUtils.houseName(degree2);
        tv4.setText(house);


    }

    class MySensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event updates only its own sensor's vector; the recalculation uses whatever the
            // other vector last held.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticFieldValues = event.values;
            }

            // Runs on every event from either sensor, so each reading redraws the dial and all
            // four texts.
            calculateOrientation();

        }


        /**
         * Accuracy changes are not acted on here.
         */
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }


    /**
     * Same click ids as FengShuiCompassFragment; lienar_change_bg passes the activity and the
     * share details to WxShareUtils.shareWeb.
     */
    @OnClick({R.id.btn_okzs, R.id.btn_stop, R.id.lienar_change_bg,R.id.btn_star})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_okzs:
               togglePause();
                break;
            case R.id.btn_stop:
                togglePause();
                break;
            case R.id.lienar_change_bg:
                WxShareUtils.shareWeb(getActivity(),"YOUR_WECHAT_APP_ID",
                        "http://203.0.113.1:8329/test/app-release.apk",
                        "罗盘",
                        "用于罗盘看风水，室内装修布局设计，户外拍摄定24山方向",
                        null);
                break;
            case R.id.btn_star:

                break;
            default:
                break;
        }
    }


    private void togglePause() {

    }

}
