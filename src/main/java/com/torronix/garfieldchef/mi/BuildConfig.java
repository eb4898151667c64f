package com.torronix.garfieldchef.mi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.torronix.garfieldchef.wali";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "wali";
    public final static int VERSION_CODE = 342;
    public final static String VERSION_NAME = "";
}
