/*
 * Shows a rotating compass dial and feng shui readings from the device's orientation sensor.
 * onCreateView binds the views and registers this fragment as the sensor listener. Each
 * onSensorChanged call animates the dial from the previous angle to the new heading, computes the
 * opposite heading in degree2, and writes the direction name, that angle and two CompassUtils
 * lookups on it into four text views. Clicks route through onBindClick to pause or resume updates,
 * register the listener, or call a share helper, and onDestroyView unregisters before unbinding.
 */
package com.sytalix.compass.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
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

import com.sytalix.compass.R;
import com.sytalix.compass.utils.CompassUtils;
import com.sytalix.compass.utils.WxShareUtils;

import java.text.DecimalFormat;

public class FengShuiCompassFragment extends Fragment implements SensorEventListener {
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
    /**
     * Formats degree2 with one decimal place, e.g. 210 becomes "210.0".
     */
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
     * 用于存放反方向角度
     */
    float degree2;
    /**
     * 用于存放罗盘图片当前旋转角度
     */
    private float currentDegree = 0f;
    /**
     * Length in milliseconds of each dial animation; at SENSOR_DELAY_FASTEST a new reading can
     * start the next animation before this one ends.
     */
    private long duration = 500;
    private float currentDegree2 = 0f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fengshui_compass, container, false);
                unbinder=ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    private void initData() {
        // Registering here starts updates as soon as the view exists; values[0] of the orientation
        // sensor is the azimuth in degrees from 0 to 360.
        sm = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sm.registerListener(FengShuiCompassFragment.this,
                sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_FASTEST);
    }


    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int sensorType = sensorEvent.sensor.getType();
        //values[0]：方位角
        float[] values = sensorEvent.values;
        if (sensorType == Sensor.TYPE_ORIENTATION) {
               float directionValues = values[0];
		// Rotates the dial opposite to the heading, starting from the angle stored by the previous
		// reading; the two 0.5 relative pivots turn it about the image centre.
		RotateAnimation ra = new RotateAnimation(currentDegree, -directionValues, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(duration);
		//开始动画
		compassImageView.startAnimation(ra);

            // The next animation starts where this one ends, at the negated heading. For example, a
            // heading of 30 stores -30.
            currentDegree = -directionValues;
            String compass = CompassUtils.directionName(directionValues);
            // degree2 is the heading turned 180 degrees and kept in 0 to 360: 30 gives 210, 300
            // gives 120, and 180 gives 0 rather than 360. The exact 0, 90 and 270 branches give
            // the same values the general formulas would. A heading outside 0 to 360 leaves
            // degree2 at its previous value.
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
            // The mountain and house names come from the reversed angle, while tv1 shows the
            // direction name of the heading itself.
            String compassFengShui=CompassUtils.mountainName(degree2);
            tv1.setText(compass);
            tv2.setText(myformat.format(degree2) + "度");
            tv3.setText(compassFengShui);


            String house = CompassUtils.houseName(degree2);
            tv4.setText(house);
         }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // Accuracy levels are ordered integers, so only HIGH counts as not needing calibration;
        // any lower level logs a calibration hint.
        if (i >= SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            Log.e("Compass", " 不需要校验");
        } else {
            Log.e("Compass", " 需要校准 ");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first stops onSensorChanged, which writes to the bound views, from running
        // after unbind has set them to null.
        sm.unregisterListener(this);
        unbinder.unbind();
    }

   /**
    * True while togglePause has unregistered the listener and frozen the image.
    */
   private boolean pause=false;

    /**
     * All four ids share this handler; btn_okzs and btn_stop both toggle pause, and btn_star
     * registers the listener without changing pause.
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
                sm.registerListener(FengShuiCompassFragment.this,
                        sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                        SensorManager.SENSOR_DELAY_FASTEST);
                break;
            default:
                break;
        }
    }


    /**
     * The first call unregisters and fixes the dial at currentDegree as a real rotation about its
     * centre. A RotateAnimation without fill-after stops affecting drawing once it ends, so this
     * keeps the last angle visible. The next call registers again and clears pause.
     */
    private void togglePause() {
        if (!pause){
            pause=true;
            sm.unregisterListener(this);
            compassImageView.setPivotX(compassImageView.getWidth()/2);
            compassImageView.setPivotY(compassImageView.getHeight()/2);

            compassImageView.setRotation(currentDegree);
        } else {

            sm.registerListener(FengShuiCompassFragment.this,
                    sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_FASTEST);
            pause=false;
        }
    }

}
