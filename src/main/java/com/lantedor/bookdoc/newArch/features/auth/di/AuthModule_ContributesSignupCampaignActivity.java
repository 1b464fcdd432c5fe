/*
 * Connects SignupCampaign90DaysActivity to dagger.android injection. Its subcomponent is declared
 * here, and the subcomponent's factory is entered into the injector map under that activity's
 * class, so injecting the activity builds this subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.auth.di;

import com.lantedor.bookdoc.newArch.features.auth.signup.SignupCampaign90DaysActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent.class
)
public abstract class AuthModule_ContributesSignupCampaignActivity {
  /**
   * The module is never instantiated; Dagger only processes its declarations.
   */
  private AuthModule_ContributesSignupCampaignActivity() {}

  /**
   * Lookup is by the activity's own class, so this entry serves SignupCampaign90DaysActivity
   * alone.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupCampaign90DaysActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupCampaign90DaysActivitySubcomponent.Factory builder);

  /**
   * Each injected activity gets its own instance of this child subcomponent.
   */
  @Subcomponent
  public interface SignupCampaign90DaysActivitySubcomponent extends
      AndroidInjector<SignupCampaign90DaysActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupCampaign90DaysActivity> {}
  }
}
