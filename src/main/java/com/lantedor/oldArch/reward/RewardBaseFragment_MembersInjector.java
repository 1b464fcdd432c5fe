/*
 * Dagger members injector for RewardBaseFragment. It holds a provider for the wearable manager,
 * and on injectMembers takes an instance from it and writes it into the fragment's huwaeiReporter
 * field. The static injectHuwaeiReporter is also called by RewardFragment_MembersInjector, so the
 * subclass gets the same field filled. Instances come only from create, because the constructor is
 * private.
 */
package com.lantedor.oldArch.reward;

import com.lantedor.newArch.data.managers.activ.managers.HuaweiWearableManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardBaseFragment_MembersInjector implements MembersInjector<RewardBaseFragment> {
  private final Provider<HuaweiWearableManager> huwaeiReporterProvider;

  private RewardBaseFragment_MembersInjector(Provider<HuaweiWearableManager> huwaeiReporterProvider) {
    this.huwaeiReporterProvider = huwaeiReporterProvider;
  }

  @Override
  public void injectMembers(RewardBaseFragment instance) {
    injectHuwaeiReporter(instance, huwaeiReporterProvider.get());
  }

  public static MembersInjector<RewardBaseFragment> create(
      Provider<HuaweiWearableManager> huwaeiReporterProvider) {
    return new RewardBaseFragment_MembersInjector(huwaeiReporterProvider);
  }

  public static void injectHuwaeiReporter(RewardBaseFragment instance,
      HuaweiWearableManager huwaeiReporter) {
    instance.huwaeiReporter = huwaeiReporter;
  }
}
