/*
 * Declares Dagger Android subcomponents for the quiz fragments and the prescription-ready dialog,
 * so each screen can receive its fields by injection once attached. The methods are never called;
 * Dagger reads only their return types.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di

import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerPrescriptionReadyDialog
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizConfirmationFragment
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizContainerFragment
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizWelcomeFragment
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz.ImageTypeQuestionFragment
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz.MainTypeQuestionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PfizerScreensModule {
    /**
     * Dagger generates one subcomponent and injector factory for each annotated method. A screen
     * without a matching method here fails at runtime when it requests injection.
     */
    @ContributesAndroidInjector
    abstract fun contributesPfizerQuizWelcomeFragment(): PfizerQuizWelcomeFragment

    @ContributesAndroidInjector
    abstract fun contributesPfizerQuizContainerFragment(): PfizerQuizContainerFragment

    @ContributesAndroidInjector
    abstract fun contributesMainTypeQuestionFragment(): MainTypeQuestionFragment

    @ContributesAndroidInjector
    abstract fun contributesImageTypeQuestionFragment(): ImageTypeQuestionFragment

    @ContributesAndroidInjector
    abstract fun contributesPfizerQuizConfirmationFragment(): PfizerQuizConfirmationFragment

    /**
     * Dialogs are registered the same way as fragments; the return type decides which class
     * becomes injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributesPfizerPrescriptionReadyDialog(): PfizerPrescriptionReadyDialog
}
