/*
 * Shared base for the app's screens. onCreate applies a light status bar, installs the layout
 * returned by the subclass's setLayout, keeps the activity as mContext and adjusts the status bar
 * through SystemBarHelper; toast shows a short message and ignores null.
 */
package com.sytalix.compass.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sytalix.compass.utils.SystemBarHelper;

public abstract class BaseActivity extends AppCompatActivity {

    public SystemBarHelper systemBarHelper;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //浅色状态栏，状态栏文字和图标显示为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Because setLayout() is called here, a subclass has its content view in place as soon as
        // super.onCreate returns, which view binding in subclasses needs.
        setContentView(setLayout());
        mContext = this;

        systemBarHelper = new SystemBarHelper(this);
        systemBarHelper.modifyStatusBar(this, -1);
    }


    public abstract int setLayout();

    /**
     * 弹出短吐司。
     *
     * @param msg
     */
    public void toast(String msg) {
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }


}
