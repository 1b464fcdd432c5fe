/*
 * Declares one generated Dagger subcomponent per rewards activity, fragment and dialog, so each
 * screen gets its members injected from the parent graph. The generated factories go into the
 * parent's injector map keyed by class, so each screen class may appear only once. None of these
 * methods names extra modules, so every screen sees only the bindings visible from the component
 * that includes this module. Because NewActivRewardsModule includes both, those bindings include
 * the view models from the sibling module.
 */
package com.lantedor.newArch.dagger.newActivRewards

import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallFragment
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsActivity
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsFragment
import com.lantedor.newArch.features.newActivRewards.details.RedeemVoucherDialog
import com.lantedor.newArch.features.newActivRewards.details.RedeemWithQuestionnaireFragment
import com.lantedor.newArch.features.newActivRewards.details.RedemptionCodeFragment
import com.lantedor.newArch.features.newActivRewards.details.RedemptionInstructionDialog
import com.lantedor.newArch.features.newActivRewards.detailslocation.ActivRewardDetailsLocationListActivity
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity
import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeFragment
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationFragment
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherFragment
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherItemFragment
import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsFragment
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NewActivRewardsInjectorModule {

    /**
     * Injection resolves by exact runtime class, so a subclass of this fragment is not covered by
     * this entry.
     */
    @ContributesAndroidInjector
    fun contributesBaseSearchRewardsFragment(): BaseSearchRewardsFragment

    @ContributesAndroidInjector
    fun constributesActivRewardsHome(): ActivRewardHomeFragment

    @ContributesAndroidInjector
    fun contributesActivRewardsRewards(): ActivRewardRewardsFragment

    @ContributesAndroidInjector
    fun contributesActivRewardByMallFragment(): ActivRewardByMallFragment

    /**
     * The host activity and its fragments each get a separate subcomponent; with no scope or
     * module here, the fragment subcomponents are not children of the activity one.
     */
    @ContributesAndroidInjector
    fun contributesNewActivRewardsMainActivity(): NewActivRewardsMainActivity

    @ContributesAndroidInjector
    fun contributesActivRewardDetailsFragment(): ActivRewardDetailsFragment

    @ContributesAndroidInjector
    fun contributesActivRewardMyLocationFragment(): ActivRewardMyLocationFragment

    @ContributesAndroidInjector
    fun contributesActivRewardMyVoucherFragment(): ActivRewardMyVoucherFragment

    /**
     * The item fragment has its own entry, separate from the voucher list fragment, because lookup
     * never falls back to a related class.
     */
    @ContributesAndroidInjector
    fun contributesActivRewardMyVoucherItemFragment(): ActivRewardMyVoucherItemFragment

    /**
     * Dialogs are registered the same way as fragments, keyed by their exact class.
     */
    @ContributesAndroidInjector
    fun contributesRedeemVoucherDialog(): RedeemVoucherDialog

    @ContributesAndroidInjector
    fun contributesRedemptionCodeFragment(): RedemptionCodeFragment

    @ContributesAndroidInjector
    fun contributesActivRewardWishlistActivity(): WishlistActivity

    @ContributesAndroidInjector
    fun contributesActivRewardDetailsActivity(): ActivRewardDetailsActivity

    @ContributesAndroidInjector
    fun contributesRedemptionInstructionDialog(): RedemptionInstructionDialog

    /**
     * Declaration order has no effect; each method only adds one factory entry.
     */
    @ContributesAndroidInjector
    fun contributesRedeemWithQuestionnaireFragment(): RedeemWithQuestionnaireFragment

    @ContributesAndroidInjector
    fun contributesFilterListActivity(): FilterSelectListActivity

    @ContributesAndroidInjector
    fun contributesActivRewardDetailsLocationActivity(): ActivRewardDetailsLocationListActivity

}
