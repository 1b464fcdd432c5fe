/*
 * Generates a dagger-android subcomponent and injector factory for each ActivReward screen: four
 * activities and eight fragments. Every subcomponent is a direct child of the component that
 * includes this module, including the fragment ones. Fragments therefore see the parent's
 * bindings, but not anything bound only inside the activity subcomponents. None of the methods
 * lists modules or a scope. So these subcomponents add no bindings of their own, and everything a
 * screen injects must come from the parent graph.
 */
package com.lantedor.bookdoc.newArch.dagger.newActivRewards

import com.lantedor.bookdoc.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.bymall.ActivRewardByMallFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.details.ActivRewardDetailsActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.details.ActivRewardDetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.detailslocation.ActivRewardDetailsLocationListActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.home.ActivRewardHomeFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherItemFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.rewards.ActivRewardRewardsFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.wishlist.WishlistActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewActivRewardsInjectorModule {
    /**
     * This injector covers only the main activity. Each fragment it hosts needs its own method
     * below to be injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributesNewActivRewardsMainActivity(): NewActivRewardsMainActivity

    @ContributesAndroidInjector
    abstract fun constributesActivRewardsHome(): ActivRewardHomeFragment

    @ContributesAndroidInjector
    abstract fun contributesActivRewardsRewards(): ActivRewardRewardsFragment

    /**
     * A separate injector exists for BaseSearchRewardsFragment itself. An injector is looked up by
     * the runtime class, so subclasses still need their own entries.
     */
    @ContributesAndroidInjector
    abstract fun contributesBaseSearchRewardsFragment(): BaseSearchRewardsFragment

    @ContributesAndroidInjector
    abstract fun contributesActivRewardByMallFragment(): ActivRewardByMallFragment

    /**
     * Details screen: the activity and its tab fragment are registered separately, because each
     * class needs its own injector.
     */
    @ContributesAndroidInjector
    abstract fun contributesActivRewardDetailsActivity(): ActivRewardDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesActivRewardDetailsTabFragment(): ActivRewardDetailsTabFragment

    @ContributesAndroidInjector
    abstract fun contributesActivRewardMyLocationFragment(): ActivRewardMyLocationFragment

    /**
     * A screen added to this feature without a method here fails when it tries to inject, because
     * no injector factory is mapped to its class.
     */
    @ContributesAndroidInjector
    abstract fun contributesFilterListActivity(): FilterSelectListActivity

    @ContributesAndroidInjector
    abstract fun contributesActivRewardDetailsLocationActivity(): ActivRewardDetailsLocationListActivity

    @ContributesAndroidInjector
    abstract fun contributesActivRewardWishlistActivity(): WishlistActivity

    /**
     * Like the details screen, the voucher list fragment and the voucher item fragment each get
     * their own injector.
     */
    @ContributesAndroidInjector
    abstract fun contributesActivRewardMyVoucherFragment(): ActivRewardMyVoucherFragment

    @ContributesAndroidInjector
    abstract fun contributesActivRewardMyVoucherItemFragment(): ActivRewardMyVoucherItemFragment
}
