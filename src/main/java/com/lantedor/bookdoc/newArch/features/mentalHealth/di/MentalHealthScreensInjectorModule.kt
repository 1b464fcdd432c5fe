/*
 * Registers each mental-health activity and fragment with dagger-android, so that each screen can
 * have its fields injected from the component that installs this module. Each annotated method
 * makes Dagger generate a small subcomponent and an injector factory for the type it returns.
 * Because no modules are listed, a screen sees only the parent component's bindings, such as the
 * ViewModel map and the data-source chain from MentalHealthModule. A screen that is not listed
 * here cannot be injected this way.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di

import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthMainActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.article.MentalHealthArticleDetailsActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.AssessmentChooserActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.AssessmentTypeChooserActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.MentalAssessmentQuestionActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.MentalAssessmentResultActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.intro.AssessmentIntroActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard.MonthlyMoodBoardActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard.MoodBoardActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodTypeActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.editMood.EditMoodFragment
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodDescription.NewMoodDescriptionFragment
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodLevel.NewMoodLevelFragment
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodSource.NewMoodSourceFragment
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodSummary.NewMoodSummaryFragment
import com.lantedor.bookdoc.newArch.features.mentalHealth.reminder.MentalHealthReminderActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MentalHealthScreensInjectorModule {
    @ContributesAndroidInjector
    abstract fun contributeMentalHealthMainActivity(): MentalHealthMainActivity
    @ContributesAndroidInjector
    abstract fun contributeMoodBoardActivity(): MoodBoardActivity
    @ContributesAndroidInjector
    abstract fun contributeNewMoodActivity(): NewMoodActivity
    /**
     * Fragments are injected through the nearest HasAndroidInjector host that dagger-android
     * finds, such as a parent fragment, the activity or the application. That host's injector map
     * must hold these fragment factories.
     */
    @ContributesAndroidInjector
    abstract fun contributeNewMoodDescriptionFragment(): NewMoodDescriptionFragment


    @ContributesAndroidInjector
    abstract fun contributeNewMoodSourceFragment(): NewMoodSourceFragment

    @ContributesAndroidInjector
    abstract fun contributeNewMoodTypeActivity(): NewMoodTypeActivity

    @ContributesAndroidInjector
    abstract fun contributeNewMoodLevelFragment(): NewMoodLevelFragment


    @ContributesAndroidInjector
    abstract fun contributeNewMoodSummaryFragment(): NewMoodSummaryFragment


    @ContributesAndroidInjector
    abstract fun contributeEditMoodFragment(): EditMoodFragment

    @ContributesAndroidInjector
    abstract fun contributeAssessmentChooserActivity(): AssessmentChooserActivity

    @ContributesAndroidInjector
    abstract fun contributeMentalAssessmentResultActivity(): MentalAssessmentResultActivity

    @ContributesAndroidInjector
    abstract fun contributeMentalAssessmentQuestionActivity(): MentalAssessmentQuestionActivity

    @ContributesAndroidInjector
    abstract fun contributeMentalHealthReminderActivity(): MentalHealthReminderActivity
    @ContributesAndroidInjector
    abstract fun contributeMentalHealthArticleDetailsActivity(): MentalHealthArticleDetailsActivity

    /**
     * Although the method is named as a fragment contributor, it returns an activity, so it
     * generates an activity injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeAssessmentIntroFragment(): AssessmentIntroActivity

    @ContributesAndroidInjector
    abstract fun contributeAssessmentTypeChooserActivity(): AssessmentTypeChooserActivity

    @ContributesAndroidInjector
    abstract fun contributeMonthlyMoodBoardActivity(): MonthlyMoodBoardActivity

}
