/*
 * Displays a privacy page bundled in the app's assets in a WebView, and closes when the back arrow
 * is tapped. The title views are bound but this class never changes them.
 */
package com.sytalix.compass.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.compass.R;

public class WebActivity2 extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.inner_title)
    TextView innerTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_function)
    TextView tvFunction;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    String urlHome = "file:///android_asset/Privacy.html";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initWebView, because webView stays null until binding.
        ButterKnife.bind(this);
        initWebView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web2;
    }

    private void initWebView() {
        // Loads the asset page once, at creation.
        webView.loadUrl(urlHome);
    }

    @OnClick(R.id.back_arrow)
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
        }
    }
}
