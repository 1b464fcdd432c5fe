/*
 * Registers eight view models for the ActivReward screens in the class-keyed ViewModel map. These
 * cover home, rewards, base search, by-mall, details, my-location, wishlist and my-voucher. Each
 * entry only aliases a concrete class to ViewModel, so each class must be constructible by Dagger
 * elsewhere in the graph. The map key is what links a screen's request to its provider. A screen
 * that asks for a class missing from this map gets no provider from it.
 */
package com.lantedor.bookdoc.newArch.dagger.newActivRewards

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.newActivRewards.BaseSearchRewardsViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.bymall.ActivRewardByMallViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.details.ActivRewardDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.home.ActivRewardHomeViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher.ActivRewardNewMyVoucherViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.rewards.ActivRewardRewardsViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.wishlist.WishlistViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewActivRewardViewModelModule {

    /**
     * The parameter name does not matter to Binds. Only the parameter type and the key decide what
     * gets registered.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardHomeViewModel::class)
    abstract fun bindActivRewardHomeViewModel(homeActivRewardViewModel: ActivRewardHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardRewardsViewModel::class)
    abstract fun bindActivRewardRewardsViewModel(homeActivRewardViewModel: ActivRewardRewardsViewModel): ViewModel

    /**
     * BaseSearchRewardsViewModel is registered under its own key, separate from the other seven. A
     * screen that requests this exact class gets this binding, not one of the feature view models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseSearchRewardsViewModel::class)
    abstract fun bindBaseSearchRewardsViewModel(viewModel: BaseSearchRewardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardByMallViewModel::class)
    abstract fun bindActivRewardsByMallViewModel(viewModel: ActivRewardByMallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardDetailsViewModel::class)
    abstract fun bindActivRewardsDetailsViewModel(viewModel: ActivRewardDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardMyLocationViewModel::class)
    abstract fun bindActivRewardsMyLocationViewModel(viewModel: ActivRewardMyLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WishlistViewModel::class)
    abstract fun bindActivRewardsWishlistViewModel(viewModel: WishlistViewModel): ViewModel

    /**
     * The key is ActivRewardNewMyVoucherViewModel. A screen must request that exact class, because
     * the map has no entry for any other my-voucher view model class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardNewMyVoucherViewModel::class)
    abstract fun bindActivRewardsMyVoucherViewModel(viewModel: ActivRewardNewMyVoucherViewModel): ViewModel
}
