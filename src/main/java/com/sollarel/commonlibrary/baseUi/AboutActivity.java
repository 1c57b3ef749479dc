/*
 * Shows the app icon, the name and a version line taken from the static AppConfigInfo fields, so
 * those must be filled before this page opens.
 */
package com.sollarel.commonlibrary.baseUi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollarel.commonlibrary.R;
import com.sollarel.commonlibrary.base.BaseActivity;
import com.sollarel.commonlibrary.utils.AppConfigInfo;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout triggers BaseActivity's initView, which fills the three views.
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.iv_icon)).setImageResource(AppConfigInfo.app_icon);
        ((TextView) findViewById(R.id.tv_name)).setText(AppConfigInfo.APP_NAME);
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppConfigInfo.VERSION);
    }
}
