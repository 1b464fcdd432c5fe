/*
 * Forwards the name of each incoming package to a package-type collector, emitting null when the
 * package itself is null.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType

import kotlinx.coroutines.flow.FlowCollector

class FoodLogPackageTypeCollector(private val collector: FlowCollector<PackageType?>) :
    FlowCollector<Package?>{
    override suspend fun emit(value: Package?) {
        collector.emit(value?.name)
    }
}
