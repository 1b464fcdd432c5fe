package com.lantedor.newArch.features.foodlog.tabs

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealsActivityData
import kotlinx.coroutines.flow.FlowCollector

class `HomeTabFragment$onViewCreated$5$invokeSuspend$$inlined$map$1$2`<T>(private val `$this_unsafeFlow`: FlowCollector<List<MealsActivityData>>, private val `this$0`: HomeTabFragment) :
    FlowCollector<T> {
    /**
     * Maps each upstream value to a date list; a non-success resource, or a success whose data is
     * null, emits the view model's default dates instead.
     */
    override suspend fun emit(value: T) {
        // Falls back to the view model's default dates when the resource isn't a success with data
        val list = if (value is Resource.Success<*>) value.data else null
        // Unchecked cast: a success carrying data of another type fails here with a
        // ClassCastException.
        val l = list as List<MealsActivityData>?
        var dates = l ?: this.`this$0`.viewModel.getDefaultDates()

        `$this_unsafeFlow`.emit(dates)
    }
}
