/*
 * Application base that publishes itself as a static instance in onCreate and registers as its own
 * activity lifecycle listener. It keeps a list of every activity that has been created and not yet
 * destroyed. exit() uses that list to finish them all and then kill the process. Subclasses supply
 * initThirdSdk.
 */
package com.sollarel.commonlibrary.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用基类
 */
public abstract class VTBApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until onCreate runs.
     */
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    /** 初始化第三方SDK，用户同意隐私政策后调用 */
    public abstract void initThirdSdk();

    /** 退出应用：关闭所有页面并结束进程 */
    public void exit() {
        // Iterating a copy keeps the loop independent of removals made by onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The list holds each activity strongly until its destroy callback removes it.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
