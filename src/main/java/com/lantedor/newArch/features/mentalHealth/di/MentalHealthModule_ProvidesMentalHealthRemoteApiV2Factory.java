/*
 * Adapts MentalHealthModule's providesMentalHealthRemoteApiV2 method to Dagger's Factory
 * interface, in the same shape as the first remote API factory but consuming a BookdocApiV2
 * provider. Each get() resolves a BookdocApiV2, passes it with the stored module to the static
 * helper, and returns what the module builds.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory implements Factory<MentalHealthRemoteApiV2> {
  private final MentalHealthModule module;

  private final Provider<BookdocApiV2> bookDocApiProvider;

  private MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory(MentalHealthModule module,
      Provider<BookdocApiV2> bookDocApiProvider) {
    this.module = module;
    this.bookDocApiProvider = bookDocApiProvider;
  }

  @Override
  public MentalHealthRemoteApiV2 get() {
    return providesMentalHealthRemoteApiV2(module, bookDocApiProvider.get());
  }

  public static MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory create(
      MentalHealthModule module, Provider<BookdocApiV2> bookDocApiProvider) {
    return new MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory(module, bookDocApiProvider);
  }

  public static MentalHealthRemoteApiV2 providesMentalHealthRemoteApiV2(MentalHealthModule instance,
      BookdocApiV2 bookDocApi) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesMentalHealthRemoteApiV2(bookDocApi));
  }
}
