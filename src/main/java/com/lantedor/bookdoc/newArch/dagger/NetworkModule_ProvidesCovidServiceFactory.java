/*
 * Turns a CovidApi into the CovidService that NetworkModule.providesCovidService builds. get()
 * resolves the api and delegates to the static helper, which rejects a null service.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.lantedor.bookdoc.newArch.data.remote.CovidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesCovidServiceFactory implements Factory<CovidService> {
  private final NetworkModule module;

  private final Provider<CovidApi> covidApiProvider;

  public NetworkModule_ProvidesCovidServiceFactory(NetworkModule module,
      Provider<CovidApi> covidApiProvider) {
    this.module = module;
    this.covidApiProvider = covidApiProvider;
  }

  @Override
  public CovidService get() {
    // Resolving covidApiProvider in turn runs the CovidApi binding, so a Gson or OkHttpClient
    // failure appears here.
    return providesCovidService(module, covidApiProvider.get());
  }

  public static NetworkModule_ProvidesCovidServiceFactory create(NetworkModule module,
      Provider<CovidApi> covidApiProvider) {
    return new NetworkModule_ProvidesCovidServiceFactory(module, covidApiProvider);
  }

  public static CovidService providesCovidService(NetworkModule instance, CovidApi covidApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCovidService(covidApi));
  }
}
