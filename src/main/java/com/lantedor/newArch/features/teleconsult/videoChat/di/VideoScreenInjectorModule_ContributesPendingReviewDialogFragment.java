/*
 * Makes PendingReviewDialogFragment injectable through dagger.android by declaring a subcomponent
 * for it and putting that subcomponent's factory into the injector-factory map under the
 * fragment's class.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di;

import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesPendingReviewDialogFragment.PendingReviewDialogFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesPendingReviewDialogFragment {
  private VideoScreenInjectorModule_ContributesPendingReviewDialogFragment() {}

  /**
   * The key type is imported from the chat package. The entry still applies to any
   * PendingReviewDialogFragment injected through a component that installs this module.
   */
  @Binds
  @IntoMap
  @ClassKey(PendingReviewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingReviewDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PendingReviewDialogFragmentSubcomponent extends AndroidInjector<PendingReviewDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingReviewDialogFragment> {}
  }
}
