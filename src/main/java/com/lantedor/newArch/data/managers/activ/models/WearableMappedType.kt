/*
 * A closed set of wearable sources, each a singleton data object, so a `when` over
 * WearableMappedType can be exhaustive without an else branch.
 */
package com.lantedor.newArch.data.managers.activ.models

sealed class WearableMappedType {
    data object GoogleFit : WearableMappedType()
    data object FitBit : WearableMappedType()
    data object Huwaei : WearableMappedType()

    data object HealthConnect : WearableMappedType()
    data object Bookdoc : WearableMappedType()
    data object SamsungHealth : WearableMappedType()
    data object Garmin : WearableMappedType()


}
