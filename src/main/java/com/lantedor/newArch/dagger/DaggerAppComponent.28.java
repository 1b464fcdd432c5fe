package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesFootStepsFragment;
import com.lantedor.newArch.features.atw.ui.FootstepsFragment;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesForgotPasswordActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesForgotPasswordResultActivity;
import com.lantedor.newArch.features.auth.forgotpassword.ForgotPasswordActivity;
import com.lantedor.newArch.features.auth.forgotpassword.ForgotPasswordResultActivity;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.foodlog.FoodLogActivity;
import com.lantedor.newArch.features.foodlog.addmeal.FoodRecognitionLoadingFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment;
import com.lantedor.newArch.features.foodlog.upgrade.FoodLogPlusUpsellDialog;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesGalleryTabFragment;
import com.lantedor.oldArch.common.views.FoodLogPaginatedFoodListDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen type. Each factory keeps the shared
 * AppComponentImpl and hands it to every subcomponent it builds, so all screens draw their
 * injector and view model factory from the same app-level graph.
 */
public final class DaggerAppComponent {

    private static final class GalleryTabFragmentSubcomponentImpl implements
            NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private GalleryTabFragment injectGalleryTabFragment(GalleryTabFragment instance) {
            // The dispatching injector goes in first, so that the fragment holds it before
            // anything it hosts asks to be injected through it. Without it, child screens would
            // have no injector to reach.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The view model factory is fetched from its provider on every injection. Whether two
            // screens share one factory instance is decided by how that provider is set up, not
            // here.
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class GalleryTabFragmentSubcomponentFactory implements
            NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GalleryTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent create(
                GalleryTabFragment instance) {
            // Throws NullPointerException for a null fragment. A subcomponent is therefore never
            // built for null, and the failure shows up at creation time rather than during
            // injection.
            Preconditions.checkNotNull(instance);
            // A new subcomponent is built on each call and is not cached. Every injected fragment
            // gets its own short-lived subcomponent that shares the app component.
            return new GalleryTabFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class GCUIM_CDTF_DetailsTabFragmentSubcomponentImpl implements
            GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent {
        /**
         * Self-reference kept for lookups inside this subcomponent. No binding shown here reads
         * it.
         */
        private final GCUIM_CDTF_DetailsTabFragmentSubcomponentImpl gCUIM_CDTF_DetailsTabFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The instance passed in here is not stored. The same screen is passed again to inject,
         * which is where its fields are actually set.
         */
        GCUIM_CDTF_DetailsTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment instance) {
            injectDetailsTabFragment(instance);
        }

        /**
         * Sets exactly two members, the dispatching injector and the view model factory, and
         * returns the same instance it was given. A new base-class field that needs injection must
         * be added here too.
         */
        private com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment injectDetailsTabFragment(
                com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class GCUIM_CDTF_DetailsTabFragmentSubcomponentFactory implements
            GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GCUIM_CDTF_DetailsTabFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent create(
                com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment instance) {
            // Rejects a null DetailsTabFragment with NullPointerException before any subcomponent
            // exists.
            Preconditions.checkNotNull(instance);
            return new GCUIM_CDTF_DetailsTabFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class GCUIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl implements
            GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
        private final GCUIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl gCUIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * As with the details tab, the constructor argument is ignored, and injection happens only
         * when inject is called.
         */
        GCUIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                com.lantedor.newArch.features.newChallengeDetails.geofence.ChallengeDetailsFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(com.lantedor.newArch.features.newChallengeDetails.geofence.ChallengeDetailsFragment instance) {
            injectChallengeDetailsFragment(instance);
        }

        /**
         * Injects through BaseNavFragmentWithDagger, so ChallengeDetailsFragment must stay a
         * subclass of it for these calls to compile.
         */
        private com.lantedor.newArch.features.newChallengeDetails.geofence.ChallengeDetailsFragment injectChallengeDetailsFragment(
                com.lantedor.newArch.features.newChallengeDetails.geofence.ChallengeDetailsFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class GCUIM_CCDF_ChallengeDetailsFragmentSubcomponentFactory implements
            GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GCUIM_CCDF_ChallengeDetailsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
                com.lantedor.newArch.features.newChallengeDetails.geofence.ChallengeDetailsFragment instance) {
            // A null ChallengeDetailsFragment fails here with NullPointerException.
            Preconditions.checkNotNull(instance);
            return new GCUIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ForgotPasswordResultActivitySubcomponentImpl implements
            AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent {
        private final ForgotPasswordResultActivitySubcomponentImpl forgotPasswordResultActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component. The activity is injected later, through inject.
         */
        ForgotPasswordResultActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ForgotPasswordResultActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ForgotPasswordResultActivity instance) {
            injectForgotPasswordResultActivity(instance);
        }

        private ForgotPasswordResultActivity injectForgotPasswordResultActivity(
                ForgotPasswordResultActivity instance) {
            // Activities use BaseNavActivityWithDagger's injector rather than the fragment one,
            // because the fields are declared on the activity base class. The injector is set
            // before the view model factory, as for fragments.
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class ForgotPasswordResultActivitySubcomponentFactory implements
            AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ForgotPasswordResultActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent create(
                ForgotPasswordResultActivity instance) {
            // A null ForgotPasswordResultActivity is rejected here, so inject never sees null from
            // this path.
            Preconditions.checkNotNull(instance);
            return new ForgotPasswordResultActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ForgotPasswordActivitySubcomponentImpl implements
            AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
        private final ForgotPasswordActivitySubcomponentImpl forgotPasswordActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The activity argument is unused, and the subcomponent only needs the shared app
         * component.
         */
        ForgotPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ForgotPasswordActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ForgotPasswordActivity instance) {
            injectForgotPasswordActivity(instance);
        }

        /**
         * Fills the same two base-class fields as the result screen. Each call fetches a view
         * model factory from the provider again.
         */
        private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class ForgotPasswordActivitySubcomponentFactory implements
            AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ForgotPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(
                ForgotPasswordActivity instance) {
            // Throws NullPointerException for a null ForgotPasswordActivity.
            Preconditions.checkNotNull(instance);
            return new ForgotPasswordActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class FootstepsFragmentSubcomponentImpl implements
            AtwScreensInjectorModule_ContributesFootStepsFragment.FootstepsFragmentSubcomponent {
        private final FootstepsFragmentSubcomponentImpl footstepsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        FootstepsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                FootstepsFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(FootstepsFragment instance) {
            injectFootstepsFragment(instance);
        }

        /**
         * Relies on FootstepsFragment extending BaseNavFragmentWithDagger. If it changes base
         * class, these two calls must change with it.
         */
        private FootstepsFragment injectFootstepsFragment(FootstepsFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class FootstepsFragmentSubcomponentFactory implements
            AtwScreensInjectorModule_ContributesFootStepsFragment.FootstepsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FootstepsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AtwScreensInjectorModule_ContributesFootStepsFragment.FootstepsFragmentSubcomponent create(
                FootstepsFragment instance) {
            // A null FootstepsFragment fails fast here.
            Preconditions.checkNotNull(instance);
            return new FootstepsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class FoodRecognitionLoadingFragmentSubcomponentImpl implements
            FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent {
        private final FoodRecognitionLoadingFragmentSubcomponentImpl foodRecognitionLoadingFragmentSubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        FoodRecognitionLoadingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                FoodRecognitionLoadingFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(FoodRecognitionLoadingFragment instance) {
            injectFoodRecognitionLoadingFragment(instance);
        }

        /**
         * The injector is set before the view model factory, so code reading either field sees the
         * injector at least as early.
         */
        private FoodRecognitionLoadingFragment injectFoodRecognitionLoadingFragment(
                FoodRecognitionLoadingFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class FoodRecognitionLoadingFragmentSubcomponentFactory implements
            FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FoodRecognitionLoadingFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent create(
                FoodRecognitionLoadingFragment instance) {
            // Null FoodRecognitionLoadingFragment is rejected with NullPointerException.
            Preconditions.checkNotNull(instance);
            return new FoodRecognitionLoadingFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class FoodLogPlusUpsellDialogSubcomponentImpl implements
            FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent {
        private final FoodLogPlusUpsellDialogSubcomponentImpl foodLogPlusUpsellDialogSubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        FoodLogPlusUpsellDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                FoodLogPlusUpsellDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(FoodLogPlusUpsellDialog instance) {
            injectFoodLogPlusUpsellDialog(instance);
        }

        private FoodLogPlusUpsellDialog injectFoodLogPlusUpsellDialog(
                FoodLogPlusUpsellDialog instance) {
            // The injector field lives on DaggerDialogFragment, so it is set through that class's
            // injector, while the view model factory is set through
            // BaseDialogFragmentWithDagger's. Moving either field to another base class means
            // changing which injector sets it.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class FoodLogPlusUpsellDialogSubcomponentFactory implements
            FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FoodLogPlusUpsellDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent create(
                FoodLogPlusUpsellDialog instance) {
            // Null FoodLogPlusUpsellDialog is rejected with NullPointerException.
            Preconditions.checkNotNull(instance);
            return new FoodLogPlusUpsellDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class FoodLogPaginatedFoodListDialogSubcomponentImpl implements
            FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent {
        private final FoodLogPaginatedFoodListDialogSubcomponentImpl foodLogPaginatedFoodListDialogSubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        FoodLogPaginatedFoodListDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                FoodLogPaginatedFoodListDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(FoodLogPaginatedFoodListDialog instance) {
            injectFoodLogPaginatedFoodListDialog(instance);
        }

        private FoodLogPaginatedFoodListDialog injectFoodLogPaginatedFoodListDialog(
                FoodLogPaginatedFoodListDialog instance) {
            // Same split as the upsell dialog: the injector comes from the DaggerDialogFragment
            // side, and the view model factory from BaseDialogFragmentWithDagger. The two calls
            // write different fields, so their order does not matter.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class FoodLogPaginatedFoodListDialogSubcomponentFactory implements
            FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FoodLogPaginatedFoodListDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent create(
                FoodLogPaginatedFoodListDialog instance) {
            // Null FoodLogPaginatedFoodListDialog is rejected with NullPointerException.
            Preconditions.checkNotNull(instance);
            return new FoodLogPaginatedFoodListDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class FoodLogActivitySubcomponentImpl implements
            FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent {
        private final FoodLogActivitySubcomponentImpl foodLogActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        FoodLogActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                FoodLogActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(FoodLogActivity instance) {
            injectFoodLogActivity(instance);
        }

        /**
         * Injects the host activity of the food log screens through BaseNavActivityWithDagger.
         * Fragments created inside it then reach the dispatching injector it holds.
         */
        private FoodLogActivity injectFoodLogActivity(FoodLogActivity instance) {
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class FoodLogActivitySubcomponentFactory implements
            FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FoodLogActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent create(
                FoodLogActivity instance) {
            // Null FoodLogActivity fails here, and each valid call builds a fresh subcomponent.
            Preconditions.checkNotNull(instance);
            return new FoodLogActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the horizontal food intake chart fragment. It is tied to the same app
     * component as the other screens.
     */
    private static final class FoodIntakeChartHorizontalFragmentSubcomponentImpl implements
            FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent {
        private final FoodIntakeChartHorizontalFragmentSubcomponentImpl foodIntakeChartHorizontalFragmentSubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;
    }

}
