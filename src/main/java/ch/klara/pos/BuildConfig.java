package ch.klara.pos;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ch.klara.pos";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.26.0";
  public static final int VERSION_CODE = Integer.parseInt("9789");
  // Fields from build type: release
  public static final String END_POINT = "http://mock-endpoint.example/";
  public static final boolean IS_DEMO = false;
}
