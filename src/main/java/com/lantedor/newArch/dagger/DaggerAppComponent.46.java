package com.lantedor.newArch.dagger;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity;
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource;
import com.lantedor.newArch.data.remote.notifications.NotificationRemoteDataSource;
import com.lantedor.newArch.data.remote.ondemand.OnDemandLocalDataSource;
import com.lantedor.newArch.data.remote.ondemand.OnDemandRemoteDataSource;
import com.lantedor.newArch.data.repository.notifications.NotificationRepositoryImpl;
import com.lantedor.newArch.features.atw.datasources.MyGalleryDataSourceFactory;
import com.lantedor.newArch.features.atw.datasources.MyPassportDataSourceFactory;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyGalleryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyJourneyFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyPassportFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyPassportFragmentDetails;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyTeamDetailsFragment;
import com.lantedor.newArch.features.foodlog.NutritionCoachControllerFactory;
import com.lantedor.newArch.features.foodlog.NutritionCoachController_Factory;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepositoryImpl;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNotificationIotAlertActivity;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.NavigateToFoodLogViewModel;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesFragment;
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesMyGroupTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30ChallengeViewModel;
import com.lantedor.newArch.features.notifications.NotificationViewModel;
import com.lantedor.newArch.features.notifications.di.NotificationScreenInjectorModule_ContributesNotificationActivity;
import com.lantedor.newArch.features.notifications.di.NotificationScreenInjectorModule_ContributesNotificationDetailActivity;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel;
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel;
import dagger.internal.Provider;

/**
 * Outer holder for the component. It is final, so the only implementation of AppComponent here is
 * the private nested class below.
 */
public final class DaggerAppComponent {
  /**
   * Private and static, so callers reach it only as an AppComponent through DaggerAppComponent and
   * never depend on these fields directly. The fields are package-private and non-final: each must
   * be assigned before any injection reads it, or the read yields null.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field of this kind holds a Provider of a subcomponent Factory. The type is keyed by the
     * module's nested Contributes class. The factory builds one subcomponent per screen instance,
     * so screen-level objects are not shared between two instances of the same screen.
     */
    Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent.Factory>
        myChallengesTabFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent.Factory>
        myJourneyFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent.Factory>
        myGalleryFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent.Factory>
        myGalleryItemFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent.Factory>
        myPassportFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent.Factory>
        myPassportFragmentDetailsSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesMyTeamDetailsFragment.MyTeamDetailsFragmentSubcomponent.Factory>
        myTeamDetailsFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent.Factory>
        nutritionCoachContainerFragmentSubcomponentFactoryProvider;

    /**
     * Field names follow the subcomponent type, not the module method.
     * ContributesHealthCoachBookingFragment exposes NutritionCoachBookingFragmentSubcomponent, so
     * the field is nutritionCoachBookingFragmentSubcomponentFactoryProvider. Renaming the module
     * method alone does not change this field's name.
     */
    Provider<FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent.Factory>
        nutritionCoachBookingFragmentSubcomponentFactoryProvider;

    /**
     * Same naming rule: HealthCoachBookingSummary in the module name, NutritionCoachBookingSummary
     * in the subcomponent and field.
     */
    Provider<FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent.Factory>
        nutritionCoachBookingSummaryFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent.Factory>
        nutritionCoachPreviewFragmentSubcomponentFactoryProvider;

    /**
     * Same naming rule: HealthCoachConfirmation in the module name, NutritionCoachConfirmation in
     * the subcomponent and field.
     */
    Provider<FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent.Factory>
        nutritionCoachConfirmationFragmentSubcomponentFactoryProvider;

    /**
     * Holds the NutritionCoachControllerFactory type itself, as a Provider, separate from the
     * concrete controller factory on the next field.
     */
    Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider;

    /**
     * Unlike the other fields, this one is typed as the concrete NutritionCoachController_Factory
     * rather than as a Provider. Code that expects a Provider here must account for that type.
     */
    NutritionCoachController_Factory nutritionCoachControllerProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent.Factory>
        onDemandSessionEndDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog.OnDemandLeavingSessionDialogSubcomponent.Factory>
        onDemandLeavingSessionDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog.OnDemandPatientDetailsDialogSubcomponent.Factory>
        onDemandPatientDetailsDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent.Factory>
        onDemandDoctorFoundDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog.OnDemandModalBookingDialogSubcomponent.Factory>
        onDemandModalBookingDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent.Factory>
        onDemandCancellationReasonDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog.OnDemandEmergencyDialogSubcomponent.Factory>
        onDemandEmergencyDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog.OnDemandDoctorUnavailableDialogSubcomponent.Factory>
        onDemandDoctorUnavailableDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment.OnDemandOnboardingPagingFragmentSubcomponent.Factory>
        onDemandOnboardingPagingFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment.OnDemandIntroFragmentSubcomponent.Factory>
        onDemandIntroFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity.OnDemandOnboardingActivitySubcomponent.Factory>
        onDemandOnboardingActivitySubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent.Factory>
        onDemandVerificationDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment.OnDemandSearchTimerFragmentSubcomponent.Factory>
        onDemandSearchTimerFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent.Factory>
        onDemandBookingReminderDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog.OnDemandFeedbackSharedDialogSubcomponent.Factory>
        onDemandFeedbackSharedDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent.Factory>
        onDemandShareFeedbackDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent.Factory>
        onDemandZoomVideoCallSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent.Factory>
        onDemandZoomBottomSheetChatFragmentSubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent.Factory>
        navigateToFoodLogActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent.Factory>
        navigateToMentalHealthActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesNotificationIotAlertActivity.NotificationIotAlertActivitySubcomponent.Factory>
        notificationIotAlertActivitySubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent.Factory>
        newActivRewardsMainActivitySubcomponentFactoryProvider;

    Provider<NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent.Factory>
        notificationActivitySubcomponentFactoryProvider;

    Provider<NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent.Factory>
        notificationDetailActivitySubcomponentFactoryProvider;

    Provider<DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent.Factory>
        newDeliveryAddressFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent.Factory>
        noMCNoticeDialogFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent.Factory>
        newChallengeDetailsActivitySubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent.Factory>
        newsfeedTabFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent.Factory>
        myTeamLeaderboardListFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent is MyTestResultFragmentSubcomponent, while the module method is
     * ContributesNop30MyTestResultFragment. The field drops the Nop30 prefix and keeps the
     * subcomponent's name.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent.Factory>
        myTestResultFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent.Factory>
        myGroupTabFragmentSubcomponentFactoryProvider;

    /**
     * Names that begin with two capitals keep the second one when the first is lowercased.
     * PHChallengeDetailsFragmentSubcomponent becomes
     * pHChallengeDetailsFragmentSubcomponentFactoryProvider, and the same pattern applies to every
     * pH field below.
     */
    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent.Factory>
        pHChallengeDetailsFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent.Factory>
        pHChallengeEntryConfirmationFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent.Factory>
        pHChallengeEntryConfirmedFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent type keeps the module's Tab name with no Fragment suffix, and the field
     * name follows it.
     */
    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab.PHChallengeHomeTabSubcomponent.Factory>
        pHChallengeHomeTabSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab.PHChallengeEventsTabSubcomponent.Factory>
        pHChallengeEventsTabSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment.PHChallengeInvitationAcceptedFragmentSubcomponent.Factory>
        pHChallengeInvitationAcceptedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment.PHChallengeInvitationDeclinedFragmentSubcomponent.Factory>
        pHChallengeInvitationDeclinedFragmentSubcomponentFactoryProvider;

    /**
     * This factory serves a dialog, yet it sits with the other PHChallenge screen factories
     * because it comes from the same module.
     */
    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog.PHChallengeJoinTeamDialogSubcomponent.Factory>
        pHChallengeJoinTeamDialogSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment.PHChallengeInvitationFragmentSubcomponent.Factory>
        pHChallengeInvitationFragmentSubcomponentFactoryProvider;

    /**
     * From here on the fields provide plain objects rather than subcomponent factories. Any of
     * them can be a dependency of another, so one that feeds a later object has to be assigned
     * before that object is first requested.
     */
    Provider<MyGalleryDataSourceFactory> myGalleryDataSourceFactoryProvider;

    Provider<MyPassportDataSourceFactory> myPassportDataSourceFactoryProvider;

    /**
     * Local and remote on-demand sources are separate fields. A repository that combines them
     * needs both to be assigned before it is built.
     */
    Provider<OnDemandLocalDataSource> onDemandLocalDataSourceProvider;

    Provider<NotificationLocalDataSource> notificationLocalDataSourceProvider;

    /**
     * Typed as the implementation class, so injection points asking for the implementation resolve
     * through this field.
     */
    Provider<NutritionCoachBookingRepositoryImpl> nutritionCoachBookingRepositoryImplProvider;

    Provider<OnDemandRemoteDataSource> onDemandRemoteDataSourceProvider;

    Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

    /**
     * Typed as OnDemandRepository rather than as an implementation class, unlike the notification
     * and nutrition coach repositories.
     */
    Provider<OnDemandRepository> onDemandRepositoryProvider;

    /**
     * Whether each get() returns a new view model or a shared one depends on the binding's scope,
     * not on this field. Holding the Provider only defers creation until it is requested.
     */
    Provider<OnDemandViewModel> onDemandViewModelProvider;

    Provider<OnDemandTimerViewModel> onDemandTimerViewModelProvider;

    /**
     * This view model lives in the reward package outside the feature packages, yet it is provided
     * by the same component as the others.
     */
    Provider<NutritionistViewModel> nutritionistViewModelProvider;

    Provider<NotificationViewModel> notificationViewModelProvider;

    /**
     * The notification repository implementation is declared after the notification view model.
     * Declaration order here says nothing about which one is assigned or created first.
     */
    Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    Provider<NavigateToFoodLogViewModel> navigateToFoodLogViewModelProvider;

    Provider<NewChallengeDetailsViewModel> newChallengeDetailsViewModelProvider;

    /**
     * The field name keeps the digits: Nop30ChallengeViewModel becomes
     * nop30ChallengeViewModelProvider.
     */
    Provider<Nop30ChallengeViewModel> nop30ChallengeViewModelProvider;
  }
}
