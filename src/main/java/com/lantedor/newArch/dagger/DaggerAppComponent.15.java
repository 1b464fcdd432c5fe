package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHInternationalRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHEditTeamNameFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamActivityLogFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.PHMyTeamLeaderboardListFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.PHLeaderboardTabFragment;
import dagger.internal.Preconditions;

// Subcomponent factories and implementations for the Petronas Homecoming challenge fragments.
// Each pair wires one fragment into the app component and injects its dependencies.
public final class DaggerAppComponent {

    /**
     * Builds the injector for the invitation-declined fragment. It holds only the app component,
     * so one factory can serve any number of fragment instances.
     */
    private static final class PHTeamChallengeInvitationDeclinedFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHTeamChallengeInvitationDeclinedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent create(
                PHTeamChallengeInvitationDeclinedFragment instance) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built, so the error points at the caller rather than at a later injection step.
            Preconditions.checkNotNull(instance);
            return new PHTeamChallengeInvitationDeclinedFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Builds the injector for the invitation-accepted fragment. It shares the app component
     * reference with every subcomponent it creates.
     */
    private static final class PHTeamChallengeInvitationAcceptedFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHTeamChallengeInvitationAcceptedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent create(
                PHTeamChallengeInvitationAcceptedFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PHTeamChallengeInvitationAcceptedFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the team challenge fragment. It keeps no state of its own beyond the app component,
     * so injecting the same fragment twice just sets its fields again.
     */
    private static final class PHTeamChallengeFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent {
        private final PHTeamChallengeFragmentSubcomponentImpl pHTeamChallengeFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The fragment passed to the constructor is not kept. Only the object given to inject
         * receives its dependencies.
         */
        PHTeamChallengeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamChallengeFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHTeamChallengeFragment phTeamChallengeFragment) {
            // The return value of the helper is dropped, because the fragment is changed in place.
            injectPHTeamChallengeFragment(phTeamChallengeFragment);
        }

        private PHTeamChallengeFragment injectPHTeamChallengeFragment(PHTeamChallengeFragment instance) {
            // The Android injector goes in first, so the fragment can inject its own children once
            // it holds the dispatching injector. Both fields are declared on the shared base
            // fragment, which is why one members injector serves every fragment type in this
            // class.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The view-model factory is fetched from the app component's provider at injection
            // time, not when the subcomponent is built. Whether each call returns the same factory
            // depends on how that provider is bound.
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the team challenge fragment.
     */
    private static final class PHTeamChallengeFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHTeamChallengeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent create(
                PHTeamChallengeFragment instance) {
            // The fragment must not be null. This check runs before the subcomponent exists, so
            // nothing is built for a null argument.
            Preconditions.checkNotNull(instance);
            return new PHTeamChallengeFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the team activity log fragment with the same two base-class dependencies as its
     * sibling fragments.
     */
    private static final class PHTeamActivityLogFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent {
        private final PHTeamActivityLogFragmentSubcomponentImpl pHTeamActivityLogFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHTeamActivityLogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamActivityLogFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHTeamActivityLogFragment phTeamActivityLogFragment) {
            injectPHTeamActivityLogFragment(phTeamActivityLogFragment);
        }

        private PHTeamActivityLogFragment injectPHTeamActivityLogFragment(PHTeamActivityLogFragment instance) {
            // The dispatching injector is set before the view-model factory, the same order used
            // for every fragment in this class.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the team activity log fragment.
     */
    private static final class PHTeamActivityLogFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHTeamActivityLogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent create(
                PHTeamActivityLogFragment instance) {
            // Rejects a null fragment with a NullPointerException.
            Preconditions.checkNotNull(instance);
            return new PHTeamActivityLogFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the region details fragment with the base-class Android injector and view-model
     * factory.
     */
    private static final class PHRegionDetailsFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent {
        private final PHRegionDetailsFragmentSubcomponentImpl pHRegionDetailsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHRegionDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHRegionDetailsFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHRegionDetailsFragment phRegionDetailsFragment) {
            injectPHRegionDetailsFragment(phRegionDetailsFragment);
        }

        private PHRegionDetailsFragment injectPHRegionDetailsFragment(PHRegionDetailsFragment instance) {
            // A fresh dispatching injector is requested from the app component on every injection.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the region details fragment.
     */
    private static final class PHRegionDetailsFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHRegionDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent create(
                PHRegionDetailsFragment instance) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new PHRegionDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the progress tab fragment with the base-class dependencies.
     */
    private static final class PHProgressTabFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent {
        private final PHProgressTabFragmentSubcomponentImpl pHProgressTabFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHProgressTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHProgressTabFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHProgressTabFragment phProgressTabFragment) {
            injectPHProgressTabFragment(phProgressTabFragment);
        }

        private PHProgressTabFragment injectPHProgressTabFragment(PHProgressTabFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the progress tab fragment.
     */
    private static final class PHProgressTabFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHProgressTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent create(
                PHProgressTabFragment instance) {
            // Rejects a null fragment with a NullPointerException.
            Preconditions.checkNotNull(instance);
            return new PHProgressTabFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the my-team leaderboard list fragment. Its subcomponent interface takes its name
     * from the see-all leaderboard contribution rather than from the fragment class.
     */
    private static final class PHMyTeamLeaderboardListFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent {
        private final PHMyTeamLeaderboardListFragmentSubcomponentImpl pHMyTeamLeaderboardListFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHMyTeamLeaderboardListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHMyTeamLeaderboardListFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHMyTeamLeaderboardListFragment phMyTeamLeaderboardListFragment) {
            injectPHMyTeamLeaderboardListFragment(phMyTeamLeaderboardListFragment);
        }

        private PHMyTeamLeaderboardListFragment injectPHMyTeamLeaderboardListFragment(PHMyTeamLeaderboardListFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the my-team leaderboard list fragment, which is bound under the
     * see-all leaderboard contribution.
     */
    private static final class PHMyTeamLeaderboardListFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHMyTeamLeaderboardListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent create(
                PHMyTeamLeaderboardListFragment instance) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new PHMyTeamLeaderboardListFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the leaderboard tab fragment with the base-class dependencies.
     */
    private static final class PHLeaderboardTabFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent {
        private final PHLeaderboardTabFragmentSubcomponentImpl pHLeaderboardTabFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHLeaderboardTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHLeaderboardTabFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHLeaderboardTabFragment phLeaderboardTabFragment) {
            injectPHLeaderboardTabFragment(phLeaderboardTabFragment);
        }

        private PHLeaderboardTabFragment injectPHLeaderboardTabFragment(PHLeaderboardTabFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the leaderboard tab fragment.
     */
    private static final class PHLeaderboardTabFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHLeaderboardTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent create(
                PHLeaderboardTabFragment instance) {
            // Rejects a null fragment with a NullPointerException.
            Preconditions.checkNotNull(instance);
            return new PHLeaderboardTabFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the international region details fragment. It gets the same two dependencies as the
     * domestic region details fragment.
     */
    private static final class PHInternationalRegionDetailsFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent {
        private final PHInternationalRegionDetailsFragmentSubcomponentImpl pHInternationalRegionDetailsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHInternationalRegionDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PHInternationalRegionDetailsFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHInternationalRegionDetailsFragment phInternationalRegionDetailsFragment) {
            injectPHInternationalRegionDetailsFragment(phInternationalRegionDetailsFragment);
        }

        private PHInternationalRegionDetailsFragment injectPHInternationalRegionDetailsFragment(
                PHInternationalRegionDetailsFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the international region details fragment.
     */
    private static final class PHInternationalRegionDetailsFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHInternationalRegionDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent create(
                PHInternationalRegionDetailsFragment instance) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new PHInternationalRegionDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the edit team name fragment with the base-class dependencies.
     */
    private static final class PHEditTeamNameFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent {
        private final PHEditTeamNameFragmentSubcomponentImpl pHEditTeamNameFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHEditTeamNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHEditTeamNameFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHEditTeamNameFragment phEditTeamNameFragment) {
            injectPHEditTeamNameFragment(phEditTeamNameFragment);
        }

        private PHEditTeamNameFragment injectPHEditTeamNameFragment(PHEditTeamNameFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds the injector for the edit team name fragment.
     */
    private static final class PHEditTeamNameFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PHEditTeamNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent create(
                PHEditTeamNameFragment instance) {
            // Rejects a null fragment with a NullPointerException.
            Preconditions.checkNotNull(instance);
            return new PHEditTeamNameFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the invitation-accepted fragment. Its factory is declared near the top of this
     * class.
     */
    private static final class PHTeamChallengeInvitationAcceptedFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent {
        private final PHTeamChallengeInvitationAcceptedFragmentSubcomponentImpl pHTeamChallengeInvitationAcceptedFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        PHTeamChallengeInvitationAcceptedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PHTeamChallengeInvitationAcceptedFragment instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PHTeamChallengeInvitationAcceptedFragment phTeamChallengeInvitationAcceptedFragment) {
            injectPHTeamChallengeInvitationAcceptedFragment(phTeamChallengeInvitationAcceptedFragment);
        }

        private PHTeamChallengeInvitationAcceptedFragment injectPHTeamChallengeInvitationAcceptedFragment(
                PHTeamChallengeInvitationAcceptedFragment instance) {
            // The Android injector is set before the view-model factory, matching every other
            // fragment here.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }
}
