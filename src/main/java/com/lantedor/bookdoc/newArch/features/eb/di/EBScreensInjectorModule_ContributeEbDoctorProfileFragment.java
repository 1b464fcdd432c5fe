/*
 * Registers EBDoctorProfileFragment with dagger.android. A subcomponent is declared for the
 * fragment, and its Factory is added to the map of AndroidInjector factories under the fragment's
 * class key.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbDoctorProfileFragment {
    private EBScreensInjectorModule_ContributeEbDoctorProfileFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EBDoctorProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorProfileFragmentSubcomponent.Factory builder);

    /**
     * Dagger builds the Factory implementation, and it creates one subcomponent per fragment
     * instance passed to create().
     */
    @Subcomponent ()
    public interface EBDoctorProfileFragmentSubcomponent extends AndroidInjector<EBDoctorProfileFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBDoctorProfileFragment> { }
    }
}
