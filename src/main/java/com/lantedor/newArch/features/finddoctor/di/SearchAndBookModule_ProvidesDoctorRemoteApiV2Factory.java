/*
 * Supplies DoctorRemoteApiV2 by delegating to SearchAndBookModule.providesDoctorRemoteApiV2. Its
 * field bookdocApiProvider holds a BookdocApiV2 provider, not a BookdocApi provider. get()
 * resolves that provider and runs the static helper each time it is called.
 */
package com.lantedor.newArch.features.finddoctor.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.features.finddoctor.DoctorRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchAndBookModule_ProvidesDoctorRemoteApiV2Factory implements Factory<DoctorRemoteApiV2> {
  private final SearchAndBookModule module;

  private final Provider<BookdocApiV2> bookdocApiProvider;

  private SearchAndBookModule_ProvidesDoctorRemoteApiV2Factory(SearchAndBookModule module,
      Provider<BookdocApiV2> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public DoctorRemoteApiV2 get() {
    return providesDoctorRemoteApiV2(module, bookdocApiProvider.get());
  }

  public static SearchAndBookModule_ProvidesDoctorRemoteApiV2Factory create(SearchAndBookModule module,
      Provider<BookdocApiV2> bookdocApiProvider) {
    return new SearchAndBookModule_ProvidesDoctorRemoteApiV2Factory(module, bookdocApiProvider);
  }

  public static DoctorRemoteApiV2 providesDoctorRemoteApiV2(SearchAndBookModule instance,
      BookdocApiV2 bookdocApi) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to injected classes, since this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesDoctorRemoteApiV2(bookdocApi));
  }
}
