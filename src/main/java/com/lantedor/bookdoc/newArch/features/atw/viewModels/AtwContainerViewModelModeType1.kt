/*
 * Reads the mode from a successful MyJourneyResponse resource; any other Resource state, or
 * missing data, maps to null instead.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse

private object AtwContainerViewModelModeType1 : (Resource<MyJourneyResponse>) -> String? {
    override fun invoke(it: Resource<MyJourneyResponse>): String? {
        return (it as? Resource.Success<MyJourneyResponse>)?.data?.mode
    }
}
