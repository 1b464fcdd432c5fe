/*
 * Stores each remove-group-photo result, null included, in the view model's removeGroupPhoto
 * value; unlike the team observers, it never reloads or patches the challenge.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse

class RemoveGroupPhotoObserver(private val viewModel: NewChallengeDetailsViewModel) : (Resource<GroupChallengeResponse>?) -> Unit {

    override fun invoke(resource: Resource<GroupChallengeResponse>?) {
        viewModel.removeGroupPhoto.value = resource
    }

}
