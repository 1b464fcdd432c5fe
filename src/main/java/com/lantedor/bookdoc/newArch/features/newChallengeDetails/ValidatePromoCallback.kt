/*
 * Handles a promo validation result. On success it stores the returned promo as the selected promo
 * and on the cached challenge, and then it always publishes the resource.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse

internal class ValidatePromoCallback(
    private val viewModel: NewChallengeDetailsViewModel,
) : (Resource<CyclingPromoResponse>) -> Unit {
    override fun invoke(resource: Resource<CyclingPromoResponse>) {
        if (resource is Resource.Success) {
            viewModel._selectedPromoCodeV1.value = resource.data
            viewModel._challengeLiveData.value?.challenge?.promo = resource.data
        }
        // This runs after the stores, so observers reacting here already see the new promo.
        viewModel.validatePromoMediatorLiveData.value = resource
    }
}
