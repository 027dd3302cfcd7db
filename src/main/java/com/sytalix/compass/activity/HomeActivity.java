/*
 * Main screen with four pages in a ViewPager2 that change only through a bottom navigation bar,
 * whose item ids double as page indexes. On creation it binds views, builds the pages and menu,
 * asks the server whether the cached user may use the compass and saves the answer into that
 * cached record, then requests runtime permissions. Once they are granted while the COMPASS_SS
 * counter reads -1, a background thread decodes nine bundled images and hands each to
 * DownloadPhotoUtil. Activity results go both to EventBus as a RefreshEvent and to
 * MediaProjectionHelper.
 */
package com.sytalix.compass.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hzw.doodle.DoodleActivity;

import com.github.naturs.logger.Logger;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.pribevia.mediaprojection.utils.MediaProjectionHelper;
import com.sytalix.compass.R;
import com.sytalix.compass.adapter.HomePagerAdapter;
import com.sytalix.compass.bean.UserInfoBean;
import com.sytalix.compass.fragment.CameraCompassFragment3;
import com.sytalix.compass.fragment.CameraCompassFragment4;
import com.sytalix.compass.fragment.FengShuiCompassFragment;
import com.sytalix.compass.fragment.MyFragment;
import com.sytalix.compass.utils.DownloadPhotoUtil;
import com.sytalix.compass.utils.GrantPermissionsListener;
import com.sytalix.compass.utils.InterFaceUrl;
import com.sytalix.compass.utils.PermissionsUtils;
import com.sytalix.compass.utils.RefreshEvent;
import com.sytalix.compass.utils.SharedPreferencesUtil;
import com.sytalix.compass.utils.http.CallBack;
import com.sytalix.compass.utils.http.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {


    private Fragment fragment;
    /**
     * Counts the images processed so far; it is written to COMPASS_SS after each one, so a full
     * pass stores 9.
     */
    private int count = 0;

    @BindView(R.id.mainViewPager)
    ViewPager2 mainViewPager;
    @BindView(R.id.navigationView)
    BottomNavigationView navigationView;
    @BindView(R.id.lienar_fengshui)
    Button lienarFengshui;
    @BindView(R.id.lienar_camera)
    Button lienarCamera;
    @BindView(R.id.lienar_eight_home)
    Button lienarEightHome;
    @BindView(R.id.linear_my)
    Button linearMy;
    private FengShuiCompassFragment fengShuiCompass;
    private MyFragment myFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate has already set the layout at this point, which ButterKnife.bind
        // needs to find the views; initData then uses those views.
        super.onCreate(savedInstanceState);
        //ButterKnife布局注入
        ButterKnife.bind(this);
        initData();
        getCompassPermission();
        checkPermission();

    }

    /**
     * Fragment i in the list and the menu item with id i must stay in the same order, because both
     * listeners below treat the item id as the page index.
     */
    private void initData() {
        List<Fragment> list = new ArrayList<>();
        list.add(new FengShuiCompassFragment());
        list.add(new CameraCompassFragment4());
        list.add(new CameraCompassFragment3());
        list.add(new MyFragment());
        //添加菜单
        navigationView.getMenu().add(0, 0, 1, "风水罗盘").setIcon(R.mipmap.icon1_click);
        navigationView.getMenu().add(0, 1, 1, "相机罗盘").setIcon(R.mipmap.icon2);
        navigationView.getMenu().add(0, 2, 1, "八宅罗盘").setIcon(R.mipmap.icon3);
        navigationView.getMenu().add(0, 3, 1, "个人中心").setIcon(R.mipmap.icon4);

        //viewPager2不可滑动切换
        mainViewPager.setUserInputEnabled(false);
        //翻页时同步选中底部导航对应的菜单项
        mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the bar in step with the page, including page changes made by
                // setCurrentItem in the navigation listener below.
                navigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });


        //适配器添加
        mainViewPager.setAdapter(new HomePagerAdapter(this, list));

        // LABEL_VISIBILITY_LABELED 时始终显示所有菜单项的标签。
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The item id is used directly as the page index, e.g. id 2 shows the third
                // fragment, CameraCompassFragment3.
                mainViewPager.setCurrentItem(item.getItemId());
                return true;
            }
        });
    }


    /**
     * Only on success, and only while the stored COMPASS_SS value reads -1, does it start saving
     * the images; after a pass has stored a count, later launches skip it. A refusal is ignored.
     */
    private void checkPermission() {

        PermissionsUtils.checkPermissions(this, permissions, new GrantPermissionsListener() {
            @Override
            public void onSucceed() {

                if (SharedPreferencesUtil.getInt(mContext, "COMPASS_SS") == -1) {
                    saveImagesInBackground();
                }

            }

            @Override
            public void onFailed(HashSet<String> permissions) {
            }
        });
    }

    public static final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA};

    /**
     * Any result that carries an Intent is handled the same way, whatever its request code: the
     * doodle image path, null if that extra is absent, is posted as a RefreshEvent with 0, and the
     * same result is passed on to create the virtual display. Results without data are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;

        String outPath = data.getStringExtra(DoodleActivity.KEY_IMAGE_PATH);
        Logger.e("onActivityResult------" + outPath);

        EventBus.getDefault().post(new RefreshEvent(outPath, 0));

        MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
    }

    /**
     * Runs saveImage off the main thread; an exception is printed and ends the pass, leaving
     * COMPASS_SS at the count reached so far.
     */
    private void saveImagesInBackground() {

        Thread saveImage = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    saveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        saveImage.start();
    }

    private void saveImage() {
        int[] dialImages = new int[]{
                R.mipmap.test1, R.mipmap.zhenzhai, R.mipmap.xunzhai, R.mipmap.lizhai, R.mipmap.kunzhai, R.mipmap.duizhai, R.mipmap.qianzhai, R.mipmap.kanzhai, R.mipmap.neight
        };

        for (int i = 0; i < dialImages.length; i++) {
            // The count is stored only after the image has been handed over, so the stored value
            // is 1 after the first image and 9 after the last.
            count = count + 1;

            Bitmap bm = BitmapFactory.decodeResource(getResources(), dialImages[i]);
            DownloadPhotoUtil.requestPermission(this, bm, "commpass");

            SharedPreferencesUtil.putInt(mContext, "COMPASS_SS", count);
        }

    }


    /**
     * Asks the server whether the cached user may use the compass, sending that user's id as JSON.
     */
    private void getCompassPermission() {

        //根据用户ID查询是否有使用权限。
        JSONObject jsonObject = new JSONObject();

        try {

            // Precondition: a cached user record must exist, as LoginActivity stores after an
            // online login; only JSONException is caught here.
            jsonObject.put("id", SharedPreferencesUtil.getUserInfo(mContext).getData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            OkHttpUtils.getInstance().postJson(mContext, InterFaceUrl.Url + InterFaceUrl.getIsAccess, jsonObject.toString(), new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    Log.e("mytest", "----------" + o.toString());

                    try {
                        JSONObject object = new JSONObject(o.toString());
                        int data = object.getInt("data");
                        UserInfoBean userInfo = SharedPreferencesUtil.getUserInfo(mContext);
                        // A data value of 0 or 3 stores OK as false and any other value, e.g. 1,
                        // stores true; the updated record is then saved over the cached login.
                        if (data == 0 || data == 3) {
                            userInfo.getData().setOK(false);
                        } else {
                            userInfo.getData().setOK(true);
                        }
                        SharedPreferencesUtil.saveUserLogin(mContext, userInfo);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A non-success reply or a failed request leaves the cached OK flag unchanged.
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
        return R.layout.activity_main;
    }
}
