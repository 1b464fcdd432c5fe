package com.lantedor.newArch.dagger;

import android.app.Application;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.AppManagerImpl;
import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.remote.AskAbeRemoteDataSource;
import com.lantedor.newArch.data.remote.address.AddressRemoteDataSource;
import com.lantedor.newArch.data.repository.AskAbeRepositoryImpl;
import com.lantedor.newArch.data.repository.address.AddressRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.AiniRepository;
import com.lantedor.newArch.features.ai.aini.AiniViewModel;
import com.lantedor.newArch.features.ai.aini.di.AiniScreenInjectorModule_ContributesAiniContainerFragment;
import com.lantedor.newArch.features.ai.aini.di.AiniScreenInjectorModule_ContributesAiniFragment;
import com.lantedor.newArch.features.ai.askabe.AskAbeViewModel;
import com.lantedor.newArch.features.ai.askabe.di.AskAbeInjectorModule_ContributesAskAbeActivity;
import com.lantedor.newArch.features.atw.datasources.AtwContainerDataSource;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributeAtwCheckPointFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributeAtwCountryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwCongratulation;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwContainerActivity;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwErrorFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwFullMenuFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwHowTeamWorks;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwJoinFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwLandingFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSideQuestFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSplashFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwTutorialFragment;
import com.lantedor.newArch.features.atw.repositories.AtwContainerRepository;
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeBenefitDetailsFragment;
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticleListViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.ArticleV2ViewModel;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticleDetailsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticleV2Activity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticlesActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesAddFoodTagDialog;
import com.lantedor.newArch.features.healthManagement.AddCholesterolViewModel;
import com.lantedor.newArch.features.healthManagement.AddHeartRateViewModel;
import com.lantedor.newArch.features.healthManagement.AddHeightViewModel;
import com.lantedor.newArch.features.healthManagement.AddMuscleMassViewModel;
import com.lantedor.newArch.features.healthManagement.AddSleepTimeViewModel;
import com.lantedor.newArch.features.healthManagement.AddVisceralFatViewModel;
import com.lantedor.newArch.features.healthManagement.AddWeightViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodGlucoseDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodPressureDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddHeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddSleepTimeActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddVisceralFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddWeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentViewModel;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentListFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment;
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesAddMealFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesAddressListFragment;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment;
import dagger.internal.Provider;

/**
 * Entry point for the app's dependency graph. It exposes nothing itself and holds only the nested
 * AppComponentImpl, so every binding the app injects is reached through that one type.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding the graph can hand out. Fields are neither final nor
   * initialised here, so each must be assigned before anything asks the component for that type,
   * or the lookup will hit a null provider.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read by the address repository provider below, so it has to be assigned before
     * addressRepositoryImplProvider is built on top of it.
     */
    Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

    Provider<AddressRepositoryImpl> addressRepositoryImplProvider;

    /**
     * Typed as the PreferencesManager interface, so anything injected through it sees only that
     * interface and never a concrete class. Replacing the implementation should not touch the
     * consumers.
     */
    Provider<PreferencesManager> bindsSharedPrefsManagerProvider;

    Provider<LocationManager> bindsLocationManagerProvider;

    /**
     * Each Subcomponent.Factory provider creates a fresh subcomponent for one screen instance.
     * Screens must obtain their dependencies through these factories rather than from the fields
     * here directly.
     */
    Provider<DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent.Factory> addEditDeliveryAddressFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent.Factory> addressListFragmentSubcomponentFactoryProvider;

    /**
     * The concrete BookDocApp. bindsApplicationProvider below exposes the same object as the plain
     * Application type, so both lookups resolve to one instance.
     */
    Provider<BookDocApp> applicationProvider;

    Provider<Application> bindsApplicationProvider;

    /**
     * AppManagerImpl and the AppManager provider after it form a concrete-to-interface pair.
     * Consumers should depend on bindsAppManagerProvider so the implementation stays replaceable.
     */
    Provider<AppManagerImpl> appManagerImplProvider;

    Provider<AppManager> bindsAppManagerProvider;

    /**
     * The Ask Abe chain runs in order: the remote data source feeds AskAbeRepositoryImpl, which
     * feeds AskAbeViewModel. Each provider depends on the one before it, so the earlier ones must
     * be assigned first.
     */
    Provider<AskAbeRemoteDataSource> askAbeRemoteDataSourceProvider;

    Provider<AskAbeRepositoryImpl> askAbeRepositoryImplProvider;

    Provider<AskAbeViewModel> askAbeViewModelProvider;

    /**
     * The ATW feature's data source feeds AtwContainerRepository, which in turn backs
     * AtwContainerViewModel further down. The many ATW screen factories that follow sit between
     * them in the field order, but that placement does not change what depends on what.
     */
    Provider<AtwContainerDataSource> atwContainerDataSourceProvider;

    Provider<AtwContainerRepository> atwContainerRepositoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwSplashFragment.AtwSplashFragmentSubcomponent.Factory> atwSplashFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwLandingFragment.AtwLandingFragmentSubcomponent.Factory> atwLandingFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwSideQuestFragment.AtwSideQuestFragmentSubcomponent.Factory> atwSideQuestFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwHowTeamWorks.AtwHowTeamWorksSubcomponent.Factory> atwHowTeamWorksSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributeAtwCheckPointFragment.AtwCheckpointFragmentSubcomponent.Factory> atwCheckpointFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributeAtwCountryFragment.AtwCountryFragmentSubcomponent.Factory> atwCountryFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwFullMenuFragment.AtwFullMenuFragmentSubcomponent.Factory> atwFullMenuFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwJoinFragment.AtwJoinFragmentSubcomponent.Factory> atwJoinFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent.Factory> atwBattleRoyaleDetailFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent.Factory> atwBattleRoyaleListFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwCongratulation.AtwCongratulationsSubcomponent.Factory> atwCongratulationsSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment.AtwSideQuestQuizFragmentSubcomponent.Factory> atwSideQuestQuizFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment.AtwQuizAnswerCorrectFragmentSubcomponent.Factory> atwQuizAnswerCorrectFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment.AtwQuizAnswerWrongFragmentSubcomponent.Factory> atwQuizAnswerWrongFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations.AtwQuizCorrectCongratulationsSubcomponent.Factory> atwQuizCorrectCongratulationsSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment.AtwSosRequestAcceptFragmentSubcomponent.Factory> atwSosRequestAcceptFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment.AtwSosSendRequestErrorFragmentSubcomponent.Factory> atwSosSendRequestErrorFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment.AtwSosSendRequestFragmentSubcomponent.Factory> atwSosSendRequestFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent.Factory> atwTutorialListFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment.AtwTutorialDetailsFragmentSubcomponent.Factory> atwTutorialDetailsFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwErrorFragment.AtwErrorFragmentSubcomponent.Factory> atwErrorFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent.Factory> atwAcceptInvitationFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment.AtwLeaveFragmentSubcomponent.Factory> atwLeaveFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale.AtwLeaveBattleRoyaleFragmentSubcomponent.Factory> atwLeaveBattleRoyaleFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwContainerActivity.AtwContainerActivitySubcomponent.Factory> atwContainerActivitySubcomponentFactoryProvider;

    /**
     * Declared after every ATW screen factory. Fragments created through those subcomponents can
     * reach this view model, so it belongs to the same feature's dependency set.
     */
    Provider<AtwContainerViewModel> atwContainerViewModelProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent.Factory> addMealFragmentSubcomponentFactoryProvider;

    /**
     * The article view model providers are each paired with the activity subcomponent factory that
     * follows them. This keeps a screen's view model binding next to the screen that uses it.
     */
    Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

    Provider<EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent.Factory> articleDetailsActivitySubcomponentFactoryProvider;

    Provider<ArticleListViewModel> articleListViewModelProvider;

    Provider<EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent.Factory> articlesActivitySubcomponentFactoryProvider;

    Provider<ArticleV2ViewModel> articleV2ViewModelProvider;

    Provider<EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent.Factory> articlesV2ActivitySubcomponentFactoryProvider;

    /**
     * AiniRepository backs AiniViewModel, and both Aini fragment factories follow. Changing the
     * repository's dependencies affects both screens.
     */
    Provider<AiniRepository> ainiRepositoryProvider;

    Provider<AiniViewModel> ainiViewModelProvider;

    Provider<AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent.Factory> ainiFragmentSubcomponentFactoryProvider;

    Provider<AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent.Factory> ainiContainerFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent.Factory> addFoodTagDialogSubcomponentFactoryProvider;

    /**
     * The health-management entries alternate a view model with its activity factory.
     */
    Provider<AddHeightViewModel> addHeightViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent.Factory> addHeightActivitySubcomponentFactoryProvider;

    Provider<AddWeightViewModel> addWeightViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent.Factory> addWeightActivitySubcomponentFactoryProvider;

    Provider<AddMuscleMassViewModel> addMuscleMassViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddMuscleMassActivity.AddMuscleMassActivitySubcomponent.Factory> addMuscleMassActivitySubcomponentFactoryProvider;

    Provider<AddVisceralFatViewModel> addVisceralFatViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddVisceralFatActivity.AddVisceralFatActivitySubcomponent.Factory> addVisceralFatActivitySubcomponentFactoryProvider;

    /**
     * This entry breaks the alternating pattern: AddCholesterolViewModel is followed by the
     * heart-rate view model, not by an activity factory of its own.
     */
    Provider<AddCholesterolViewModel> addCholesterolViewModelProvider;

    Provider<AddHeartRateViewModel> addHeartRateViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent.Factory> addHeartRateActivitySubcomponentFactoryProvider;

    Provider<AddSleepTimeViewModel> addSleepTimeViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddSleepTimeActivity.AddSleepTimeActivitySubcomponent.Factory> addSleepTimeActivitySubcomponentFactoryProvider;

    /**
     * The blood pressure and blood glucose details view models are each served to a details
     * fragment factory below. The chart dialog factory sits between them.
     */
    Provider<BloodPressureDetailsViewModel> bloodPressureDetailsViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment.BloodPressureDetailsFragmentSubcomponent.Factory> bloodPressureDetailsFragmentSubcomponentFactoryProvider;

    Provider<BloodGlucoseDetailsViewModel> bloodGlucoseDetailsViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment.BloodPressureChartDialogFragmentSubcomponent.Factory> bloodPressureChartDialogFragmentSubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment.BloodGlucoseDetailsFragmentSubcomponent.Factory> bloodGlucoseDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The rewards search fragment factory is declared before its view model, the opposite of the
     * order used elsewhere in this class.
     */
    Provider<NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent.Factory> baseSearchRewardsFragmentSubcomponentFactoryProvider;

    Provider<BaseSearchRewardsViewModel> baseSearchRewardsViewModelProvider;

    Provider<EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.Factory> benefitDetailsFragmentSubcomponentFactoryProvider;

    Provider<AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent.Factory> askAbeActivitySubcomponentFactoryProvider;

    /**
     * The assessment container factory comes before AssessmentViewModel. The list, details,
     * question page, result, intro and tab screens that follow all belong to the same mental
     * health assessment flow.
     */
    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent.Factory> assessmentContainerFragmentSubcomponentFactoryProvider;

    Provider<AssessmentViewModel> assessmentViewModelProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent.Factory> assessmentListFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent.Factory> assessmentDetailsFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent.Factory> assessmentQuestionPageFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent.Factory> assessmentResultDialogSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent.Factory> assessmentResultFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent.Factory> assessmentIntroFragmentSubcomponentFactoryProvider;

    Provider<MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent.Factory> assessmentTabFragmentSubcomponentFactoryProvider;
  }
}
