/*
 * Registers PendingReviewDialogFragment, which lives in the chat package, in the injection set of
 * the video screens. Its subcomponent factory enters the injector map under the fragment's class,
 * so injection looks it up by the fragment's runtime class.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.pendingReview.PendingReviewDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the PendingReviewDialogFragment
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesPendingReviewDialogFragment.PendingReviewDialogFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesPendingReviewDialogFragment {
    private VideoScreenInjectorModule_ContributesPendingReviewDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PendingReviewDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PendingReviewDialogFragmentSubcomponent.Factory builder
    );


    /**
     * It lists no modules of its own, so everything injected into the fragment comes from the
     * parent graph plus the bound instance.
     */
    @Subcomponent
    public interface PendingReviewDialogFragmentSubcomponent
            extends AndroidInjector<PendingReviewDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PendingReviewDialogFragment> {
        }
    }
}
