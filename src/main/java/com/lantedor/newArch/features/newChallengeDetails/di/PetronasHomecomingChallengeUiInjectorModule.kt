/*
 * Registers Dagger member injectors for the screens and dialogs of the Petronas Homecoming
 * challenge flow. Each annotated method makes Dagger generate a subcomponent for its return type
 * and put that subcomponent's factory into a multibound map keyed by that class. When one of these
 * fragments or dialogs asks dagger.android to inject it, the injector is looked up in that map by
 * the object's class. The instance's fields are then filled from the component that includes this
 * module. A type missing from this list cannot be injected that way, and dagger.android throws at
 * runtime when lookup finds no factory.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import com.lantedor.newArch.features.newChallengeDetails.common.region.PhCheckpointInfoDialog
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmationFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmedFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeJoinTeamDialog
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengePostersFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeEventsTab
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeHomeTab
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeProgressTab
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.ExploreRegionDialog
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHInternationalRegionDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHRegionDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationAcceptedFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationDeclinedFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHCreateTeamFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHDetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHEditTeamNameFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHProgressTabFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamActivityLogFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationAcceptedFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationDeclinedFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinedFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamCreatedFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamDisqualifiedDialog
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamInviteFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamProfileFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.PHMyTeamLeaderboardListFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.PHLeaderboardTabFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Holds only abstract declarations, so Dagger never creates an instance and reads just the
 * annotations. The bindings take effect only where a component lists this module. The generated
 * subcomponents become children of that component and can use all of its bindings.
 */
@Module
interface PetronasHomecomingChallengeUiInjectorModule {

    /**
     * Takes no parameters and returns the concrete class to be injected. Dagger uses the return
     * type as the map key, and nothing in the app calls the method. No modules argument is given,
     * so the generated subcomponent adds no bindings of its own. It is also unscoped, so each
     * injection draws only on what the parent component provides.
     */
    @ContributesAndroidInjector
    fun contributesPhCheckpointInfoDialog(): PhCheckpointInfoDialog

    @ContributesAndroidInjector
    fun contributesPHChallengeDetailsFragment(): PHChallengeDetailsFragment

    @ContributesAndroidInjector
    fun contributesPHChallengeHomeTab(): PHChallengeHomeTab

    @ContributesAndroidInjector
    fun contributesPHChallengeProgressTab(): PHChallengeProgressTab

    @ContributesAndroidInjector
    fun contributesPHRegionDetailsFragment(): PHRegionDetailsFragment

    /**
     * The method name need not match the returned type. Only the return type, ExploreRegionDialog,
     * decides which class can be injected, so renaming the method changes nothing at runtime.
     */
    @ContributesAndroidInjector
    fun contributesExplorePHRegionDialog(): ExploreRegionDialog

    @ContributesAndroidInjector
    fun contributesPHInternationalRegionDetailsFragment(): PHInternationalRegionDetailsFragment

    @ContributesAndroidInjector
    fun contributesPHChallengeInvitationFragment(): PHChallengeInvitationFragment

    @ContributesAndroidInjector
    fun contributesPHChallengeInvitationAcceptedFragment(): PHChallengeInvitationAcceptedFragment

    @ContributesAndroidInjector
    fun contributesPHChallengeInvitationDeclinedFragment(): PHChallengeInvitationDeclinedFragment

    @ContributesAndroidInjector
    fun contributesPHChallengeJoinTeamDialog(): PHChallengeJoinTeamDialog

    @ContributesAndroidInjector
    fun contributesPHCreateTeamFragment(): PHCreateTeamFragment

    @ContributesAndroidInjector
    fun contributesPHTeamProfileFragment(): PHTeamProfileFragment

    @ContributesAndroidInjector
    fun contributesPHProgressTabFragment(): PHProgressTabFragment

    /**
     * PHLeaderboardTabFragment is imported from the teamchallengedetails.tabs package rather than
     * the petronasHomecoming one. If another module in the same component also contributed an
     * injector for this exact class, Dagger would reject the graph at compile time with a
     * duplicate map key.
     */
    @ContributesAndroidInjector
    fun contributesPHLeaderboardTabFragment(): PHLeaderboardTabFragment

    @ContributesAndroidInjector
    fun contributesPHEditTeamNameFragment(): PHEditTeamNameFragment

    @ContributesAndroidInjector
    fun contributesPHTeamInviteFragment(): PHTeamInviteFragment

    @ContributesAndroidInjector
    fun contributesPHTeamActivityLogFragment(): PHTeamActivityLogFragment

    @ContributesAndroidInjector
    fun contributesPHChallengePostersFragment(): PHChallengePostersFragment

    @ContributesAndroidInjector
    fun contributesPHTeamChallengeInvitationFragment(): PHTeamChallengeInvitationFragment

    @ContributesAndroidInjector
    fun contributesPHTeamChallengeInvitationDeclinedFragment(): PHTeamChallengeInvitationDeclinedFragment

    @ContributesAndroidInjector
    fun contributesPHTeamChallengeInvitationAcceptedFragment(): PHTeamChallengeInvitationAcceptedFragment

    @ContributesAndroidInjector
    fun contributesPHTeamChallengeJoinedFragment(): PHTeamChallengeJoinedFragment

    @ContributesAndroidInjector
    fun contributesPHTeamChallengeJoinFragment(): PHTeamChallengeJoinFragment

    @ContributesAndroidInjector
    fun contributesPHTeamChallengeFragment(): PHTeamChallengeFragment

    /**
     * Dialogs are registered the same way as fragments. The key is the dialog's own class, so a
     * subclass of PHTeamDisqualifiedDialog would need its own entry to be injected.
     */
    @ContributesAndroidInjector
    fun contributesPHTeamDisqualifiedDialog(): PHTeamDisqualifiedDialog


    /**
     * Order of methods in the module has no effect. Dagger builds a map keyed by class, so new
     * screens can be added anywhere in the interface.
     */
    @ContributesAndroidInjector
    fun contributesPHChallengeEntryConfirmationFragment(): PHChallengeEntryConfirmationFragment

    @ContributesAndroidInjector
    fun contributesPHChallengeEntryConfirmedFragment(): PHChallengeEntryConfirmedFragment

    @ContributesAndroidInjector
    fun contributesPHChallengeEventsTab(): PHChallengeEventsTab

    @ContributesAndroidInjector
    fun contributesPHTeamCreatedFragment(): PHTeamCreatedFragment

    @ContributesAndroidInjector
    fun contributesPHDetailsTabFragment(): PHDetailsTabFragment

    /**
     * The name suggests a see-all screen while the returned type is
     * PHMyTeamLeaderboardListFragment. Dagger keys the entry by that return type alone, so the
     * name only has to be unique within this interface.
     */
    @ContributesAndroidInjector
    fun contributesPHChallengeSeeAllMyTeamLeaderboardFragment(): PHMyTeamLeaderboardListFragment


}
