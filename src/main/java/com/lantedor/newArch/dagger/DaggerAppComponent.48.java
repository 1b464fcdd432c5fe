package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSource;
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory;
import com.lantedor.newArch.data.remote.userInfo.UserInfoLocalDataSource;
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource;
import com.lantedor.newArch.data.repository.eb.VisitsRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesVerifyBmiFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesWeightActivDetailsFragment;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelFactory;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeVisitsDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeVisitsFragment;
import com.lantedor.newArch.features.eb.visits.VisitsViewModel;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesAddMealFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.VisceralFatDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistViewModel;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesVerifyIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammMedalDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradeActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradeIdentification;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradePromocodeActivity;
import com.lantedor.newArch.features.settings.upgrade.UpgradeViewModel;
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoViewModel;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.di.UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity;
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdViewModel;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributeVideoSuccessFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVerifyIdFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVideoAppointmentFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel;
import dagger.internal.Provider;

/**
 * The outer class holds no state of its own; the whole object graph lives in the nested component.
 */
public final class DaggerAppComponent {

    /**
     * One instance is the root of the graph, so every provider field below belongs to that
     * instance.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The provider fields are not final because Java lets a final field be assigned only
         * directly in a constructor or initializer, and these are assigned inside the initialize
         * helper methods. Each one is null until the step that sets it has run.
         */
        Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * The fields here, with suffix 2 and 3, hold factories for different nested types that
         * share the simple name VerifyIdFragmentSubcomponent. They come from different modules and
         * are not interchangeable, so the numeric suffix only keeps the field names apart.
         * Swapping them compiles only if the generic types still match, which they do not.
         */
        Provider<VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory> verifyIdFragmentSubcomponentFactoryProvider;

        /**
         * This is a separate binding from the field above; it is typed on the
         * WammChallengeUiInjectorModule variant.
         */
        Provider<WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory> verifyIdFragmentSubcomponentFactoryProvider2;

        /**
         * This is a third VerifyIdFragmentSubcomponent factory, typed on the
         * NewCyclingScreensInjectorModule variant.
         */
        Provider<NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory> verifyIdFragmentSubcomponentFactoryProvider3;

        Provider<VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent.Factory> verifyPhoneNoFragmentSubcomponentFactoryProvider;

        Provider<VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent.Factory> videoAppointmentFragmentSubcomponentFactoryProvider;

        Provider<VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent.Factory> videoSuccessfulPaymentFragmentSubcomponentFactoryProvider;

        Provider<ActivScreenInjectorModule_ContributesWeightActivDetailsFragment.WeightActivDetailsFragmentSubcomponent.Factory> weightActivDetailsFragmentSubcomponentFactoryProvider;

        Provider<ActivScreenInjectorModule_ContributesVerifyBmiFragment.VerifyBmiFragmentSubcomponent.Factory> verifyBmiFragmentSubcomponentFactoryProvider;

        Provider<NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity.WishlistActivitySubcomponent.Factory> wishlistActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment.VisceralFatDetailsFragmentSubcomponent.Factory> visceralFatDetailsFragmentSubcomponentFactoryProvider;

        Provider<EBScreensInjectorModule_ContributeVisitsFragment.VisitsFragmentSubcomponent.Factory> visitsFragmentSubcomponentFactoryProvider;

        Provider<EBScreensInjectorModule_ContributeVisitsDetailsFragment.VisitDetailsFragmentSubcomponent.Factory> visitDetailsFragmentSubcomponentFactoryProvider;

        Provider<FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent.Factory> updateMealFragmentSubcomponentFactoryProvider;

        /**
         * This and the suffixed field after it follow the same pattern: both nested types are
         * named UpgradeActivitySubcomponent, but one comes from SettingsModule and one from
         * FoodLogScreensInjectorModule.
         */
        Provider<SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory> upgradeActivitySubcomponentFactoryProvider;

        Provider<FoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory> upgradeActivitySubcomponentFactoryProvider2;

        Provider<FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet.UpgradeBottomSheetSubcomponent.Factory> upgradeBottomSheetSubcomponentFactoryProvider;

        /**
         * UpgradeIdentificationActivitySubcomponent also exists under two modules, hence the
         * suffix on the next field.
         */
        Provider<SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent.Factory> upgradeIdentificationActivitySubcomponentFactoryProvider;

        Provider<FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent.Factory> upgradeIdentificationActivitySubcomponentFactoryProvider2;

        Provider<SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent.Factory> upgradePromoCodeActivitySubcomponentFactoryProvider;

        Provider<WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent.Factory> wammMedalDialogSubcomponentFactoryProvider;

        Provider<WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment.WammQuizContainerFragmentSubcomponent.Factory> wammQuizContainerFragmentSubcomponentFactoryProvider;

        Provider<WammChallengeUiInjectorModule_ContributesWammQuizFragment.WammQuizFragmentSubcomponent.Factory> wammQuizFragmentSubcomponentFactoryProvider;

        Provider<WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog.WammQuizResponseDialogSubcomponent.Factory> wammQuizResponseDialogSubcomponentFactoryProvider;

        Provider<TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent.Factory> zoomVideoCallFragmentSubcomponentFactoryProvider;

        Provider<UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent.Factory> updateHealthInfoActivitySubcomponentFactoryProvider;

        Provider<NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment.UploadDrinkFragmentSubcomponent.Factory> uploadDrinkFragmentSubcomponentFactoryProvider;

        /**
         * The view model providers from here down are separate from viewModelFactoryProvider. Each
         * one supplies a single view model type.
         */
        Provider<VideoCallViewModel> videoCallViewModelProvider;

        Provider<VerifyIdViewModel> verifyIdViewModelProvider;

        Provider<VisceralFatDetailsViewModel> visceralFatDetailsViewModelProvider;

        Provider<VisitsViewModel> visitsViewModelProvider;

        Provider<UpgradeViewModel> upgradeViewModelProvider;

        Provider<WammViewModel> wammViewModelProvider;

        Provider<UpdateHealthInfoViewModel> updateHealthInfoViewModelProvider;

        /**
         * The user info chain follows in dependency order: the local and remote sources, then the
         * user manager, then the repository, then the view model that uses them. A provider
         * further down the chain can only be built once the ones it reads have been assigned.
         */
        Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

        Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider;

        Provider<UserManagerImpl> userManagerImplProvider;

        Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

        Provider<UserInfoUpdateViewModel> userInfoUpdateViewModelProvider;

        /**
         * The visits paging chain follows in the same way: the data source factory and data source
         * feed the repository used by the visits screens.
         */
        Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider;

        Provider<VisitsDataSource> visitsDataSourceProvider;

        Provider<VisitsRepositoryImpl> visitsRepositoryImplProvider;

        Provider<WishlistViewModel> wishlistViewModelProvider;

        /**
         * A field initializer runs before the constructor body, so this self reference is already
         * set when the initialize steps execute and can be passed on during them.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Only these four modules are kept as fields. The other modules and the application are
         * passed to the initialize steps, and nothing here keeps a reference to them once the
         * constructor returns.
         */
        private final NetworkModule networkModule;

        private final RoomModule roomModule;

        private final MentalHealthModule mentalHealthModule;

        private final TeleconsultOnDemandModule teleconsultOnDemandModule;

        // Stores the modules and sets up all providers in order through the initialize steps.
        AppComponentImpl(NetworkModule networkModuleParam, MentalHealthModule mentalHealthModuleParam,
                AtwModule atwModuleParam, RoomModule roomModuleParam, ChangePhoneNoModule changePhoneNoModuleParam,
                TeleconsultOnDemandModule teleconsultOnDemandModuleParam, ReferralModule referralModuleParam,
                SearchAndBookModule searchAndBookModuleParam, AiniModule ainiModuleParam, BookDocApp applicationParam) {
            // The module fields are assigned before any initialize step runs, so a step that reads
            // a field instead of its parameter sees the same module.
            networkModule = networkModuleParam;
            roomModule = roomModuleParam;
            mentalHealthModule = mentalHealthModuleParam;
            teleconsultOnDemandModule = teleconsultOnDemandModuleParam;
            // The work is split across numbered steps that run strictly in sequence. A step may
            // read provider fields that an earlier step assigned, so reordering or skipping a call
            // can leave a field null when it is read.
            initialize(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            // Every step gets the same full parameter list, even if it uses only some of the
            // modules, so the calls stay uniform.
            initialize2(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize3(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize4(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize5(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize6(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize7(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize8(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize9(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize10(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize11(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize12(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize13(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize14(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize15(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize16(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize17(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize18(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize19(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize20(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize21(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize22(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize23(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize24(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize25(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize26(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize27(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize28(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize29(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize30(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize31(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            initialize32(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
            // After this final step returns, every provider field assigned by the steps is set.
            // Work done after construction must not assume a field is set if no step assigns it.
            initialize33(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam,
                    changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam,
                    searchAndBookModuleParam, ainiModuleParam, applicationParam);
        }
    }
}
