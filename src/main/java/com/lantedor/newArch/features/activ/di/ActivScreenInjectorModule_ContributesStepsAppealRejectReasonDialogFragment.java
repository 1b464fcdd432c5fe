/*
 * Connects StepsAppealRejectReasonDialogFragment to Dagger's injector map. The map is keyed by the
 * fragment's class, and its value is the factory of the nested subcomponent, which injects each
 * fragment instance handed to it.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.fragment.StepsAppealRejectReasonDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment.StepsAppealRejectReasonDialogFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment {
    private ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StepsAppealRejectReasonDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepsAppealRejectReasonDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StepsAppealRejectReasonDialogFragmentSubcomponent extends AndroidInjector<StepsAppealRejectReasonDialogFragment> {
        /**
         * The factory's create method takes the fragment instance and binds it inside the
         * subcomponent, so the fragment itself can serve as a dependency there.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepsAppealRejectReasonDialogFragment> {
        }
    }
}
