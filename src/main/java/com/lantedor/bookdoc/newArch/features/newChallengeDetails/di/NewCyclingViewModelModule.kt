/*
 * Adds seven challenge view models to a Dagger multibound map whose values are typed as ViewModel
 * and whose keys are given by ViewModelKey. Each abstract @Binds method has no body: Dagger takes
 * the argument from the graph and puts it into the map under the class named in its key. A lookup
 * by that class then returns the matching instance. Dagger reports an error at compile time if two
 * bindings in the same map use the same key.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30ChallengeViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PetronasHomecomingViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.PhotoTabViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupProfileViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.WammViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewCyclingViewModelModule {
    /**
     * The argument type must itself be obtainable from the graph, or the build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewChallengeDetailsViewModel::class)
    abstract fun bindNewChallengeDetailsViewModel(cyclingViewModel: NewChallengeDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PetronasHomecomingViewModel::class)
    abstract fun bindPetronasHomecomingViewModel(viewModel: PetronasHomecomingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoTabViewModel::class)
    abstract fun bindPhotoTabViewModel(viewModel: PhotoTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupProfileViewModel::class)
    abstract fun bindGroupProfileViewModel(viewModel: GroupProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WammViewModel::class)
    abstract fun bindWammViewModel(viewModel: WammViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Nop30ChallengeViewModel::class)
    abstract fun bindNop30ChallengeViewModel(viewModel: Nop30ChallengeViewModel): ViewModel

    /**
     * The key is HgFoodChallengeViewModel. Lookups use that key, not the method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HgFoodChallengeViewModel::class)
    abstract fun bindHgViewModel(viewModel: HgFoodChallengeViewModel): ViewModel
}
