/*
 * Builds StepsAppealUploadViewModel for Dagger from an ActivDetailsRepository and an OkHttp
 * client. create keeps a provider for each, get resolves both, and newInstance passes them to the
 * constructor in that order.
 */
package com.lantedor.newArch.features.activ.details.viewmodel;

import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepsAppealUploadViewModel_Factory implements Factory<StepsAppealUploadViewModel> {
  private final Provider<ActivDetailsRepository> repositoryProvider;

  // The OkHttp client is injected directly alongside the repository, so the view model has its own
  // HTTP client reference besides whatever the repository uses.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private StepsAppealUploadViewModel_Factory(Provider<ActivDetailsRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StepsAppealUploadViewModel get() {
    // The repository provider is called first and then the client provider. Each call builds a new
    // view model but reuses whatever instances the providers return.
    return newInstance(repositoryProvider.get(), okHttpClientProvider.get());
  }

  public static StepsAppealUploadViewModel_Factory create(
      Provider<ActivDetailsRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new StepsAppealUploadViewModel_Factory(repositoryProvider, okHttpClientProvider);
  }

  public static StepsAppealUploadViewModel newInstance(ActivDetailsRepository repository,
      OkHttpClient okHttpClient) {
    return new StepsAppealUploadViewModel(repository, okHttpClient);
  }
}
