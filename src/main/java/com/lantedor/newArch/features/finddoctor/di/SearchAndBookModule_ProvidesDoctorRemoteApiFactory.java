/*
 * Supplies DoctorRemoteApi by delegating to SearchAndBookModule.providesDoctorRemoteApi. get()
 * fetches a BookdocApi from the stored provider and calls the static helper on every request. The
 * static helper can also be called directly with a module instance and an already resolved
 * BookdocApi, which skips the provider.
 */
package com.lantedor.newArch.features.finddoctor.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.finddoctor.DoctorRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchAndBookModule_ProvidesDoctorRemoteApiFactory implements Factory<DoctorRemoteApi> {
  private final SearchAndBookModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  private SearchAndBookModule_ProvidesDoctorRemoteApiFactory(SearchAndBookModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public DoctorRemoteApi get() {
    return providesDoctorRemoteApi(module, bookdocApiProvider.get());
  }

  public static SearchAndBookModule_ProvidesDoctorRemoteApiFactory create(SearchAndBookModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new SearchAndBookModule_ProvidesDoctorRemoteApiFactory(module, bookdocApiProvider);
  }

  public static DoctorRemoteApi providesDoctorRemoteApi(SearchAndBookModule instance,
      BookdocApi bookdocApi) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesDoctorRemoteApi(bookdocApi));
  }
}
