/*
 * Gives ten geofence challenge screen types their Dagger Android injectors, one generated
 * subcomponent per @ContributesAndroidInjector method. Each is registered under its concrete
 * class. NewCyclingScreensInjectorModule includes this module, so these injectors share a binding
 * graph with the other challenge screens. Because lookup is by class, the geofence
 * ChallengeDetailsFragment and DetailsTabFragment sit beside the same-named types from the
 * challengeDetails packages without conflict, since they are different classes.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import com.lantedor.newArch.features.newChallengeDetails.geofence.ChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionAvailableDialog
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionFragment
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionSuccessDialog
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionUnavailableDialog
import com.lantedor.newArch.features.newChallengeDetails.geofence.StampCollectionFragment
import com.lantedor.newArch.features.newChallengeDetails.geofence.StepsHistoryListFragment
import com.lantedor.newArch.features.newChallengeDetails.geofence.StreakAchievedDialog
import com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DashboardTabFragment
import com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * An interface is enough for this module because every member is abstract; Dagger reads the
 * declarations and never creates an instance.
 */
@Module
interface GeofenceChallengeUiInjectorModule {

    /**
     * The imports resolve this to geofence.ChallengeDetailsFragment. Binding that same class again
     * anywhere in the component would be a duplicate key and fail at compile time.
     */
    @ContributesAndroidInjector
    fun contributesChallengeDetailsFragment(): ChallengeDetailsFragment

    @ContributesAndroidInjector
    fun contributesGiftRedemptionFragment(): GiftRedemptionFragment

    @ContributesAndroidInjector
    fun contributesStampCollectionFragment(): StampCollectionFragment

    @ContributesAndroidInjector
    fun contributesDetailsTabFragment(): DetailsTabFragment

    @ContributesAndroidInjector
    fun contributesDashboardTabFragment(): DashboardTabFragment

    @ContributesAndroidInjector
    fun contributesStepsHistoryListFragment(): StepsHistoryListFragment

    @ContributesAndroidInjector
    fun contributesGiftRedemptionUnavailableDialog(): GiftRedemptionUnavailableDialog

    @ContributesAndroidInjector
    fun contributesGiftRedemptionAvailableDialog(): GiftRedemptionAvailableDialog

    @ContributesAndroidInjector
    fun contributesGiftRedemptionSuccessDialog(): GiftRedemptionSuccessDialog

    @ContributesAndroidInjector
    fun contributesStreakAchievedDialog(): StreakAchievedDialog

}
