/*
 * Lets dagger.android inject BenefitDetailsFragment. The module registers a subcomponent for the
 * fragment and puts that subcomponent's factory into the map of AndroidInjector factories under
 * the fragment's class key.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.benefitDetails.BenefitDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeBenefitDetailsFragment {
    private EBScreensInjectorModule_ContributeBenefitDetailsFragment() {}

    /**
     * Keyed by BenefitDetailsFragment.class, so a second entry with the same key in this map would
     * make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(BenefitDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BenefitDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent ()
    public interface BenefitDetailsFragmentSubcomponent extends AndroidInjector<BenefitDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BenefitDetailsFragment> { }
    }
}
