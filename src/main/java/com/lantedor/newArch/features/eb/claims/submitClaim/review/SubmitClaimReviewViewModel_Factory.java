/*
 * Supplies SubmitClaimReviewViewModel objects with no dependencies. Every create call returns the
 * same lazily built factory from InstanceHolder, but each get or newInstance call constructs a
 * separate view model.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.review;

import dagger.internal.Factory;

public final class SubmitClaimReviewViewModel_Factory implements Factory<SubmitClaimReviewViewModel> {
  @Override
  public SubmitClaimReviewViewModel get() {
    return newInstance();
  }

  public static SubmitClaimReviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitClaimReviewViewModel newInstance() {
    return new SubmitClaimReviewViewModel();
  }

  private static final class InstanceHolder {
    static final SubmitClaimReviewViewModel_Factory INSTANCE = new SubmitClaimReviewViewModel_Factory();
  }
}
