// Stand-in for Huawei HMS Health Kit (not served): entry point for the controllers.
package com.huawei.hms.hihealth;

import android.content.Context;

public final class HuaweiHiHealth {
    private HuaweiHiHealth() { }

    public static DataController getDataController(Context context) {
        return new DataController();
    }

    public static SettingController getSettingController(Context context) {
        return new SettingController();
    }
}
