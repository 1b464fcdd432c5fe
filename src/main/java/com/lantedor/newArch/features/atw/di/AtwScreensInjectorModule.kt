/*
 * Declares one Dagger Android injector per ATW screen so that each listed activity and fragment
 * can be field-injected when it asks the framework for injection. Each @ContributesAndroidInjector
 * method makes Dagger generate a subcomponent and bind its factory into the injector map, keyed by
 * the returned class. AtwModule includes this interface, so these bindings join whatever component
 * installs that module. No method here is called at runtime; only the declarations matter.
 */
package com.lantedor.newArch.features.atw.di

import com.lantedor.newArch.features.atw.ui.AtwAcceptInvitationFragment
import com.lantedor.newArch.features.atw.ui.AtwBattleRoyaleDetailFragment
import com.lantedor.newArch.features.atw.ui.AtwBattleRoyaleListFragment
import com.lantedor.newArch.features.atw.ui.AtwCheckpointFragment
import com.lantedor.newArch.features.atw.ui.AtwCongratulations
import com.lantedor.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.newArch.features.atw.ui.AtwCountryFragment
import com.lantedor.newArch.features.atw.ui.AtwErrorFragment
import com.lantedor.newArch.features.atw.ui.AtwFullMenuFragment
import com.lantedor.newArch.features.atw.ui.AtwHowTeamWorks
import com.lantedor.newArch.features.atw.ui.AtwJoinFragment
import com.lantedor.newArch.features.atw.ui.AtwLandingFragment
import com.lantedor.newArch.features.atw.ui.AtwLeaveBattleRoyaleFragment
import com.lantedor.newArch.features.atw.ui.AtwLeaveFragment
import com.lantedor.newArch.features.atw.ui.AtwQuizAnswerCorrectFragment
import com.lantedor.newArch.features.atw.ui.AtwQuizAnswerWrongFragment
import com.lantedor.newArch.features.atw.ui.AtwQuizCorrectCongratulations
import com.lantedor.newArch.features.atw.ui.AtwSideQuestFragment
import com.lantedor.newArch.features.atw.ui.AtwSideQuestQuizFragment
import com.lantedor.newArch.features.atw.ui.AtwSosRequestAcceptFragment
import com.lantedor.newArch.features.atw.ui.AtwSosSendRequestErrorFragment
import com.lantedor.newArch.features.atw.ui.AtwSosSendRequestFragment
import com.lantedor.newArch.features.atw.ui.AtwSplashFragment
import com.lantedor.newArch.features.atw.ui.AtwTutorialDetailsFragment
import com.lantedor.newArch.features.atw.ui.AtwTutorialListFragment
import com.lantedor.newArch.features.atw.ui.ContinentFragment
import com.lantedor.newArch.features.atw.ui.FootstepsFragment
import com.lantedor.newArch.features.atw.ui.GenerateTeamCountryFragment
import com.lantedor.newArch.features.atw.ui.GenerateTeamNameFragment
import com.lantedor.newArch.features.atw.ui.GenerateTeamSuccessFragment
import com.lantedor.newArch.features.atw.ui.LeaderboardFragment
import com.lantedor.newArch.features.atw.ui.MyGalleryFragment
import com.lantedor.newArch.features.atw.ui.MyGalleryItemFragment
import com.lantedor.newArch.features.atw.ui.MyJourneyFragment
import com.lantedor.newArch.features.atw.ui.MyPassportFragment
import com.lantedor.newArch.features.atw.ui.MyPassportFragmentDetails
import com.lantedor.newArch.features.atw.ui.MyTeamDetailsFragment
import com.lantedor.newArch.features.atw.ui.SwitchToSoloFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Kept as an interface because every member is an abstract declaration for the annotation
 * processor. Adding a screen means adding one such method here, and a screen left out fails when
 * it requests injection because no factory is bound for its class.
 */
@Module
interface AtwScreensInjectorModule {

    /**
     * No modules are listed on any of these annotations, so each generated subcomponent only sees
     * bindings from its parent component, such as AtwRemoteApi from AtwModule and the view-model
     * map.
     */
    @ContributesAndroidInjector
    fun contributesAtwSplashFragment(): AtwSplashFragment

    /**
     * The injector is keyed by the exact returned class, so a subclass of AtwContainerActivity
     * would need its own entry.
     */
    @ContributesAndroidInjector
    fun contributesAtwContainerActivity(): AtwContainerActivity

    @ContributesAndroidInjector
    fun contributesAtwLandingFragment(): AtwLandingFragment

    /**
     * Method names only shape the generated class names, so a name like this one, which differs
     * from its returned type, has no effect on which class is injected.
     */
    @ContributesAndroidInjector
    fun contributesAtwTutorialFragment(): AtwTutorialListFragment

    @ContributesAndroidInjector
    fun contributesAtwTutorialDetailsFragment(): AtwTutorialDetailsFragment

    @ContributesAndroidInjector
    fun contributesAtwHowTeamWorks(): AtwHowTeamWorks

    /**
     * No scope annotation sits beside any of these annotations, so every generated subcomponent is
     * unscoped and each injection gets new instances of unscoped bindings.
     */
    @ContributesAndroidInjector
    fun contributesGenerateTeamSuccessFragment(): GenerateTeamSuccessFragment

    @ContributesAndroidInjector
    fun contributesAtwBattleRoyaleListFragment(): AtwBattleRoyaleListFragment

    @ContributesAndroidInjector
    fun contributesAtwBattleRoyaleDetailFragment(): AtwBattleRoyaleDetailFragment

    @ContributesAndroidInjector
    fun contributesAtwJoinFragment(): AtwJoinFragment

    @ContributesAndroidInjector
    fun contributesAtwAcceptInvitationFragment(): AtwAcceptInvitationFragment

    @ContributesAndroidInjector
    fun contributesMyGalleryFragment(): MyGalleryFragment

    @ContributesAndroidInjector
    fun contributesAtwSideQuestFragment(): AtwSideQuestFragment

    @ContributesAndroidInjector
    fun contributesAtwSideQuestQuizFragment(): AtwSideQuestQuizFragment

    @ContributesAndroidInjector
    fun contributesAtwQuizAnswerWrongFragment(): AtwQuizAnswerWrongFragment

    @ContributesAndroidInjector
    fun contributesAtwFullMenuFragment(): AtwFullMenuFragment

    @ContributesAndroidInjector
    fun contributesAtwSosSendRequestFragment(): AtwSosSendRequestFragment

    @ContributesAndroidInjector
    fun contributesAtwSosSendRequestErrorFragment(): AtwSosSendRequestErrorFragment

    @ContributesAndroidInjector
    fun contributesAtwCongratulation(): AtwCongratulations

    @ContributesAndroidInjector
    fun contributesAtwQuizAnswerCorrectFragment(): AtwQuizAnswerCorrectFragment

    @ContributesAndroidInjector
    fun contributesAtwQuizCorrectCongratulations(): AtwQuizCorrectCongratulations

    @ContributesAndroidInjector
    fun contributesSwitchToSoloFragment(): SwitchToSoloFragment

    @ContributesAndroidInjector
    fun contributesMyTeamDetailsFragment(): MyTeamDetailsFragment

    @ContributesAndroidInjector
    fun contributesGenerateTeamNameFragment(): GenerateTeamNameFragment

    @ContributesAndroidInjector
    fun contributesGenerateTeamCountryFragment(): GenerateTeamCountryFragment

    @ContributesAndroidInjector
    fun contributesContinentFragment(): ContinentFragment

    @ContributesAndroidInjector
    fun contributesMyPassportFragment(): MyPassportFragment

    @ContributesAndroidInjector
    fun contributesLeaderboardFragment(): LeaderboardFragment

    @ContributesAndroidInjector
    fun contributesMyPassportFragmentDetails(): MyPassportFragmentDetails

    /**
     * Dagger rejects two methods returning the same type because both would claim one map key, so
     * check for an existing entry before adding one.
     */
    @ContributesAndroidInjector
    fun contributesMyGalleryDetailsFragment(): MyGalleryItemFragment

    /**
     * Each target class must itself trigger injection, for example in onAttach or onCreate, before
     * touching injected fields; the entry alone injects nothing.
     */
    @ContributesAndroidInjector
    fun contributeAtwCheckPointFragment(): AtwCheckpointFragment

    @ContributesAndroidInjector
    fun contributesAtwErrorFragment(): AtwErrorFragment

    @ContributesAndroidInjector
    fun contributesAtwLeaveChallengeFragment(): AtwLeaveFragment

    @ContributesAndroidInjector
    fun contributesAtwLeaveBattleRoyale(): AtwLeaveBattleRoyaleFragment

    @ContributesAndroidInjector
    fun contributesAtwSosRequestAcceptFragment(): AtwSosRequestAcceptFragment

    @ContributesAndroidInjector
    fun contributeAtwCountryFragment(): AtwCountryFragment

    @ContributesAndroidInjector
    fun contributesFootStepsFragment(): FootstepsFragment

    /**
     * The order of these declarations has no effect; each entry is independent of the others.
     */
    @ContributesAndroidInjector
    fun contributesMyJourneyFragment(): MyJourneyFragment
}
