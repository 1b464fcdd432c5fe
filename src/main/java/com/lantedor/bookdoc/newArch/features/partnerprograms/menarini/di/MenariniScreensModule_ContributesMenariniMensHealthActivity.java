/*
 * Registers member injection for MenariniMensHealthActivity. The module installs
 * MenariniMensHealthActivitySubcomponent and places its Factory in the class-keyed map of
 * AndroidInjector factories, so the activity's injection request is resolved by looking up its
 * class, creating the subcomponent and injecting its members.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.menarini.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.menarini.MenariniMensHealthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent.class)
public abstract class MenariniScreensModule_ContributesMenariniMensHealthActivity {
  private MenariniScreensModule_ContributesMenariniMensHealthActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MenariniMensHealthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenariniMensHealthActivitySubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so everything the activity needs must already be bound
   * in the parent component that includes this module.
   */
  @Subcomponent
  public interface MenariniMensHealthActivitySubcomponent extends AndroidInjector<MenariniMensHealthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenariniMensHealthActivity> {
    }
  }
}
