/*
 * Connects VideoRescheduleDialog to dagger-android injection. The binding below stores the
 * dialog's subcomponent factory in the class-keyed injector map, and the nested subcomponent
 * supplies the injector that fills the dialog's fields from the enclosing graph.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.VideoRescheduleDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the VideoRescheduleDialog
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributeVideoRescheduleDialog.VideoRescheduleDialogSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributeVideoRescheduleDialog {
    /**
     * Never instantiated, since the module holds only abstract binding declarations.
     */
    private VideoScreenInjectorModule_ContributeVideoRescheduleDialog() {}

    @Binds
    @IntoMap
    @ClassKey(VideoRescheduleDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoRescheduleDialogSubcomponent.Factory builder
    );


    @Subcomponent
    public interface VideoRescheduleDialogSubcomponent
            extends AndroidInjector<VideoRescheduleDialog> {
        /**
         * Its create method receives the dialog instance and builds a subcomponent bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoRescheduleDialog> {
        }
    }
}
