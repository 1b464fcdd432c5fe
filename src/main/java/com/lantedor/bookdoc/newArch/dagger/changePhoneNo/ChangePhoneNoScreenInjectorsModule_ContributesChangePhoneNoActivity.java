/*
 * Lets dagger.android inject ChangePhoneNoActivity. A subcomponent that only injects this activity
 * is declared, and its factory goes into a map keyed by the activity class, so an injector can
 * pick the right factory from the activity's runtime class.
 */
package com.lantedor.bookdoc.newArch.dagger.changePhoneNo;

import com.lantedor.bookdoc.newArch.features.changePhoneNo.ChangePhoneNoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent.class})
public abstract class ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity {
  // Private and never called; the class exists only for its binding declarations.
  private ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePhoneNoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePhoneNoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePhoneNoActivitySubcomponent extends AndroidInjector<ChangePhoneNoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePhoneNoActivity> {}
  }
}
