/*
 * Looking up AtwQuizCorrectCongratulations's class in the multibound map yields this factory, and
 * the subcomponent it creates injects that screen's members.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwQuizCorrectCongratulations;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwQuizCorrectCongratulations can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations.AtwQuizCorrectCongratulationsSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations {
  private AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations() {}

  /**
   * Has no body, since Dagger reads it as a declaration that exposes the subcomponent factory
   * under the wider AndroidInjector.Factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(AtwQuizCorrectCongratulations.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwQuizCorrectCongratulationsSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector, which fills the target's injected members.
   */
  @Subcomponent
  public interface AtwQuizCorrectCongratulationsSubcomponent extends AndroidInjector<AtwQuizCorrectCongratulations> {
    /**
     * Dagger needs exactly one factory method here, and the create inherited from
     * AndroidInjector.Factory is that method.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwQuizCorrectCongratulations> {}
  }
}
