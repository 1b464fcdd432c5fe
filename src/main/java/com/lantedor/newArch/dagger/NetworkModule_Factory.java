/*
 * Creates a new NetworkModule on every get call, while create always returns the same factory
 * object.
 */
package com.lantedor.newArch.dagger;

import dagger.internal.Factory;

public final class NetworkModule_Factory implements Factory<NetworkModule> {
  @Override
  public NetworkModule get() {
    return newInstance();
  }

  public static NetworkModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule newInstance() {
    return new NetworkModule();
  }

  /**
   * Class loading builds the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    static final NetworkModule_Factory INSTANCE = new NetworkModule_Factory();
  }
}
