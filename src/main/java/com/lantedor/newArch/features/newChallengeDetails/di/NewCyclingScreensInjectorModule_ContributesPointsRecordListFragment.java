/*
 * Makes PointsRecordListFragment injectable via dagger.android by adding a factory for its
 * subcomponent to the parent component's class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointsRecordListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This attribute is what gives the factory type below a binding in the installing component.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment.PointsRecordListFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment {
  private NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PointsRecordListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsRecordListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PointsRecordListFragmentSubcomponent extends AndroidInjector<PointsRecordListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PointsRecordListFragment> {}
  }
}
