/*
 * Handles the result of a remove-member request: on success it writes the captured memberId onto
 * the response, then publishes the whole resource to the view model's _removeTeamMemberMediator.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.atw.models.RemoveMemberResponse

private class AtwContainerViewModelRemoveMember1(
    private val memberId: Int,
    private val atwContainerViewModel: AtwContainerViewModel
) : Function1<Resource<RemoveMemberResponse>, Unit> {
    override fun invoke(resource: Resource<RemoveMemberResponse>) {
        val resp = (resource as? Resource.Success<RemoveMemberResponse>)?.data
        // The ?. skips this write when the resource is not a Success or has no data; such
        // resources are still published below.
        resp?.memberId = memberId
        atwContainerViewModel._removeTeamMemberMediator.value = resource
    }
}
