package com.lantedor.views

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.MapsInitializer

object HuaweiMapUtil {

    /** Initialises Huawei Map Kit before a Huawei map is shown; only where HMS Core is present. */
    @JvmStatic
    fun initHuaweiMap(context: Context) {
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS) {
            MapsInitializer.initialize(context)
        }
    }
}
