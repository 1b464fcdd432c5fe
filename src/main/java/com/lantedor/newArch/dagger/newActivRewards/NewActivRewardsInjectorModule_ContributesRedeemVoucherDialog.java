package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.details.RedeemVoucherDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RedeemVoucherDialog so its factory can be bound
 * below.
 */
@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog.RedeemVoucherDialogSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog {
    private NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog() {
    }

    /**
     * Keyed by RedeemVoucherDialog's class; a duplicate key in the same map would fail to
     * compile.
     */
    @Binds
    @ClassKey(RedeemVoucherDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemVoucherDialogSubcomponent.Factory factory);

    /**
     * Injects RedeemVoucherDialog members, creating a fresh subcomponent per instance.
     */
    @Subcomponent
    public interface RedeemVoucherDialogSubcomponent extends AndroidInjector<RedeemVoucherDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RedeemVoucherDialog> {
        }
    }
}
