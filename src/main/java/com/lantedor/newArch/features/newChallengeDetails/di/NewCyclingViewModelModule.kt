/*
 * Registers twelve view model classes into a Dagger multibound map. Each entry is keyed by the
 * class named in its @ViewModelKey and bound through @Binds to the ViewModel supertype. The
 * includes list brings in ViewModelFactoryModule and TeamChallengeViewModelModule, so installing
 * this module installs their bindings too. NewCyclingModule combines this module with
 * NewCyclingScreensInjectorModule, so the screens and these map entries belong to the same
 * component.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelFactoryModule
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizViewModel
import com.lantedor.newArch.features.newChallengeDetails.geofence.GeofenceChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30ChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointTypeViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * A module to bind view models for [NewCyclingViewModelModule] UI Feature.
 */
@Module(
    includes = [
        ViewModelFactoryModule::class,
        TeamChallengeViewModelModule::class
    ]
)
abstract class NewCyclingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NewChallengeDetailsViewModel::class)
    abstract fun bindNewChallengeDetailsViewModel(cyclingViewModel: NewChallengeDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengeRegionViewModel::class)
    abstract fun bindChallengeRegionViewModel(viewModel: ChallengeRegionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HgFoodChallengeViewModel::class)
    abstract fun bindHgViewModel(viewModel: HgFoodChallengeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupChallengeViewModel::class)
    abstract fun bindGroupChallengeViewModel(viewModel: GroupChallengeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PointTypeViewModel::class)
    abstract fun bindPointTypeViewModel(viewModel: PointTypeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivityChallengeViewModel::class)
    abstract fun bindActivityChallengeViewModel(viewModel: ActivityChallengeViewModel): ViewModel

    /**
     * The key and the parameter are both GalleryTabViewModel. Entries are found by that key, not
     * by the method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GalleryTabViewModel::class)
    abstract fun bindPhotoTabViewModel(viewModel: GalleryTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Nop30ChallengeViewModel::class)
    abstract fun bindNop30ChallengeViewModel(viewModel: Nop30ChallengeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengeQuizViewModel::class)
    abstract fun bindChallengeQuizViewModel(viewModel: ChallengeQuizViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DownloadCertViewModel::class)
    abstract fun bindDownloadCertViewModel(vm: DownloadCertViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WammViewModel::class)
    abstract fun bindWammViewModel(viewModel: WammViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GeofenceChallengeViewModel::class)
    abstract fun bindGeofenceChallengeViewModel(vm: GeofenceChallengeViewModel): ViewModel

}
