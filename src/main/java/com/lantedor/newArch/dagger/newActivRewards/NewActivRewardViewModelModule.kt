/*
 * Adds each rewards feature view model to the multibound ViewModel map, with each entry keyed by
 * the same class it binds, so a lookup by view model class returns a provider for that type. As an
 * interface, the module holds only abstract bindings and is never instantiated. Every bound class
 * needs a constructor that Dagger can satisfy. Dagger rejects two bindings with the same key in
 * one component at compile time.
 */
package com.lantedor.newArch.dagger.newActivRewards

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.newActivRewards.ActivRewardsContainerViewModel
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsViewModel
import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallViewModel
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsViewModel
import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeViewModel
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationViewModel
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardNewMyVoucherViewModel
import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsViewModel
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface NewActivRewardViewModelModule {

    /* ViewModel Start */
    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardHomeViewModel::class)
    fun bindActivRewardHomeViewModel(viewModel: ActivRewardHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardRewardsViewModel::class)
    fun bindActivRewardRewardsViewModel(viewModel: ActivRewardRewardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardByMallViewModel::class)
    fun bindActivRewardsByMallViewModel(viewModel: ActivRewardByMallViewModel): ViewModel

    /**
     * The container and per-tab view models are independent entries; a lookup for one never
     * returns another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardsContainerViewModel::class)
    fun bindActivRewardsContainerViewModel(viewModel: ActivRewardsContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardDetailsViewModel::class)
    fun bindActivRewardsDetailsViewModel(viewModel: ActivRewardDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardMyLocationViewModel::class)
    fun bindActivRewardsMyLocationViewModel(viewModel: ActivRewardMyLocationViewModel): ViewModel

    /**
     * The method name and the class name differ; the key, not the method name, decides the map
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivRewardNewMyVoucherViewModel::class)
    fun bindActivRewardsMyVoucherViewModel(viewModel: ActivRewardNewMyVoucherViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WishlistViewModel::class)
    fun bindActivRewardsWishlistViewModel(viewModel: WishlistViewModel): ViewModel

    /**
     * The key is exactly BaseSearchRewardsViewModel; any subclass bound in this map needs its own
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseSearchRewardsViewModel::class)
    fun bindBaseSearchRewardsViewModel(viewModel: BaseSearchRewardsViewModel): ViewModel
    /* ViewModel End */
}
