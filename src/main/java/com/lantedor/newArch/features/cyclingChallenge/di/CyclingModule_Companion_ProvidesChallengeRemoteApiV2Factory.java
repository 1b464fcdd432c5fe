/*
 * Supplies ChallengeRemoteApiV2 by passing a BookdocApiV2 from its provider to
 * CyclingModule.Companion.providesChallengeRemoteApiV2.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CyclingModule_Companion_ProvidesChallengeRemoteApiV2Factory implements Factory<ChallengeRemoteApiV2> {
  private final Provider<BookdocApiV2> bookdocApiProvider;

  private CyclingModule_Companion_ProvidesChallengeRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public ChallengeRemoteApiV2 get() {
    // A BookdocApiV2 is requested from the provider on every get, and the result is not cached
    // here, so each call runs the module method again.
    return providesChallengeRemoteApiV2(bookdocApiProvider.get());
  }

  public static CyclingModule_Companion_ProvidesChallengeRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiProvider) {
    return new CyclingModule_Companion_ProvidesChallengeRemoteApiV2Factory(bookdocApiProvider);
  }

  public static ChallengeRemoteApiV2 providesChallengeRemoteApiV2(BookdocApiV2 bookdocApi) {
    // A null from CyclingModule.Companion.providesChallengeRemoteApiV2 raises a
    // NullPointerException here instead of reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(CyclingModule.Companion.providesChallengeRemoteApiV2(bookdocApi));
  }
}
