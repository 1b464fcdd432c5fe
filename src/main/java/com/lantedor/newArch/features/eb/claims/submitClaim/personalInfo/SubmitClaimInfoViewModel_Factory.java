/*
 * Supplies SubmitClaimInfoViewModel objects that take no constructor arguments. create always
 * returns the single factory kept in InstanceHolder, and get builds a fresh view model through
 * newInstance on every call.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo;

import dagger.internal.Factory;

public final class SubmitClaimInfoViewModel_Factory implements Factory<SubmitClaimInfoViewModel> {
  @Override
  public SubmitClaimInfoViewModel get() {
    return newInstance();
  }

  public static SubmitClaimInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitClaimInfoViewModel newInstance() {
    return new SubmitClaimInfoViewModel();
  }

  private static final class InstanceHolder {
    static final SubmitClaimInfoViewModel_Factory INSTANCE = new SubmitClaimInfoViewModel_Factory();
  }
}
