/*
 * Wires injection for UpgradeBottomSheet. The module declares a subcomponent for the bottom sheet
 * and binds that subcomponent's factory into the dagger.android injector map under the bottom
 * sheet's class, so the factory can be found by class when the sheet is injected.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.upgrade.UpgradeBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link UpgradeBottomSheet} and binds its factory into the injector map.
 */
@dagger.Module(subcomponents = FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet.UpgradeBottomSheetSubcomponent.class)
public abstract class FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet {

    private FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpgradeBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeBottomSheetSubcomponent.Factory factory);

    /**
     * The subcomponent that injects {@link UpgradeBottomSheet}.
     */
    @Subcomponent
    public interface UpgradeBottomSheetSubcomponent extends AndroidInjector<UpgradeBottomSheet> {

        /**
         * The interface adds no methods; it inherits create(instance) from
         * AndroidInjector.Factory, which returns the subcomponent whose inject fills the bottom
         * sheet's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeBottomSheet> {
        }
    }
}
