/*
 * Registers eight quiz screen types with Dagger Android so that each can be injected through the
 * class-keyed injector lookup. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent for its return type and add that subcomponent's factory to a map keyed by the
 * concrete class. NewCyclingScreensInjectorModule lists this module in its includes, so these
 * screens are injected from whatever component installs that module.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.LeaveQuizDialog
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizAnswerFragment
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizContainerFragment
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizListFragment
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizResponseDialog
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizResultDialog
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTimerDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A module to bind fragments for [ChallengeQuizUiInjectorModule] UI Feature.
 */
@Module
interface ChallengeQuizUiInjectorModule {

    /**
     * There are no parameters and no modules argument, so the generated subcomponent adds no
     * bindings of its own. QuizAnswerFragment therefore receives only what the parent component
     * already provides, and the same holds for every method below.
     */
    @ContributesAndroidInjector
    fun contributesQuizAnswerFragment(): QuizAnswerFragment

    @ContributesAndroidInjector
    fun contributesQuizContainerFragment(): QuizContainerFragment

    @ContributesAndroidInjector
    fun contributesQuizListFragment(): QuizListFragment

    @ContributesAndroidInjector
    fun contributesQuizTabFragment(): QuizTabFragment

    @ContributesAndroidInjector
    fun contributesQuizTimerDialog(): QuizTimerDialog

    @ContributesAndroidInjector
    fun contributesQuizResultDialog(): QuizResultDialog

    @ContributesAndroidInjector
    fun contributesQuizResponseDialog(): QuizResponseDialog

    @ContributesAndroidInjector
    fun contributesLeaveQuizDialog(): LeaveQuizDialog

}
