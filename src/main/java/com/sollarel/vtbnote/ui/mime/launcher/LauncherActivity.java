/*
 * Splash screen that waits about two seconds, then gates entry on privacy consent and storage
 * permissions. A countdown observable completes into permissionsCheck. Without stored consent,
 * that method shows PermissionsDialog, whose accept path starts third-party SDK setup, requests
 * permissions and saves consent. With consent, it calls the presenter directly or after an
 * RxPermissions request. toMain, from the view contract, leads to start, which opens MainActivity
 * one second later and finishes this screen. Denied permissions still reach the presenter and only
 * add a toast.
 */
package com.sollarel.vtbnote.ui.mime.launcher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.sollarel.commonlibrary.base.BaseActivity;
import com.sollarel.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.sollarel.commonlibrary.utils.PermissionUtil;
import com.sollarel.commonlibrary.utils.SharedPreferencesUtil;
import com.sollarel.commonlibrary.widget.dialog.PermissionsDialog;
import com.sollarel.vtbnote.BuildConfig;
import com.sollarel.vtbnote.R;
import com.sollarel.vtbnote.common.App;
import com.sollarel.vtbnote.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 应用启动页
 */
public class LauncherActivity extends BaseActivity<LauncherContract.Presenter>
        implements LauncherContract.View {
    /**
     * Set synchronously in onSubscribe and disposed in onDestroy, so permissionsCheck does not
     * fire on a destroyed screen.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // The presenter must exist before the countdown ends, because each continuing path out of
        // permissionsCheck calls presenter.initWithPermissions.
        createPresenter(new LauncherPresenter(this));

        //计数，3秒钟
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> (int) (2 - aLong))
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // interval(0, 1s) emits 0, 1 and 2 at 0s, 1s and 2s, and these are mapped to
                    // 2, 1 and 0. take(3) then completes, so this runs on the main thread about
                    // two seconds after onCreate.
                    @Override
                    public void onComplete() {
                        // 动态权限检查
                        permissionsCheck();
                    }
                });
    }
    /**
     * 权限请求码
     */
    private static final int REQ_PERMISSION_CHECK_CODE = 0x01;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both outcomes navigate. Only this request code is handled; other codes pass through with
        // nothing done.
        switch (requestCode) {
            case REQ_PERMISSION_CHECK_CODE:
                if (PermissionUtil.hasAllPermissionGranted(grantResults)) {
                    start();
                } else {
                    start();//不打开权限也跳转
                }
                return;
        }
    }
    private void start() {
        // On the toMain path this adds one second to the two-second countdown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    LauncherActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1 * 1000); //延迟时长，单位毫秒
    }
    private void permissionsCheck(){
        // Consent defaults to false in preferences, so a first launch always shows the dialog.
        if (!SharedPreferencesUtil.getAgreePrivacy(this)){
            showPermissionsDialog();
        }else {
            // Storage permissions are granted at runtime only from API 23; below that they are
            // granted at install, so the presenter is called directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    presenter.initWithPermissions();
                } else {
                    checkPermissions();
                }
            }else {
                presenter.initWithPermissions();
            }
        }
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole request, and it is true only when both
        // permissions are granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                if (!granted) showToast("请手动开启权限");

                // Runs whether or not permission was granted; a refusal only shows the toast.
                presenter.initWithPermissions();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                Log.d("LauncherActivity","initThirdSdk");
                App.getInstance().initThirdSdk();
                checkPermissions();
                SharedPreferencesUtil.setAgreePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                // Declining calls exit on the application instead of going on to the presenter.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                //隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", BuildConfig.COMPANY);
                intent.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                //用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", BuildConfig.COMPANY);
                intent.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void toMain() {
        // Navigation happens only when getAllPermissions returns true; otherwise this screen stays
        // open.
        if (PermissionUtil.getAllPermissions(this)){
            start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdown.dispose();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
    }
}
