/*
 * Pairs dashboard metadata with a claimant in one Serializable object, which only serializes if
 * both held objects are Serializable too.
 */
package com.lantedor.newArch.models.empoyeeBenefits

import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.EBDashboardMetaData

import java.io.Serializable

data class FindPanelBundle(
        val ebDashboardMetaData: EBDashboardMetaData,
        val claimant: Claimant,
) : Serializable
