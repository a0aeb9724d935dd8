package com.selvodex.magicTdv2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvodex.elang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "juyou_ad_1";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "elang1.0.6";
}
