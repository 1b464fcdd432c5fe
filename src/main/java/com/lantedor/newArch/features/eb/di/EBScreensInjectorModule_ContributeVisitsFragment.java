package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.visits.VisitsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EBScreensInjectorModule_ContributeVisitsFragment.VisitsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeVisitsFragment {
    /**
     * The class is abstract with a private constructor, so it is never instantiated; only its
     * bindings are used.
     */
    private EBScreensInjectorModule_ContributeVisitsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VisitsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface VisitsFragmentSubcomponent extends AndroidInjector<VisitsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VisitsFragment> {
        }
    }
}
