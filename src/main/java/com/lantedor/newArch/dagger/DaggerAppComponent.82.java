package com.lantedor.newArch.dagger;
import androidx.lifecycle.ViewModel;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.accountDeletion.AccountDeletionViewModel;
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel;
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel;
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerViewModel;
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerViewModel_Factory;
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel;
import com.lantedor.newArch.features.activ.details.StepsAppealViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.ActivDetailsHistoryViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardCategoryViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.StepsAppealUploadViewModel;
import com.lantedor.newArch.features.ai.aini.AiniViewModel;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.ai.askabe.AskAbeViewModel;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel;
import com.lantedor.newArch.features.auth.login.LoginViewModel;
import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmViewModel;
import com.lantedor.newArch.features.auth.signup.SignupViewModel;
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoViewModel;
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel;
import com.lantedor.newArch.features.eb.EBMainContainerViewModel;
import com.lantedor.newArch.features.eb.claims.ClaimsViewModel;
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel;
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimsDetailsViewModel;
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimsDetailsViewModel_Factory;
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoViewModel;
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoViewModel_Factory;
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewViewModel;
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewViewModel_Factory;
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadViewModel;
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListViewModel;
import com.lantedor.newArch.features.eb.findPanels.DoctorsPanelViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitSharedViewModel;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegistrationConfirmationViewModel;
import com.lantedor.newArch.features.eb.guaranteeLetter.GLViewModel;
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsViewModel;
import com.lantedor.newArch.features.eb.visits.VisitsViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticleListViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.ArticleV2ViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.SearchArticlesV2ViewModel;
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsViewModel;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventListViewModel;
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel;
import com.lantedor.newArch.features.finddoctor.SearchAndBookViewModel;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.FoodLogViewModel;
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel;
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartViewModel;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeDetailsViewModel;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeTabViewModel;
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalViewModel;
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailViewModel;
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemViewModel;
import com.lantedor.newArch.features.healthManagement.AboutMonitorViewModel;
import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseViewModel;
import com.lantedor.newArch.features.healthManagement.AddBloodPressureViewModel;
import com.lantedor.newArch.features.healthManagement.AddBodyFatViewModel;
import com.lantedor.newArch.features.healthManagement.AddCaloriesViewModel;
import com.lantedor.newArch.features.healthManagement.AddCholesterolViewModel;
import com.lantedor.newArch.features.healthManagement.AddHeartRateViewModel;
import com.lantedor.newArch.features.healthManagement.AddHeightViewModel;
import com.lantedor.newArch.features.healthManagement.AddMuscleMassViewModel;
import com.lantedor.newArch.features.healthManagement.AddSleepTimeViewModel;
import com.lantedor.newArch.features.healthManagement.AddVisceralFatViewModel;
import com.lantedor.newArch.features.healthManagement.AddWeightViewModel;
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
import com.lantedor.newArch.features.healthManagement.IotInitialViewModel;
import com.lantedor.newArch.features.healthManagement.MainMonitorViewModel;
import com.lantedor.newArch.features.healthManagement.SelectDeviceViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodGlucoseDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodPressureDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BodyFatDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.HealthDataDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.MuscleMassDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.TotalCholesterolDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.VisceralFatDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.HealthDataEntryViewModel;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckHealthDataSummaryViewModel;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckWearableViewModel;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.NavigateToFoodLogViewModel;
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthManagementHomeViewModel;
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel;
import com.lantedor.newArch.features.healthcoach.HealthCoachViewModel;
import com.lantedor.newArch.features.landing.LandingViewModel;
import com.lantedor.newArch.features.leaderboard.LeaderboardViewModel;
import com.lantedor.newArch.features.location.LocationViewModel;
import com.lantedor.newArch.features.mentalHealth.MentalHealthCoachViewModel;
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentViewModel;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.mentalHealth.newMood.MoodViewModel;
import com.lantedor.newArch.features.newActivRewards.ActivRewardsContainerViewModel;
import com.lantedor.newArch.features.newActivRewards.ActivRewardsContainerViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsViewModel;
import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallViewModel;
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsViewModel;
import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeViewModel;
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationViewModel;
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardNewMyVoucherViewModel;
import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsViewModel;
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistViewModel;
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertViewModel;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizViewModel;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GeofenceChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30ChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.ParticipantDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.BmiProgressTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointTypeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeViewModel;
import com.lantedor.newArch.features.notifications.NotificationViewModel;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniViewModel;
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel;
import com.lantedor.newArch.features.payment.PaymentViewModel;
import com.lantedor.newArch.features.promocode.PromoCodeViewModel;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.referral.ui.main.ReferralViewModel;
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumViewModel;
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountViewModel;
import com.lantedor.newArch.features.settings.password.ChangePasswordViewModel;
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeViewModel;
import com.lantedor.newArch.features.settings.upgrade.UpgradeViewModel;
import com.lantedor.newArch.features.stepappeal.viewmodel.StepAppealDetailsViewModel;
import com.lantedor.newArch.features.swimmingChallenge.SwimmingViewModel;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel;
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragmentViewModel;
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewViewModel;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatSearchResultsViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel;
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel;
import com.lantedor.newArch.features.teleconsult.emc.EmcViewModel;
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel;
import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeViewModel;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoViewModel;
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdViewModel;
import com.lantedor.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel;
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Holds the component implementation for the app's object graph; the outer class only nests it and
 * declares no members of its own.
 */
public final class DaggerAppComponent {
  /**
   * Keeps one provider field per view model that needs shared wiring. The map built below reads
   * these fields, so each one must be assigned before that method runs. Java copies the field's
   * current value into the map entry, so a field still unset at that moment leaves a null in place
   * of a provider.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields are package-private so code in this package can assign them. Each field's type
     * parameter names the exact view model it produces, while the map below stores it under the
     * wider ViewModel type.
     */
    Provider<AboutMonitorViewModel> aboutMonitorViewModelProvider;
    Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;
    Provider<ActivBmiViewModel> activBmiViewModelProvider;
    Provider<ActivDetailsHistoryViewModel> activDetailsHistoryViewModelProvider;
    Provider<ActivDetailsViewModel> activDetailsViewModelProvider;
    Provider<ActivRewardByMallViewModel> activRewardByMallViewModelProvider;
    Provider<ActivRewardDetailsViewModel> activRewardDetailsViewModelProvider;
    Provider<ActivRewardHomeViewModel> activRewardHomeViewModelProvider;
    Provider<ActivRewardMyLocationViewModel> activRewardMyLocationViewModelProvider;
    Provider<ActivRewardNewMyVoucherViewModel> activRewardNewMyVoucherViewModelProvider;
    Provider<ActivRewardRewardsViewModel> activRewardRewardsViewModelProvider;
    Provider<ActivityChallengeViewModel> activityChallengeViewModelProvider;
    Provider<AddBloodGlucoseViewModel> addBloodGlucoseViewModelProvider;
    Provider<AddBloodPressureViewModel> addBloodPressureViewModelProvider;
    Provider<AddBodyFatViewModel> addBodyFatViewModelProvider;
    Provider<AddCaloriesViewModel> addCaloriesViewModelProvider;
    Provider<AddCholesterolViewModel> addCholesterolViewModelProvider;
    Provider<AddHeartRateViewModel> addHeartRateViewModelProvider;
    Provider<AddHeightViewModel> addHeightViewModelProvider;
    Provider<AddMuscleMassViewModel> addMuscleMassViewModelProvider;
    Provider<AddSleepTimeViewModel> addSleepTimeViewModelProvider;
    Provider<AddVisceralFatViewModel> addVisceralFatViewModelProvider;
    Provider<AddWeightViewModel> addWeightViewModelProvider;
    Provider<AiniViewModel> ainiViewModelProvider;
    Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;
    Provider<ArticleListViewModel> articleListViewModelProvider;
    Provider<ArticleV2ViewModel> articleV2ViewModelProvider;
    Provider<AskAbeViewModel> askAbeViewModelProvider;
    Provider<AssessmentViewModel> assessmentViewModelProvider;
    Provider<AtwContainerViewModel> atwContainerViewModelProvider;
    Provider<BaseSearchRewardsViewModel> baseSearchRewardsViewModelProvider;
    Provider<BloodGlucoseDetailsViewModel> bloodGlucoseDetailsViewModelProvider;
    Provider<BloodPressureDetailsViewModel> bloodPressureDetailsViewModelProvider;
    Provider<BmiDetailsViewModel> bmiDetailsViewModelProvider;
    Provider<BmiProgressTabViewModel> bmiProgressTabViewModelProvider;
    Provider<BodyFatDetailsViewModel> bodyFatDetailsViewModelProvider;
    Provider<ChallengeQuizViewModel> challengeQuizViewModelProvider;
    Provider<ChallengeRegionViewModel> challengeRegionViewModelProvider;
    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
    Provider<ChangePhoneNoViewModel> changePhoneNoViewModelProvider;
    Provider<ChatContainerViewModel> chatContainerViewModelProvider;
    Provider<ChatListViewModel> chatListViewModelProvider;
    Provider<ChatSearchResultsViewModel> chatSearchResultsViewModelProvider;
    Provider<CheckHealthDataSummaryViewModel> checkHealthDataSummaryViewModelProvider;
    Provider<CheckWearableViewModel> checkWearableViewModelProvider;
    Provider<ClaimsViewModel> claimsViewModelProvider;
    Provider<CyclingViewModel> cyclingViewModelProvider;
    Provider<DeactivatePremiumViewModel> deactivatePremiumViewModelProvider;
    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;
    Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;
    Provider<DetailsBMIViewModel> detailsBMIViewModelProvider;
    Provider<DetailsBloodGlucoseViewModel> detailsBloodGlucoseViewModelProvider;
    Provider<DetailsBloodPressureViewModel> detailsBloodPressureViewModelProvider;
    Provider<DetailsBodyFatViewModel> detailsBodyFatViewModelProvider;
    Provider<DetailsCaloriesViewModel> detailsCaloriesViewModelProvider;
    Provider<DetailsCholesterolViewModel> detailsCholesterolViewModelProvider;
    Provider<DetailsHeartRateViewModel> detailsHeartRateViewModelProvider;
    Provider<DetailsMuscleMassViewModel> detailsMuscleMassViewModelProvider;
    Provider<DetailsWeightViewModel> detailsWeightViewModelProvider;

    /**
     * Builds the lookup from a view model class to the provider that creates it. A factory keyed
     * by Class can then fetch the right provider for a requested type. The module and application
     * arguments are accepted here, but the entries below come only from the provider fields and
     * from static factory calls. Callers should build this map once wiring is complete, because it
     * captures providers by value at call time: reassigning a field afterwards does not change an
     * entry already put. Each key is a concrete class, so lookups must use that exact class and
     * not a supertype or interface; a subclass asking under its parent's key would get the
     * parent's provider. Keep one put per class. Two puts under the same key would collide, and
     * which provider survives depends on the builder, not on this code. When adding a new view
     * model, add its field, assign it, add its put, and raise the size hint below to match.
     */
    MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(NetworkModule networkModuleParam,
        MentalHealthModule mentalHealthModuleParam, AtwModule atwModuleParam,
        RoomModule roomModuleParam, ChangePhoneNoModule changePhoneNoModuleParam,
        TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        ReferralModule referralModuleParam, SearchAndBookModule searchAndBookModuleParam,
        AiniModule ainiModuleParam, BookDocApp applicationParam) {
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(158)
          .put(ActivDetailsViewModel.class, (Provider) activDetailsViewModelProvider)
          .put(ActivDetailsContainerViewModel.class, (Provider) ActivDetailsContainerViewModel_Factory.create())
          .put(BmiDetailsViewModel.class, (Provider) bmiDetailsViewModelProvider)
          .put(ActivBmiViewModel.class, (Provider) activBmiViewModelProvider)
          .put(StepsAppealViewModel.class, (Provider) stepsAppealViewModelProvider)
          .put(StepAppealDashboardViewModel.class, (Provider) stepAppealDashboardViewModelProvider)
          .put(StepAppealDashboardCategoryViewModel.class, (Provider) stepAppealDashboardCategoryViewModelProvider)
          .put(StepsAppealUploadViewModel.class, (Provider) stepsAppealUploadViewModelProvider)
          .put(ActivDetailsHistoryViewModel.class, (Provider) activDetailsHistoryViewModelProvider)
          .put(StepAppealDetailsViewModel.class, (Provider) stepAppealDetailsViewModelProvider)
          .put(SubmitClaimContainerViewModel.class, (Provider) submitClaimContainerViewModelProvider)
          .put(SubmitClaimInfoViewModel.class, (Provider) SubmitClaimInfoViewModel_Factory.create())
          .put(SubmitClaimReviewViewModel.class, (Provider) SubmitClaimReviewViewModel_Factory.create())
          .put(SubmitClaimUploadViewModel.class, (Provider) submitClaimUploadViewModelProvider)
          .put(SubmitClaimsDetailsViewModel.class, (Provider) SubmitClaimsDetailsViewModel_Factory.create())
          .put(ClaimsViewModel.class, (Provider) claimsViewModelProvider)
          .put(EBMainContainerViewModel.class, (Provider) eBMainContainerViewModelProvider)
          .put(MedicalBillsViewModel.class, (Provider) medicalBillsViewModelProvider)
          .put(VisitsViewModel.class, (Provider) visitsViewModelProvider)
          .put(DoctorsPanelViewModel.class, (Provider) doctorsPanelViewModelProvider)
          .put(EBPreRegistrationConfirmationViewModel.class, (Provider) eBPreRegistrationConfirmationViewModelProvider)
          .put(EBPreRegisterVisitSharedViewModel.class, (Provider) eBPreRegisterVisitSharedViewModelProvider)
          .put(EBPreRegisterVisitConfirmViewModel.class, (Provider) eBPreRegisterVisitConfirmViewModelProvider)
          .put(EBDoctorProfileViewModel.class, (Provider) eBDoctorProfileViewModelProvider)
          .put(GLViewModel.class, (Provider) gLViewModelProvider)
          .put(EbClinicListViewModel.class, (Provider) ebClinicListViewModelProvider)
          .put(MentalHealthViewModel.class, (Provider) mentalHealthViewModelProvider)
          .put(MoodViewModel.class, (Provider) moodViewModelProvider)
          .put(AssessmentViewModel.class, (Provider) assessmentViewModelProvider)
          .put(MentalHealthCoachViewModel.class, (Provider) mentalHealthCoachViewModelProvider)
          .put(PrescriptionViewModel.class, (Provider) prescriptionViewModelProvider)
          .put(VerifyIdViewModel.class, (Provider) verifyIdViewModelProvider)
          .put(VideoCallViewModel.class, (Provider) videoCallViewModelProvider)
          .put(AtwContainerViewModel.class, (Provider) atwContainerViewModelProvider)
          .put(CyclingViewModel.class, (Provider) cyclingViewModelProvider)
          .put(IotInitialViewModel.class, (Provider) iotInitialViewModelProvider)
          .put(MainMonitorViewModel.class, (Provider) mainMonitorViewModelProvider)
          .put(NutritionistViewModel.class, (Provider) nutritionistViewModelProvider)
          .put(AddHeightViewModel.class, (Provider) addHeightViewModelProvider)
          .put(DetailsBloodGlucoseViewModel.class, (Provider) detailsBloodGlucoseViewModelProvider)
          .put(DetailsBloodPressureViewModel.class, (Provider) detailsBloodPressureViewModelProvider)
          .put(AddBloodPressureViewModel.class, (Provider) addBloodPressureViewModelProvider)
          .put(DetailsWeightViewModel.class, (Provider) detailsWeightViewModelProvider)
          .put(DetailsCaloriesViewModel.class, (Provider) detailsCaloriesViewModelProvider)
          .put(DetailsCholesterolViewModel.class, (Provider) detailsCholesterolViewModelProvider)
          .put(DetailsHeartRateViewModel.class, (Provider) detailsHeartRateViewModelProvider)
          .put(DetailsBMIViewModel.class, (Provider) detailsBMIViewModelProvider)
          .put(AddWeightViewModel.class, (Provider) addWeightViewModelProvider)
          .put(AddCaloriesViewModel.class, (Provider) addCaloriesViewModelProvider)
          .put(AddHeartRateViewModel.class, (Provider) addHeartRateViewModelProvider)
          .put(AddBloodGlucoseViewModel.class, (Provider) addBloodGlucoseViewModelProvider)
          .put(AddCholesterolViewModel.class, (Provider) addCholesterolViewModelProvider)
          .put(DetailsSleepTimeViewModel.class, (Provider) detailsSleepTimeViewModelProvider)
          .put(AddSleepTimeViewModel.class, (Provider) addSleepTimeViewModelProvider)
          .put(AboutMonitorViewModel.class, (Provider) aboutMonitorViewModelProvider)
          .put(HealthCoachViewModel.class, (Provider) healthCoachViewModelProvider)
          .put(HealthCoachBookingViewModel.class, (Provider) healthCoachBookingViewModelProvider)
          .put(SelectDeviceViewModel.class, (Provider) selectDeviceViewModelProvider)
          .put(AddMuscleMassViewModel.class, (Provider) addMuscleMassViewModelProvider)
          .put(DetailsMuscleMassViewModel.class, (Provider) detailsMuscleMassViewModelProvider)
          .put(AddBodyFatViewModel.class, (Provider) addBodyFatViewModelProvider)
          .put(DetailsBodyFatViewModel.class, (Provider) detailsBodyFatViewModelProvider)
          .put(AddVisceralFatViewModel.class, (Provider) addVisceralFatViewModelProvider)
          .put(DetailsVisceralFatViewModel.class, (Provider) detailsVisceralFatViewModelProvider)
          .put(HealthDataEntryViewModel.class, (Provider) healthDataEntryViewModelProvider)
          .put(BloodPressureDetailsViewModel.class, (Provider) bloodPressureDetailsViewModelProvider)
          .put(MuscleMassDetailsViewModel.class, (Provider) muscleMassDetailsViewModelProvider)
          .put(BodyFatDetailsViewModel.class, (Provider) bodyFatDetailsViewModelProvider)
          .put(VisceralFatDetailsViewModel.class, (Provider) visceralFatDetailsViewModelProvider)
          .put(TotalCholesterolDetailsViewModel.class, (Provider) totalCholesterolDetailsViewModelProvider)
          .put(BloodGlucoseDetailsViewModel.class, (Provider) bloodGlucoseDetailsViewModelProvider)
          .put(HealthManagementHomeViewModel.class, (Provider) healthManagementHomeViewModelProvider)
          .put(CheckHealthDataSummaryViewModel.class, (Provider) checkHealthDataSummaryViewModelProvider)
          .put(CheckWearableViewModel.class, (Provider) checkWearableViewModelProvider)
          .put(NavigateToFoodLogViewModel.class, (Provider) navigateToFoodLogViewModelProvider)
          .put(HealthDataDetailsViewModel.class, (Provider) healthDataDetailsViewModelProvider)
          .put(AskAbeViewModel.class, (Provider) askAbeViewModelProvider)
          .put(UpdateHealthInfoViewModel.class, (Provider) updateHealthInfoViewModelProvider)
          .put(LandingViewModel.class, (Provider) landingViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(SignupViewModel.class, (Provider) signupViewModelProvider)
          .put(PetronasActivationConfirmViewModel.class, (Provider) petronasActivationConfirmViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(DeactivatePremiumViewModel.class, (Provider) deactivatePremiumViewModelProvider)
          .put(DeleteAccountViewModel.class, (Provider) deleteAccountViewModelProvider)
          .put(UpgradeViewModel.class, (Provider) upgradeViewModelProvider)
          .put(PremiumProgrammeViewModel.class, (Provider) premiumProgrammeViewModelProvider)
          .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
          .put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider)
          .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
          .put(HealthCarnivalViewModel.class, (Provider) healthCarnivalViewModelProvider)
          .put(HealthCarnivalDetailViewModel.class, (Provider) healthCarnivalDetailViewModelProvider)
          .put(HealthCarnivalRedeemViewModel.class, (Provider) healthCarnivalRedeemViewModelProvider)
          .put(LeaderboardViewModel.class, (Provider) leaderboardViewModelProvider)
          .put(EmcViewModel.class, (Provider) emcViewModelProvider)
          .put(ChangePhoneNoViewModel.class, (Provider) changePhoneNoViewModelProvider)
          .put(AccountDeletionViewModel.class, (Provider) accountDeletionViewModelProvider)
          .put(NewChallengeDetailsViewModel.class, (Provider) newChallengeDetailsViewModelProvider)
          .put(HgFoodChallengeViewModel.class, (Provider) hgFoodChallengeViewModelProvider)
          .put(Nop30ChallengeViewModel.class, (Provider) nop30ChallengeViewModelProvider)
          .put(ChallengeRegionViewModel.class, (Provider) challengeRegionViewModelProvider)
          .put(WammViewModel.class, (Provider) wammViewModelProvider)
          .put(GroupChallengeViewModel.class, (Provider) groupChallengeViewModelProvider)
          .put(GalleryTabViewModel.class, (Provider) galleryTabViewModelProvider)
          .put(PointTypeViewModel.class, (Provider) pointTypeViewModelProvider)
          .put(ActivityChallengeViewModel.class, (Provider) activityChallengeViewModelProvider)
          .put(ChallengeQuizViewModel.class, (Provider) challengeQuizViewModelProvider)
          .put(DownloadCertViewModel.class, (Provider) downloadCertViewModelProvider)
          .put(GeofenceChallengeViewModel.class, (Provider) geofenceChallengeViewModelProvider)
          .put(TeamChallengeViewModel.class, (Provider) teamChallengeViewModelProvider)
          .put(ProgressTabViewModel.class, (Provider) progressTabViewModelProvider)
          .put(LeaderboardTabViewModel.class, (Provider) leaderboardTabViewModelProvider)
          .put(ParticipantDetailsViewModel.class, (Provider) participantDetailsViewModelProvider)
          .put(TeamDetailsViewModel.class, (Provider) teamDetailsViewModelProvider)
          .put(LeaderboardFilterViewModel.class, (Provider) LeaderboardFilterViewModel_Factory.create())
          .put(BmiProgressTabViewModel.class, (Provider) bmiProgressTabViewModelProvider)
          .put(ResultTabViewModel.class, (Provider) resultTabViewModelProvider)
          .put(ActivRewardsContainerViewModel.class, (Provider) ActivRewardsContainerViewModel_Factory.create())
          .put(ActivRewardHomeViewModel.class, (Provider) activRewardHomeViewModelProvider)
          .put(ActivRewardRewardsViewModel.class, (Provider) activRewardRewardsViewModelProvider)
          .put(BaseSearchRewardsViewModel.class, (Provider) baseSearchRewardsViewModelProvider)
          .put(ActivRewardNewMyVoucherViewModel.class, (Provider) activRewardNewMyVoucherViewModelProvider)
          .put(ActivRewardMyLocationViewModel.class, (Provider) activRewardMyLocationViewModelProvider)
          .put(ActivRewardByMallViewModel.class, (Provider) activRewardByMallViewModelProvider)
          .put(ActivRewardDetailsViewModel.class, (Provider) activRewardDetailsViewModelProvider)
          .put(WishlistViewModel.class, (Provider) wishlistViewModelProvider)
          .put(SwimmingViewModel.class, (Provider) swimmingViewModelProvider)
          .put(FoodLogViewModel.class, (Provider) foodLogViewModelProvider)
          .put(RecipeTabViewModel.class, (Provider) recipeTabViewModelProvider)
          .put(RecipeDetailsViewModel.class, (Provider) recipeDetailsViewModelProvider)
          .put(MealDetailsViewModel.class, (Provider) mealDetailsViewModelProvider)
          .put(FoodIntakeChartViewModel.class, (Provider) foodIntakeChartViewModelProvider)
          .put(PromoCodeViewModel.class, (Provider) promoCodeViewModelProvider)
          .put(ExtraChargeViewModel.class, (Provider) extraChargeViewModelProvider)
          .put(PreChatViewModel.class, (Provider) preChatViewModelProvider)
          .put(QrCodeSharedViewModel.class, (Provider) qrCodeSharedViewModelProvider)
          .put(UserInfoUpdateViewModel.class, (Provider) userInfoUpdateViewModelProvider)
          .put(ChatListViewModel.class, (Provider) chatListViewModelProvider)
          .put(ChatContainerViewModel.class, (Provider) chatContainerViewModelProvider)
          .put(DoctorProfileFragmentViewModel.class, (Provider) doctorProfileFragmentViewModelProvider)
          .put(PendingReviewViewModel.class, (Provider) pendingReviewViewModelProvider)
          .put(ChatSearchResultsViewModel.class, (Provider) chatSearchResultsViewModelProvider)
          .put(OnDemandViewModel.class, (Provider) onDemandViewModelProvider)
          .put(OnDemandTimerViewModel.class, (Provider) onDemandTimerViewModelProvider)
          .put(TwilioActiveChatViewModel.class, (Provider) twilioActiveChatViewModelProvider)
          .put(MenariniViewModel.class, (Provider) menariniViewModelProvider)
          .put(PfizerQuizViewModel.class, (Provider) pfizerQuizViewModelProvider)
          .put(EventsContainerViewModel.class, (Provider) eventsContainerViewModelProvider)
          .put(EventDetailsViewModel.class, (Provider) eventDetailsViewModelProvider)
          .put(ArticleListViewModel.class, (Provider) articleListViewModelProvider)
          .put(EventListViewModel.class, (Provider) eventListViewModelProvider)
          .put(ArticleDetailsViewModel.class, (Provider) articleDetailsViewModelProvider)
          .put(ArticleV2ViewModel.class, (Provider) articleV2ViewModelProvider)
          .put(SearchArticlesV2ViewModel.class, (Provider) searchArticlesV2ViewModelProvider)
          .put(LocationViewModel.class, (Provider) locationViewModelProvider)
          .put(ReferralViewModel.class, (Provider) referralViewModelProvider)
          .put(SearchAndBookViewModel.class, (Provider) searchAndBookViewModelProvider)
          .put(AiniViewModel.class, (Provider) ainiViewModelProvider)
          .build();
    }
  }
}
