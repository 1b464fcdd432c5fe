package com.huawei.secure.android.common.base;

/**
 * Constants for the base library build; DEBUG is false and BUILD_TYPE is release, so branches
 * guarded by DEBUG are compiled out.
 */
public final class CommonBaseBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.base";
    @Deprecated
    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.base";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10201304;
    public static final String VERSION_NAME = "1.2.1.304";
}
