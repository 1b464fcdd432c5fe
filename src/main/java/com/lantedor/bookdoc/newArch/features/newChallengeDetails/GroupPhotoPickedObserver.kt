/*
 * Mirrors every group-photo result, null included, into the view model's editGroupDetails value,
 * with no reload or other side effect.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse

class GroupPhotoPickedObserver(private val viewModel: NewChallengeDetailsViewModel) : (Resource<GroupChallengeResponse>?) -> Unit {

    override fun invoke(resource: Resource<GroupChallengeResponse>?) {
        viewModel.editGroupDetails.value = resource
    }

}
