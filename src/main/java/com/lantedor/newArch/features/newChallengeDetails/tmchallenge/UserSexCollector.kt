/*
 * Shows the body-outline image that matches the emitted user's sex. Only the exact string "female"
 * selects the female drawable, and a null user or any other value shows the male one.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.R
import com.lantedor.oldArch.common.model.User
import kotlinx.coroutines.flow.FlowCollector

class UserSexCollector(
    private val fragment: ProgressTabFragment
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        fragment.binding.ivBodyOutline.setImageResource(
            if (value?.sex == "female")
                R.drawable.ic_body_tm_challenge_female
            else
                R.drawable.ic_body_tm_challenge_male
        )
    }

}
