/*
 * Carries settings failures that the user can resolve to the UI as one-shot events.
 */
package com.lantedor.newArch.data.managers

import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.models.Event
import com.huawei.hms.common.ResolvableApiException

interface LocationResolutionHandler {
    val resolutionRequiredEvent: MutableLiveData<Event<ResolvableApiException>>
}
