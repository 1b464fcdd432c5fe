package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesFilterListActivity;
import com.lantedor.newArch.data.managers.FusionLocationManager;
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory;
import com.lantedor.newArch.data.remote.EventsDataSourceImpl;
import com.lantedor.newArch.data.remote.HealthTipsDataSourceImpl;
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSource;
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSourceV2;
import com.lantedor.newArch.data.remote.healthInfo.HealthInfoDataSourceImpl;
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSourceImpl;
import com.lantedor.newArch.data.repository.ExtraChargeRepositoryImpl;
import com.lantedor.newArch.data.repository.HealthTipsRepositoryImpl;
import com.lantedor.newArch.data.repository.events.EventsRepositoryImpl;
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepositoryImpl;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl;
import com.lantedor.newArch.features.atw.datasources.FootStepsDataSourceFactory;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesFootStepsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamNameFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesForgotPasswordActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesForgotPasswordResultActivity;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeFindPanelsContainerFragment;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLDataSource;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLRepository;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLViewModel;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventDetailsFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventReservationDialog;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsListFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsSplitListFragment;
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsViewModel;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventListViewModel;
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel;
import com.lantedor.newArch.features.foodlog.FoodLogViewModel;
import com.lantedor.newArch.features.foodlog.datasources.FoodLogDataSource;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepositoryImpl;
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartViewModel;
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalViewModel;
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailViewModel;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity;
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.HealthDataDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.HealthDataEntryViewModel;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthCoachActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthCoachListFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthDataDetailsActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthDataEntryActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthManagementHomeActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthManagementLandingActivity;
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthManagementHomeViewModel;
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel;
import com.lantedor.newArch.features.healthcoach.HealthCoachViewModel;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesExploreRegionDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesGalleryTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesJoinGroupFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesGlobalListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeGroupInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GeofenceChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeViewModel;
import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeViewModel;
import com.lantedor.newArch.features.teleconsult.extraCharge.di.ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment;
import dagger.internal.Provider;

/**
 * Holds the application-wide dependency graph. The only state shown is the private nested
 * implementation, so the graph is reached through the AppComponent interface and its members stay
 * inside this class.
 */
public final class DaggerAppComponent {
  /**
   * Each field holds a dagger.internal.Provider that yields an instance on each get() call.
   * Whether a call returns a fresh object or a cached one depends on how that provider is built,
   * not on the field type, so a field of the same type can be either per-request or shared.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The Google Places API client is kept as a provider field like every other binding here, so
     * any consumer asks for it through this provider rather than building its own.
     */
    Provider<GooglePlacesApi> googlePlacesApiProvider;

    /**
     * Two extra-charge remote data sources sit side by side under distinct types. Both can be
     * bound at once, and a consumer chooses between them by the type it asks for.
     */
    Provider<ExtraChargeRemoteDataSourceV2> extraChargeRemoteDataSourceV2Provider;

    Provider<ExtraChargeRemoteDataSource> extraChargeRemoteDataSourceProvider;

    /**
     * The extra-charge repository implementation is exposed under its concrete class name. Code
     * that depends on it by this type keeps working only while the class name stays the same.
     */
    Provider<ExtraChargeRepositoryImpl> extraChargeRepositoryImplProvider;

    /**
     * The view model sits at the top of the extra-charge data source, repository and view model
     * chain. Changing a type lower in that chain affects every binding that depends on it.
     */
    Provider<ExtraChargeViewModel> extraChargeViewModelProvider;

    /**
     * A single provider field for the location manager. Whether screens share one instance depends
     * on how this provider is built.
     */
    Provider<FusionLocationManager> fusionLocationManagerProvider;

    Provider<FoodLogViewModel> foodLogViewModelProvider;

    Provider<HealthDataEntryViewModel> healthDataEntryViewModelProvider;

    Provider<HealthDataDetailsViewModel> healthDataDetailsViewModelProvider;

    /**
     * The health data source and repository are typed by their Impl classes, as with the events,
     * health info and health tips pairs further down.
     */
    Provider<HealthDataDataSourceImpl> healthDataDataSourceImplProvider;

    Provider<HealthDataRepositoryImpl> healthDataRepositoryImplProvider;

    Provider<EventsDataSourceImpl> eventsDataSourceImplProvider;

    Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

    Provider<EventsContainerViewModel> eventsContainerViewModelProvider;

    Provider<EventDetailsViewModel> eventDetailsViewModelProvider;

    Provider<EventListViewModel> eventListViewModelProvider;

    Provider<HealthInfoDataSourceImpl> healthInfoDataSourceImplProvider;

    Provider<HealthInfoRepositoryImpl> healthInfoRepositoryImplProvider;

    Provider<FoodIntakeChartViewModel> foodIntakeChartViewModelProvider;

    /**
     * Each field of this Subcomponent.Factory kind creates the injector for one screen type: an
     * activity, fragment or dialog named in the enclosing module class. A screen type with no
     * factory here cannot be injected through this component.
     */
    Provider<FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent.Factory> foodLogPaginatedFoodListDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent.Factory> foodLogActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent.Factory> foodRecognitionLoadingFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent.Factory> favoriteRecipeFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent.Factory> foodLogPlusUpsellDialogSubcomponentFactoryProvider;

    Provider<ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent.Factory> extraChargeFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent.Factory> filterSelectListActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent.Factory> forgotPasswordResultActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent.Factory> foodIntakeChartContainerFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent.Factory> foodIntakeChartFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent.Factory> foodIntakeChartHorizontalFragmentSubcomponentFactoryProvider;

    /**
     * The module member is named for an activity while the factory type is named for a fragment.
     * The types in this declaration decide what it builds, not the member name, so keep both names
     * as they stand when matching bindings.
     */
    Provider<HealthManagementInjectorModule_ContributesHealthManagementHomeActivity.HealthManagementHomeFragmentSubcomponent.Factory> healthManagementHomeFragmentSubcomponentFactoryProvider;

    /**
     * This view model provider is declared among the screen factories. Field order has no bearing
     * on what each provider yields.
     */
    Provider<HealthManagementHomeViewModel> healthManagementHomeViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesHealthManagementLandingActivity.HealthManagementLandingActivitySubcomponent.Factory> healthManagementLandingActivitySubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent.Factory> eventsActivitySubcomponentFactoryProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent.Factory> healthCarnivalActivitySubcomponentFactoryProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent.Factory> healthCarnivalListFragmentSubcomponentFactoryProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent.Factory> healthCarnivalDetailsActivitySubcomponentFactoryProvider;

    Provider<HealthCoachBookingViewModel> healthCoachBookingViewModelProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent.Factory> healthCarnivalRedeemActivitySubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesFootStepsFragment.FootstepsFragmentSubcomponent.Factory> footstepsFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent.Factory> galleryTabFragmentSubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesHealthDataEntryActivity.HealthDataEntryActivitySubcomponent.Factory> healthDataEntryActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesHealthDataDetailsActivity.HealthDataDetailsActivitySubcomponent.Factory> healthDataDetailsActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesHealthCoachActivity.HealthCoachActivitySubcomponent.Factory> healthCoachActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesHealthCoachListFragment.HealthCoachListFragmentSubcomponent.Factory> healthCoachListFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent.Factory> generateTeamCountryFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent.Factory> generateTeamNameFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent.Factory> generateTeamSuccessFragmentSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent.Factory> giftRedemptionAvailableDialogSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent.Factory> giftRedemptionSuccessDialogSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent.Factory> giftRedemptionUnavailableDialogSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent.Factory> giftRedemptionFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent.Factory> findPanelsContainerFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent.Factory> eventsListFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent.Factory> groupChallengeJoinFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent.Factory> eventsSplitListFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent.Factory> eventReservationDialogSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent.Factory> eventDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The guarantee-letter view model, data source and repository are typed by abbreviated class
     * names. These must keep matching those classes exactly.
     */
    Provider<GLViewModel> gLViewModelProvider;

    Provider<GLDataSource> gLDataSourceProvider;

    Provider<GLRepository> gLRepositoryProvider;

    Provider<HealthCoachViewModel> healthCoachViewModelProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent.Factory> globalListFragmentSubcomponentFactoryProvider;

    Provider<HealthTipsDataSourceImpl> healthTipsDataSourceImplProvider;

    Provider<HealthTipsRepositoryImpl> healthTipsRepositoryImplProvider;

    /**
     * The food log data source and the factory that wraps it are separate bindings. Replacing one
     * does not replace the other.
     */
    Provider<FoodLogDataSource> foodLogDataSourceProvider;

    /**
     * This paging factory type comes from the data package, while the footsteps factory below
     * comes from the feature package. Keep the imports distinct when moving either class.
     */
    Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider;

    Provider<FoodLogRepositoryImpl> foodLogRepositoryImplProvider;

    /**
     * Two different nested types are both named ExploreRegionDialogSubcomponent.Factory: this one
     * in the Petronas homecoming module and the one in the cycling module further down. The outer
     * module class is the only thing that tells them apart.
     */
    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent.Factory> exploreRegionDialogSubcomponentFactoryProvider;

    Provider<GalleryTabViewModel> galleryTabViewModelProvider;

    Provider<WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent.Factory> groupInvitationFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent.Factory> groupChallengeInviteFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent.Factory> groupProfileFragmentSubcomponentFactoryProvider;

    /**
     * The group challenge view model is bound alongside the group invitation, invite and profile
     * screen factories. It is still a separate binding from any of them.
     */
    Provider<GroupChallengeViewModel> groupChallengeViewModelProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent.Factory> groupInvitationAcceptedFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent.Factory> groupInvitationDeclinedFragmentSubcomponentFactoryProvider;

    Provider<GeofenceChallengeViewModel> geofenceChallengeViewModelProvider;

    Provider<HealthCarnivalViewModel> healthCarnivalViewModelProvider;

    Provider<HealthCarnivalDetailViewModel> healthCarnivalDetailViewModelProvider;

    /**
     * The footsteps paging factory is a plain binding, separate from the footsteps fragment
     * factory held earlier.
     */
    Provider<FootStepsDataSourceFactory> footStepsDataSourceFactoryProvider;

    Provider<HealthCarnivalRedeemViewModel> healthCarnivalRedeemViewModelProvider;

    /**
     * The numeric suffix is only there to keep this field name from clashing with
     * exploreRegionDialogSubcomponentFactoryProvider. The two fields hold factories of different
     * types, so swapping them would fail to compile.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent.Factory> exploreRegionDialogSubcomponentFactoryProvider2;
  }
}
