package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent for FilterSelectListActivity; the class name says FilterList, but the
 * injected type is FilterSelectListActivity.
 */
@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesFilterListActivity {
    private NewActivRewardsInjectorModule_ContributesFilterListActivity() {
    }

    /**
     * Keyed by FilterSelectListActivity's class; a duplicate key in the same map would fail to
     * compile.
     */
    @Binds
    @ClassKey(FilterSelectListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterSelectListActivitySubcomponent.Factory factory);

    /**
     * Injects FilterSelectListActivity members, creating a fresh subcomponent per injection.
     */
    @Subcomponent
    public interface FilterSelectListActivitySubcomponent extends AndroidInjector<FilterSelectListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterSelectListActivity> {
        }
    }
}
