package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.ReviewTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesReviewTabFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesReviewTabFragment() {}

  /**
   * Map entry keyed by ReviewTabFragment; without it, injecting this tab fragment fails at runtime
   * with no factory bound.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewTabFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ReviewTabFragmentSubcomponent extends AndroidInjector<ReviewTabFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewTabFragment> {}
  }
}
