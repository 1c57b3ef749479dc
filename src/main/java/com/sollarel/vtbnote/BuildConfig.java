package com.sollarel.vtbnote;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.viterbics.fiinote";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final Boolean ENVIRONMENT = true;
  public static final String APP_NAME = "FiiNote笔记本";
  public static final String COMPANY = "王小明";
}
