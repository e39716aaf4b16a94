package com.solbelor.clonewar.cn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solbelor.clonewar.cn.zxce.vivo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Vivo";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.5.0";
}
