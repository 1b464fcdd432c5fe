/*
 * Reports whether Huawei Mobile Services can be used on the device: a SUCCESS result gives true,
 * and every other result code gives false.
 */
package com.lantedor.bookdoc.oldArch.common.utils

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability

class HuaweiUtils {

    companion object {

        fun isHmsAvailable(context: Context): Boolean {
            val resultCode = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
            return (resultCode == ConnectionResult.SUCCESS)
        }
    }
}
