/*
 * Combines the ActivReward screen injectors and their view model bindings into one module that a
 * component can include in a single step.
 */
package com.lantedor.bookdoc.newArch.dagger.newActivRewards

import dagger.Module

@Module(
    includes = [
        NewActivRewardsInjectorModule::class,
        NewActivRewardViewModelModule::class,
    ]
)
class NewActivRewardsModule
