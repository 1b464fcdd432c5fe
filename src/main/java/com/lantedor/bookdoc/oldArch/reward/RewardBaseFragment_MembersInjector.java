/*
 * Dagger member injector that fills RewardBaseFragment's wearable manager field, calling the
 * provider once for each injectMembers call.
 */
package com.lantedor.bookdoc.oldArch.reward;

import com.lantedor.bookdoc.newArch.data.managers.activ.managers.HuaweiWearableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardBaseFragment_MembersInjector implements MembersInjector<RewardBaseFragment> {
  private final Provider<HuaweiWearableManager> huwaeiReporterProvider;

  public RewardBaseFragment_MembersInjector(
      Provider<HuaweiWearableManager> huwaeiReporterProvider) {
    this.huwaeiReporterProvider = huwaeiReporterProvider;
  }

  public static MembersInjector<RewardBaseFragment> create(
      Provider<HuaweiWearableManager> huwaeiReporterProvider) {
    return new RewardBaseFragment_MembersInjector(huwaeiReporterProvider);
  }

  @Override
  public void injectMembers(RewardBaseFragment instance) {
    injectHuwaeiReporter(instance, huwaeiReporterProvider.get());
  }

  // Static so that subclass injectors can reuse it. It writes the field directly, which requires
  // the field to be non-private.
  public static void injectHuwaeiReporter(RewardBaseFragment instance,
      HuaweiWearableManager huwaeiReporter) {
    instance.huwaeiReporter = huwaeiReporter;
  }
}
