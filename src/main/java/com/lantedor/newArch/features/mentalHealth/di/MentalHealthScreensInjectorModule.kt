/*
 * Registers the mental-health activities, fragments and dialog with dagger-android so each can
 * have its fields injected. For every abstract method, Dagger generates a subcomponent and an
 * injector factory for the returned type and binds that factory into a map keyed by that class; a
 * dagger-android inject call on an instance looks up its class there. Each generated subcomponent
 * inherits the bindings of whatever component installs this module, which MentalHealthModule pulls
 * in through its includes, so the remote APIs and view-model map are visible to these screens.
 */
package com.lantedor.newArch.features.mentalHealth.di

import com.lantedor.newArch.features.mentalHealth.MentalCoachContainerFragment
import com.lantedor.newArch.features.mentalHealth.MentalHealthCoachPreviewFragment
import com.lantedor.newArch.features.mentalHealth.MentalHealthMainActivity
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentContainerFragment
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentDetailsFragment
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentIntroFragment
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentListFragment
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentQuestionPageFragment
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentResultDialog
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentResultFragment
import com.lantedor.newArch.features.mentalHealth.newMood.EditMoodFragment
import com.lantedor.newArch.features.mentalHealth.newMood.MoodAssessmentFragment
import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerDirectActivity
import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerFragment
import com.lantedor.newArch.features.mentalHealth.newMood.MoodDetailsFragment
import com.lantedor.newArch.features.mentalHealth.newMood.MoodListFragment
import com.lantedor.newArch.features.mentalHealth.newMood.MoodTypeFragment
import com.lantedor.newArch.features.mentalHealth.subtabs.HomeActivityTabFragment
import com.lantedor.newArch.features.mentalHealth.subtabs.HomeCheckInTabFragment
import com.lantedor.newArch.features.mentalHealth.tabs.AssessmentTabFragment
import com.lantedor.newArch.features.mentalHealth.tabs.HomeTabFragment
import com.lantedor.newArch.features.mentalHealth.tabs.InsightsTabFragment
import com.lantedor.newArch.features.mentalHealth.tabs.MoodLogTabFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MentalHealthScreensInjectorModule {
    /**
     * Empty parentheses install no extra modules in the generated subcomponent, and with no scope
     * annotation its bindings stay unscoped; a screen that calls inject without an entry here, or
     * a factory bound elsewhere, fails at runtime because no factory exists for its class.
     */
    @ContributesAndroidInjector()
    fun contributesAssessmentQuestionPageFragment(): AssessmentQuestionPageFragment

    @ContributesAndroidInjector()
    fun contributesAssessmentIntroFragment(): AssessmentIntroFragment

    @ContributesAndroidInjector()
    fun contributesAssessmentDetailsFragment(): AssessmentDetailsFragment

    @ContributesAndroidInjector()
    fun contributesMoodAssessmentFragment(): MoodAssessmentFragment

    @ContributesAndroidInjector()
    fun contributesMoodListFragment(): MoodListFragment

    @ContributesAndroidInjector()
    fun contributesMoodDetailsFragment(): MoodDetailsFragment

    @ContributesAndroidInjector()
    fun contributesAssessmentResultFragment(): AssessmentResultFragment

    @ContributesAndroidInjector()
    fun contributeEditMoodFragment(): EditMoodFragment

    @ContributesAndroidInjector()
    fun contributesAssessmentTabFragment(): AssessmentTabFragment

    @ContributesAndroidInjector()
    fun contributesMentalCoachContainerFragment(): MentalCoachContainerFragment

    @ContributesAndroidInjector()
    fun contributeHomeActivityTabFragment(): HomeActivityTabFragment

    @ContributesAndroidInjector()
    fun contributesInsightsTabFragment(): InsightsTabFragment

    @ContributesAndroidInjector()
    fun contributesHomeTabFragment(): HomeTabFragment

    @ContributesAndroidInjector()
    fun contributesAssessmentListFragment(): AssessmentListFragment

    @ContributesAndroidInjector()
    fun contributesMoodLogTabFragment(): MoodLogTabFragment

    @ContributesAndroidInjector()
    fun contributesMoodContainerFragment(): MoodContainerFragment

    @ContributesAndroidInjector()
    fun contributesAssessmentContainerFragment(): AssessmentContainerFragment

    /**
     * The lookup uses the instance's exact class, so a subclass of any type listed here would need
     * an entry of its own.
     */
    @ContributesAndroidInjector()
    fun contributesAssessmentResultDialog(): AssessmentResultDialog

    /**
     * Activities are contributed at the same level as the fragments, so each activity's
     * subcomponent is a sibling of the fragments' ones rather than their parent, and fragments do
     * not see bindings added inside an activity subcomponent.
     */
    @ContributesAndroidInjector()
    fun contributeMentalHealthMainActivity(): MentalHealthMainActivity

    @ContributesAndroidInjector()
    fun contributeMoodContainerDirectActivity(): MoodContainerDirectActivity

    @ContributesAndroidInjector()
    fun contributesMentalHealthCoachPreviewFragment(): MentalHealthCoachPreviewFragment

    @ContributesAndroidInjector()
    fun contributesMoodTypeFragment(): MoodTypeFragment

    /**
     * Each return type may appear only once in the injected graph; a second method for the same
     * class gives Dagger a duplicate map key and the build fails.
     */
    @ContributesAndroidInjector()
    fun contributeHomeCheckInTabFragment(): HomeCheckInTabFragment
}
