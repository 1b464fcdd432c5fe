/*
 * A navigation event that names a destination id, with optional arguments.
 */
package com.lantedor.newArch.features.newActivRewards

import android.os.Bundle

data class ActivRewardsNavControllerEvent(val navId: Int, val args: Bundle? = null) :
    ActivRewardsNavigationEvent
