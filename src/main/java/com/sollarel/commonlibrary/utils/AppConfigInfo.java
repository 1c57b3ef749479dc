/*
 * Static app facts with no defaults set here: strings stay null and numbers zero until startup
 * code assigns them.
 */
package com.sollarel.commonlibrary.utils;

/**
 * 应用信息，由应用启动时填写
 */
public class AppConfigInfo {
    public static String APPLICATION_ID;
    public static String APP_COMPANY;
    public static boolean APP_DEBUG;
    public static String APP_NAME;
    public static String CHANNEL;
    public static int VERSION_CODE;
    public static String VERSION;
    public static int app_icon;
}
