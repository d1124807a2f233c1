package ch.klara.pos.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "ch.klara.pos.data";
  public static final String BUILD_TYPE = "release";
  // Field from the project's properties.
  public static final int VERSION_CODE = 9789;
  // Field from the project's properties.
  public static final String VERSION_NAME = "1.26.0";
  // Field from the project's properties.
  public static final String BASE_HOST = "https://app.pos-vendor.example";
  // Field from the project's properties.
  public static final String LUZ_ADAPTER_API = "/luz_pos_adapter/api/";
  // Field from the project's properties.
  public static final long MAX_SECONDS_TEMP_TRANSACTION_ALIE = 86400;
  // Field from the project's properties.
  public static final boolean IS_DEMO = false;
  // Field from the project's properties.
  public static final boolean IS_GENERATE_DEVICE_UUID = false;
}
