package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.details.RedeemWithQuestionnaireFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RedeemWithQuestionnaireFragment so its factory can be bound
 * below.
 */
@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment.RedeemWithQuestionnaireFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment {
    private NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment() {
    }

    /**
     * Keyed by RedeemWithQuestionnaireFragment's class; a duplicate key in the same map would fail to
     * compile.
     */
    @Binds
    @ClassKey(RedeemWithQuestionnaireFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemWithQuestionnaireFragmentSubcomponent.Factory factory);

    /**
     * Injects RedeemWithQuestionnaireFragment members, creating a fresh subcomponent per instance.
     */
    @Subcomponent
    public interface RedeemWithQuestionnaireFragmentSubcomponent extends AndroidInjector<RedeemWithQuestionnaireFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RedeemWithQuestionnaireFragment> {
        }
    }
}
