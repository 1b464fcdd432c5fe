package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector

// Emits the health management reference links of a successful landing page result, or null.
suspend fun FlowCollector<HealthManagementReferenceLinkHolder?>.emitHealthLinks(value: Any?) {
    // Non-success values throw ClassCastException; when the success carries null data, null is
    // emitted instead of throwing.
    val data = (value as Resource.Success<LandingPage>).data
    emit(data?.healthManagementReferenceLinks)
}
