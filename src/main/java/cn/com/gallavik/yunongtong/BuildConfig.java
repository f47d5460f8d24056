package cn.com.gallavik.yunongtong;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.com.gallavik.henongtong";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hebi";
  public static final int VERSION_CODE = 10120;
  public static final String VERSION_NAME = "1.1.20";
  public static final String MAIN_URL = "http://203.0.113.10:9000";
  public static final String MAIN_WEB_URL = "http://203.0.113.11:8082";
}
