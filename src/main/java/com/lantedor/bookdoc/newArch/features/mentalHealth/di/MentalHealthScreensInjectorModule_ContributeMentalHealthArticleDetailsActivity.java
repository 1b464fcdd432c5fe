/*
 * Registers an AndroidInjector factory for MentalHealthArticleDetailsActivity in Dagger's
 * class-keyed multibinding map. The dispatching injector uses the activity's class to find this
 * factory, builds the subcomponent and injects the activity. The private constructor prevents
 * instances of this annotation-only class.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.article.MentalHealthArticleDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeMentalHealthArticleDetailsActivity.MentalHealthArticleDetailsActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMentalHealthArticleDetailsActivity {
  private MentalHealthScreensInjectorModule_ContributeMentalHealthArticleDetailsActivity() {
  }

  /**
   * The key is the exact class. Only MentalHealthArticleDetailsActivity itself, not a subclass,
   * resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MentalHealthArticleDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MentalHealthArticleDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MentalHealthArticleDetailsActivitySubcomponent extends AndroidInjector<MentalHealthArticleDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MentalHealthArticleDetailsActivity> {
    }
  }
}
