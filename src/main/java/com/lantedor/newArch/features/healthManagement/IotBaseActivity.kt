package com.lantedor.newArch.features.healthManagement

import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

/**
 * Base of the health monitor screens (the Add* and Details* activities). It is injected through
 * its own subcomponent (HealthManagementInjectorModule.contributesIotBaseActivity), which fills the
 * view model factory and the Android injector of BaseNavActivityWithDagger.
 */
open class IotBaseActivity : BaseNavActivityWithDagger()
