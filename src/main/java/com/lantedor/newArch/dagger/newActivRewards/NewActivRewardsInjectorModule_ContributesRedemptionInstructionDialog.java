package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.details.RedemptionInstructionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RedemptionInstructionDialog so its factory can be bound
 * below.
 */
@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog.RedemptionInstructionDialogSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog {
    private NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog() {
    }

    /**
     * Keyed by RedemptionInstructionDialog's class; a duplicate key in the same map would fail to
     * compile.
     */
    @Binds
    @ClassKey(RedemptionInstructionDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedemptionInstructionDialogSubcomponent.Factory factory);

    /**
     * Injects RedemptionInstructionDialog members, creating a fresh subcomponent per instance.
     */
    @Subcomponent
    public interface RedemptionInstructionDialogSubcomponent extends AndroidInjector<RedemptionInstructionDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RedemptionInstructionDialog> {
        }
    }
}
