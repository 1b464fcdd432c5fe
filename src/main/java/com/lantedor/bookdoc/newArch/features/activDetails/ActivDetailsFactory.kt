/*
 * Turns an integer measurement code and a date type into the matching activity details screen,
 * returned as the shared fragment base type. Each branch hands the same date type to that
 * fragment's own newInstance.
 */
package com.lantedor.bookdoc.newArch.features.activDetails


import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.activ.details.types.BmiActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.CaloriesActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.DistanceActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.StepsActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.TimeInBedActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.WeightActivDetailsFragment
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger

object ActivDetailsFactory {
    fun newInstance(activDetailsDateType: ActivDetailsDateType, measurementType: Int): BaseNavFragmentWithDagger {
        // Only codes 1 through 6 map to a fragment. Any other value, such as 0, 7 or a negative,
        // throws UnknownError instead of returning null, so callers must validate the code first.
        return when (measurementType) {
            1 -> DistanceActivDetailsFragment.newInstance(activDetailsDateType)
            2 -> CaloriesActivDetailsFragment.newInstance(activDetailsDateType)
            3 -> TimeInBedActivDetailsFragment.newInstance(activDetailsDateType)
            4 -> StepsActivDetailsFragment.newInstance(activDetailsDateType)
            5 -> WeightActivDetailsFragment.newInstance(activDetailsDateType)
            6 -> BmiActivDetailsFragment.newInstance(activDetailsDateType)
            else -> throw UnknownError("Undefined details type")
        }
    }
}
