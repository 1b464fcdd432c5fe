package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalActivity;
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalListFragment;
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity;
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthCoachActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthCoachListFragment;
import com.lantedor.newArch.features.healthcoach.HealthCoachActivity;
import com.lantedor.newArch.features.healthcoach.HealthCoachListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesJoinGroupFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeGroupInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupProfileFragment;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and factory pair per screen. Each factory keeps the same AppComponentImpl
 * it was built with, so every screen it injects draws from that one parent graph.
 */
public final class DaggerAppComponent {

  /**
   * Injects a HealthCoachListFragment. The fragment passed to the constructor is not stored, so
   * only the instance passed to inject is changed.
   */
  private static final class HealthCoachListFragmentSubcomponentImpl implements HealthManagementInjectorModule_ContributesHealthCoachListFragment.HealthCoachListFragmentSubcomponent {
        private final HealthCoachListFragmentSubcomponentImpl healthCoachListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The instance argument has been checked for null by the factory. It is not kept, so one
         * subcomponent can inject any HealthCoachListFragment passed to inject.
         */
        HealthCoachListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HealthCoachListFragment instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(HealthCoachListFragment instance) {
          injectHealthCoachListFragment(instance);
        }

        /**
         * The Android injector is set before the view model factory. Both fields come from
         * BaseNavFragmentWithDagger, so this list must change if the base class adds or drops an
         * injected member.
         */
        private HealthCoachListFragment injectHealthCoachListFragment(HealthCoachListFragment instance) {
          // A fresh dispatching injector is asked for on each injection rather than cached here.
          // This lets child fragments of this screen resolve their own subcomponents through the
          // parent graph.
          BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          // get() is called on every injection. Whether the fragment gets a shared factory or a
          // new one is decided by the provider's scope, not here.
          BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the HealthCoachListFragment subcomponent that holds the parent graph.
   */
  private static final class HealthCoachListFragmentSubcomponentFactory implements HealthManagementInjectorModule_ContributesHealthCoachListFragment.HealthCoachListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HealthCoachListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public HealthManagementInjectorModule_ContributesHealthCoachListFragment.HealthCoachListFragmentSubcomponent create(
            HealthCoachListFragment instance) {
          // A null fragment fails here with a NullPointerException, before any subcomponent is
          // built.
          Preconditions.checkNotNull(instance);
          return new HealthCoachListFragmentSubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects a HealthCoachActivity. It follows the same two-member pattern as the fragment
   * injectors, but uses the activity base class's members injector.
   */
  private static final class HealthCoachActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesHealthCoachActivity.HealthCoachActivitySubcomponent {
        private final HealthCoachActivitySubcomponentImpl healthCoachActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        HealthCoachActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HealthCoachActivity instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(HealthCoachActivity instance) {
          injectHealthCoachActivity(instance);
        }

        /**
         * Activities use BaseNavActivityWithDagger_MembersInjector. Swapping in the fragment
         * injector would not compile, because the target base types differ.
         */
        private HealthCoachActivity injectHealthCoachActivity(HealthCoachActivity instance) {
          // The dispatching injector set here is what fragments hosted by this activity use to
          // find their own factories.
          BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the HealthCoachActivity subcomponent. Every subcomponent it returns shares the one
   * AppComponentImpl.
   */
  private static final class HealthCoachActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesHealthCoachActivity.HealthCoachActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HealthCoachActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public HealthManagementInjectorModule_ContributesHealthCoachActivity.HealthCoachActivitySubcomponent create(
            HealthCoachActivity instance) {
          // Rejects a null activity with a NullPointerException before construction.
          Preconditions.checkNotNull(instance);
          return new HealthCoachActivitySubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects HealthCarnivalRedeemActivity through the activity base members. The activity passed to
   * the constructor is not kept.
   */
  private static final class HealthCarnivalRedeemActivitySubcomponentImpl implements HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent {
        private final HealthCarnivalRedeemActivitySubcomponentImpl healthCarnivalRedeemActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        HealthCarnivalRedeemActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            HealthCarnivalRedeemActivity instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(HealthCarnivalRedeemActivity instance) {
          injectHealthCarnivalRedeemActivity(instance);
        }

        /**
         * Returns the same instance it was given, after the Android injector and then the view
         * model factory have been set.
         */
        private HealthCarnivalRedeemActivity injectHealthCarnivalRedeemActivity(
            HealthCarnivalRedeemActivity instance) {
          BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the redeem activity subcomponent from the shared parent graph.
   */
  private static final class HealthCarnivalRedeemActivitySubcomponentFactory implements HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HealthCarnivalRedeemActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent create(
            HealthCarnivalRedeemActivity instance) {
          // A null redeem activity throws here, so inject never sees null through this path.
          Preconditions.checkNotNull(instance);
          return new HealthCarnivalRedeemActivitySubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects HealthCarnivalListFragment through the fragment base members.
   */
  private static final class HealthCarnivalListFragmentSubcomponentImpl implements HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent {
        private final HealthCarnivalListFragmentSubcomponentImpl healthCarnivalListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        HealthCarnivalListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HealthCarnivalListFragment instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(HealthCarnivalListFragment instance) {
          injectHealthCarnivalListFragment(instance);
        }

        /**
         * Sets the fragment's Android injector, then its view model factory, and returns the
         * fragment.
         */
        private HealthCarnivalListFragment injectHealthCarnivalListFragment(
            HealthCarnivalListFragment instance) {
          BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the carnival list fragment subcomponent from the shared parent graph.
   */
  private static final class HealthCarnivalListFragmentSubcomponentFactory implements HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HealthCarnivalListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent create(
            HealthCarnivalListFragment instance) {
          // A null fragment throws a NullPointerException here.
          Preconditions.checkNotNull(instance);
          return new HealthCarnivalListFragmentSubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects HealthCarnivalDetailsActivity through the activity base members.
   */
  private static final class HealthCarnivalDetailsActivitySubcomponentImpl implements HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent {
        private final HealthCarnivalDetailsActivitySubcomponentImpl healthCarnivalDetailsActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        HealthCarnivalDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HealthCarnivalDetailsActivity instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(HealthCarnivalDetailsActivity instance) {
          injectHealthCarnivalDetailsActivity(instance);
        }

        /**
         * Sets the same two members as the other activity injectors, in the same order.
         */
        private HealthCarnivalDetailsActivity injectHealthCarnivalDetailsActivity(HealthCarnivalDetailsActivity instance) {
          BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the details activity subcomponent from the shared parent graph.
   */
  private static final class HealthCarnivalDetailsActivitySubcomponentFactory implements HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HealthCarnivalDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent create(
            HealthCarnivalDetailsActivity instance) {
          // A null details activity throws before construction.
          Preconditions.checkNotNull(instance);
          return new HealthCarnivalDetailsActivitySubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects HealthCarnivalActivity. Its dispatching injector is what HealthCarnivalListFragment
   * relies on when it is hosted here.
   */
  private static final class HealthCarnivalActivitySubcomponentImpl implements HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent {
        private final HealthCarnivalActivitySubcomponentImpl healthCarnivalActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        HealthCarnivalActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HealthCarnivalActivity instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(HealthCarnivalActivity instance) {
          injectHealthCarnivalActivity(instance);
        }

        /**
         * Sets the Android injector, then the view model factory, and returns the same activity.
         */
        private HealthCarnivalActivity injectHealthCarnivalActivity(HealthCarnivalActivity instance) {
          BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the carnival activity subcomponent from the shared parent graph.
   */
  private static final class HealthCarnivalActivitySubcomponentFactory implements HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HealthCarnivalActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent create(
            HealthCarnivalActivity instance) {
          // A null activity throws a NullPointerException here.
          Preconditions.checkNotNull(instance);
          return new HealthCarnivalActivitySubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects GroupProfileFragment through the fragment base members.
   */
  private static final class GroupProfileFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent {
        private final GroupProfileFragmentSubcomponentImpl groupProfileFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        GroupProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GroupProfileFragment instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(GroupProfileFragment instance) {
          injectGroupProfileFragment(instance);
        }

        /**
         * Sets the fragment's Android injector, then its view model factory.
         */
        private GroupProfileFragment injectGroupProfileFragment(GroupProfileFragment instance) {
          BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the group profile subcomponent from the shared parent graph.
   */
  private static final class GroupProfileFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GroupProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent create(
            GroupProfileFragment instance) {
          // A null fragment throws before construction.
          Preconditions.checkNotNull(instance);
          return new GroupProfileFragmentSubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects GroupInvitationFragment through the fragment base members.
   */
  private static final class GroupInvitationFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent {
        private final GroupInvitationFragmentSubcomponentImpl groupInvitationFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        GroupInvitationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GroupInvitationFragment instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(GroupInvitationFragment instance) {
          injectGroupInvitationFragment(instance);
        }

        /**
         * Uses the same two-step injection as the other group fragments.
         */
        private GroupInvitationFragment injectGroupInvitationFragment(GroupInvitationFragment instance) {
          BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the group invitation subcomponent from the shared parent graph.
   */
  private static final class GroupInvitationFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GroupInvitationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent create(
            GroupInvitationFragment instance) {
          // A null fragment throws a NullPointerException here.
          Preconditions.checkNotNull(instance);
          return new GroupInvitationFragmentSubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects GroupInvitationDeclinedFragment through the fragment base members.
   */
  private static final class GroupInvitationDeclinedFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent {
        private final GroupInvitationDeclinedFragmentSubcomponentImpl groupInvitationDeclinedFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        GroupInvitationDeclinedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            GroupInvitationDeclinedFragment instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(GroupInvitationDeclinedFragment instance) {
          injectGroupInvitationDeclinedFragment(instance);
        }

        /**
         * Sets the Android injector, then the view model factory, and returns the fragment.
         */
        private GroupInvitationDeclinedFragment injectGroupInvitationDeclinedFragment(
            GroupInvitationDeclinedFragment instance) {
          BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the declined invitation subcomponent from the shared parent graph.
   */
  private static final class GroupInvitationDeclinedFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GroupInvitationDeclinedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent create(
            GroupInvitationDeclinedFragment instance) {
          // A null fragment throws before construction.
          Preconditions.checkNotNull(instance);
          return new GroupInvitationDeclinedFragmentSubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Injects GroupInvitationAcceptedFragment through the fragment base members.
   */
  private static final class GroupInvitationAcceptedFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent {
        private final GroupInvitationAcceptedFragmentSubcomponentImpl groupInvitationAcceptedFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        GroupInvitationAcceptedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            GroupInvitationAcceptedFragment instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(GroupInvitationAcceptedFragment instance) {
          injectGroupInvitationAcceptedFragment(instance);
        }

        /**
         * Sets the Android injector, then the view model factory, and returns the fragment.
         */
        private GroupInvitationAcceptedFragment injectGroupInvitationAcceptedFragment(
            GroupInvitationAcceptedFragment instance) {
          BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }
  }

  /**
   * Creates the accepted invitation subcomponent from the shared parent graph.
   */
  private static final class GroupInvitationAcceptedFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GroupInvitationAcceptedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent create(
            GroupInvitationAcceptedFragment instance) {
          // A null fragment throws a NullPointerException here.
          Preconditions.checkNotNull(instance);
          return new GroupInvitationAcceptedFragmentSubcomponentImpl(appComponentImpl, instance);
        }
  }

  /**
   * Subcomponent for GroupChallengeJoinFragment, declared by the cycling screens module and not by
   * the challenge UI module.
   */
  private static final class GroupChallengeJoinFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent {
        private final GroupChallengeJoinFragmentSubcomponentImpl groupChallengeJoinFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        GroupChallengeJoinFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            GroupChallengeJoinFragment instance) {
          this.appComponentImpl = appComponentImpl;
      }

        @Override
        public void inject(GroupChallengeJoinFragment instance) {
          injectGroupChallengeJoinFragment(instance);
        }
  }
}
