/*
 * Creates SubmitClaimsDetailsViewModel objects, which need no dependencies. create always returns
 * the one shared factory, while get and newInstance still build a new view model on each call.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.details;

import dagger.internal.Factory;

public final class SubmitClaimsDetailsViewModel_Factory implements Factory<SubmitClaimsDetailsViewModel> {
  @Override
  public SubmitClaimsDetailsViewModel get() {
    return newInstance();
  }

  public static SubmitClaimsDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitClaimsDetailsViewModel newInstance() {
    return new SubmitClaimsDetailsViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first touches INSTANCE. JVM
   * class initialisation guarantees this setup runs once.
   */
  private static final class InstanceHolder {
    static final SubmitClaimsDetailsViewModel_Factory INSTANCE = new SubmitClaimsDetailsViewModel_Factory();
  }
}
