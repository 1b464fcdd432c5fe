/*
 * Lets dagger.android inject MarketingEmailDialog. A subcomponent extending
 * AndroidInjector<MarketingEmailDialog> is declared, and its factory is bound into the injector
 * factory map under the key MarketingEmailDialog.class, so a lookup by the dialog's class finds
 * it.
 */
package com.lantedor.newArch.features.landing.di;

import com.lantedor.newArch.features.landing.MarketingEmailDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent.class
)
public abstract class LandingInjectorModule_ContributesMarketingEmailDialog {
  private LandingInjectorModule_ContributesMarketingEmailDialog() {}

  @Binds
  @IntoMap
  @ClassKey(MarketingEmailDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingEmailDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface MarketingEmailDialogSubcomponent extends AndroidInjector<MarketingEmailDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketingEmailDialog> {}
  }
}
