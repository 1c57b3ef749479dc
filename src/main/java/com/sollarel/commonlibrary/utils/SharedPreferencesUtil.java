/*
 * Persists three app flags, each in its own private preference file under the same key "type": the
 * ad switch in "AD", privacy consent in "isArgee" and the VIP count in "Viptimes". Setters write
 * with commit, so the value is on disk when they return. Getters fall back to false or 0 when
 * nothing was stored, which is why a first launch finds no privacy consent.
 */
package com.sollarel.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 工具类
 */
public class SharedPreferencesUtil {

    /**
     * ad
     */
    public static void setAD(Context context, boolean type) {
        SharedPreferences sp = context.getSharedPreferences("AD", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("type", type);
        // commit blocks the calling thread until the write finishes, and its boolean result is
        // ignored.
        editor.commit();
    }

    public static boolean getAD(Context context) {
        SharedPreferences sp = context.getSharedPreferences("AD", Context.MODE_PRIVATE);
        return sp.getBoolean("type", false);
    }

    /**
     * 是否同意隐私政策
     */
    public static void setAgreePrivacy(Context context, boolean type) {
        SharedPreferences sp = context.getSharedPreferences("isArgee", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("type", type);
        editor.commit();
    }

    public static boolean getAgreePrivacy(Context context) {
        SharedPreferences sp = context.getSharedPreferences("isArgee", Context.MODE_PRIVATE);
        return sp.getBoolean("type", false);
    }

    /**
     * vip次数
     */

    public static void setViptimes(Context context, int type) {
        SharedPreferences sp = context.getSharedPreferences("Viptimes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("type", type);
        editor.commit();
    }

    public static int getViptimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Viptimes", Context.MODE_PRIVATE);
        return sp.getInt("type", 0);
    }
}
