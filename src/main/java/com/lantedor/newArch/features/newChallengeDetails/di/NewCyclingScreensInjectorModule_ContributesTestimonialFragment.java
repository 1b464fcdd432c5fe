/*
 * Adds TestimonialFragment to the parent component's dagger.android map, keyed by its class, with
 * a factory that creates a subcomponent for each fragment instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.TestimonialFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches the subcomponent under the installing component.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesTestimonialFragment.TestimonialFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesTestimonialFragment {
  private NewCyclingScreensInjectorModule_ContributesTestimonialFragment() {}

  /**
   * The subcomponent factory itself is the map value, so no provider code is written.
   */
  @Binds
  @IntoMap
  @ClassKey(TestimonialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestimonialFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TestimonialFragmentSubcomponent extends AndroidInjector<TestimonialFragment> {
    /**
     * Dagger writes the implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestimonialFragment> {}
  }
}
