/*
 * Maps a flow of optional packages to their package types. Each collect re-collects the source
 * through FoodLogPackageTypeCollector, so a null package yields null.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogPackageTypeFlow(
    private val flow: Flow<Package?>
) : Flow<PackageType?> {
    override suspend fun collect(collector: FlowCollector<PackageType?>) {
        flow.collect(FoodLogPackageTypeCollector(collector))
    }
}
