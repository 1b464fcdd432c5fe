/*
 * Enables dagger.android injection for ActivDetailsHistoryActivity. The subcomponent declared here
 * injects the activity, and its factory is bound into a map keyed by the activity class so the
 * framework can find the right injector at runtime.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity {
    /**
     * Private so the abstract module cannot be instantiated; Dagger only processes its annotated
     * members.
     */
    private ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity() {
    }

    /**
     * Stores the subcomponent factory under ActivDetailsHistoryActivity.class in the injector map.
     * Without this entry, injecting that activity finds no factory and fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivDetailsHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ActivDetailsHistoryActivitySubcomponent
            extends AndroidInjector<ActivDetailsHistoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivDetailsHistoryActivity> {
        }
    }
}
