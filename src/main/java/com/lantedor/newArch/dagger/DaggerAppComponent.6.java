package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesSwitchToSoloFragment;
import com.lantedor.newArch.features.atw.ui.SwitchToSoloFragment;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment;
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment;
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment;
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimInfoFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimReviewFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimUploadFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabFragment;
import com.lantedor.newArch.features.swimmingChallenge.SwimmingDetailsFragment;
import com.lantedor.newArch.features.swimmingChallenge.SwimmingMainActivity;
import com.lantedor.newArch.features.swimmingChallenge.SwimmingSyncFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesSwimmingMainActivity;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment;
import com.lantedor.newArch.features.teleconsult.chat.SuccessfulPaymentFragment;
import com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomsSelectionFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesSuccessfulPayment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesSymptomsSelection;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and factory pair per screen. Each factory only captures the app
 * component, and each subcomponent only forwards shared app-level bindings into the screen it is
 * given.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for LeaderboardTabFragment. It keeps no state of its own beyond the app
     * component, so every binding it injects comes from the app-wide graph.
     */
    private static final class TCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Self-reference kept alongside the app component; nothing in this class reads it.
         */
        private final TCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentImpl tCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentImpl = this;

        /**
         * The fragment passed to the factory is accepted but not stored; injection acts on
         * whatever instance is later handed to inject.
         */
        TCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LeaderboardTabFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(LeaderboardTabFragment instance) {
            // The instance given here need not be the one passed to the factory, since the
            // constructor discarded that one.
            injectLeaderboardTabFragment(instance);
        }

        /**
         * The android injector is set before the view model factory. Both setters come from the
         * nav fragment base class, so this screen must keep extending it for these calls to
         * compile.
         */
        private LeaderboardTabFragment injectLeaderboardTabFragment(LeaderboardTabFragment instance) {
            // A fresh dispatching injector is built on each call, so child fragments resolve their
            // own subcomponents through the app component's factory map.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // get() is called once per injection. Whether each screen receives the same factory
            // depends on how viewModelFactoryProvider is scoped.
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory bound into the app component's map for LeaderboardTabFragment. A new subcomponent is
     * created for every fragment instance that asks for injection.
     */
    private static final class TCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent create(LeaderboardTabFragment instance
            ) {
            // A null fragment fails here with a NullPointerException instead of building a
            // subcomponent for nothing.
            Preconditions.checkNotNull(instance);
            return new TCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for SymptomsSelectionFragment. It follows the same pattern as the leaderboard
     * tab: app-level injector plus view model factory, with no screen-specific bindings.
     */
    private static final class SymptomsSelectionFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesSymptomsSelection.SymptomsSelectionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SymptomsSelectionFragmentSubcomponentImpl symptomsSelectionFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not kept; only the app component is stored.
         */
        SymptomsSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SymptomsSelectionFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SymptomsSelectionFragment instance) {
            injectSymptomsSelectionFragment(instance);
        }

        /**
         * Both members are set through the nav fragment base class injector, so the fragment has
         * both fields before its own lifecycle code reads them.
         */
        private SymptomsSelectionFragment injectSymptomsSelectionFragment(SymptomsSelectionFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates one SymptomsSelectionFragment subcomponent per call and holds only the app
     * component.
     */
    private static final class SymptomsSelectionFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesSymptomsSelection.SymptomsSelectionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SymptomsSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeleconsultScreensModule_ContributesSymptomsSelection.SymptomsSelectionFragmentSubcomponent create(SymptomsSelectionFragment instance
            ) {
            // Rejects a null fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SymptomsSelectionFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for SwitchToSoloFragment, which is injected as a dialog fragment rather than a
     * nav fragment.
     */
    private static final class SwitchToSoloFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesSwitchToSoloFragment.SwitchToSoloFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SwitchToSoloFragmentSubcomponentImpl switchToSoloFragmentSubcomponentImpl = this;

        SwitchToSoloFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SwitchToSoloFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SwitchToSoloFragment instance) {
            injectSwitchToSoloFragment(instance);
        }

        /**
         * The android injector goes through the library's DaggerDialogFragment injector, while the
         * view model factory goes through the project's dialog base class. Both setters must match
         * the fragment's actual superclasses, or this will not compile.
         */
        private SwitchToSoloFragment injectSwitchToSoloFragment(SwitchToSoloFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class SwitchToSoloFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesSwitchToSoloFragment.SwitchToSoloFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SwitchToSoloFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AtwScreensInjectorModule_ContributesSwitchToSoloFragment.SwitchToSoloFragmentSubcomponent create(SwitchToSoloFragment instance
            ) {
            // Rejects a null dialog fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SwitchToSoloFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for SwimmingSyncFragment, using the shared nav fragment injection.
     */
    private static final class SwimmingSyncFragmentSubcomponentImpl implements SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SwimmingSyncFragmentSubcomponentImpl swimmingSyncFragmentSubcomponentImpl = this;

        SwimmingSyncFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SwimmingSyncFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SwimmingSyncFragment instance) {
            injectSwimmingSyncFragment(instance);
        }

        /**
         * Sets the same two base class fields as the other nav fragments. No swimming-specific
         * bindings are added here.
         */
        private SwimmingSyncFragment injectSwimmingSyncFragment(SwimmingSyncFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Produces a new SwimmingSyncFragment subcomponent each time it is called.
     */
    private static final class SwimmingSyncFragmentSubcomponentFactory implements SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SwimmingSyncFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent create(SwimmingSyncFragment instance
            ) {
            // Rejects a null fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SwimmingSyncFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for SwimmingMainActivity. It targets an activity, so it uses the nav activity
     * base class injector.
     */
    private static final class SwimmingMainActivitySubcomponentImpl implements SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SwimmingMainActivitySubcomponentImpl swimmingMainActivitySubcomponentImpl = this;

        SwimmingMainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SwimmingMainActivity instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SwimmingMainActivity instance) {
            injectSwimmingMainActivity(instance);
        }

        /**
         * The activity receives its own dispatching injector. The swimming fragments hosted in it
         * can then be injected through the same app-level factory map.
         */
        private SwimmingMainActivity injectSwimmingMainActivity(SwimmingMainActivity instance) {
            // Uses the activity base class setter, not the fragment one; the two member injectors
            // are not interchangeable.
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Produces a new SwimmingMainActivity subcomponent for each activity instance.
     */
    private static final class SwimmingMainActivitySubcomponentFactory implements SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SwimmingMainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent create(SwimmingMainActivity instance
            ) {
            // Rejects a null activity before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SwimmingMainActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for SwimmingDetailsFragment, using the shared nav fragment injection.
     */
    private static final class SwimmingDetailsFragmentSubcomponentImpl implements SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SwimmingDetailsFragmentSubcomponentImpl swimmingDetailsFragmentSubcomponentImpl = this;

        SwimmingDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SwimmingDetailsFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SwimmingDetailsFragment instance) {
            injectSwimmingDetailsFragment(instance);
        }

        /**
         * Sets the android injector and the view model factory, in that order, through the nav
         * fragment base class.
         */
        private SwimmingDetailsFragment injectSwimmingDetailsFragment(SwimmingDetailsFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Produces a new SwimmingDetailsFragment subcomponent for each fragment instance.
     */
    private static final class SwimmingDetailsFragmentSubcomponentFactory implements SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SwimmingDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent create(SwimmingDetailsFragment instance
            ) {
            // Rejects a null fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SwimmingDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for SuccessfulPaymentFragment. It gets no payment-specific bindings; any
     * payment data has to reach the fragment some other way than injection.
     */
    private static final class SuccessfulPaymentFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesSuccessfulPayment.SuccessfulPaymentFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SuccessfulPaymentFragmentSubcomponentImpl successfulPaymentFragmentSubcomponentImpl = this;

        SuccessfulPaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SuccessfulPaymentFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SuccessfulPaymentFragment instance) {
            injectSuccessfulPaymentFragment(instance);
        }

        /**
         * Sets only the two base class members. The fragment's own fields are left untouched by
         * injection.
         */
        private SuccessfulPaymentFragment injectSuccessfulPaymentFragment(SuccessfulPaymentFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Produces a new SuccessfulPaymentFragment subcomponent for each fragment instance.
     */
    private static final class SuccessfulPaymentFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesSuccessfulPayment.SuccessfulPaymentFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SuccessfulPaymentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeleconsultScreensModule_ContributesSuccessfulPayment.SuccessfulPaymentFragmentSubcomponent create(SuccessfulPaymentFragment instance
            ) {
            // Rejects a null fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SuccessfulPaymentFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the upload step of the claim flow, using the shared nav fragment injection.
     */
    private static final class SubmitClaimUploadFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeSubmitClaimUploadFragment.SubmitClaimUploadFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SubmitClaimUploadFragmentSubcomponentImpl submitClaimUploadFragmentSubcomponentImpl = this;

        SubmitClaimUploadFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SubmitClaimUploadFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SubmitClaimUploadFragment instance) {
            injectSubmitClaimUploadFragment(instance);
        }

        /**
         * Injects the same two members as the other claim steps, so the steps differ only in the
         * view models they request from the factory.
         */
        private SubmitClaimUploadFragment injectSubmitClaimUploadFragment(SubmitClaimUploadFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Produces a new SubmitClaimUploadFragment subcomponent for each fragment instance.
     */
    private static final class SubmitClaimUploadFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeSubmitClaimUploadFragment.SubmitClaimUploadFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SubmitClaimUploadFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimUploadFragment.SubmitClaimUploadFragmentSubcomponent create(SubmitClaimUploadFragment instance
            ) {
            // Rejects a null fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SubmitClaimUploadFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the review step of the claim flow.
     */
    private static final class SubmitClaimReviewFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeSubmitClaimReviewFragment.SubmitClaimReviewFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SubmitClaimReviewFragmentSubcomponentImpl submitClaimReviewFragmentSubcomponentImpl = this;

        SubmitClaimReviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SubmitClaimReviewFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SubmitClaimReviewFragment instance) {
            injectSubmitClaimReviewFragment(instance);
        }

        /**
         * Sets the android injector and then the view model factory, through the nav fragment base
         * class.
         */
        private SubmitClaimReviewFragment injectSubmitClaimReviewFragment(SubmitClaimReviewFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Produces a new SubmitClaimReviewFragment subcomponent for each fragment instance.
     */
    private static final class SubmitClaimReviewFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeSubmitClaimReviewFragment.SubmitClaimReviewFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SubmitClaimReviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimReviewFragment.SubmitClaimReviewFragmentSubcomponent create(SubmitClaimReviewFragment instance
            ) {
            // Rejects a null fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SubmitClaimReviewFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the personal info step of the claim flow.
     */
    private static final class SubmitClaimInfoFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeSubmitClaimInfoFragment.SubmitClaimInfoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SubmitClaimInfoFragmentSubcomponentImpl submitClaimInfoFragmentSubcomponentImpl = this;

        SubmitClaimInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SubmitClaimInfoFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SubmitClaimInfoFragment instance) {
            injectSubmitClaimInfoFragment(instance);
        }

        /**
         * Sets the android injector and then the view model factory, through the nav fragment base
         * class.
         */
        private SubmitClaimInfoFragment injectSubmitClaimInfoFragment(SubmitClaimInfoFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Produces a new SubmitClaimInfoFragment subcomponent for each fragment instance.
     */
    private static final class SubmitClaimInfoFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeSubmitClaimInfoFragment.SubmitClaimInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SubmitClaimInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimInfoFragment.SubmitClaimInfoFragmentSubcomponent create(SubmitClaimInfoFragment instance
            ) {
            // Rejects a null fragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SubmitClaimInfoFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the details step of the claim flow. As shown, it stores the app component
     * but defines no inject method body.
     */
    private static final class SubmitClaimDetailsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SubmitClaimDetailsFragmentSubcomponentImpl submitClaimDetailsFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored, matching the other subcomponents.
         */
        SubmitClaimDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SubmitClaimDetailsFragment instanceParam) {


            this.appComponentImpl = appComponentImpl;
        }


    }

}
