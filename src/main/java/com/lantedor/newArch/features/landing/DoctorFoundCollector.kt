package com.lantedor.newArch.features.landing

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class DoctorFoundCollector(private val fragment: LandingFragment) : FlowCollector<Boolean> {
    /**
     * Once a doctor is found the search is over: the search timer stops and the waiting banner
     * hides. False leaves both as they are.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewModelTimer.stopTimer()
            fragment.binding.cvOnDemand.visibility = View.GONE
        }
    }
}
