/*
 * Defines the root Dagger graph for the app. The Builder takes the BookDocApp instance, and
 * build() creates one component whose @Singleton bindings from all listed modules live exactly as
 * long as that component does. The component serves two roles: it exposes UserManager to code
 * holding the component, and its inject methods fill the @Inject fields of objects Dagger does not
 * construct itself, such as ViewModels, fragments, a worker and presenters.
 * AndroidInjector<BookDocApp> adds inject(BookDocApp), and AndroidInjectionModule supports the
 * dagger.android injectors that feature modules contribute.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.dagger.accountDeletion.AccountDeletionModule
import com.lantedor.bookdoc.newArch.dagger.activRewards.ActivRewardModule
import com.lantedor.bookdoc.newArch.dagger.changePhoneNo.ChangePhoneNoModule
import com.lantedor.bookdoc.newArch.dagger.healthCarnival.HealthCarnivalModule
import com.lantedor.bookdoc.newArch.dagger.leaderboard.LeaderboardModule
import com.lantedor.bookdoc.newArch.dagger.newActivRewards.NewActivRewardsModule
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsViewModel
import com.lantedor.bookdoc.newArch.features.atw.di.AtwModule
import com.lantedor.bookdoc.newArch.features.auth.di.AuthModule
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelFactoryModule
import com.lantedor.bookdoc.newArch.features.bmi.BmiDetailsViewModel
import com.lantedor.bookdoc.newArch.features.coachgpt.di.CoachGptModule
import com.lantedor.bookdoc.newArch.features.corporateActivation.di.CorporateActivationModule
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.di.CyclingModule
import com.lantedor.bookdoc.newArch.features.eb.di.EBModule
import com.lantedor.bookdoc.newArch.features.epayment.di.EpaymentModule
import com.lantedor.bookdoc.newArch.features.eventsAndNews.di.EventsAndNewsModule
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di.NewFoodLogModule
import com.lantedor.bookdoc.newArch.features.healthManagement.AboutMonitorViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodGlucoseViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodPressureViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBodyFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddCaloriesViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddCholesterolViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeartRateViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeightViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddMuscleMassViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddSleepTimeViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddVisceralFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddWeightViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBMIViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodGlucoseViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodPressureViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBodyFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCaloriesViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCholesterolViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsHeartRateViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsMuscleMassViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsSleepTimeViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsVisceralFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsWeightViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.HealthCoachViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.IotBaseViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.MainMonitorViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.SelectDeviceViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.di.HealthManagementModule
import com.lantedor.bookdoc.newArch.features.landing.di.LandingModule
import com.lantedor.bookdoc.newArch.features.location.di.LocationModule
import com.lantedor.bookdoc.newArch.features.main.MainViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.di.MentalHealthModule
import com.lantedor.bookdoc.newArch.features.newChallenge.di.NewChallengeModule
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.di.NewCyclingModule
import com.lantedor.bookdoc.newArch.features.notifications.di.NotificationModule
import com.lantedor.bookdoc.newArch.features.partnerprograms.menarini.di.MenariniModule
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di.PfizerCovidConsultModule
import com.lantedor.bookdoc.newArch.features.promocode.di.PromoCodeModule
import com.lantedor.bookdoc.newArch.features.settings.di.SettingsModule
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.di.SwimmingModule
import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule
import com.lantedor.bookdoc.newArch.features.teleconsult.di.TeleconsultModule
import com.lantedor.bookdoc.newArch.features.teleconsult.emc.di.EmcModule
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di.PrescriptionModule
import com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.di.ExtraChargeModule
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule
import com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.di.UpdateHealthInfoModule
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di.VideoChatViewModelModule
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule
import com.lantedor.bookdoc.oldArch.activ.ActivPartnerBaseFragment
import com.lantedor.bookdoc.oldArch.activ.BookDocReporter
import com.lantedor.bookdoc.oldArch.activ.fitbit.FitbitModule
import com.lantedor.bookdoc.oldArch.common.service.active.ActivWorker
import com.lantedor.bookdoc.oldArch.common.service.gcm.GcmHandler
import com.lantedor.bookdoc.oldArch.finddoctor.list.FindDoctorListPresenterImpl
import com.lantedor.bookdoc.oldArch.reward.RewardFragment
import com.lantedor.bookdoc.oldArch.reward.rewardBD.NutritionistViewModel
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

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
        BMIModule::class,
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
        CoachGptModule::class,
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
        EpaymentModule::class,
        CoachGptModule::class,
        CorporateActivationModule::class,
        NewFoodLogModule::class,
        PromoCodeModule::class,
        ExtraChargeModule::class,
        TeleconsultModule::class,
        TeleconsultOnDemandModule::class,
        MenariniModule::class,
        PfizerCovidConsultModule::class,
        EventsAndNewsModule::class,
        LocationModule::class
    ]
)
interface AppComponent : AndroidInjector<BookDocApp> {
    // This is a provision method: reading it returns the UserManager from the graph, which is the
    // shared instance if its binding is singleton-scoped.
    val userManager: UserManager;

    // Each inject overload performs members injection, setting the @Inject fields and methods of
    // the argument. Only fields visible on the declared parameter type are filled, so each
    // concrete class that needs injection must have its own overload.
    fun inject(activDetailsViewModel: ActivDetailsViewModel)
    fun inject(bmiDetailsViewModel: BmiDetailsViewModel)
    fun inject(aboutMonitorViewModel: AboutMonitorViewModel)
    fun inject(addBloodGlucoseViewModel: AddBloodGlucoseViewModel)
    fun inject(addBloodPressureViewModel: AddBloodPressureViewModel)
    fun inject(addBodyFatViewModel: AddBodyFatViewModel)
    fun inject(addCaloriesViewModel: AddCaloriesViewModel)
    fun inject(addCholesterolViewModel: AddCholesterolViewModel)
    fun inject(addHeartRateViewModel: AddHeartRateViewModel)
    fun inject(addHeightViewModel: AddHeightViewModel)
    fun inject(addMuscleMassViewModel: AddMuscleMassViewModel)
    fun inject(addSleepTimeViewModel: AddSleepTimeViewModel)
    fun inject(addVisceralFatViewModel: AddVisceralFatViewModel)
    fun inject(addWeightViewModel: AddWeightViewModel)
    fun inject(detailsBMIViewModel: DetailsBMIViewModel)
    fun inject(detailsBloodGlucoseViewModel: DetailsBloodGlucoseViewModel)
    fun inject(detailsBloodPressureViewModel: DetailsBloodPressureViewModel)
    fun inject(detailsBodyFatViewModel: DetailsBodyFatViewModel)
    fun inject(detailsCaloriesViewModel: DetailsCaloriesViewModel)
    fun inject(detailsCholesterolViewModel: DetailsCholesterolViewModel)
    fun inject(detailsHeartRateViewModel: DetailsHeartRateViewModel)
    fun inject(detailsMuscleMassViewModel: DetailsMuscleMassViewModel)
    fun inject(detailsSleepTimeViewModel: DetailsSleepTimeViewModel)
    fun inject(detailsVisceralFatViewModel: DetailsVisceralFatViewModel)
    fun inject(detailsWeightViewModel: DetailsWeightViewModel)
    fun inject(healthCoachViewModel: HealthCoachViewModel)
    // For example, passing a subclass instance whose static type is IotBaseViewModel fills only
    // the fields declared on IotBaseViewModel and its supertypes; any @Inject fields added in the
    // subclass stay unset unless that subclass has its own overload here.
    fun inject(iotBaseViewModel: IotBaseViewModel)
    fun inject(mainMonitorViewModel: MainMonitorViewModel)
    fun inject(selectDeviceViewModel: SelectDeviceViewModel)

    // Called by MainViewModel itself, since a ViewModel created by a factory is not built by this
    // graph.
    fun inject(mainViewModel: MainViewModel)
    // Fragments listed here must call inject before they use their injected fields, typically
    // early in their lifecycle.
    fun inject(fragment: ActivPartnerBaseFragment)
    fun inject(bookdocReporter: BookDocReporter)
    // A worker is instantiated by the work framework rather than by Dagger, so it has to request
    // injection through this method.
    fun inject(activWorker: ActivWorker)
    fun inject(gcmHandler: GcmHandler)
    fun inject(findDoctorListPresenterImpl: FindDoctorListPresenterImpl)
    // Like the other members-injection targets, RewardFragment and NutritionistViewModel are
    // filled only for the fields on their declared types.
    fun inject(rewardFragment: RewardFragment)
    fun inject(nutritionistViewModel: NutritionistViewModel)

    // The Builder is the only way to create the component, and BookDocApp is the single external
    // instance the graph needs.
    @Component.Builder
    interface Builder {

        // @BindsInstance puts this exact BookDocApp object into the graph, and AppModule then
        // re-exposes it as Context and Application.
        @BindsInstance
        fun application(application: BookDocApp): AppComponent.Builder

        // build() throws IllegalStateException if application() was not called first, because the
        // bound instance is a required input.
        fun build(): AppComponent
    }
}
