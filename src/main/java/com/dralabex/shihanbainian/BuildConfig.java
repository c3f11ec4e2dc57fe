package com.dralabex.shihanbainian;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "io.dcloud.H51C58F39";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gzg";
  public static final int VERSION_CODE = 2021110201;
  public static final String VERSION_NAME = "6.2.5";
}
