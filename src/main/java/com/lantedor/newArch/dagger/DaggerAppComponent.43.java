package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel.DoctorsPanelListDataSourceFactory;
import com.lantedor.newArch.data.remote.cycling.CyclingContainerDataSource;
import com.lantedor.newArch.data.remote.eb.EBContainerDataSourceImpl;
import com.lantedor.newArch.data.remote.eb.EBDoctorProfileDataSourceImpl;
import com.lantedor.newArch.data.remote.extraCharge.EmcRemoteDataSource;
import com.lantedor.newArch.data.repository.EmcRepositoryImpl;
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.EBContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.EBDoctorProfileRepositoryImpl;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesContinentFragment;
import com.lantedor.newArch.features.corporateActivation.di.CorporateActivationInjectorModule_ContributesCorporateActivationActivity;
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingDetailsFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingSyncFragment;
import com.lantedor.newArch.features.eb.EBMainContainerViewModel;
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListViewModel;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEBDoctorsPanelFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbDoctorProfileFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbMainActivity;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbMainDashboard;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbVisitsConfirmFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEntitlementListFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributesClinicListActivity;
import com.lantedor.newArch.features.eb.findPanels.DoctorsPanelViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitSharedViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegistrationConfirmationViewModel;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventDetailsActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookScreensModule_ContributesDoctorActivity;
import com.lantedor.newArch.features.healthManagement.DetailsBMIViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsBloodGlucoseViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsBloodPressureViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsBodyFatViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsCaloriesViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsCholesterolViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsHeartRateViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsMuscleMassViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsWeightViewModel;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBMIActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailCholesterolActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailSleepActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailWeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeEditMoodFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertViewModel;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeEntryDetailFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesContactInformationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesCreateGroupFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesEditGroupNameFragment;
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumViewModel;
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountViewModel;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesDeactivatePremiumActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesDeleteAccountActivity;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragmentViewModel;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesDoctorProfile;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesDoctorsSearchResults;
import com.lantedor.newArch.features.teleconsult.emc.EmcViewModel;
import com.lantedor.newArch.features.teleconsult.emc.di.EmcScreenInjectorsModule_ContributesEmcFragment;
import com.lantedor.newArch.features.teleconsult.emc.di.EmcScreenInjectorsModule_ContributesEmcSuccessFragment;
import dagger.internal.Provider;

/**
 * Holds the wiring for the app-wide AppComponent. Only the nested implementation is shown; it
 * keeps one Provider per binding so that each screen or object can be built on demand.
 */
public final class DaggerAppComponent  {
  /**
   * Implements AppComponent by keeping a dagger.internal.Provider for each binding it can supply.
   * The fields are not final and none is set here, so each must be assigned before anything reads
   * it, or that read will fail with a NullPointerException. Fields that feed others, such as data
   * sources, must be assigned before the repositories and view models built from them.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each Provider of a Subcomponent.Factory yields a factory for one Activity, Fragment or
     * dialog type. Renaming or removing the nested Subcomponent type in its module breaks this
     * declaration.
     */
    Provider<WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent.Factory>
        contactInfoFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent.Factory>
        continentFragmentSubcomponentFactoryProvider;

    Provider<CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent.Factory>
        corporateActivationPopupActivitySubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent.Factory>
        createGroupFragmentSubcomponentFactoryProvider;

    /**
     * The repository provider depends on cyclingContainerDataSourceProvider. That field is
     * declared further down, so declaration order here says nothing about the order in which the
     * fields are assigned.
     */
    Provider<CyclingContainerRepositoryImpl> cyclingContainerRepositoryImplProvider;

    /**
     * Shares the same CyclingViewModel binding with the cycling screens whose factories follow.
     * Whether one instance is reused or a new one is built on each get() depends on how the
     * provider is assigned.
     */
    Provider<CyclingViewModel> cyclingViewModelProvider;

    Provider<CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent.Factory>
        cyclingChallengeMainActivitySubcomponentFactoryProvider;

    Provider<CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent.Factory>
        cyclingDetailsFragmentSubcomponentFactoryProvider;

    Provider<CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent.Factory>
        cyclingSyncFragmentSubcomponentFactoryProvider;

    Provider<CyclingContainerDataSource> cyclingContainerDataSourceProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent.Factory>
        dashboardTabFragmentSubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent.Factory>
        deactivatePremiumActivitySubcomponentFactoryProvider;

    Provider<DeactivatePremiumViewModel> deactivatePremiumViewModelProvider;

    Provider<SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory>
        deleteAccountActivitySubcomponentFactoryProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailBMIActivity.DetailsBMIActivitySubcomponent.Factory>
        detailsBMIActivitySubcomponentFactoryProvider;

    Provider<DetailsBMIViewModel> detailsBMIViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent.Factory>
        detailsBloodGlucoseActivitySubcomponentFactoryProvider;

    Provider<DetailsBloodGlucoseViewModel> detailsBloodGlucoseViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent.Factory>
        detailsBloodPressureActivitySubcomponentFactoryProvider;

    Provider<DetailsBloodPressureViewModel> detailsBloodPressureViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailsBodyFatActivity.DetailsBodyFatActivitySubcomponent.Factory>
        detailsBodyFatActivitySubcomponentFactoryProvider;

    Provider<DetailsBodyFatViewModel> detailsBodyFatViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent.Factory>
        detailsCaloriesActivitySubcomponentFactoryProvider;

    Provider<DetailsCaloriesViewModel> detailsCaloriesViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent.Factory>
        detailsCholesterolActivitySubcomponentFactoryProvider;

    Provider<DetailsCholesterolViewModel> detailsCholesterolViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailHeartRateActivity.DetailsHeartRateActivitySubcomponent.Factory>
        detailsHeartRateActivitySubcomponentFactoryProvider;

    Provider<DetailsHeartRateViewModel> detailsHeartRateViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity.DetailsMuscleMassActivitySubcomponent.Factory>
        detailsMuscleMassActivitySubcomponentFactoryProvider;

    Provider<DetailsMuscleMassViewModel> detailsMuscleMassViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailSleepActivity.DetailsSleepTimeActivitySubcomponent.Factory>
        detailsSleepTimeActivitySubcomponentFactoryProvider;

    Provider<DetailsSleepTimeViewModel> detailsSleepTimeViewModelProvider;

    /**
     * Four modules each contribute a DetailsTabFragmentSubcomponent with the same simple name.
     * Their fields therefore carry numeric suffixes instead of distinct names. Field names are
     * matched by position only: this unsuffixed field belongs to TeamChallengeUiInjectorModule.
     */
    Provider<TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>
        detailsTabFragmentSubcomponentFactoryProvider;

    /**
     * Suffix 2 is the Wamm challenge variant. It is kept apart from the team, geofence and
     * new-cycling variants, which have the same simple type name.
     */
    Provider<WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>
        detailsTabFragmentSubcomponentFactoryProvider2;

    /**
     * Suffix 3 is the geofence challenge variant.
     */
    Provider<GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>
        detailsTabFragmentSubcomponentFactoryProvider3;

    /**
     * Suffix 4 is the new-cycling variant. Adding another module that contributes a
     * DetailsTabFragment needs a new suffix, not reuse of one of these four.
     */
    Provider<NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>
        detailsTabFragmentSubcomponentFactoryProvider4;

    Provider<HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity.DetailsVisceralFatActivitySubcomponent.Factory>
        detailsVisceralFatActivitySubcomponentFactoryProvider;

    Provider<DetailsVisceralFatViewModel> detailsVisceralFatViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent.Factory>
        detailsWeightActivitySubcomponentFactoryProvider;

    Provider<DetailsWeightViewModel> detailsWeightViewModelProvider;

    Provider<NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent.Factory>
        discoverTabFragmentSubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent.Factory>
        distanceActivDetailsFragmentSubcomponentFactoryProvider;

    Provider<SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent.Factory>
        doctorActivitySubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent.Factory>
        doctorProfileFragmentSubcomponentFactoryProvider;

    Provider<DoctorProfileFragmentViewModel> doctorProfileFragmentViewModelProvider;

    /**
     * DoctorsPanelViewModel sits next to the paging data source factory in the field list. Any
     * link between them exists only in how the providers are assigned, which this class does not
     * show.
     */
    Provider<DoctorsPanelViewModel> doctorsPanelViewModelProvider;

    Provider<DoctorsPanelListDataSourceFactory> doctorsPanelListDataSourceFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent.Factory>
        doctorsSearchResultsFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent.Factory>
        downloadCertBottomSheetSubcomponentFactoryProvider;

    Provider<DownloadCertViewModel> downloadCertViewModelProvider;

    /**
     * The EB container repository and its data source are held as separate providers, so the
     * implementation types are bound directly, not through interfaces. Changing the constructor of
     * either type changes what these providers must supply.
     */
    Provider<EBContainerRepositoryImpl> eBContainerRepositoryImplProvider;

    Provider<EBContainerDataSourceImpl> eBContainerDataSourceImplProvider;

    Provider<EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent.Factory>
        eBDashboardMainFragmentSubcomponentFactoryProvider;

    Provider<EBMainContainerViewModel> eBMainContainerViewModelProvider;

    /**
     * Same pattern as the container pair above, applied to the EB doctor profile repository and
     * data source.
     */
    Provider<EBDoctorProfileRepositoryImpl> eBDoctorProfileRepositoryImplProvider;

    Provider<EBDoctorProfileDataSourceImpl> eBDoctorProfileDataSourceImplProvider;

    Provider<EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent.Factory>
        eBDoctorProfileFragmentSubcomponentFactoryProvider;

    Provider<EBDoctorProfileViewModel> eBDoctorProfileViewModelProvider;

    Provider<EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent.Factory>
        eBDoctorsPanelFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent.Factory>
        eBDoctorsPanelMapFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.Factory>
        eBDoctorsPanelListFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent.Factory>
        eBMainActivitySubcomponentFactoryProvider;

    /**
     * Two similarly named EB pre-registration screens have separate factories:
     * ContributeEbVisitsConfirmFragment maps to the Confirm fragment, and
     * ContributeEbVisitsConfirmationFragment maps to the Confirmation fragment. Swapping them
     * would inject the wrong screen without any compile-time error.
     */
    Provider<EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent.Factory>
        eBPreRegisterVisitConfirmFragmentSubcomponentFactoryProvider;

    Provider<EBPreRegisterVisitConfirmViewModel> eBPreRegisterVisitConfirmViewModelProvider;

    Provider<EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent.Factory>
        eBPreRegisterVisitConfirmationFragmentSubcomponentFactoryProvider;

    /**
     * The shared view model is separate from the Confirm and Confirmation view models. It is the
     * one both pre-registration screens can obtain through this binding.
     */
    Provider<EBPreRegisterVisitSharedViewModel> eBPreRegisterVisitSharedViewModelProvider;

    Provider<EBPreRegistrationConfirmationViewModel> eBPreRegistrationConfirmationViewModelProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent.Factory>
        eMedalBottomSheetSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent.Factory>
        ebClinicListActivitySubcomponentFactoryProvider;

    Provider<EbClinicListViewModel> ebClinicListViewModelProvider;

    Provider<WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent.Factory>
        editGroupNameFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent.Factory>
        editMoodFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent.Factory>
        editTeamNameDialogSubcomponentFactoryProvider;

    /**
     * The EMC chain runs from remote data source to repository to view model. The repository
     * provider needs the data source provider already assigned, and the view model provider needs
     * the repository provider.
     */
    Provider<EmcRemoteDataSource> emcRemoteDataSourceProvider;

    Provider<EmcRepositoryImpl> emcRepositoryImplProvider;

    Provider<EmcViewModel> emcViewModelProvider;

    /**
     * The EMC fragment and its success fragment each have their own factory. Both can resolve
     * EmcViewModel through the provider above.
     */
    Provider<EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent.Factory>
        emcFragmentSubcomponentFactoryProvider;

    Provider<EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent.Factory>
        emcSuccessFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent.Factory>
        entitlementsListFragmentSubcomponentFactoryProvider;

    /**
     * ContributeMultiEntryConfirmationFragment supplies a subcomponent named
     * EntryConfirmationFragment. The field name follows the subcomponent, not the module method.
     */
    Provider<NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.Factory>
        entryConfirmationFragmentSubcomponentFactoryProvider;

    /**
     * ContributeEntryDetailFragment supplies EntryDetailsFragmentSubcomponent, with a plural
     * "Details". The field follows the subcomponent's spelling.
     */
    Provider<WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent.Factory>
        entryDetailsFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent.Factory>
        eventDetailsActivitySubcomponentFactoryProvider;

  }
}
