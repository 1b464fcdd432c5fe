package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.activRewards.ActivRewardModule_Companion_ProvideRewardRemoteApiFactory;
import com.lantedor.newArch.dagger.activRewards.ActivRewardModule_Companion_ProvideRewardRemoteApiV2Factory;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.managers.PreferencesManagerImpl;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory;
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory_Factory;
import com.lantedor.newArch.data.pagingDataSource.restaurantList.RestaurantListDataSourceFactory;
import com.lantedor.newArch.data.pagingDataSource.restaurantList.RestaurantListDataSourceFactory_Factory;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.remote.reward.RewardRemoteApi;
import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2;
import com.lantedor.newArch.data.remote.reward.RewardRemoteDataSource;
import com.lantedor.newArch.data.remote.reward.RewardRemoteDataSource_Factory;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesExecutorForPaginationFactory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesPagedListConfigFactory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.datasources.FoodLogDataSource;
import com.lantedor.newArch.features.foodlog.datasources.FoodLogDataSource_Factory;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepositoryImpl;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepositoryImpl_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertViewModel;
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizViewModel;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GeofenceChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GeofenceChallengeViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30ChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30ChallengeViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.ParticipantDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.ParticipantDetailsViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetailsViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityChallengeViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.BmiProgressTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.BmiProgressTabViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointTypeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointTypeViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel;
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel_Factory;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeViewModel;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeViewModel_Factory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent {

    private static final class AppComponentImpl implements AppComponent {
        Provider<ActivityChallengeViewModel> activityChallengeViewModelProvider;
        Provider<BmiProgressTabViewModel> bmiProgressTabViewModelProvider;
        Provider<BmiRepositoryImpl> bmiRepositoryImplProvider;
        Provider<BookdocApi> bookdocApiProvider;
        Provider<BookdocApiV2> bookdocApiV2Provider;
        Provider<ChallengeQuizViewModel> challengeQuizViewModelProvider;
        Provider<ChallengeRegionViewModel> challengeRegionViewModelProvider;
        Provider<ChatRepositoryImpl> chatRepositoryImplProvider;
        Provider<CyclingContainerRepositoryImpl> cyclingContainerRepositoryImplProvider;
        Provider<DownloadCertViewModel> downloadCertViewModelProvider;
        Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider;
        Provider<FoodLogDataSource> foodLogDataSourceProvider;
        Provider<FoodLogRepositoryImpl> foodLogRepositoryImplProvider;
        Provider<GalleryTabViewModel> galleryTabViewModelProvider;
        Provider<GeofenceChallengeViewModel> geofenceChallengeViewModelProvider;
        Provider<GroupChallengeViewModel> groupChallengeViewModelProvider;
        Provider<HgFoodChallengeViewModel> hgFoodChallengeViewModelProvider;
        Provider<LeaderboardTabViewModel> leaderboardTabViewModelProvider;
        Provider<MentalHealthRepository> mentalHealthRepositoryProvider;
        Provider<Nop30ChallengeViewModel> nop30ChallengeViewModelProvider;
        Provider<ParticipantDetailsViewModel> participantDetailsViewModelProvider;
        Provider<PointTypeViewModel> pointTypeViewModelProvider;
        Provider<PreferencesManagerImpl> preferencesManagerImplProvider;
        Provider<ProgressTabViewModel> progressTabViewModelProvider;
        Provider<OkHttpClient> provideOkHttpClientProvider;
        Provider<RewardRemoteApi> provideRewardRemoteApiProvider;
        Provider<RewardRemoteApiV2> provideRewardRemoteApiV2Provider;
        Provider<ChallengeRemoteApi> providesChallengeRemoteApiProvider;
        Provider<ChallengeRemoteApiV2> providesChallengeRemoteApiV2Provider;
        Provider<FoodLogRemoteApi> providesFoodLogRemoteApiProvider;
        Provider<FoodLogRemoteApiV2> providesFoodLogRemoteApiV2Provider;
        Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;
        Provider<RestaurantListDataSourceFactory> restaurantListDataSourceFactoryProvider;
        Provider<ResultTabViewModel> resultTabViewModelProvider;
        Provider<RewardRemoteDataSource> rewardRemoteDataSourceProvider;
        Provider<TeamChallengeViewModel> teamChallengeViewModelProvider;
        Provider<TeamDetailsViewModel> teamDetailsViewModelProvider;
        Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;
        Provider<UserManagerImpl> userManagerImplProvider;
        Provider<WammViewModel> wammViewModelProvider;

        private void initialize30(final NetworkModule networkModule,
                final MentalHealthModule mentalHealthModule, final AtwModule atwModule,
                final RoomModule roomModule, final ChangePhoneNoModule changePhoneNoModule,
                final TeleconsultOnDemandModule teleconsultOnDemandModule,
                final ReferralModule referralModule, final SearchAndBookModule searchAndBookModule,
                final AiniModule ainiModule, final BookDocApp application) {
            // The inner assignment stores the data source provider in its field before the
            // repository factory receives it, so both share one provider. Each create call keeps
            // the provider reference it is handed, so a field still null at that moment stays null
            // inside the factory even if it is assigned later.
            foodLogRepositoryImplProvider = FoodLogRepositoryImpl_Factory.create(foodLogDataSourceProvider = FoodLogDataSource_Factory.create(providesFoodLogRemoteApiProvider,
                    providesFoodLogRemoteApiV2Provider));
            // This provider is built from the same two food log API providers as the data source
            // above. It is kept separate because the food challenge view model takes both the
            // repository and this factory.
            foodLogDataSourceFactoryProvider = FoodLogDataSourceFactory_Factory.create(providesFoodLogRemoteApiProvider,
                    providesFoodLogRemoteApiV2Provider);
            // The result is stored in the field and also cast back to the concrete factory type,
            // so the same instance is passed below. The cast holds only while create returns a
            // RestaurantListDataSourceFactory_Factory; a different return type would throw
            // ClassCastException here.
            RestaurantListDataSourceFactory_Factory factory = (RestaurantListDataSourceFactory_Factory) (restaurantListDataSourceFactoryProvider = RestaurantListDataSourceFactory_Factory.create(providesFoodLogRemoteApiProvider));
            // The raw Provider casts let providers of the Impl classes be passed where the factory
            // expects providers of another declared type. They skip generic checks, so a wrong
            // provider here would fail only when the view model is built. The paged list config
            // and executor factories are created fresh for this call and are not kept in fields.
            hgFoodChallengeViewModelProvider = HgFoodChallengeViewModel_Factory.create((Provider) foodLogRepositoryImplProvider,
                    (Provider) bmiRepositoryImplProvider, foodLogDataSourceFactoryProvider, factory,
                    EBModule_Companion_ProvidesPagedListConfigFactory.create(),
                    EBModule_Companion_ProvidesExecutorForPaginationFactory.create(),
                    (Provider) userManagerImplProvider);
            // The chat, food log and cycling repository providers, plus the preferences provider,
            // must already be assigned when this runs. Only the food log one is set in this
            // method, on the line above.
            nop30ChallengeViewModelProvider = Nop30ChallengeViewModel_Factory.create((Provider) chatRepositoryImplProvider,
                    (Provider) foodLogRepositoryImplProvider, (Provider) cyclingContainerRepositoryImplProvider,
                    preferencesManagerImplProvider);
            // Many view models below depend only on the cycling container repository. Its provider
            // field must be non-null before this method runs, or every one of them captures null.
            challengeRegionViewModelProvider = ChallengeRegionViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider);
            // The phone number util provider is a field read here, so it must be set before this
            // method runs.
            wammViewModelProvider = WammViewModel_Factory.create((Provider) userManagerImplProvider,
                    (Provider) cyclingContainerRepositoryImplProvider, providesPhoneNumberUtilProvider);
            groupChallengeViewModelProvider = GroupChallengeViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider);
            // This view model takes the first challenge remote API provider directly as well as
            // the repository, not only through the repository.
            galleryTabViewModelProvider = GalleryTabViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider,
                    providesChallengeRemoteApiProvider);
            // The point type view model uses only the V2 challenge API.
            pointTypeViewModelProvider = PointTypeViewModel_Factory.create(providesChallengeRemoteApiV2Provider);
            activityChallengeViewModelProvider = ActivityChallengeViewModel_Factory.create((Provider) userInfoRepositoryImplProvider,
                    (Provider) userManagerImplProvider);
            challengeQuizViewModelProvider = ChallengeQuizViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider);
            // The certificate download view model receives the shared OkHttp client provider
            // directly rather than a repository.
            downloadCertViewModelProvider = DownloadCertViewModel_Factory.create(provideOkHttpClientProvider);
            geofenceChallengeViewModelProvider = GeofenceChallengeViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider);
            // The team challenge, progress tab and leaderboard tab view models take the same three
            // providers in the same order: challenge API, challenge API V2, cycling repository.
            teamChallengeViewModelProvider = TeamChallengeViewModel_Factory.create(providesChallengeRemoteApiProvider,
                    providesChallengeRemoteApiV2Provider, (Provider) cyclingContainerRepositoryImplProvider);
            progressTabViewModelProvider = ProgressTabViewModel_Factory.create(providesChallengeRemoteApiProvider,
                    providesChallengeRemoteApiV2Provider, (Provider) cyclingContainerRepositoryImplProvider);
            leaderboardTabViewModelProvider = LeaderboardTabViewModel_Factory.create(providesChallengeRemoteApiProvider,
                    providesChallengeRemoteApiV2Provider, (Provider) cyclingContainerRepositoryImplProvider);
            participantDetailsViewModelProvider = ParticipantDetailsViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider);
            teamDetailsViewModelProvider = TeamDetailsViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider);
            // This takes the mental health repository provider, not the BMI repository used by the
            // food challenge view model.
            bmiProgressTabViewModelProvider = BmiProgressTabViewModel_Factory.create(mentalHealthRepositoryProvider);
            resultTabViewModelProvider = ResultTabViewModel_Factory.create(providesChallengeRemoteApiV2Provider);
            // The V2 reward API provider is assigned before the next line because the reward data
            // source captures it at creation.
            provideRewardRemoteApiV2Provider = ActivRewardModule_Companion_ProvideRewardRemoteApiV2Factory.create(bookdocApiV2Provider);
            // The reward API provider is assigned inline so the field and the data source share
            // the same provider. Both reward APIs are derived from the bookdoc API providers, so
            // those fields must be set before this method runs.
            rewardRemoteDataSourceProvider = RewardRemoteDataSource_Factory.create(provideRewardRemoteApiProvider = ActivRewardModule_Companion_ProvideRewardRemoteApiFactory.create(bookdocApiProvider),
                    provideRewardRemoteApiV2Provider);
        }
    }
}
