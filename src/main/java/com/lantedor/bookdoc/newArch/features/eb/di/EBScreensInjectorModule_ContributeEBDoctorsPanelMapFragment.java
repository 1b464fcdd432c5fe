/*
 * Registers injection for EBDoctorsPanelMapFragment. A dedicated subcomponent injects the
 * fragment, and its Factory enters the dagger.android injector map keyed by the fragment class.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorsPanelMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment {
    /**
     * The private constructor blocks instantiation; Dagger reads only the annotations and abstract
     * methods.
     */
    private EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EBDoctorsPanelMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorsPanelMapFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent can use bindings from its parent graph when it injects the fragment's
     * fields.
     */
    @Subcomponent ()
    public interface EBDoctorsPanelMapFragmentSubcomponent extends AndroidInjector<EBDoctorsPanelMapFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBDoctorsPanelMapFragment> { }
    }
}
