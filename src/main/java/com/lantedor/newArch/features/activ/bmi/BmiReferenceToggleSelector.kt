/*
 * Chooses the BMI reference link for the selected tab: tab 1 gives the who link, any other tab the
 * default one.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLink
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder

class BmiReferenceToggleSelector {
    operator fun invoke(
        selectedTab: Int,
        referenceLinks: HealthManagementReferenceLinkHolder?
    ): HealthManagementReferenceLink? = if (selectedTab == 1) referenceLinks?.bmi?.who else referenceLinks?.bmi?.default
}
