package com.lantedor.bookdoc.newArch.dagger.healthCarnival;

import com.lantedor.bookdoc.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets dagger.android inject HealthCarnivalRedeemActivity. A subcomponent that only injects this
 * activity is declared, and its factory enters a map keyed by the activity class, so an injector
 * can pick it from the activity's runtime class.
 */
@dagger.Module(subcomponents = {HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent.class})
public abstract class HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity {
  // Never instantiated; the class exists for its declarations.
  private HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HealthCarnivalRedeemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthCarnivalRedeemActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCarnivalRedeemActivitySubcomponent extends AndroidInjector<HealthCarnivalRedeemActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCarnivalRedeemActivity> {}
  }
}
