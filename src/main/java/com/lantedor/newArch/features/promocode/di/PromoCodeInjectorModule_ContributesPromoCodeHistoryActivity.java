/*
 * Registers a factory for the subcomponent that injects PromoCodeHistoryActivity in the
 * class-keyed AndroidInjector map. Android injection looks up the entry for this class when the
 * activity is injected, and the module annotation lists the subcomponent so the parent can create
 * it.
 */
package com.lantedor.newArch.features.promocode.di;

import com.lantedor.newArch.features.promocode.PromoCodeHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent.class
  }
)
public abstract class PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity {
  private PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity() {}

  // The map key is the activity class, and a duplicate key for the same class fails the graph
  // build.
  @Binds
  @IntoMap
  @ClassKey(PromoCodeHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoCodeHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PromoCodeHistoryActivitySubcomponent
      extends AndroidInjector<PromoCodeHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoCodeHistoryActivity> {}
  }
}
