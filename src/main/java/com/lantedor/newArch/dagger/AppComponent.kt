/*
 * Root Dagger graph for the app, scoped @Singleton and assembled from app, network, manager and
 * per-feature modules. Its Builder must receive the BookDocApp instance through application()
 * before build(), and AppModule derives Application and Context from that instance. As an
 * AndroidInjector it fills the application's own @Inject members. The explicit inject overloads
 * fill members of objects Dagger does not construct, such as the main activity, a fragment, a
 * worker and several view models. The provision getters hand graph objects to code that holds the
 * component instead of being injected.
 */
package com.lantedor.newArch.dagger

import com.lantedor.BookDocApp
import com.lantedor.newArch.dagger.accountDeletion.AccountDeletionModule
import com.lantedor.newArch.dagger.activRewards.ActivRewardModule
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsModule
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource
import com.lantedor.newArch.data.repository.payment.PaymentRepository
import com.lantedor.newArch.features.activ.di.ActivModule
import com.lantedor.newArch.features.ai.aini.di.AiniModule
import com.lantedor.newArch.features.ai.askabe.di.AskAbeModule
import com.lantedor.newArch.features.atw.di.AtwModule
import com.lantedor.newArch.features.auth.di.AuthModule
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelFactoryModule
import com.lantedor.newArch.features.corporateActivation.di.CorporateActivationModule
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingModule
import com.lantedor.newArch.features.eb.di.EBModule
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsModule
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule
import com.lantedor.newArch.features.foodlog.di.FoodLogModule
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalModule
import com.lantedor.newArch.features.healthManagement.di.HealthManagementModule
import com.lantedor.newArch.features.landing.di.LandingModule
import com.lantedor.newArch.features.leaderboard.di.LeaderboardModule
import com.lantedor.newArch.features.location.di.LocationModule
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.main.MainViewModel
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule
import com.lantedor.newArch.features.newChallenge.di.NewChallengeModule
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingModule
import com.lantedor.newArch.features.notifications.di.NotificationModule
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniModule
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerCovidConsultModule
import com.lantedor.newArch.features.payment.di.PaymentModule
import com.lantedor.newArch.features.promocode.di.PromoCodeModule
import com.lantedor.newArch.features.referral.di.ReferralModule
import com.lantedor.newArch.features.settings.di.SettingsModule
import com.lantedor.newArch.features.splash.SplashViewModel
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingModule
import com.lantedor.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule
import com.lantedor.newArch.features.teleconsult.di.TeleconsultModule
import com.lantedor.newArch.features.teleconsult.emc.di.EmcModule
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionModule
import com.lantedor.newArch.features.teleconsult.extraCharge.di.ExtraChargeModule
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.di.UpdateHealthInfoModule
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoChatViewModelModule
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory
import com.lantedor.oldArch.activ.ActivPartnerBaseFragment
import com.lantedor.oldArch.activ.fitbit.FitbitModule
import com.lantedor.oldArch.activ.reporters.BookDocReporter
import com.lantedor.oldArch.activ.reporters.GoogleHealthManager
import com.lantedor.oldArch.common.service.active.ActivWorker
import com.lantedor.oldArch.common.service.gcm.GcmHandler
import com.lantedor.oldArch.reward.RewardFragment
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import jakarta.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        NetworkModule::class,
        ManagersModule::class,
        ActivModule::class,
        HealthInfoModule::class,
        HealthDataModule::class,
        EventsModule::class,
        BmiModule::class,
        EBModule::class,
        MentalHealthModule::class,
        PrescriptionModule::class,
        AndroidInjectionModule::class,
        ViewModelFactoryModule::class,
        VideoScreenInjectorModule::class,
        VideoChatViewModelModule::class,
        AtwModule::class,
        CyclingModule::class,
        HealthManagementModule::class,
        ActivRewardModule::class,
        FitbitModule::class,
        AskAbeModule::class,
        UpdateHealthInfoModule::class,
        LandingModule::class,
        UserInfoModule::class,
        RoomModule::class,
        AuthModule::class,
        SettingsModule::class,
        NotificationModule::class,
        DeliveryAddressScreenInjectorModule::class,
        AddressModule::class,
        PaymentModule::class,
        HealthCarnivalModule::class,
        LeaderboardModule::class,
        EmcModule::class,
        ChangePhoneNoModule::class,
        AccountDeletionModule::class,
        ChatModule::class,
        NewCyclingModule::class,
        NewActivRewardsModule::class,
        NewChallengeModule::class,
        SwimmingModule::class,
        CorporateActivationModule::class,
        FoodLogModule::class,
        PromoCodeModule::class,
        ExtraChargeModule::class,
        TeleconsultModule::class,
        TeleconsultOnDemandModule::class,
        MenariniModule::class,
        PfizerCovidConsultModule::class,
        EventsAndNewsModule::class,
        LocationModule::class,
        ReferralModule::class,
        SearchAndBookModule::class,
        AiniModule::class,
        HealthTipsModule::class,
    ]
)
interface AppComponent : AndroidInjector<BookDocApp> {

    // Member-injection entry points: each fills only the @Inject fields and methods of its
    // argument and must run before those fields are read. Dagger works from the declared parameter
    // type, so passing a subclass instance injects only members declared in that type and its
    // supertypes.
    fun inject(activity: MainActivity)
    fun inject(mainViewModel: MainViewModel)
    fun inject(viewModel: SplashViewModel)
    fun inject(fragment: ActivPartnerBaseFragment)
    fun inject(bookdocReporter: BookDocReporter)
    fun inject(googleHealthManager: GoogleHealthManager)
    fun inject(activWorker: ActivWorker)
    fun inject(gcmHandler: GcmHandler)
    fun inject(rewardFragment: RewardFragment)
    fun inject(nutritionistViewModel: NutritionistViewModel)

    // Provision methods return objects straight from the graph; whether repeated calls share one
    // instance depends on the scope of the binding behind each type.
    fun ipayPaymentProcessorFactory(): IPayPaymentProcessorFactory
    // A val here compiles to a getter, which Dagger treats the same as the fun-style provision
    // methods beside it.
    val userInfoRemoteDataSource: UserInfoRemoteDataSource
    fun healthDataDataSource(): HealthDataDataSource
    val userManager: UserManager
    fun onDemandRepository(): OnDemandRepository
    fun paymentRepository(): PaymentRepository

    // Dagger generates an implementation of this builder; build() throws if application() was not
    // called, because the BookDocApp instance is a required binding.
    @Component.Builder
    interface Builder {
        /**
         * Adds the passed object to the graph as BookDocApp, the type that AppModule's
         * bindsApplication and provideContext take as input.
         */
        @BindsInstance
        fun application(application: BookDocApp): Builder

        fun build(): AppComponent
    }
}
