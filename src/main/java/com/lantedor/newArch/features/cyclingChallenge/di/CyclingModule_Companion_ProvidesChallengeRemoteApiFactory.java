/*
 * Supplies ChallengeRemoteApi from a BookdocApi: get pulls the BookdocApi from its provider and
 * hands it to the static providesChallengeRemoteApi, which delegates to CyclingModule.Companion
 * and rejects a null result.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CyclingModule_Companion_ProvidesChallengeRemoteApiFactory implements Factory<ChallengeRemoteApi> {
  private final Provider<BookdocApi> bookDocApiProvider;

  private CyclingModule_Companion_ProvidesChallengeRemoteApiFactory(
      Provider<BookdocApi> bookDocApiProvider) {
    this.bookDocApiProvider = bookDocApiProvider;
  }

  @Override
  public ChallengeRemoteApi get() {
    return providesChallengeRemoteApi(bookDocApiProvider.get());
  }

  public static CyclingModule_Companion_ProvidesChallengeRemoteApiFactory create(
      Provider<BookdocApi> bookDocApiProvider) {
    return new CyclingModule_Companion_ProvidesChallengeRemoteApiFactory(bookDocApiProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so callers of get never receive null.
   */
  public static ChallengeRemoteApi providesChallengeRemoteApi(BookdocApi bookDocApi) {
    return Preconditions.checkNotNullFromProvides(CyclingModule.Companion.providesChallengeRemoteApi(bookDocApi));
  }
}
