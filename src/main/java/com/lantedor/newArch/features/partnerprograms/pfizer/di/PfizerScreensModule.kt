/*
 * Registers a dagger.android subcomponent for each listed quiz fragment and dialog so it can get
 * member injection. Each abstract method only declares a return type. Dagger generates an injector
 * factory from it at compile time, so these methods are never called directly.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di

import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerGetTestedDialog
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerPrescriptionReadyDialog
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizConfirmationFragment
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizContainerFragment
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizWelcomeFragment
import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.ImageTypeQuestionFragment
import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.MainTypeQuestionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PfizerScreensModule {

    //region Quiz
    @ContributesAndroidInjector
    abstract fun contributesPfizerQuizContainerFragment(): PfizerQuizContainerFragment

    @ContributesAndroidInjector
    abstract fun contributesMainTypeQuestionFragment(): MainTypeQuestionFragment

    @ContributesAndroidInjector
    abstract fun contributesImageTypeQuestionFragment(): ImageTypeQuestionFragment
    //endregion

    @ContributesAndroidInjector
    abstract fun contributesPfizerQuizWelcomeFragment(): PfizerQuizWelcomeFragment

    @ContributesAndroidInjector
    abstract fun contributesPfizerQuizConfirmationFragment(): PfizerQuizConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesPfizerGetTestedDialog(): PfizerGetTestedDialog

    /**
     * A new screen in this flow needs its own method here. Otherwise its injection call fails at
     * runtime because no injector factory is bound for that class.
     */
    @ContributesAndroidInjector
    abstract fun contributesPfizerPrescriptionReadyDialog(): PfizerPrescriptionReadyDialog
}
