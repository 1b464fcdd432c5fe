package com.lantedor.newArch.dagger;

import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource;
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory;
import com.lantedor.newArch.data.remote.LeaderboardRemoteDataSource;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthDataSource;
import com.lantedor.newArch.data.repository.LeaderboardRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepositoryImpl;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesLeaderboardFragment;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesLoginActivity;
import com.lantedor.newArch.features.auth.login.LoginViewModel;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeMedicalBillsFragment;
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsViewModel;
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHomeTabFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesMealDetailsActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesMealDetailsFragment;
import com.lantedor.newArch.features.healthManagement.IotInitialViewModel;
import com.lantedor.newArch.features.healthManagement.MainMonitorViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.MuscleMassDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesIotBaseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesIotInitialActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesMainMonitorActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment;
import com.lantedor.newArch.features.landing.LandingViewModel;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesLandingFragment;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesMarketingEmailDialog;
import com.lantedor.newArch.features.leaderboard.LeaderboardViewModel;
import com.lantedor.newArch.features.leaderboard.di.LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity;
import com.lantedor.newArch.features.location.LocationViewModel;
import com.lantedor.newArch.features.mentalHealth.MentalHealthCoachViewModel;
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesHomeTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesInsightsTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodListFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodTypeFragment;
import com.lantedor.newArch.features.mentalHealth.newMood.MoodViewModel;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHomeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabViewModel;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniViewModel;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniComicFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniMensHealthActivity;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniMensHealthFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniPainManagementActivity;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesImageTypeQuestionFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesMainTypeQuestionFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesLocationTabFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributeIncomingCallActivity;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;
import com.lantedor.newArch.utils.IPayPaymentProcessor_Factory;
import com.lantedor.newArch.utils.MimsParser;
import dagger.internal.Provider;

public final class DaggerAppComponent  {

  /**
   * This is the single implementation of AppComponent inside DaggerAppComponent. Its fields are
   * package-private and not final, so they can be assigned after the instance exists. Each
   * Provider field hands out the bound type through get(), and those calls happen later, not when
   * the field is set.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The paging factory and the data source it is named after are held as separate providers, so
     * each can be requested independently.
     */
    Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider;

    Provider<MedicalBillsDataSource> medicalBillsDataSourceProvider;

    Provider<MentalHealthDataSource> mentalHealthDataSourceProvider;

    /**
     * The repository provider sits next to the data-source provider it is named after. Keep both
     * when removing mental-health bindings, or change them together.
     */
    Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

    Provider<MimsParser> mimsParserProvider;

    Provider<LeaderboardRemoteDataSource> leaderboardRemoteDataSourceProvider;

    /**
     * This holds the concrete LeaderboardRepositoryImpl rather than an interface type, so whatever
     * reads it receives the implementation class.
     */
    Provider<LeaderboardRepositoryImpl> leaderboardRepositoryImplProvider;

    Provider<MedicalBillsRepositoryImpl> medicalBillsRepositoryImplProvider;

    /**
     * The ViewModel providers from here down to medicalBillsViewModelProvider are typed to their
     * concrete classes. Each yields a ViewModel instance on get(). menariniViewModelProvider at
     * the end of the class is the same kind of field.
     */
    Provider<MealDetailsViewModel> mealDetailsViewModelProvider;

    Provider<MainMonitorViewModel> mainMonitorViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<IotInitialViewModel> iotInitialViewModelProvider;

    Provider<MuscleMassDetailsViewModel> muscleMassDetailsViewModelProvider;

    Provider<LandingViewModel> landingViewModelProvider;

    Provider<LocationViewModel> locationViewModelProvider;

    Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    Provider<MentalHealthViewModel> mentalHealthViewModelProvider;

    Provider<MoodViewModel> moodViewModelProvider;

    Provider<MentalHealthCoachViewModel> mentalHealthCoachViewModelProvider;

    Provider<LeaderboardTabViewModel> leaderboardTabViewModelProvider;

    Provider<HgFoodChallengeViewModel> hgFoodChallengeViewModelProvider;

    Provider<MedicalBillsViewModel> medicalBillsViewModelProvider;

    /**
     * This field is declared as a raw Provider, so get() returns Object and any caller must cast
     * the result itself. Giving it a generic type changes what every read site receives.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * IPayPaymentProcessorFactory and IPayPaymentProcessor_Factory are different imported types
     * held in separate fields. Do not merge them on the strength of the similar names.
     */
    Provider<IPayPaymentProcessorFactory> iPayPaymentProcessorFactoryProvider;

    /**
     * Unlike its neighbours, this holds the IPayPaymentProcessor_Factory class directly rather
     * than a Provider wrapper. Code that reads it can use that class's own members, and retyping
     * it to Provider would hide them.
     */
    IPayPaymentProcessor_Factory iPayPaymentProcessorProvider;

    /**
     * From here on, each field holds a Provider of one screen's subcomponent Factory. The type is
     * spelled through the module that declares it, so moving a screen to another module changes
     * this field's type.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent.Factory> hgFoodPaginatedFoodListDialogSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent.Factory> hgFoodPaginatedRestaurantDialogSubcomponentFactoryProvider;

    Provider<ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent.Factory> leaveQuizDialogSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent.Factory> leaderboardFilterDialogSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent.Factory> leaveTeamDialogSubcomponentFactoryProvider;

    Provider<LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent.Factory> marketingEmailDialogSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent.Factory> medicineDeliveryNoDriversDialogSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent.Factory> medicineDeliveryOrderFailedDialogSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent.Factory> medicineDeliveryOrderFailedDialogPopupSubcomponentFactoryProvider;

    /**
     * This is the only field for the videoChat package's IncomingCallActivity subcomponent.
     */
    Provider<VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.Factory> incomingCallActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent.Factory> mealDetailsFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent.Factory> mealDetailsActivitySubcomponentFactoryProvider;

    /**
     * The suffix 3 tells this apart from homeTabFragmentSubcomponentFactoryProvider and
     * homeTabFragmentSubcomponentFactoryProvider2. All three hold a nested type named
     * HomeTabFragmentSubcomponent.Factory, but each comes from a different module: FoodLog here,
     * MentalHealth for the unsuffixed one, NewCycling for 2. A rename must keep the names distinct
     * and each field paired with its own module's type.
     */
    Provider<FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory> homeTabFragmentSubcomponentFactoryProvider3;

    /**
     * The unsuffixed HomeTabFragment factory belongs to MentalHealthScreensInjectorModule, not to
     * FoodLog or NewCycling.
     */
    Provider<MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory> homeTabFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment.MoodLogTabFragmentSubcomponent.Factory> moodLogTabFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent.Factory> insightsTabFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment.MoodDetailsFragmentSubcomponent.Factory> moodDetailsFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMoodTypeFragment.MoodTypeFragmentSubcomponent.Factory> moodTypeFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMoodListFragment.MoodListFragmentSubcomponent.Factory> moodListFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment.MentalHealthCoachPreviewFragmentSubcomponent.Factory> mentalHealthCoachPreviewFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment.MoodAssessmentFragmentSubcomponent.Factory> moodAssessmentFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent.Factory> mentalCoachContainerFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesMoodContainerFragment.MoodContainerFragmentSubcomponent.Factory> moodContainerFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent.Factory> homeActivityTabFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent.Factory> homeCheckInTabFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity.MentalHealthMainActivitySubcomponent.Factory> mentalHealthMainActivitySubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity.MoodContainerDirectActivitySubcomponent.Factory> moodContainerDirectActivitySubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.Factory> locationTabFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent.Factory> medicineDeliveryConfirmationFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent.Factory> medicineDeliveryEditRecipientFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent.Factory> medicineDeliveryFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent.Factory> leaderboardFragmentSubcomponentFactoryProvider;

    Provider<LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory> leaderboardActivitySubcomponentFactoryProvider;

    Provider<LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory> landingFragmentSubcomponentFactoryProvider;

    Provider<AuthModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent.Factory> iotInitialActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesIotBaseActivity.IotBaseActivitySubcomponent.Factory> iotBaseActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent.Factory> mainMonitorActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment.MuscleMassDetailsFragmentSubcomponent.Factory> muscleMassDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Two modules each declare a nested LeaderboardTabFragmentSubcomponent. This field holds the
     * one from TeamChallengeUiInjectorModule. The one from NewCyclingScreensInjectorModule is
     * leaderboardTabFragmentSubcomponentFactoryProvider2.
     */
    Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory> leaderboardTabFragmentSubcomponentFactoryProvider;

    /**
     * Suffix 2 marks the NewCycling TmHomeTab variant of HomeTabFragmentSubcomponent.Factory.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent.Factory> homeTabFragmentSubcomponentFactoryProvider2;

    Provider<MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent.Factory> menariniPainManagementActivitySubcomponentFactoryProvider;

    Provider<MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent.Factory> menariniMensHealthActivitySubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent.Factory> leaderboardAllParticipantsFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent.Factory> mainTypeQuestionFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent.Factory> imageTypeQuestionFragmentSubcomponentFactoryProvider;

    Provider<MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent.Factory> menariniComicFragmentSubcomponentFactoryProvider;

    Provider<MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent.Factory> menariniMensHealthFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent.Factory> medicalBillsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent.Factory> medicalBillsDetailsFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent.Factory> myChallengesOngoingTabFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment.MyChallengesEndedTabFragmentSubcomponent.Factory> myChallengesEndedTabFragmentSubcomponentFactoryProvider;

    /**
     * Suffix 2 keeps this NewCycling points-leaderboard factory apart from the team-challenge one,
     * which shares the nested type name LeaderboardTabFragmentSubcomponent.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory> leaderboardTabFragmentSubcomponentFactoryProvider2;

    /**
     * menariniViewModelProvider is declared after the subcomponent factories rather than with the
     * other ViewModel providers. Its position has no effect on field access.
     */
    Provider<MenariniViewModel> menariniViewModelProvider;

  }
}
