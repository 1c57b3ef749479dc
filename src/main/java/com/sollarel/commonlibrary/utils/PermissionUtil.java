/*
 * Storage permission helpers. One checks that every entry of a grant-result array is granted. The
 * other checks the two storage permissions and, at the first missing one, requests both with code
 * 1.
 */
package com.sollarel.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 权限工具类
 */
public class PermissionUtil {
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasAllPermissionGranted(int[] grantResults) {
        for (int result : grantResults) {
            // An empty array has nothing to fail, so it returns true.
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * 是否已有全部权限，没有则以请求码1申请
     */
    public static boolean getAllPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT < 23) return true; //安装时已授予
        for (String permission : PERMISSIONS) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested, not only the missing one. The answer arrives
                // later in the activity's onRequestPermissionsResult.
                activity.requestPermissions(PERMISSIONS, 1);
                return false;
            }
        }
        return true;
    }
}
