/*
 * Switches the mood section on the emotions request state. Success shows the new mood card and
 * fills its lists, and any other state hides the card. The last-logged mood view is hidden in both
 * cases.
 */
package com.lantedor.newArch.features.landing

import android.view.View

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotionsResponse
import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class LandingMoodCollector(val fragment: LandingFragment) :
    FlowCollector<Resource<MentalHealthEmotionsResponse>> {
    override suspend fun emit(value: Resource<MentalHealthEmotionsResponse>) {
        if (value is Resource.Success) {
            fragment.binding.cvNewMood.visibility = View.VISIBLE
            fragment.binding.cLLastLoggedMood.visibility = View.GONE
            val data = value.data
            // The lists are set up only when emotions is non-null, but the card stays visible
            // either way.
            data?.emotions?.let { fragment.setupMoodRecyclerViews(it) }
        } else {
            fragment.binding.cvNewMood.visibility = View.GONE
            fragment.binding.cLLastLoggedMood.visibility = View.GONE
        }
    }
}
