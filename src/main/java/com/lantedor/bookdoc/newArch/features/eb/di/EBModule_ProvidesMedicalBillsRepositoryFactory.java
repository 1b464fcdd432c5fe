/*
 * Produces the MedicalBillsRepository at the end of the medical-bills chain. get() obtains a
 * MedicalBillsDataSourceFactory from its provider and passes it, with the stored EBModule, to
 * providesMedicalBillsRepository. create() does the same wiring as the constructor, and the static
 * method serves callers that already hold the factory argument.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory;
import com.lantedor.bookdoc.newArch.data.repository.eb.MedicalBillsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesMedicalBillsRepositoryFactory implements Factory<MedicalBillsRepository> {
  private final EBModule module;

  /**
   * Resolved inside get(), so building this factory object does not yet build the data source
   * chain.
   */
  private final Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider;

  public EBModule_ProvidesMedicalBillsRepositoryFactory(EBModule module,
      Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider) {
    this.module = module;
    this.medicalBillsDataSourceFactoryProvider = medicalBillsDataSourceFactoryProvider;
  }

  @Override
  public MedicalBillsRepository get() {
    return providesMedicalBillsRepository(module, medicalBillsDataSourceFactoryProvider.get());
  }

  public static EBModule_ProvidesMedicalBillsRepositoryFactory create(EBModule module,
      Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider) {
    return new EBModule_ProvidesMedicalBillsRepositoryFactory(module, medicalBillsDataSourceFactoryProvider);
  }

  public static MedicalBillsRepository providesMedicalBillsRepository(EBModule instance,
      MedicalBillsDataSourceFactory medicalBillsDataSourceFactory) {
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // injected classes.
    return Preconditions.checkNotNullFromProvides(instance.providesMedicalBillsRepository(medicalBillsDataSourceFactory));
  }
}
