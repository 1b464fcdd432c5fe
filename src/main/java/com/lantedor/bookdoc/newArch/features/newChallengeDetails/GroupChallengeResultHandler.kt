/*
 * Publishes each group challenge creation result unchanged to the view model's
 * createGroupChallenge value, whatever its state, with no other side effects.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse

internal class GroupChallengeResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<GroupChallengeResponse>) -> Unit {
    override fun invoke(resource: Resource<GroupChallengeResponse>) {
        viewModel.createGroupChallenge.value = resource
    }
}
