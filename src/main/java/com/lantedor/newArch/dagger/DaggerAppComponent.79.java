package com.lantedor.newArch.dagger;
import android.content.Context;

import androidx.datastore.core.DataStore;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.NotificationDao;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSource;
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSourceV2;
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSourceV2_Factory;
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSource_Factory;
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource;
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource_Factory;
import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2;
import com.lantedor.newArch.data.remote.reward.RewardRemoteDataSource;
import com.lantedor.newArch.data.repository.ExtraChargeRepositoryImpl;
import com.lantedor.newArch.data.repository.ExtraChargeRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.rewards.RewardRepositoryImpl;
import com.lantedor.newArch.data.repository.rewards.RewardRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesExecutorForPaginationFactory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.FoodLogViewModel;
import com.lantedor.newArch.features.foodlog.FoodLogViewModel_Factory;
import com.lantedor.newArch.features.foodlog.NutritionCoachControllerFactory;
import com.lantedor.newArch.features.foodlog.NutritionCoachControllerFactory_Impl;
import com.lantedor.newArch.features.foodlog.NutritionCoachController_Factory;
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel;
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel_Factory;
import com.lantedor.newArch.features.foodlog.di.FoodLogModule_Companion_ProvidesHealthCoachDataSourceFactory;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepositoryImpl;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepositoryImpl;
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartViewModel;
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartViewModel_Factory;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeDetailsViewModel;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeDetailsViewModel_Factory;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeTabViewModel;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeTabViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsViewModel;
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallViewModel;
import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsViewModel;
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeViewModel;
import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationViewModel;
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardNewMyVoucherViewModel;
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardNewMyVoucherViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsViewModel;
import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsViewModel_Factory;
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistViewModel;
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistViewModel_Factory;
import com.lantedor.newArch.features.promocode.PromoCodeViewModel;
import com.lantedor.newArch.features.promocode.PromoCodeViewModel_Factory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.swimmingChallenge.SwimmingViewModel;
import com.lantedor.newArch.features.swimmingChallenge.SwimmingViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeViewModel;
import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;
import com.lantedor.protobuf.HealthCoachBooking;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Suppresses deprecation warnings for the whole component class, so deprecated factory or module
 * APIs used anywhere below compile without warnings.
 */
@SuppressWarnings("deprecation")
public final class DaggerAppComponent {
  /**
   * Holds one provider field per binding. Fields are filled in stages by the initialize methods,
   * and a later stage may read any field an earlier stage set. Moving an assignment into a
   * different stage can leave a dependent factory holding a null provider.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Context> provideContextProvider;

    Provider<Gson> provideGsonProvider;

    Provider<ApplicationDatabase> provideRoomDatabaseProvider;

    Provider<NotificationDao> providesNotificationDaoProvider;

    Provider<NotificationLocalDataSource> notificationLocalDataSourceProvider;

    Provider<RemoteService> provideRemoteServiceProvider;

    Provider<AppManager> bindsAppManagerProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<BmiRepositoryImpl> bmiRepositoryImplProvider;

    Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider;

    Provider<FoodLogRemoteApi> providesFoodLogRemoteApiProvider;

    Provider<FoodLogRepositoryImpl> foodLogRepositoryImplProvider;

    Provider<NutritionCoachBookingRepositoryImpl> nutritionCoachBookingRepositoryImplProvider;

    Provider<DataStore<HealthCoachBooking>> providesHealthCoachDataSourceProvider;

    NutritionCoachController_Factory nutritionCoachControllerProvider;

    Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    Provider<FoodLogViewModel> foodLogViewModelProvider;

    Provider<RecipeTabViewModel> recipeTabViewModelProvider;

    Provider<RecipeDetailsViewModel> recipeDetailsViewModelProvider;

    Provider<MealDetailsViewModel> mealDetailsViewModelProvider;

    Provider<FoodIntakeChartViewModel> foodIntakeChartViewModelProvider;

    Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

    Provider<ExtraChargeRemoteDataSource> extraChargeRemoteDataSourceProvider;

    Provider<ExtraChargeRemoteDataSourceV2> extraChargeRemoteDataSourceV2Provider;

    Provider<ExtraChargeRepositoryImpl> extraChargeRepositoryImplProvider;

    Provider<ExtraChargeViewModel> extraChargeViewModelProvider;

    Provider<RewardRemoteApiV2> provideRewardRemoteApiV2Provider;

    Provider<RewardRemoteDataSource> rewardRemoteDataSourceProvider;

    Provider<RewardRepositoryImpl> rewardRepositoryImplProvider;

    Provider<ActivRewardHomeViewModel> activRewardHomeViewModelProvider;

    Provider<ActivRewardRewardsViewModel> activRewardRewardsViewModelProvider;

    Provider<BaseSearchRewardsViewModel> baseSearchRewardsViewModelProvider;

    Provider<ActivRewardNewMyVoucherViewModel> activRewardNewMyVoucherViewModelProvider;

    Provider<ActivRewardMyLocationViewModel> activRewardMyLocationViewModelProvider;

    Provider<ActivRewardByMallViewModel> activRewardByMallViewModelProvider;

    Provider<ActivRewardDetailsViewModel> activRewardDetailsViewModelProvider;

    Provider<WishlistViewModel> wishlistViewModelProvider;

    Provider<CyclingContainerRepositoryImpl> cyclingContainerRepositoryImplProvider;

    Provider<SwimmingViewModel> swimmingViewModelProvider;

    Provider<RazorPayPaymentProcessorFactory> razorPayPaymentProcessorFactoryProvider;

    /**
     * Takes every module and the application as parameters so all stages share one signature, even
     * though this stage only uses roomModuleParam. The unused parameters are passed through, not
     * read.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize31(final NetworkModule networkModuleParam, final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam, final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam, final TeleconsultOnDemandModule teleconsultOnDemandModuleParam, final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam, final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Order matters: each factory stores the providers it is given at creation time. A provider
      // field still null here would be captured as null and fail only when the object is first
      // requested. rewardRemoteDataSourceProvider must already be assigned before this line runs.
      this.rewardRepositoryImplProvider = RewardRepositoryImpl_Factory.create((Provider) rewardRemoteDataSourceProvider);
      // The raw (Provider) casts let a Provider of the concrete Impl type be passed where the
      // factory expects a Provider of its interface or another declared type. The unchecked and
      // rawtypes suppression on the method exists for these casts.
      this.activRewardHomeViewModelProvider = ActivRewardHomeViewModel_Factory.create(provideRewardRemoteApiV2Provider, (Provider) rewardRepositoryImplProvider);
      this.activRewardRewardsViewModelProvider = ActivRewardRewardsViewModel_Factory.create(provideRewardRemoteApiV2Provider);
      this.baseSearchRewardsViewModelProvider = BaseSearchRewardsViewModel_Factory.create((Provider) rewardRepositoryImplProvider, (Provider) userManagerImplProvider);
      this.activRewardNewMyVoucherViewModelProvider = ActivRewardNewMyVoucherViewModel_Factory.create(provideRewardRemoteApiV2Provider);
      this.activRewardMyLocationViewModelProvider = ActivRewardMyLocationViewModel_Factory.create((Provider) rewardRepositoryImplProvider);
      this.activRewardByMallViewModelProvider = ActivRewardByMallViewModel_Factory.create((Provider) rewardRepositoryImplProvider);
      this.activRewardDetailsViewModelProvider = ActivRewardDetailsViewModel_Factory.create((Provider) rewardRepositoryImplProvider, (Provider) userManagerImplProvider);
      this.wishlistViewModelProvider = WishlistViewModel_Factory.create((Provider) rewardRepositoryImplProvider);
      this.swimmingViewModelProvider = SwimmingViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider);
      // DoubleCheck.provider memoizes, so every consumer gets the same
      // DataStore<HealthCoachBooking> instance. Both the nutrition coach controller and
      // FoodLogViewModel share it. Unwrapping it would hand each a separate DataStore for the same
      // data.
      this.providesHealthCoachDataSourceProvider = DoubleCheck.provider(FoodLogModule_Companion_ProvidesHealthCoachDataSourceFactory.create(provideContextProvider));
      // Kept as the concrete NutritionCoachController_Factory rather than a Provider, because
      // createFactoryProvider below takes the generated factory type.
      this.nutritionCoachControllerProvider = NutritionCoachController_Factory.create((Provider) nutritionCoachBookingRepositoryImplProvider, (Provider) providesHealthCoachDataSourceProvider);
      // Wraps the controller factory in the NutritionCoachControllerFactory interface, so callers
      // create controllers through that factory instead of receiving a finished instance.
      this.nutritionCoachControllerFactoryProvider = NutritionCoachControllerFactory_Impl.createFactoryProvider(nutritionCoachControllerProvider);
      // Every argument is read from a field at this point, so all eleven providers must already be
      // set. nutritionCoachControllerFactoryProvider and providesHealthCoachDataSourceProvider are
      // set just above. Any that are not set here come from an earlier initialize step.
      this.foodLogViewModelProvider = FoodLogViewModel_Factory.create((Provider) bmiRepositoryImplProvider, (Provider) foodLogRepositoryImplProvider, (Provider) nutritionCoachBookingRepositoryImplProvider, nutritionCoachControllerFactoryProvider, (Provider) chatRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider, bindsAppManagerProvider, providesHealthCoachDataSourceProvider, razorPayPaymentProcessorFactoryProvider, provideGsonProvider);
      this.recipeTabViewModelProvider = RecipeTabViewModel_Factory.create((Provider) foodLogRepositoryImplProvider, providesFoodLogRemoteApiProvider);
      this.recipeDetailsViewModelProvider = RecipeDetailsViewModel_Factory.create((Provider) foodLogRepositoryImplProvider);
      // RoomModule's provider method is an instance method, so the module object roomModuleParam
      // is passed along with the database provider. This provider is not memoized, so each request
      // asks the module for a DAO again.
      this.providesNotificationDaoProvider = RoomModule_ProvidesNotificationDaoFactory.create(roomModuleParam, provideRoomDatabaseProvider);
      // Must follow the DAO provider assignment, which it captures, and must precede
      // mealDetailsViewModelProvider, which captures this one.
      this.notificationLocalDataSourceProvider = NotificationLocalDataSource_Factory.create(providesNotificationDaoProvider);
      // The pagination executor factory is created inline instead of stored in a field, so this
      // view model is the only consumer wired here.
      this.mealDetailsViewModelProvider = MealDetailsViewModel_Factory.create((Provider) foodLogRepositoryImplProvider, foodLogDataSourceFactoryProvider, EBModule_Companion_ProvidesExecutorForPaginationFactory.create(), (Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider, provideGsonProvider, notificationLocalDataSourceProvider);
      this.foodIntakeChartViewModelProvider = FoodIntakeChartViewModel_Factory.create((Provider) foodLogRepositoryImplProvider, (Provider) userManagerImplProvider);
      this.promoCodeViewModelProvider = PromoCodeViewModel_Factory.create((Provider) userInfoRepositoryImplProvider);
      // Both remote data sources are assigned before the repository that combines them. The
      // argument order matches the factory's parameter order: the V1 source first, then V2.
      this.extraChargeRemoteDataSourceProvider = ExtraChargeRemoteDataSource_Factory.create(provideRemoteServiceProvider);
      this.extraChargeRemoteDataSourceV2Provider = ExtraChargeRemoteDataSourceV2_Factory.create(provideRemoteServiceV2Provider);
      this.extraChargeRepositoryImplProvider = ExtraChargeRepositoryImpl_Factory.create(extraChargeRemoteDataSourceProvider, extraChargeRemoteDataSourceV2Provider);
      // Must come last in this chain: it captures the repository provider created on the line
      // above and the payment processor factory set earlier.
      this.extraChargeViewModelProvider = ExtraChargeViewModel_Factory.create(extraChargeRepositoryImplProvider, razorPayPaymentProcessorFactoryProvider);
    }
  }
}
