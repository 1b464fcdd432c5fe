package com.lantedor.newArch.features.foodlog.tabs

import com.lantedor.newArch.data.remote.models.response.MealsActivityData
import com.lantedor.newArch.features.foodlog.adapters.MyDiaryDateAdapter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted list to the adapter, which computes the differences; an empty list clears
 * the diary.
 */
internal class MealsListCollector(
    private val adapter: MyDiaryDateAdapter
) : FlowCollector<List<MealsActivityData>> {

    override suspend fun emit(value: List<MealsActivityData>) {
        adapter.submitList(value)
    }
}
