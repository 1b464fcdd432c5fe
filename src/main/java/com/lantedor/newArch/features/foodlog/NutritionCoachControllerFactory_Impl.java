/*
 * Adapts NutritionCoachController_Factory to the NutritionCoachControllerFactory interface, so
 * callers build a controller by passing only a coroutine context and dispatcher while the delegate
 * supplies the injected dependencies. Both static methods wrap one new adapter in an
 * InstanceFactory, returned as a javax.inject or a Dagger Provider, and that provider hands back
 * the same adapter each time.
 */
package com.lantedor.newArch.features.foodlog;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NutritionCoachControllerFactory_Impl implements NutritionCoachControllerFactory {
  private final NutritionCoachController_Factory delegateFactory;

  NutritionCoachControllerFactory_Impl(NutritionCoachController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NutritionCoachController create(CoroutineContext parentContext,
      CoroutineDispatcher coroutineDispatcher) {
    return delegateFactory.get(parentContext, coroutineDispatcher);
  }

  public static Provider<NutritionCoachControllerFactory> create(
      NutritionCoachController_Factory delegateFactory) {
    return InstanceFactory.create(new NutritionCoachControllerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NutritionCoachControllerFactory> createFactoryProvider(
      NutritionCoachController_Factory delegateFactory) {
    return InstanceFactory.create(new NutritionCoachControllerFactory_Impl(delegateFactory));
  }
}
