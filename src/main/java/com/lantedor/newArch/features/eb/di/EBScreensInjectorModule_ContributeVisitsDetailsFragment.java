/*
 * Registers how VisitDetailsFragment gets injected under dagger.android. The module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into a map keyed by the
 * fragment's class. When the fragment asks to be injected, the owning component looks up the
 * factory by class in that map.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.visits.VisitDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EBScreensInjectorModule_ContributeVisitsDetailsFragment.VisitDetailsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeVisitsDetailsFragment {
    /**
     * The class is abstract and its constructor is private, so no instance ever exists; Dagger
     * uses only its annotations.
     */
    private EBScreensInjectorModule_ContributeVisitsDetailsFragment() {
    }

    /**
     * The ClassKey must match the fragment's exact class, or the injection lookup finds no
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(VisitDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface VisitDetailsFragmentSubcomponent extends AndroidInjector<VisitDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VisitDetailsFragment> {
        }
    }
}
