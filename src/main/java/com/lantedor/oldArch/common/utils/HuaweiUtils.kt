/*
 * Reports whether Huawei Mobile Services can be used on the device, through a companion function
 * that needs only a Context.
 */
package com.lantedor.oldArch.common.utils

import android.content.Context

import com.huawei.hms.api.HuaweiApiAvailability

class HuaweiUtils{
    companion object{
        fun isHmsAvailable(context: Context): Boolean {
            // 0 means Huawei Mobile Services are available
            return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
        }
    }
}
