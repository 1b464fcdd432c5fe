/*
 * Registers Dagger member injectors for the team challenge screens, tabs and dialogs under
 * teamchallengedetails. Each method yields a generated subcomponent whose factory is stored in the
 * dagger.android injector map under the returned class. An instance is injected at runtime by
 * looking up its exact class in that map. Its fields come from the component that includes this
 * module. Adding a new screen here is what makes injecting it possible.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.EditTeamNameDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.GlobalListFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.LeaveTeamDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.MyTeamLeaderboardListFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.ParticipantDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.SeeAllMembersDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.SubChallengeCompleteDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeActivityLogFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeCreateTeamFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInvitationFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInviteFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeJoinFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamCreatedFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMedalRulesDialogFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProfileFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contains no concrete methods, so it can be an interface. Any component combining it with the
 * other challenge modules must not end up with two entries for the same class.
 */
@Module
interface TeamChallengeUiInjectorModule {

    /**
     * Only the return type matters to Dagger, so the mixed contribute and contributes prefixes
     * across this interface have no effect. The empty parameter list is required for this
     * annotation.
     */
    @ContributesAndroidInjector
    fun contributeTeamChallengeCreateTeamFragment(): TeamChallengeCreateTeamFragment

    @ContributesAndroidInjector
    fun contributeTeamChallengeDetailsFragment(): TeamChallengeDetailsFragment

    @ContributesAndroidInjector
    fun contributesSeeAllMembersDialog(): SeeAllMembersDialog

    @ContributesAndroidInjector
    fun contributesEditTeamNameDialog(): EditTeamNameDialog

    @ContributesAndroidInjector
    fun contributesLeaveTeamDialog(): LeaveTeamDialog

    @ContributesAndroidInjector
    fun contributesTeamChallengeActivityLogFragment(): TeamChallengeActivityLogFragment

    @ContributesAndroidInjector
    fun contributesTeamInviteFragment(): TeamChallengeInviteFragment

    @ContributesAndroidInjector
    fun contributesTeamCreatedFragment(): TeamCreatedFragment

    @ContributesAndroidInjector
    fun contributesTeamChallengeInvitationFragment(): TeamChallengeInvitationFragment

    /**
     * LeaderboardTabFragment here is the teamchallengedetails.tabs class. Registering its injector
     * does not bind its view model; that happens separately through the view-model map module.
     */
    @ContributesAndroidInjector
    fun contributesTeamChallengeLeaderboardTabFragment(): LeaderboardTabFragment

    @ContributesAndroidInjector
    fun contributesTeamChallengeProgressTabFragment(): ProgressTabFragment

    @ContributesAndroidInjector
    fun contributesResultTabFragment(): ResultTabFragment

    @ContributesAndroidInjector
    fun contributeTeamChallengeJoinFragment(): TeamChallengeJoinFragment

    /**
     * This DetailsTabFragment comes from teamchallengedetails.tabs. It is a distinct class from
     * the wamm.challengeTabs type of the same simple name. Because the map key is the fully
     * qualified class, both registrations can live in one component without clashing.
     */
    @ContributesAndroidInjector
    fun contributeTeamDetailsTabFragment(): DetailsTabFragment

    @ContributesAndroidInjector
    fun contributeTeamProfileFragment(): TeamProfileFragment

    @ContributesAndroidInjector
    fun contributesMyTeamLeaderboardListFragment(): MyTeamLeaderboardListFragment

    @ContributesAndroidInjector
    fun contributesGlobalListFragment(): GlobalListFragment

    @ContributesAndroidInjector
    fun contributesParticipantDetailsFragment(): ParticipantDetailsFragment

    @ContributesAndroidInjector
    fun contributesSubChallengeCompleteDialog(): SubChallengeCompleteDialog

    /**
     * LeaderboardFilterDialog sits in a filter subpackage but is keyed by its own class like the
     * rest. Moving it to another package changes only the import.
     */
    @ContributesAndroidInjector
    fun contributesLeaderboardFilterDialog(): LeaderboardFilterDialog

    @ContributesAndroidInjector
    fun contributesTeamDetailsFragment(): TeamDetailsFragment

    /**
     * Every entry yields its own subcomponent. Each declaration adds generated code, but none of
     * them creates an instance until injection is requested.
     */
    @ContributesAndroidInjector
    fun contributesTeamMedalRulesDialogFragment(): TeamMedalRulesDialogFragment

}
