/*
 * Registers a subcomponent that injects SignupCampaign90DaysActivity. Its factory is bound into
 * the parent's class-keyed map of injector factories, so injection for that activity resolves
 * through this entry.
 */
package com.lantedor.newArch.features.auth.di;

import com.lantedor.newArch.features.auth.signup.SignupCampaign90DaysActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent.class
)
public abstract class AuthModule_ContributesSignupCampaignActivity {
  private AuthModule_ContributesSignupCampaignActivity() {}

  /**
   * The key is SignupCampaign90DaysActivity itself, not the campaign name in the module's class
   * name. Lookup matches that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupCampaign90DaysActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupCampaign90DaysActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignupCampaign90DaysActivitySubcomponent extends AndroidInjector<SignupCampaign90DaysActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupCampaign90DaysActivity> {}
  }
}
