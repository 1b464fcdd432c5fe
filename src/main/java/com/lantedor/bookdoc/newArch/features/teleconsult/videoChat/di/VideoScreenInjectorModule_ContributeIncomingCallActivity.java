/*
 * Lets dagger-android inject IncomingCallActivity: a subcomponent is declared for the activity,
 * and its factory is placed in the injector map under the activity's class. The module takes
 * effect only in a component that includes it.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the IncomingCallActivity
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributeIncomingCallActivity {
    private VideoScreenInjectorModule_ContributeIncomingCallActivity() {}

    /**
     * The dispatching injector finds this factory by its class key, and a second binding with the
     * same key in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(IncomingCallActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IncomingCallActivitySubcomponent.Factory builder
    );


    @Subcomponent
    public interface IncomingCallActivitySubcomponent
            extends AndroidInjector<IncomingCallActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomingCallActivity> {}
    }
}
