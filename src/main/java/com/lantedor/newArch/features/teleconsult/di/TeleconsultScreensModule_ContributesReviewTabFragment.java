/*
 * Lets ReviewTabFragment receive injected members. Its class is mapped to the factory of a
 * subcomponent declared just for it.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.ReviewTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesReviewTabFragment {
  private TeleconsultScreensModule_ContributesReviewTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewTabFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent inherits its parent component's bindings. Those are what it can inject into
   * ReviewTabFragment.
   */
  @Subcomponent
  public interface ReviewTabFragmentSubcomponent extends AndroidInjector<ReviewTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewTabFragment> {}
  }
}
