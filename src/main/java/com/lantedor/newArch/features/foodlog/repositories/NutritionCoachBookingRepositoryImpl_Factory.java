/*
 * Creates NutritionCoachBookingRepositoryImpl from two remote APIs. create stores one provider per
 * API, and get() resolves both providers before handing them to newInstance. Every get() call
 * yields a fresh repository.
 */
package com.lantedor.newArch.features.foodlog.repositories;

import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApi;
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NutritionCoachBookingRepositoryImpl_Factory implements Factory<NutritionCoachBookingRepositoryImpl> {
  private final Provider<NutritionCoachBookingRemoteApi> apiProvider;

  private final Provider<NutritionCoachBookingRemoteApiV2> apiV2Provider;

  private NutritionCoachBookingRepositoryImpl_Factory(Provider<NutritionCoachBookingRemoteApi> apiProvider,
      Provider<NutritionCoachBookingRemoteApiV2> apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public NutritionCoachBookingRepositoryImpl get() {
    // Java evaluates arguments left to right, so apiProvider is resolved before apiV2Provider; if
    // either provider throws, no repository is built.
    return newInstance(apiProvider.get(), apiV2Provider.get());
  }

  public static NutritionCoachBookingRepositoryImpl_Factory create(
      Provider<NutritionCoachBookingRemoteApi> apiProvider,
      Provider<NutritionCoachBookingRemoteApiV2> apiV2Provider) {
    return new NutritionCoachBookingRepositoryImpl_Factory(apiProvider, apiV2Provider);
  }

  // Callers that already hold both APIs can use newInstance directly and skip the providers. The
  // argument order must match the constructor's, with the first API before the V2 one.
  public static NutritionCoachBookingRepositoryImpl newInstance(NutritionCoachBookingRemoteApi api,
      NutritionCoachBookingRemoteApiV2 apiV2) {
    return new NutritionCoachBookingRepositoryImpl(api, apiV2);
  }
}
