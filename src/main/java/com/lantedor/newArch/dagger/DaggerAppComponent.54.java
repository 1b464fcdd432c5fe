package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributeAtwCheckPointFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributeAtwCountryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwCongratulation;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwErrorFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwHowTeamWorks;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSideQuestFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamNameFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesLeaderboardFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyGalleryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyJourneyFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyPassportFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyPassportFragmentDetails;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyTeamDetailsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesSwitchToSoloFragment;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * Holds one Provider per screen subcomponent factory, keyed by the Atw injector module's
     * contributes types. The generic type of each field must match the factory type its provider
     * returns, or the assignment in initialize5 will not compile.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent.Factory> atwAcceptInvitationFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent.Factory> atwBattleRoyaleDetailFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent.Factory> atwBattleRoyaleListFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributeAtwCheckPointFragment.AtwCheckpointFragmentSubcomponent.Factory> atwCheckpointFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwCongratulation.AtwCongratulationsSubcomponent.Factory> atwCongratulationsSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributeAtwCountryFragment.AtwCountryFragmentSubcomponent.Factory> atwCountryFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwErrorFragment.AtwErrorFragmentSubcomponent.Factory> atwErrorFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwHowTeamWorks.AtwHowTeamWorksSubcomponent.Factory> atwHowTeamWorksSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale.AtwLeaveBattleRoyaleFragmentSubcomponent.Factory> atwLeaveBattleRoyaleFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwSideQuestFragment.AtwSideQuestFragmentSubcomponent.Factory> atwSideQuestFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment.AtwSideQuestQuizFragmentSubcomponent.Factory> atwSideQuestQuizFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment.AtwSosRequestAcceptFragmentSubcomponent.Factory> atwSosRequestAcceptFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment.AtwSosSendRequestErrorFragmentSubcomponent.Factory> atwSosSendRequestErrorFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment.AtwSosSendRequestFragmentSubcomponent.Factory> atwSosSendRequestFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent.Factory> generateTeamCountryFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent.Factory> generateTeamNameFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent.Factory> generateTeamSuccessFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent.Factory> leaderboardFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent.Factory> myGalleryFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent.Factory> myGalleryItemFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent.Factory> myJourneyFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent.Factory> myPassportFragmentDetailsSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent.Factory> myPassportFragmentSubcomponentFactoryProvider;

        /**
         * Binds one provider field for each Atw screen subcomponent factory. Each field must be
         * assigned here before any of its get() calls, or that call returns null. Every get()
         * builds a new factory instead of caching one, which is cheap since the factory holds only
         * the component reference.
         */
        private void initialize5(final NetworkModule networkModuleParam,
                final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
                final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
                final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
                final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
                final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
            // A fresh MyGalleryFragmentSubcomponentFactory comes back on each get(). Two requests
            // for this screen's injector get separate factory objects, and both share the same
            // appComponentImpl.
            this.myGalleryFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent.Factory get(
                        ) {
                    // The factory is handed appComponentImpl, the component itself, so screen
                    // subcomponents resolve their bindings from it. It is read when get() runs,
                    // not when the provider is created.
                    return new MyGalleryFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The gallery details screen comes from ContributesMyGalleryDetailsFragment, but its
            // subcomponent type is MyGalleryItemFragmentSubcomponent. The field name follows the
            // subcomponent, not the module method.
            this.myGalleryItemFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent.Factory get(
                        ) {
                    return new MyGalleryItemFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.myJourneyFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent.Factory get(
                        ) {
                    return new MyJourneyFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.leaderboardFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent.Factory get(
                        ) {
                    return new LeaderboardFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // Country and checkpoint come from ContributeAtw methods, singular, while the other
            // screens come from Contributes methods. Keep the exact nested type when editing,
            // because the two prefixes name different generated classes.
            this.atwCountryFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributeAtwCountryFragment.AtwCountryFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributeAtwCountryFragment.AtwCountryFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwCountryFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwCheckpointFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributeAtwCheckPointFragment.AtwCheckpointFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributeAtwCheckPointFragment.AtwCheckpointFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwCheckpointFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.myPassportFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent.Factory get(
                        ) {
                    return new MyPassportFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // Details and the plain passport screen use separate factory types and separate
            // providers. Swapping the two assignments would be a type error, because the generic
            // types differ.
            this.myPassportFragmentDetailsSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent.Factory get(
                        ) {
                    return new MyPassportFragmentDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            this.generateTeamNameFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent.Factory get(
                        ) {
                    return new GenerateTeamNameFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.generateTeamSuccessFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent.Factory get(
                        ) {
                    return new GenerateTeamSuccessFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.generateTeamCountryFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent.Factory get(
                        ) {
                    return new GenerateTeamCountryFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The field this assigns is not among the provider fields declared above it in this
            // class. The enclosing class must declare it for the assignment to compile.
            this.myTeamDetailsFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesMyTeamDetailsFragment.MyTeamDetailsFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesMyTeamDetailsFragment.MyTeamDetailsFragmentSubcomponent.Factory get(
                        ) {
                    return new MyTeamDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwAcceptInvitationFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwAcceptInvitationFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The field this assigns is not among the provider fields declared above it in this
            // class. The enclosing class must declare it for the assignment to compile.
            this.switchToSoloFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesSwitchToSoloFragment.SwitchToSoloFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesSwitchToSoloFragment.SwitchToSoloFragmentSubcomponent.Factory get(
                        ) {
                    return new SwitchToSoloFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwErrorFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwErrorFragment.AtwErrorFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwErrorFragment.AtwErrorFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwErrorFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwHowTeamWorksSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwHowTeamWorks.AtwHowTeamWorksSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwHowTeamWorks.AtwHowTeamWorksSubcomponent.Factory get(
                        ) {
                    return new AtwHowTeamWorksSubcomponentFactory(appComponentImpl);
                }
            };
            // The module method ContributesAtwCongratulation is singular, but the subcomponent
            // type is AtwCongratulationsSubcomponent, which is plural. Both names are used here
            // exactly as declared.
            this.atwCongratulationsSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwCongratulation.AtwCongratulationsSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwCongratulation.AtwCongratulationsSubcomponent.Factory get(
                        ) {
                    return new AtwCongratulationsSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwSosSendRequestFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment.AtwSosSendRequestFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment.AtwSosSendRequestFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwSosSendRequestFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The send request error screen has its own subcomponent, separate from the send
            // request screen above it. Each SOS screen gets its own factory instance per get().
            this.atwSosSendRequestErrorFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment.AtwSosSendRequestErrorFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwSosSendRequestErrorFragment.AtwSosSendRequestErrorFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwSosSendRequestErrorFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwSosRequestAcceptFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment.AtwSosRequestAcceptFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwSosRequestAcceptFragment.AtwSosRequestAcceptFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwSosRequestAcceptFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwBattleRoyaleListFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwBattleRoyaleListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwBattleRoyaleDetailFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwBattleRoyaleDetailFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent for this screen is AtwLeaveBattleRoyaleFragmentSubcomponent, from
            // module method ContributesAtwLeaveBattleRoyale. The provider field takes the
            // subcomponent's name.
            this.atwLeaveBattleRoyaleFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale.AtwLeaveBattleRoyaleFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale.AtwLeaveBattleRoyaleFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwLeaveBattleRoyaleFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwSideQuestFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwSideQuestFragment.AtwSideQuestFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwSideQuestFragment.AtwSideQuestFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwSideQuestFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.atwSideQuestQuizFragmentSubcomponentFactoryProvider = new Provider<
                    AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment.AtwSideQuestQuizFragmentSubcomponent.Factory>() {
                @Override
                public AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment.AtwSideQuestQuizFragmentSubcomponent.Factory get(
                        ) {
                    return new AtwSideQuestQuizFragmentSubcomponentFactory(appComponentImpl);
                }
            };
        }
    }
}
