/*
 * Adds four ViewModel classes to Dagger's multibound map, keyed by the class given in
 * ViewModelKey. Code that injects the map, usually as providers, can then create a ViewModel from
 * its class alone. Each bound class must itself be constructible by Dagger, and two entries with
 * the same key fail at compile time.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.article.MentalHealthArticleDetailsViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.AssessmentViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.reminder.MentalHealthReminderViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MentalHealthViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MentalHealthViewModel::class)
    abstract fun bindsMentalHealthViewModel(mentalHealthViewModel: MentalHealthViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MentalHealthReminderViewModel::class)
    abstract fun bindsMentalHealthReminderViewModel(viewModel: MentalHealthReminderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MentalHealthArticleDetailsViewModel::class)
    abstract fun bindsMentalHealthArticleDetailsViewModel(mentalHealthArticleDetailsViewModel: MentalHealthArticleDetailsViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AssessmentViewModel::class)
    abstract fun bindsAssessmentViewModel(assessmentViewModel: AssessmentViewModel):ViewModel

}
