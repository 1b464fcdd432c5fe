package com.lantedor.newArch.dagger;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity;
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSource;
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory;
import com.lantedor.newArch.data.remote.ConfigurationDataSourceImpl;
import com.lantedor.newArch.data.remote.bmi.BmiDataSourceImpl;
import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl;
import com.lantedor.newArch.data.repository.ConfigurationRepositoryImpl;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.ClaimsRepositoryImpl;
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiMeasurementFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiProgressFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiRecordContainerFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment;
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoViewModel;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartMonthsFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartWeeksFragment;
import com.lantedor.newArch.features.eb.claims.ClaimsViewModel;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeClaimDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeClaimsFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteDataSource;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepositoryImpl;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BodyFatDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBodyFatDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesCheckWearableActivity;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckHealthDataSummaryViewModel;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckWearableViewModel;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesChallengeMainActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesChallengeMainFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizViewModel;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesCertDisplayFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.BmiProgressTabViewModel;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesCardListActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesChangeLanguageActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesChangePasswordActivity;
import com.lantedor.newArch.features.settings.password.ChangePasswordViewModel;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartMonthsFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartWeeksFragment;
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatSearchResultsViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesBottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatCategories;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatContainerFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatList;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatMain;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesConfirmation;
import dagger.internal.Provider;

/*
 * Provider fields of the nested AppComponentImpl, one per screen, view model
 * and repository that the component wires up.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding, so each object is built lazily through its provider rather
   * than when the component is created. A field may also be read by other providers in this class,
   * so renaming or removing one means updating every place that reads it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Both API clients sit at the root of the graph. Data sources and repositories below obtain
     * their client through these providers, so any change to how they are provided reaches every
     * screen.
     */
    Provider<BookdocApi> bookdocApiProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    /**
     * The configuration data source and its repository are paired. The repository provider follows
     * its data source provider, and the same pairing repeats for the BMI, carnival, claims and
     * chat stacks.
     */
    Provider<ConfigurationDataSourceImpl> configurationDataSourceImplProvider;

    Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;

    /**
     * Each Subcomponent.Factory provider creates a child injector for one screen type. When the
     * screen is injected, the factory builds a subcomponent tied to that single instance, so the
     * screen's dependencies are scoped to it and not shared.
     */
    Provider<ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent.Factory> bmiActivDetailsFragmentSubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent.Factory> bmiRecordContainerFragmentSubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent.Factory> bmiRecordDetailsFragmentSubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent.Factory> bmiProgressFragmentSubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent.Factory> caloriesActivDetailsFragmentSubcomponentFactoryProvider;

    /**
     * View model providers live beside the screen factories rather than inside them. Screens in
     * different subcomponents can therefore receive view models built from the same app-level
     * dependencies.
     */
    Provider<BmiProgressTabViewModel> bmiProgressTabViewModelProvider;

    /**
     * Cycling and swimming each contribute a fragment whose nested type is named
     * ChartFragmentSubcomponent. The field names alone tell them apart: the plain name is cycling
     * and the "2" suffix is swimming. Keep the suffix when editing, or the two providers collide.
     */
    Provider<CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent.Factory> chartFragmentSubcomponentFactoryProvider;

    Provider<SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent.Factory> chartFragmentSubcomponentFactoryProvider2;

    /**
     * The same cycling versus swimming split applies to the weekly chart. The unsuffixed field is
     * cycling and the "2" field is swimming.
     */
    Provider<CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory> chartWeeksFragmentSubcomponentFactoryProvider;

    Provider<SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory> chartWeeksFragmentSubcomponentFactoryProvider2;

    /**
     * The same split applies to the monthly chart. The unsuffixed field is cycling and the "2"
     * field is swimming.
     */
    Provider<CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory> chartMonthsFragmentSubcomponentFactoryProvider;

    Provider<SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory> chartMonthsFragmentSubcomponentFactoryProvider2;

    /**
     * The BMI repository provider is declared before the BMI data source provider. Declaration
     * order of fields does not decide build order, which comes from how each provider is wired to
     * the others.
     */
    Provider<BmiRepositoryImpl> bmiRepositoryImplProvider;

    Provider<BmiDataSourceImpl> bmiDataSourceImplProvider;

    Provider<BmiDetailsViewModel> bmiDetailsViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesBodyFatDetailsFragment.BodyFatDetailsFragmentSubcomponent.Factory> bodyFatDetailsFragmentSubcomponentFactoryProvider;

    Provider<BodyFatDetailsViewModel> bodyFatDetailsViewModelProvider;

    Provider<TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent.Factory> bottomSheetChatFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent.Factory> bottomSheetChallengeDetailsSubcomponentFactoryProvider;

    /**
     * Seven screens expose a nested type named ChallengeDetailsFragmentSubcomponent. They come
     * from the Wamm, NewCycling and Geofence modules, and the numeric suffix on the field is the
     * only thing that keeps them apart. The numbers do not follow declaration order: 7, 3, 8, 4,
     * 5, 6 and 2 appear in that sequence. Look up a field by its exact name rather than by its
     * position.
     */
    Provider<WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider;

    /**
     * This suffix 7 field belongs to ContributesChallengeDetailsFragment. The suffix 3 field below
     * belongs to ContributeChallengeDetailsFragment. The two module method names differ by a
     * single letter, so check the type argument before reusing either field.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider7;

    Provider<NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider3;

    Provider<NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider8;

    Provider<NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider4;

    Provider<NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider5;

    Provider<NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider6;

    Provider<NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent.Factory> challengeDetailsJoinedFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent.Factory> challengeDetailsNotJoinedFragmentSubcomponentFactoryProvider;

    /**
     * The geofence challenge details factory uses suffix 2 even though it is declared last of the
     * group.
     */
    Provider<GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider2;

    Provider<WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent.Factory> challengeDetailsPosterFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent.Factory> certDisplayFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent.Factory> checkpointInfoDialogSubcomponentFactoryProvider;

    Provider<CarnivalRemoteDataSource> carnivalRemoteDataSourceProvider;

    Provider<CarnivalRepositoryImpl> carnivalRepositoryImplProvider;

    /**
     * The claims stack runs from repository to view model to paging data source factory to data
     * source. ClaimsDataSource has its own provider, so each request for it can yield the instance
     * the paging factory needs.
     */
    Provider<EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent.Factory> claimsDetailsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent.Factory> claimsFragmentSubcomponentFactoryProvider;

    Provider<ClaimsRepositoryImpl> claimsRepositoryImplProvider;

    Provider<ClaimsViewModel> claimsViewModelProvider;

    Provider<ClaimsDataSourceFactory> claimsDataSourceFactoryProvider;

    Provider<ClaimsDataSource> claimsDataSourceProvider;

    Provider<FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent.Factory> commentListBottomSheetDialogSubcomponentFactoryProvider;

    /**
     * Four screens expose a nested ConfirmationFragmentSubcomponent, told apart by suffix. The
     * unsuffixed field is Wamm, 2 is NewCycling ContributesConfirmationFragment, 3 is the Nop
     * confirmation, and 4 is teleconsult.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider2;

    Provider<ChallengeRegionViewModel> challengeRegionViewModelProvider;

    Provider<ChallengeQuizViewModel> challengeQuizViewModelProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent.Factory> challengeMainActivitySubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent.Factory> challengeMainFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent.Factory> challengeStaffIdFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent.Factory> challengeActivationConfirmedFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider3;

    Provider<WammChallengeUiInjectorModule_ContributesWammConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent.Factory> cardListActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent.Factory> changeLanguageActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent.Factory> challengeFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent.Factory> challengeJoinActivitySubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent.Factory> challengeActivationFragmentSubcomponentFactoryProvider;

    /**
     * Two ConfirmationSuccessFragmentSubcomponent factories exist. The unsuffixed field is Wamm
     * and the "2" field is NewCycling.
     */
    Provider<WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory> confirmationSuccessFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory> confirmationSuccessFragmentSubcomponentFactoryProvider2;

    /**
     * The change phone number view model provider is declared ahead of its activity factory, so
     * the activity's subcomponent can read it from this component.
     */
    Provider<ChangePhoneNoViewModel> changePhoneNoViewModelProvider;

    Provider<ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent.Factory> changePhoneNoActivitySubcomponentFactoryProvider;

    /**
     * The health data summary and wearable activities each have a matching view model provider
     * next to their factory. Keep each pair together when adding health screens.
     */
    Provider<HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent.Factory> checkHealthDataSummaryActivitySubcomponentFactoryProvider;

    Provider<CheckHealthDataSummaryViewModel> checkHealthDataSummaryViewModelProvider;

    Provider<CheckWearableViewModel> checkWearableViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent.Factory> checkWearableActivitySubcomponentFactoryProvider;

    /**
     * One chat remote data source provider feeds the chat, doctor profile and QR code
     * repositories. All three therefore reach the API through the same data source binding.
     */
    Provider<ChatApiRemoteDataSourceImpl> chatApiRemoteDataSourceImplProvider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<ChatDoctorProfileRepositoryImpl> chatDoctorProfileRepositoryImplProvider;

    Provider<ChatQrCodeRepositoryImpl> chatQrCodeRepositoryImplProvider;

    /**
     * The chat list, search results and container view models read from the chat repositories
     * above. ChatContainerViewModel is a shared view model for the chat screens inside the
     * container fragment.
     */
    Provider<ChatListViewModel> chatListViewModelProvider;

    Provider<TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent.Factory> chatListFragmentSubcomponentFactoryProvider;

    Provider<ChatSearchResultsViewModel> chatSearchResultsViewModelProvider;

    Provider<ChatContainerViewModel> chatContainerViewModelProvider;

    Provider<TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent.Factory> chatCategoriesFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent.Factory> chatContainerFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider4;

    /**
     * The chat main activity factory sits beside the teleconsult fragment factories. It follows
     * the same per-instance subcomponent rule as the other screens.
     */
    Provider<TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent.Factory> chatMainActivitySubcomponentFactoryProvider;
  }
}
