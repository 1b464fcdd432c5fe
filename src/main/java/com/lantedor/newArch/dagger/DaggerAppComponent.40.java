package com.lantedor.newArch.dagger;
import com.lantedor.newArch.dagger.accountDeletion.AccountDeletionScreenInjectorsModule_ContributesActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ConstributesActivRewardsHome;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardsRewards;
import com.lantedor.newArch.data.remote.activ.ActivRemoteDataSource;
import com.lantedor.newArch.data.repository.activ.ActivRepositoryImpl;
import com.lantedor.newArch.features.accountDeletion.AccountDeletionViewModel;
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel;
import com.lantedor.newArch.features.activ.details.ActivDetailsDataSource;
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.ActivDetailsHistoryViewModel;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsContainerActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsV2Activity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivHistoricalFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivUpdateBmiActivity;
import com.lantedor.newArch.features.ai.askabe.AskAbeActivity;
import com.lantedor.newArch.features.ai.askabe.di.AskAbeInjectorModule_ContributesAskAbeActivity;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity;
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticlesActivity;
import com.lantedor.newArch.features.eventsAndNews.articleList.view.ArticlesV2Activity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticleDetailsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticleV2Activity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticlesActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesActivityTabFragment;
import com.lantedor.newArch.features.healthManagement.AboutMonitorViewModel;
import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseViewModel;
import com.lantedor.newArch.features.healthManagement.AddBloodPressureViewModel;
import com.lantedor.newArch.features.healthManagement.AddBodyFatViewModel;
import com.lantedor.newArch.features.healthManagement.AddCaloriesViewModel;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAboutMonitorActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCholesterolActivity;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment;
import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallViewModel;
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsViewModel;
import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeViewModel;
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationViewModel;
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardNewMyVoucherViewModel;
import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsViewModel;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesAchievementTabActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesAchievementsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityChallengeViewModel;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Builds the per-fragment subcomponent for an AssessmentContainerFragment. It holds only the
   * app-level component, so every subcomponent it creates reads from the same shared app-wide
   * graph.
   */
  private static final class AssessmentContainerFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent create(AssessmentContainerFragment instance) {
      // Rejects a null fragment here, with a NullPointerException, before any subcomponent object
      // is allocated.
      Preconditions.checkNotNull(instance);
      return new AssessmentContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AssessmentContainerFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Injection order matters to anything that reads both fields: the Android injector is set
     * first, then the view model factory. The factory is fetched from its provider on every call,
     * so each injected fragment receives whatever that provider returns at that moment.
     */
    private AssessmentContainerFragment injectAssessmentContainerFragment(
        AssessmentContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the per-activity subcomponent for AskAbeActivity, sharing the single app-level
   * component passed in at construction.
   */
  private static final class AskAbeActivitySubcomponentFactory implements AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AskAbeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent create(AskAbeActivity instance) {
      // A null activity fails here with a NullPointerException rather than later during member
      // injection.
      Preconditions.checkNotNull(instance);
      return new AskAbeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for AskAbeActivity. The activity passed to the constructor is not
   * kept; only the app-level component is stored, and injection works on the instance handed to
   * inject.
   */
  private static final class AskAbeActivitySubcomponentImpl implements AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent {
    private final AskAbeActivitySubcomponentImpl askAbeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AskAbeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AskAbeActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AskAbeActivity instance) {
      injectAskAbeActivity(instance);
    }

    /**
     * Sets the Android injector before the view model factory, matching the fragment path. The
     * factory comes from the shared provider on each injection, not from a value cached in this
     * subcomponent.
     */
    private AskAbeActivity injectAskAbeActivity(AskAbeActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the per-activity subcomponent for ArticlesV2Activity over the shared app-level
   * component.
   */
  private static final class ArticlesV2ActivitySubcomponentFactory implements EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArticlesV2ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent create(ArticlesV2Activity instance) {
      // A null activity is refused with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new ArticlesV2ActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for ArticlesV2Activity. The constructor's activity argument is not
   * stored, so one subcomponent carries no state tied to a particular activity.
   */
  private static final class ArticlesV2ActivitySubcomponentImpl implements EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent {
    private final ArticlesV2ActivitySubcomponentImpl articlesV2ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ArticlesV2ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticlesV2Activity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ArticlesV2Activity instance) {
      injectArticlesV2Activity(instance);
    }

    /**
     * Same two-step member injection as the other base-nav activities: Android injector first,
     * then a view model factory taken fresh from the app-level provider.
     */
    private ArticlesV2Activity injectArticlesV2Activity(ArticlesV2Activity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the per-activity subcomponent for ArticlesActivity over the shared app-level component.
   */
  private static final class ArticlesActivitySubcomponentFactory implements EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArticlesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent create(ArticlesActivity instance) {
      // A null activity is refused with a NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new ArticlesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for ArticlesActivity. Only the app-level component is kept; the
   * activity is supplied again when inject is called.
   */
  private static final class ArticlesActivitySubcomponentImpl implements EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent {
    private final ArticlesActivitySubcomponentImpl articlesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ArticlesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticlesActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ArticlesActivity instance) {
      injectArticlesActivity(instance);
    }

    /**
     * Android injector is set before the view model factory. The factory is read from the
     * app-level provider on each injection.
     */
    private ArticlesActivity injectArticlesActivity(ArticlesActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the per-activity subcomponent for ArticleDetailsActivity over the shared app-level
   * component.
   */
  private static final class ArticleDetailsActivitySubcomponentFactory implements EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArticleDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent create(ArticleDetailsActivity instance) {
      // A null activity is refused with a NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new ArticleDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for ArticleDetailsActivity. The activity given to the constructor is
   * not retained.
   */
  private static final class ArticleDetailsActivitySubcomponentImpl implements EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent {
    private final ArticleDetailsActivitySubcomponentImpl articleDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ArticleDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticleDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ArticleDetailsActivity instance) {
      injectArticleDetailsActivity(instance);
    }

    /**
     * Same injection order as the other base-nav activities. The view model factory comes from the
     * app-level provider each time, not from a field set once per subcomponent.
     */
    private ArticleDetailsActivity injectArticleDetailsActivity(ArticleDetailsActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * App-level component shared by every subcomponent above. Its fields are providers rather than
   * instances: nested subcomponents call get() on them when they need a view model or a per-screen
   * subcomponent factory. These fields are package-visible and not final, so they must be assigned
   * before any subcomponent injects a screen. If a provider is still null when injection runs, a
   * NullPointerException is thrown at that point.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;

    /**
     * Providers whose type is a subcomponent Factory hand out the factory that builds the injector
     * for one screen type. Providers typed by a view model supply that view model for injection.
     */
    Provider<NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent.Factory> activRewardHomeFragmentSubcomponentFactoryProvider;

    /**
     * Data-source and repository providers sit alongside the view model providers. View models
     * that need this data can then obtain it through the same component rather than constructing
     * it themselves.
     */
    Provider<ActivRemoteDataSource> activRemoteDataSourceProvider;

    Provider<ActivRepositoryImpl> activRepositoryImplProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent.Factory> activRewardRewardsFragmentSubcomponentFactoryProvider;

    Provider<ActivRewardNewMyVoucherViewModel> activRewardNewMyVoucherViewModelProvider;

    Provider<ActivRewardMyLocationViewModel> activRewardMyLocationViewModelProvider;

    Provider<ActivityChallengeViewModel> activityChallengeViewModelProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent.Factory> activRewardDetailsFragmentSubcomponentFactoryProvider;

    Provider<ActivRewardDetailsViewModel> activRewardDetailsViewModelProvider;

    Provider<ActivRewardByMallViewModel> activRewardByMallViewModelProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent.Factory> activRewardDetailsActivitySubcomponentFactoryProvider;

    Provider<ActivBmiViewModel> activBmiViewModelProvider;

    Provider<ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent.Factory> activBmiDetailsActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent.Factory> activityTabFragmentSubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent.Factory> activHistoricalFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent.Factory> activityLeaderboardTabFragmentSubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent.Factory> addBloodPressureActivitySubcomponentFactoryProvider;

    Provider<AddBloodPressureViewModel> addBloodPressureViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent.Factory> addBloodGlucoseActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesAddBodyFatActivity.AddBodyFatActivitySubcomponent.Factory> addBodyFatActivitySubcomponentFactoryProvider;

    Provider<AddBodyFatViewModel> addBodyFatViewModelProvider;

    Provider<AddBloodGlucoseViewModel> addBloodGlucoseViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent.Factory> addCaloriesActivitySubcomponentFactoryProvider;

    Provider<AddCaloriesViewModel> addCaloriesViewModelProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent.Factory> activityGalleryFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent.Factory> activityLeaderboardFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent.Factory> achievementsTabFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent.Factory> achievementsTabActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent.Factory> addCholesterolActivitySubcomponentFactoryProvider;

    Provider<ActivDetailsDataSource> activDetailsDataSourceProvider;

    Provider<ActivDetailsRepository> activDetailsRepositoryProvider;

    Provider<ActivDetailsViewModel> activDetailsViewModelProvider;

    Provider<ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent.Factory> activDetailsActivitySubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent.Factory> activDetailsV2ActivitySubcomponentFactoryProvider;

    Provider<AboutMonitorViewModel> aboutMonitorViewModelProvider;

    Provider<HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent.Factory> aboutMonitorActivitySubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent.Factory> activRewardMyVoucherFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent.Factory> activRewardMyVoucherItemFragmentSubcomponentFactoryProvider;

    Provider<AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.Factory> accountDeletionActivitySubcomponentFactoryProvider;

    Provider<ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent.Factory> activDetailsHistoryActivitySubcomponentFactoryProvider;

    Provider<ActivDetailsHistoryViewModel> activDetailsHistoryViewModelProvider;

    Provider<ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent.Factory> activDetailsContainerActivitySubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent.Factory> activRewardByMallFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent.Factory> activRewardDetailsLocationListActivitySubcomponentFactoryProvider;

    Provider<ActivRewardHomeViewModel> activRewardHomeViewModelProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent.Factory> activRewardMyLocationFragmentSubcomponentFactoryProvider;

    Provider<ActivRewardRewardsViewModel> activRewardRewardsViewModelProvider;
  }
}
