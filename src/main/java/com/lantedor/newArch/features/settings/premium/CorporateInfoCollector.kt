/*
 * Reacts to a paired employer result and existing-account flag on the premium programme screen: it
 * hides the loading bar, then chooses what to show from the first employer.
 */
package com.lantedor.newArch.features.settings.premium

import android.view.View
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.model.EmployerResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CorporateInfoCollector(
    private val activity: PremiumProgrammeActivity,
) : FlowCollector<Pair<Resource.Success<EmployerResponse>, Resource.Success<Boolean>>> {
    override suspend fun emit(
        value: Pair<Resource.Success<EmployerResponse>, Resource.Success<Boolean>>,
    ) {
        val responseResource = value.first
        val hasExisitingAccountResponseResource = value.second

        activity.binding.pbLoading.visibility = View.GONE

        // Only the first employer counts; null data, a null list or an empty list all give null
        // here.
        val employer: Employer? = responseResource.data?.employers?.firstOrNull()

        // With no employer, this hands over to corporate activation and finishes this activity.
        if (employer == null) {
            NavigationUtils.navigateToCorporateActivationFlow(activity, true)
            activity.finish()
        } else if (employer.specific == "public_program") {
            // A null flag counts as false.
            val hasExistingAccount = hasExisitingAccountResponseResource.data == true
            activity.loadPublicPremiumProgramView(hasExistingAccount)
        } else {
            activity.showCorporatePremiumProgramView(employer)
        }
    }
}
