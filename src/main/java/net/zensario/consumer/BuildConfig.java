package net.zensario.consumer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "net.zensario.consumer";
    public static final String BUILD_TYPE = "release";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final int VERSION_CODE = 7073;
    public static final String VERSION_NAME = "70.7.3";
}
