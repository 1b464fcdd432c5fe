/*
 * Makes ChatCategoriesFragment injectable. The subcomponent below is declared on the module, and
 * its factory is stored in the class-keyed injector map for lookup at injection time.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatCategories {
  private TeleconsultScreensModule_ContributesChatCategories() {}

  @Binds
  @IntoMap
  @ClassKey(ChatCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatCategoriesFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent, this sees every binding of the parent component that installs the module.
   * Those bindings are what the fragment's injected fields can draw from.
   */
  @Subcomponent
  public interface ChatCategoriesFragmentSubcomponent
      extends AndroidInjector<ChatCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatCategoriesFragment> {}
  }
}
