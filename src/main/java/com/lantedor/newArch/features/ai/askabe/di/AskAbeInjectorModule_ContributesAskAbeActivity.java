/*
 * Registers a subcomponent that performs member injection on AskAbeActivity. Its factory is mapped
 * under the activity's class key, which dagger.android looks up when the activity requests
 * injection.
 */
package com.lantedor.newArch.features.ai.askabe.di;

import com.lantedor.newArch.features.ai.askabe.AskAbeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent.class)
public abstract class AskAbeInjectorModule_ContributesAskAbeActivity {
  private AskAbeInjectorModule_ContributesAskAbeActivity() {}

  /**
   * Binds the concrete factory to the wildcard factory type, so it can sit in the shared
   * class-keyed map alongside other screens' injectors.
   */
  @Binds
  @IntoMap
  @ClassKey(AskAbeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AskAbeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AskAbeActivitySubcomponent extends AndroidInjector<AskAbeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AskAbeActivity> {}
  }
}
