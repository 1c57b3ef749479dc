/*
 * Application entry that runs the base class's setup and then copies build constants such as ID,
 * version, channel and company into AppConfigInfo's static fields, where library code like Share
 * reads them. initThirdSdk only logs; the launcher calls it once the user accepts the privacy
 * dialog.
 */
package com.sollarel.vtbnote.common;

import android.util.Log;

import com.sollarel.commonlibrary.base.VTBApplication;
import com.sollarel.commonlibrary.utils.AppConfigInfo;
import com.sollarel.vtbnote.BuildConfig;
import com.sollarel.vtbnote.R;

public class App extends VTBApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        initAppInfo();//初始化应用信息
    }
    @Override
    public void initThirdSdk() {
        Log.d("App","initThirdSdk");
    }
    private void initAppInfo(){
        //基础数据
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.VERSION = BuildConfig.VERSION_NAME;
        AppConfigInfo.app_icon= R.mipmap.ic_launcher; //应用图标
    }
}
