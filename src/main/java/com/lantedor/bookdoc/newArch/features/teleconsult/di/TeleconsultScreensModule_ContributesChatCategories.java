package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.ChatCategoriesFragment;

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
  subcomponents = TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatCategories {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesChatCategories() {}

  /**
   * Map entry keyed by ChatCategoriesFragment; injection looks up this exact class, so a subclass
   * needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatCategoriesFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ChatCategoriesFragmentSubcomponent extends AndroidInjector<ChatCategoriesFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatCategoriesFragment> {}
  }
}
