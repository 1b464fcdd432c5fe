package com.lantedor.newArch.dagger;
import android.content.Context;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.managers.FusionLocationManager;
import com.lantedor.newArch.data.managers.FusionLocationManager_Factory;
import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel.DoctorsPanelListDataSourceFactory;
import com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel.DoctorsPanelListDataSourceFactory_Factory;
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSource;
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory;
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory_Factory;
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSource_Factory;
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory;
import com.lantedor.newArch.data.remote.eb.EBDoctorProfileDataSourceImpl;
import com.lantedor.newArch.data.remote.eb.EBDoctorProfileDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthDataSource;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthDataSource_Factory;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApi;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApiV2;
import com.lantedor.newArch.data.repository.eb.ClaimsRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.EBContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.EBDoctorProfileRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.EBDoctorProfileRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.VisitsRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.VisitsRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository_Factory;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListViewModel;
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListViewModel_Factory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesExecutorForPaginationFactory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesPagedListConfigFactory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesPlacesClientFactory;
import com.lantedor.newArch.features.eb.findPanels.DoctorsPanelViewModel;
import com.lantedor.newArch.features.eb.findPanels.DoctorsPanelViewModel_Factory;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileViewModel_Factory;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmViewModel_Factory;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitSharedViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitSharedViewModel_Factory;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegistrationConfirmationViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegistrationConfirmationViewModel_Factory;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLDataSource;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLDataSource_Factory;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLRepository;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLRepository_Factory;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLViewModel;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLViewModel_Factory;
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsViewModel;
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsViewModel_Factory;
import com.lantedor.newArch.features.eb.visits.VisitsViewModel;
import com.lantedor.newArch.features.eb.visits.VisitsViewModel_Factory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel;
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule_ProvidesMentalHealthRemoteApiFactory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.google.android.libraries.places.api.net.PlacesClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Unchecked casts below widen concrete providers (for example Provider<UserManagerImpl>) to the
 * raw Provider type that each factory's create method accepts. The annotation keeps those casts
 * from producing warnings.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    Provider<BookDocApp> applicationProvider;

    Provider<LocationManager> bindsLocationManagerProvider;

    Provider<BookdocApi> bookdocApiProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    Provider<ClaimsRepositoryImpl> claimsRepositoryImplProvider;

    Provider<DoctorsPanelListDataSourceFactory> doctorsPanelListDataSourceFactoryProvider;

    Provider<DoctorsPanelViewModel> doctorsPanelViewModelProvider;

    Provider<EBContainerRepositoryImpl> eBContainerRepositoryImplProvider;

    Provider<EBDoctorProfileDataSourceImpl> eBDoctorProfileDataSourceImplProvider;

    Provider<EBDoctorProfileRepositoryImpl> eBDoctorProfileRepositoryImplProvider;

    Provider<EBDoctorProfileViewModel> eBDoctorProfileViewModelProvider;

    Provider<EBPreRegisterVisitConfirmViewModel> eBPreRegisterVisitConfirmViewModelProvider;

    Provider<EBPreRegisterVisitSharedViewModel> eBPreRegisterVisitSharedViewModelProvider;

    Provider<EBPreRegistrationConfirmationViewModel> eBPreRegistrationConfirmationViewModelProvider;

    Provider<EbClinicListViewModel> ebClinicListViewModelProvider;

    Provider<FusionLocationManager> fusionLocationManagerProvider;

    Provider<GLDataSource> gLDataSourceProvider;

    Provider<GLRepository> gLRepositoryProvider;

    Provider<GLViewModel> gLViewModelProvider;

    Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider;

    Provider<MedicalBillsRepositoryImpl> medicalBillsRepositoryImplProvider;

    Provider<MedicalBillsViewModel> medicalBillsViewModelProvider;

    Provider<MentalHealthDataSource> mentalHealthDataSourceProvider;

    Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

    Provider<MentalHealthViewModel> mentalHealthViewModelProvider;

    Provider<Context> provideContextProvider;

    Provider<EBRemoteApiV2> providesEbRemoteApiV2Provider;

    Provider<MentalHealthRemoteApi> providesMentalHealthRemoteApiProvider;

    Provider<MentalHealthRemoteApiV2> providesMentalHealthRemoteApiV2Provider;

    Provider<PlacesClient> providesPlacesClientProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider;

    Provider<VisitsDataSource> visitsDataSourceProvider;

    Provider<VisitsRepositoryImpl> visitsRepositoryImplProvider;

    Provider<VisitsViewModel> visitsViewModelProvider;

    /**
     * Continues wiring the component's provider graph. Each assignment reads fields set earlier,
     * either higher in this method or before it is called. A provider therefore has to be assigned
     * before any line that passes it to a factory, or the factory receives null. The module and
     * application parameters are accepted for a uniform signature. Only mentalHealthModuleParam is
     * read here.
     */
    private void initialize24(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // The paged-list config and the pagination executor come from fresh factory instances at
      // each use. Visits, doctors panel and medical bills therefore read the same module bindings
      // without sharing a provider object.
      this.medicalBillsViewModelProvider = MedicalBillsViewModel_Factory.create((Provider) medicalBillsRepositoryImplProvider, medicalBillsDataSourceFactoryProvider, EBModule_Companion_ProvidesPagedListConfigFactory.create(), EBModule_Companion_ProvidesExecutorForPaginationFactory.create());
      // The visits feature gets its data two ways, both from providesEbRemoteApiV2Provider. The
      // repository goes through VisitsDataSource. The view model also gets a separate paging
      // factory.
      this.visitsDataSourceProvider = VisitsDataSource_Factory.create(providesEbRemoteApiV2Provider);
      // Must follow the assignment above, since it captures visitsDataSourceProvider by value.
      this.visitsRepositoryImplProvider = VisitsRepositoryImpl_Factory.create(visitsDataSourceProvider);
      this.visitsDataSourceFactoryProvider = VisitsDataSourceFactory_Factory.create(providesEbRemoteApiV2Provider);
      this.visitsViewModelProvider = VisitsViewModel_Factory.create((Provider) visitsRepositoryImplProvider, visitsDataSourceFactoryProvider, EBModule_Companion_ProvidesPagedListConfigFactory.create(), EBModule_Companion_ProvidesExecutorForPaginationFactory.create());
      // Depends on provideContextProvider, which must already be set before this method runs.
      this.fusionLocationManagerProvider = FusionLocationManager_Factory.create(provideContextProvider);
      // Only this location binding is wrapped in DoubleCheck, so every consumer shares one
      // FusionLocationManager for the life of the component. Every other provider assigned here
      // builds a new instance on each get() call. Removing the wrapper would give
      // DoctorsPanelViewModel and GLViewModel separate location managers.
      this.bindsLocationManagerProvider = DoubleCheck.provider((Provider) fusionLocationManagerProvider);
      this.doctorsPanelListDataSourceFactoryProvider = DoctorsPanelListDataSourceFactory_Factory.create(providesEbRemoteApiV2Provider);
      // Must come after line 161 and line 162, because it captures bindsLocationManagerProvider
      // and doctorsPanelListDataSourceFactoryProvider.
      this.doctorsPanelViewModelProvider = DoctorsPanelViewModel_Factory.create(bindsLocationManagerProvider, (Provider) userManagerImplProvider, (Provider) eBContainerRepositoryImplProvider, EBModule_Companion_ProvidesPagedListConfigFactory.create(), EBModule_Companion_ProvidesExecutorForPaginationFactory.create(), doctorsPanelListDataSourceFactoryProvider);
      // Reuses the visits repository provider from line 157. That provider is unscoped, so this
      // view model receives its own repository instance.
      this.eBPreRegistrationConfirmationViewModelProvider = EBPreRegistrationConfirmationViewModel_Factory.create((Provider) visitsRepositoryImplProvider);
      this.eBPreRegisterVisitSharedViewModelProvider = EBPreRegisterVisitSharedViewModel_Factory.create((Provider) eBContainerRepositoryImplProvider);
      this.eBPreRegisterVisitConfirmViewModelProvider = EBPreRegisterVisitConfirmViewModel_Factory.create((Provider) visitsRepositoryImplProvider, (Provider) userManagerImplProvider);
      // The doctor-profile chain runs in order: data source, then repository, then view model.
      // Each step captures the provider assigned on the line before it.
      this.eBDoctorProfileDataSourceImplProvider = EBDoctorProfileDataSourceImpl_Factory.create(providesEbRemoteApiV2Provider);
      this.eBDoctorProfileRepositoryImplProvider = EBDoctorProfileRepositoryImpl_Factory.create(eBDoctorProfileDataSourceImplProvider);
      this.eBDoctorProfileViewModelProvider = EBDoctorProfileViewModel_Factory.create(eBDoctorProfileRepositoryImplProvider);
      this.gLDataSourceProvider = GLDataSource_Factory.create(providesEbRemoteApiV2Provider);
      this.gLRepositoryProvider = GLRepository_Factory.create(gLDataSourceProvider);
      // Built from the application provider rather than provideContextProvider. It must be
      // assigned before line 173, which captures it.
      this.providesPlacesClientProvider = EBModule_Companion_ProvidesPlacesClientFactory.create(applicationProvider);
      // Takes the shared location manager from line 161 along with the Places client and the user
      // manager.
      this.gLViewModelProvider = GLViewModel_Factory.create(gLRepositoryProvider, providesPlacesClientProvider, bindsLocationManagerProvider, (Provider) userManagerImplProvider);
      this.ebClinicListViewModelProvider = EbClinicListViewModel_Factory.create((Provider) claimsRepositoryImplProvider);
      // The mental-health APIs are created through the supplied module instance, so any state or
      // overrides in mentalHealthModuleParam affect both of them. V1 wraps bookdocApiProvider and
      // V2 wraps bookdocApiV2Provider.
      this.providesMentalHealthRemoteApiProvider = MentalHealthModule_ProvidesMentalHealthRemoteApiFactory.create(mentalHealthModuleParam, bookdocApiProvider);
      this.providesMentalHealthRemoteApiV2Provider = MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory.create(mentalHealthModuleParam, bookdocApiV2Provider);
      // Must follow lines 175 and 176, because it captures both API providers.
      this.mentalHealthDataSourceProvider = MentalHealthDataSource_Factory.create(providesMentalHealthRemoteApiProvider, providesMentalHealthRemoteApiV2Provider);
      this.mentalHealthRepositoryProvider = MentalHealthRepository_Factory.create(mentalHealthDataSourceProvider, (Provider) userInfoRepositoryImplProvider);
      // The view model receives both remote APIs directly, in addition to the repository that
      // already wraps them. Since none of these providers is scoped, each get() call builds new
      // API and repository objects.
      this.mentalHealthViewModelProvider = MentalHealthViewModel_Factory.create(mentalHealthRepositoryProvider, providesMentalHealthRemoteApiProvider, (Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider, providesMentalHealthRemoteApiV2Provider);
    }
  }
}
