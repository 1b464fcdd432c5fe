/*
 * Registers the atw container activity and its fragment screens with dagger.android. For each
 * abstract method, Dagger generates a subcomponent and an injector factory, then binds that
 * factory into a map keyed by the screen's class. Only the return type decides the key, and method
 * names play no part. None of the annotations lists its own modules, so each generated
 * subcomponent sees only its parent's bindings, such as the AtwModule providers and the ViewModel
 * map. The methods can appear in any order.
 */
package com.lantedor.bookdoc.newArch.features.atw.di

import com.lantedor.bookdoc.newArch.features.atw.ui.AtwAcceptInvitationFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwBattleRoyaleDetailFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwBattleRoyaleListFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwCheckpointFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwCongratulations
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwCountryFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwErrorFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwFullMenuFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwHowTeamWorks
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwJoinFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwLandingFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwLeaveBattleRoyaleFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwLeaveFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwQuizAnswerCorrectFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwQuizAnswerWrongFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwQuizCorrectCongratulations
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwSideQuestFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwSideQuestQuizFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwSosRequestAcceptFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwSosSendRequestErrorFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwSosSendRequestFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwSplashFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwTutorialDetailsFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwTutorialListFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.ContinentFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.FootstepsFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.GenerateTeamCountryFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.GenerateTeamNameFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.GenerateTeamSuccessFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.LeaderboardFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.MyGalleryFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.MyGalleryItemFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.MyJourneyFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.MyPassportFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.MyPassportFragmentDetails
import com.lantedor.bookdoc.newArch.features.atw.ui.MyTeamDetailsFragment
import com.lantedor.bookdoc.newArch.features.atw.ui.SwitchToSoloFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AtwScreensInjectorModule {
    /**
     * A screen class with no entry here gets no injector factory. Asking dagger.android to inject
     * it then fails at runtime with an IllegalArgumentException, not at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributesAtwContainerActivity(): AtwContainerActivity

    @ContributesAndroidInjector
    abstract fun contributesAtwSplashFragment(): AtwSplashFragment

    /**
     * Lookup goes by the exact runtime class, so a subclass of a registered screen does not
     * inherit this entry and needs its own method.
     */
    @ContributesAndroidInjector
    abstract fun contributeAtwCheckPointFragment(): AtwCheckpointFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwLandingFragment(): AtwLandingFragment

    /**
     * The key here is AtwTutorialListFragment, whatever the method name says. A second method
     * returning the same class would put a duplicate key into the injector map, and the build
     * would fail.
     */
    @ContributesAndroidInjector
    abstract fun contributesAtwTutorialFragment(): AtwTutorialListFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwTutorialDetailsFragment(): AtwTutorialDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwHowTeamWorks(): AtwHowTeamWorks

    @ContributesAndroidInjector
    abstract fun contributesAtwJoinFragment(): AtwJoinFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwErrorFragment(): AtwErrorFragment

    @ContributesAndroidInjector
    abstract fun contributesContinentFragment(): ContinentFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwFullMenuFragment(): AtwFullMenuFragment

    @ContributesAndroidInjector
    abstract fun contributesGenerateTeamCountryFragment(): GenerateTeamCountryFragment

    @ContributesAndroidInjector
    abstract fun contributeAtwCountryFragment(): AtwCountryFragment

    @ContributesAndroidInjector
    abstract fun contributesGenerateTeamNameFragment(): GenerateTeamNameFragment

    @ContributesAndroidInjector
    abstract fun contributesGenerateTeamSuccessFragment(): GenerateTeamSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwBattleRoyaleDetailFragment(): AtwBattleRoyaleDetailFragment

    /**
     * These subcomponents are unscoped. Every injection of a screen therefore gets fresh instances
     * from the unscoped AtwModule providers, and no data source is shared between two screens.
     */
    @ContributesAndroidInjector
    abstract fun contributesMyGalleryFragment(): MyGalleryFragment

    /**
     * The method name says details but the return type is MyGalleryItemFragment, and that class is
     * what gets the injector.
     */
    @ContributesAndroidInjector
    abstract fun contributesMyGalleryDetailsFragment(): MyGalleryItemFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwCongratulation(): AtwCongratulations

    @ContributesAndroidInjector
    abstract fun contributesAtwLeaveChallengeFragment(): AtwLeaveFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwSosSendRequestFragment(): AtwSosSendRequestFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwSosRequestAcceptFragment(): AtwSosRequestAcceptFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwSosSendRequestErrorFragment():AtwSosSendRequestErrorFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwQuizAnswerWrongFragment(): AtwQuizAnswerWrongFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwAcceptInvitationFragment(): AtwAcceptInvitationFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwSideQuestFragment(): AtwSideQuestFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwSideQuestQuizFragment(): AtwSideQuestQuizFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwQuizAnswerCorrectFragment(): AtwQuizAnswerCorrectFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwQuizCorrectCongratulations(): AtwQuizCorrectCongratulations

    @ContributesAndroidInjector
    abstract fun contributesFootStepsFragment(): FootstepsFragment

    @ContributesAndroidInjector
    abstract fun contributesAtwBattleRoyaleListFragment(): AtwBattleRoyaleListFragment

    @ContributesAndroidInjector
    abstract fun contributesMyPassportFragment(): MyPassportFragment

    @ContributesAndroidInjector
    abstract fun contributesMyTeamDetailsFragment(): MyTeamDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesLeaderboardFragment(): LeaderboardFragment

    /**
     * The return type sits directly against the colon here, as in the two methods below it. Dagger
     * does not care about this formatting.
     */
    @ContributesAndroidInjector
    abstract fun contributesAtwLeaveBattleRoyale():AtwLeaveBattleRoyaleFragment

    @ContributesAndroidInjector
    abstract fun contributesMyJourneyFragment():MyJourneyFragment

    @ContributesAndroidInjector
    abstract fun contributesSwitchToSoloFragment():SwitchToSoloFragment

    /**
     * To add a screen, append one more abstract method annotated like this one that returns the
     * new class.
     */
    @ContributesAndroidInjector
    abstract fun contributesMyPassportFragmentDetails(): MyPassportFragmentDetails
}
