/*
 * Supplies ActivDetailsContainerViewModel to Dagger when the view model needs no dependencies.
 * create hands back one shared factory, while each get call builds a new view model through
 * newInstance.
 */
package com.lantedor.newArch.features.activ.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivDetailsContainerViewModel_Factory implements Factory<ActivDetailsContainerViewModel> {
  @Override
  public ActivDetailsContainerViewModel get() {
    return newInstance();
  }

  public static ActivDetailsContainerViewModel_Factory create() {
    // Returns the single holder instance, since the factory keeps no state and one copy can serve
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ActivDetailsContainerViewModel newInstance() {
    return new ActivDetailsContainerViewModel();
  }

  // The JVM initializes this nested class only when create first reads INSTANCE, so the factory is
  // built lazily, exactly once, with no explicit locking.
  private static final class InstanceHolder {
    static final ActivDetailsContainerViewModel_Factory INSTANCE = new ActivDetailsContainerViewModel_Factory();
  }
}
