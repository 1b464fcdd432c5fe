/*
 * Copies each group-update result, whatever its state, unchanged into the view model's
 * editGroupDetails holder so observers of that holder receive it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse

internal class UpdateGroupDetailsCallback(
    private val viewModel: NewChallengeDetailsViewModel,
) : (Resource<GroupChallengeResponse>) -> Unit {
    override fun invoke(resource: Resource<GroupChallengeResponse>) {
        viewModel.editGroupDetails.value = resource
    }
}
