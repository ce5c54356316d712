package com.garvorix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sample_android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 518;
  public static final String VERSION_NAME = "4.4.2";
  public static final String ENCODED_VALUE_G = "UnlkZQ==";
  public static final String ENCODED_VALUE_H = "WVlZTEFJ";
  public static final String BUILD_SERIES = "20";
}
