package com.lantedor.oldArch.activ

import com.lantedor.newArch.features.base.BaseNavActivity

/**
 * An activity that shows a rationale for the Health Connect permissions.
 */
class HealthConnectRationaleActivity : BaseNavActivity()
