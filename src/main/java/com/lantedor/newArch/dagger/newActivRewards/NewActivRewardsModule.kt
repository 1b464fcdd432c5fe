/*
 * Combines the rewards screen injectors and their view model bindings into one module.
 */
package com.lantedor.newArch.dagger.newActivRewards

import dagger.Module

@Module(includes = [NewActivRewardsInjectorModule::class, NewActivRewardViewModelModule::class])
class NewActivRewardsModule
