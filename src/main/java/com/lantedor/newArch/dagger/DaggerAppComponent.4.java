package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.activ.details.types.TimeInBedActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.foodlog.TrafficLightGuideActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity;
import com.lantedor.newArch.features.healthManagement.datadetails.view.TotalCholesterolDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTestimonialFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.TestimonialFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMedalRulesDialogFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.prizePicker.TshirtPickerFragment;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesTwilioActiveChatFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity;
import com.lantedor.newArch.features.teleconsult.videoChat.ui.TwilioOngoingVideoCall;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen that is injected through the app-wide
 * component. Every screen receives the same two fields from the app-wide graph: the child injector
 * and the view model factory. To add a screen, follow the same pair pattern and match the member
 * injector to that screen's base class.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for the video call activity. It injects through the nav-activity base members,
     * not the fragment ones.
     */
    private static final class TwilioOngoingVideoCallSubcomponentImpl
            implements
            VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * Sets the activity's child injector first and then its view model factory, both from the
         * app-wide graph. The same instance is returned so callers can chain.
         */
        private TwilioOngoingVideoCall injectTwilioOngoingVideoCall(
                TwilioOngoingVideoCall instance) {
            // Activities use BaseNavActivityWithDagger's injector, which writes the fields
            // declared on that activity base class.
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class TwilioOngoingVideoCallSubcomponentFactory
            implements
            VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component. Each call to create builds a fresh subcomponent for one
         * screen instance.
         */
        private TwilioOngoingVideoCallSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent create(
                TwilioOngoingVideoCall instance) {
            // Rejects a null screen with a NullPointerException before any subcomponent is built.
            // The failure therefore points at the caller, not at a later inject call.
            Preconditions.checkNotNull(instance);
            return new TwilioOngoingVideoCallSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the active chat fragment. It follows the shared nav-fragment injection
     * pattern.
     */
    private static final class TwilioActiveChatFragmentSubcomponentImpl
            implements TeleconsultScreensModule_ContributesTwilioActiveChatFragment
            .TwilioActiveChatFragmentSubcomponent {
        private final TwilioActiveChatFragmentSubcomponentImpl twilioActiveChatFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        /**
         * The screen passed in is not stored. It is handed over again through inject, so a
         * subcomponent never keeps a screen alive on its own.
         */
        TwilioActiveChatFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, TwilioActiveChatFragment instanceParam) {
            // Points at this same instance, so code inside the subcomponent can reach its own
            // scope through one field. It adds no state beyond the app component reference.
            this.twilioActiveChatFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        private TwilioActiveChatFragment injectTwilioActiveChatFragment(
                TwilioActiveChatFragment instance) {
            // The child injector is set before the view model factory. Both come from the app-wide
            // component, so every fragment shares one dispatching injector.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // Calls get() on each injection rather than caching the result. Whether fragments
            // share a factory object depends on how the provider is scoped.
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * This is the entry point the injector calls. It delegates so the helper can return the
         * instance, and discards that return value here.
         */
        @Override
        public void inject(TwilioActiveChatFragment instance) {
            injectTwilioActiveChatFragment(instance);
        }
    }

    /**
     * Factory bound for the active chat fragment. It checks for null and then builds one
     * subcomponent per fragment.
     */
    private static final class TwilioActiveChatFragmentSubcomponentFactory
            implements TeleconsultScreensModule_ContributesTwilioActiveChatFragment
            .TwilioActiveChatFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TwilioActiveChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeleconsultScreensModule_ContributesTwilioActiveChatFragment
                .TwilioActiveChatFragmentSubcomponent create(
                TwilioActiveChatFragment instance) {
            // Rejects a null chat fragment before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TwilioActiveChatFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the prize picker fragment. It receives the same two members as the other
     * nav fragments.
     */
    private static final class TshirtPickerFragmentSubcomponentImpl
            implements
            WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment
            .TshirtPickerFragmentSubcomponent {
        private final TshirtPickerFragmentSubcomponentImpl tshirtPickerFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        /**
         * The picker instance is only used for typing. Injection happens later through inject.
         */
        TshirtPickerFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, TshirtPickerFragment instanceParam) {
            this.tshirtPickerFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Sets the two members declared on BaseNavFragmentWithDagger. Any fields the picker
         * declares itself are not touched here.
         */
        private TshirtPickerFragment injectTshirtPickerFragment(
                TshirtPickerFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TshirtPickerFragment instance) {
            injectTshirtPickerFragment(instance);
        }
    }

    /**
     * Factory for the picker subcomponent. A null picker fails in create.
     */
    private static final class TshirtPickerFragmentSubcomponentFactory
            implements
            WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment
            .TshirtPickerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TshirtPickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment
                .TshirtPickerFragmentSubcomponent create(
                TshirtPickerFragment instance) {
            // Rejects a null picker before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TshirtPickerFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the traffic light guide activity. Because it is an activity, it uses the
     * activity member injectors.
     */
    private static final class TrafficLightGuideActivitySubcomponentImpl
            implements
            FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity
            .TrafficLightGuideActivitySubcomponent {
        private final TrafficLightGuideActivitySubcomponentImpl trafficLightGuideActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        TrafficLightGuideActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, TrafficLightGuideActivity instanceParam) {
            this.trafficLightGuideActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        private TrafficLightGuideActivity injectTrafficLightGuideActivity(
                TrafficLightGuideActivity instance) {
            // The activity base class receives the app-wide child injector so that fragments
            // hosted by this activity can be injected in turn.
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TrafficLightGuideActivity instance) {
            injectTrafficLightGuideActivity(instance);
        }
    }

    /**
     * Factory for the guide activity subcomponent. It shares the app component and nothing else.
     */
    private static final class TrafficLightGuideActivitySubcomponentFactory
            implements
            FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity
            .TrafficLightGuideActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TrafficLightGuideActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity
                .TrafficLightGuideActivitySubcomponent create(
                TrafficLightGuideActivity instance) {
            // Rejects a null activity before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TrafficLightGuideActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the cholesterol details fragment, using the nav-fragment pattern.
     */
    private static final class TotalCholesterolDetailsFragmentSubcomponentImpl
            implements HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment
            .TotalCholesterolDetailsFragmentSubcomponent {
        private final TotalCholesterolDetailsFragmentSubcomponentImpl totalCholesterolDetailsFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        TotalCholesterolDetailsFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, TotalCholesterolDetailsFragment instanceParam) {
            this.totalCholesterolDetailsFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Both values come from the app-wide component. Nothing is scoped to this fragment alone.
         */
        private TotalCholesterolDetailsFragment injectTotalCholesterolDetailsFragment(
                TotalCholesterolDetailsFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TotalCholesterolDetailsFragment instance) {
            injectTotalCholesterolDetailsFragment(instance);
        }
    }

    /**
     * Factory for the cholesterol details subcomponent. It throws on a null fragment.
     */
    private static final class TotalCholesterolDetailsFragmentSubcomponentFactory
            implements HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment
            .TotalCholesterolDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TotalCholesterolDetailsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment
                .TotalCholesterolDetailsFragmentSubcomponent create(
                TotalCholesterolDetailsFragment instance) {
            // Rejects a null details fragment before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TotalCholesterolDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the time-in-bed details fragment, using the nav-fragment pattern.
     */
    private static final class TimeInBedActivDetailsFragmentSubcomponentImpl
            implements ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment
            .TimeInBedActivDetailsFragmentSubcomponent {
        private final TimeInBedActivDetailsFragmentSubcomponentImpl timeInBedActivDetailsFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        TimeInBedActivDetailsFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, TimeInBedActivDetailsFragment instanceParam) {
            this.timeInBedActivDetailsFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Repeats the shared pattern. Changing which base class this fragment extends means
         * changing these injector calls too.
         */
        private TimeInBedActivDetailsFragment injectTimeInBedActivDetailsFragment(
                TimeInBedActivDetailsFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TimeInBedActivDetailsFragment instance) {
            injectTimeInBedActivDetailsFragment(instance);
        }
    }

    /**
     * Factory for the time-in-bed subcomponent. It builds one subcomponent per create call.
     */
    private static final class TimeInBedActivDetailsFragmentSubcomponentFactory
            implements ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment
            .TimeInBedActivDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TimeInBedActivDetailsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment
                .TimeInBedActivDetailsFragmentSubcomponent create(
                TimeInBedActivDetailsFragment instance) {
            // Rejects a null details fragment before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TimeInBedActivDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the testimonial fragment, using the nav-fragment pattern.
     */
    private static final class TestimonialFragmentSubcomponentImpl
            implements NewCyclingScreensInjectorModule_ContributesTestimonialFragment
            .TestimonialFragmentSubcomponent {
        private final TestimonialFragmentSubcomponentImpl testimonialFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        TestimonialFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                TestimonialFragment instanceParam) {
            this.testimonialFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Injects the testimonial fragment's base members in the fixed order: injector, then view
         * model factory.
         */
        private TestimonialFragment injectTestimonialFragment(
                TestimonialFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TestimonialFragment instance) {
            injectTestimonialFragment(instance);
        }
    }

    /**
     * Factory for the testimonial subcomponent. It throws on a null fragment.
     */
    private static final class TestimonialFragmentSubcomponentFactory
            implements NewCyclingScreensInjectorModule_ContributesTestimonialFragment
            .TestimonialFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TestimonialFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NewCyclingScreensInjectorModule_ContributesTestimonialFragment
                .TestimonialFragmentSubcomponent create(TestimonialFragment instance) {
            // Rejects a null testimonial fragment before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TestimonialFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the team profile fragment, using the nav-fragment pattern.
     */
    private static final class TeamProfileFragmentSubcomponentImpl
            implements
            TeamChallengeUiInjectorModule_ContributeTeamProfileFragment
            .TeamProfileFragmentSubcomponent {
        private final TeamProfileFragmentSubcomponentImpl teamProfileFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        TeamProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                TeamProfileFragment instanceParam) {
            this.teamProfileFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Injects the team profile fragment's base members from the app component.
         */
        private TeamProfileFragment injectTeamProfileFragment(
                TeamProfileFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TeamProfileFragment instance) {
            injectTeamProfileFragment(instance);
        }
    }

    /**
     * Factory for the team profile subcomponent. It holds only the app component.
     */
    private static final class TeamProfileFragmentSubcomponentFactory
            implements
            TeamChallengeUiInjectorModule_ContributeTeamProfileFragment
            .TeamProfileFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TeamProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeamChallengeUiInjectorModule_ContributeTeamProfileFragment
                .TeamProfileFragmentSubcomponent create(
                TeamProfileFragment instance) {
            // Rejects a null profile fragment before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TeamProfileFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the medal rules dialog. Unlike the other fragments here, it injects through
     * dialog base classes.
     */
    private static final class TeamMedalRulesDialogFragmentSubcomponentImpl
            implements
            TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment
            .TeamMedalRulesDialogFragmentSubcomponent {
        private final TeamMedalRulesDialogFragmentSubcomponentImpl teamMedalRulesDialogFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        TeamMedalRulesDialogFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, TeamMedalRulesDialogFragment instanceParam) {
            this.teamMedalRulesDialogFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The order is the same as for the fragments: child injector first, then view model
         * factory. The same instance is returned.
         */
        private TeamMedalRulesDialogFragment injectTeamMedalRulesDialogFragment(
                TeamMedalRulesDialogFragment instance) {
            // This dialog's child injector field is set through DaggerDialogFragment's member
            // injector, and its view model factory through BaseDialogFragmentWithDagger's. Both
            // are needed because the two fields are declared at different levels of the dialog's
            // class chain. Using the nav-fragment injectors here would not match this type.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TeamMedalRulesDialogFragment instance) {
            injectTeamMedalRulesDialogFragment(instance);
        }
    }

    /**
     * Factory for the medal rules dialog subcomponent. It throws on a null dialog.
     */
    private static final class TeamMedalRulesDialogFragmentSubcomponentFactory
            implements
            TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment
            .TeamMedalRulesDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TeamMedalRulesDialogFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment
                .TeamMedalRulesDialogFragmentSubcomponent create(
                TeamMedalRulesDialogFragment instance) {
            // Rejects a null dialog before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TeamMedalRulesDialogFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the team details fragment, using the nav-fragment pattern.
     */
    private static final class TeamDetailsFragmentSubcomponentImpl
            implements
            TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment
            .TeamDetailsFragmentSubcomponent {
        private final TeamDetailsFragmentSubcomponentImpl teamDetailsFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        TeamDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                TeamDetailsFragment instanceParam) {
            this.teamDetailsFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Injects the team details fragment's base members from the app component.
         */
        private TeamDetailsFragment injectTeamDetailsFragment(
                TeamDetailsFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TeamDetailsFragment instance) {
            injectTeamDetailsFragment(instance);
        }
    }

    /**
     * Factory for the team details subcomponent. It builds one subcomponent per fragment instance.
     */
    private static final class TeamDetailsFragmentSubcomponentFactory
            implements
            TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment
            .TeamDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TeamDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment
                .TeamDetailsFragmentSubcomponent create(
                TeamDetailsFragment instance) {
            // Rejects a null team details fragment before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new TeamDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the team created fragment, using the nav-fragment pattern.
     */
    private static final class TeamCreatedFragmentSubcomponentImpl
            implements
            TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment
            .TeamCreatedFragmentSubcomponent {
        private final TeamCreatedFragmentSubcomponentImpl teamCreatedFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        /**
         * As with the other subcomponents, the fragment argument is not kept after construction.
         */
        TeamCreatedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                TeamCreatedFragment instanceParam) {
            this.teamCreatedFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Fills both base fragment members from the app-wide graph and returns the same fragment.
         */
        private TeamCreatedFragment injectTeamCreatedFragment(
                TeamCreatedFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,
                    appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TeamCreatedFragment instance) {
            injectTeamCreatedFragment(instance);
        }
    }
}
