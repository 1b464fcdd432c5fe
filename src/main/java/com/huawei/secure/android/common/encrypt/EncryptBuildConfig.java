package com.huawei.secure.android.common.encrypt;

public final class EncryptBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    @Deprecated
    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10201304;
    public static final String VERSION_NAME = "1.2.1.304";
}
