package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallenge.ChallengeMainActivity;
import com.lantedor.newArch.features.newChallenge.ChallengeMainFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesChallengeMainActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesChallengeMainFragment;
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeActivationConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeActivationFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinActivity;
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeStaffIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesCertDisplayFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment;
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsNotJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.ChallengeDetailsPosterFragment;
import dagger.internal.Preconditions;

/**
 * Holds one factory/implementation pair per screen; every pair injects the same two members, the
 * Android injector and the view-model factory, both taken from the shared AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Creates one ChallengeStaffIdFragment subcomponent per call. Nothing is cached, so each call
   * allocates a new implementation bound to the same AppComponentImpl.
   */
  private static final class ChallengeStaffIdFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeStaffIdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent create(
        ChallengeStaffIdFragment instance) {
      // A null fragment fails here, inside create, rather than later inside inject, so the error
      // points at the caller that requested the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ChallengeStaffIdFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeStaffIdFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent {
    /**
     * This self-reference is never read in this class; it only mirrors the same field in the
     * sibling implementations.
     */
    private final ChallengeStaffIdFragmentSubcomponentImpl challengeStaffIdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * instanceParam is accepted to match the factory's create signature but is not stored. inject
     * receives the fragment again, so the object passed to create and the one passed to inject may
     * differ.
     */
    ChallengeStaffIdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeStaffIdFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeStaffIdFragment instance) {
      // inject ignores the returned instance; the helper returns it only so injection could be
      // chained.
      injectChallengeStaffIdFragment(instance);
    }

    private ChallengeStaffIdFragment injectChallengeStaffIdFragment(ChallengeStaffIdFragment instance) {
      // The Android injector is injected first and the view-model factory second, so a fragment
      // can rely on both fields being set once inject returns. The injector comes from
      // dispatchingAndroidInjectorOfObject(), which lets this fragment inject its own child
      // screens.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Each inject pulls a fresh value from viewModelFactoryProvider.get(); whether screens share
      // one factory depends on how that provider is scoped in AppComponentImpl, not on anything
      // here.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the staff-id factory, for ChallengeMainFragment, which is contributed through
   * the new-challenge injector module rather than the cycling one.
   */
  private static final class ChallengeMainFragmentSubcomponentFactory implements NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent create(
        ChallengeMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeMainFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeMainFragmentSubcomponentImpl implements NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent {
    private final ChallengeMainFragmentSubcomponentImpl challengeMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeMainFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeMainFragment instance) {
      injectChallengeMainFragment(instance);
    }

    /**
     * The fragment injectors all use BaseNavFragmentWithDagger_MembersInjector, so each of these
     * screens must extend that base fragment type for the two fields to exist.
     */
    private ChallengeMainFragment injectChallengeMainFragment(ChallengeMainFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The activity factories follow the same contract as the fragment ones: create rejects null and
   * binds the shared AppComponentImpl.
   */
  private static final class ChallengeMainActivitySubcomponentFactory implements NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeMainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent create(
        ChallengeMainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeMainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeMainActivitySubcomponentImpl implements NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent {
    private final ChallengeMainActivitySubcomponentImpl challengeMainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeMainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeMainActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeMainActivity instance) {
      injectChallengeMainActivity(instance);
    }

    /**
     * Activities go through BaseNavActivityWithDagger_MembersInjector instead of the fragment
     * variant, so ChallengeMainActivity has to keep extending the activity base class. Swapping
     * the injector class would fail to compile.
     */
    private ChallengeMainActivity injectChallengeMainActivity(ChallengeMainActivity instance) {
      // The activity's Android injector is what dispatches injection to fragments hosted in it, so
      // it has to be set before any of those fragments attach.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The join activity is contributed by the cycling injector module alongside the challenge
   * fragments, but it injects through the activity base injector.
   */
  private static final class ChallengeJoinActivitySubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeJoinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent create(
        ChallengeJoinActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeJoinActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeJoinActivitySubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent {
    private final ChallengeJoinActivitySubcomponentImpl challengeJoinActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeJoinActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeJoinActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeJoinActivity instance) {
      injectChallengeJoinActivity(instance);
    }

    /**
     * Same injection order as ChallengeMainActivity: the Android injector first, then the
     * view-model factory.
     */
    private ChallengeJoinActivity injectChallengeJoinActivity(ChallengeJoinActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ChallengeFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent create(ChallengeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent {
    private final ChallengeFragmentSubcomponentImpl challengeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeFragment instance) {
      injectChallengeFragment(instance);
    }

    private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This is the only subcomponent contributed by WammChallengeUiInjectorModule; its binding is
   * otherwise the same as the cycling fragments.
   */
  private static final class ChallengeDetailsPosterFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeDetailsPosterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent create(
        ChallengeDetailsPosterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeDetailsPosterFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeDetailsPosterFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent {
    private final ChallengeDetailsPosterFragmentSubcomponentImpl challengeDetailsPosterFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeDetailsPosterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeDetailsPosterFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeDetailsPosterFragment instance) {
      injectChallengeDetailsPosterFragment(instance);
    }

    private ChallengeDetailsPosterFragment injectChallengeDetailsPosterFragment(
        ChallengeDetailsPosterFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The factory interface comes from ContributeNopChallengeDetailsNotJoined, while the fragment
   * type is ChallengeDetailsNotJoinedFragment. Any rename must keep these two in step.
   */
  private static final class ChallengeDetailsNotJoinedFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeDetailsNotJoinedFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent create(
        ChallengeDetailsNotJoinedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeDetailsNotJoinedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeDetailsNotJoinedFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent {
    private final ChallengeDetailsNotJoinedFragmentSubcomponentImpl challengeDetailsNotJoinedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeDetailsNotJoinedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeDetailsNotJoinedFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeDetailsNotJoinedFragment instance) {
      injectChallengeDetailsNotJoinedFragment(instance);
    }

    private ChallengeDetailsNotJoinedFragment injectChallengeDetailsNotJoinedFragment(
        ChallengeDetailsNotJoinedFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The ContributesHgChallengeDetailsJoinedFragment module entry maps to
   * ChallengeDetailsJoinedFragment from the hgfoodchallenge package, not to any other
   * joined-details fragment.
   */
  private static final class ChallengeDetailsJoinedFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeDetailsJoinedFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent create(
        ChallengeDetailsJoinedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeDetailsJoinedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeDetailsJoinedFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent {
    private final ChallengeDetailsJoinedFragmentSubcomponentImpl challengeDetailsJoinedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeDetailsJoinedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeDetailsJoinedFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeDetailsJoinedFragment instance) {
      injectChallengeDetailsJoinedFragment(instance);
    }

    private ChallengeDetailsJoinedFragment injectChallengeDetailsJoinedFragment(
        ChallengeDetailsJoinedFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activation and activation-confirmed are separate subcomponents, so each fragment gets its own
   * injection even though the two inject identical members.
   */
  private static final class ChallengeActivationFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeActivationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent create(
        ChallengeActivationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeActivationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeActivationFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent {
    private final ChallengeActivationFragmentSubcomponentImpl challengeActivationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeActivationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeActivationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeActivationFragment instance) {
      injectChallengeActivationFragment(instance);
    }

    private ChallengeActivationFragment injectChallengeActivationFragment(
        ChallengeActivationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ChallengeActivationConfirmedFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengeActivationConfirmedFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent create(
        ChallengeActivationConfirmedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeActivationConfirmedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ChallengeActivationConfirmedFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent {
    private final ChallengeActivationConfirmedFragmentSubcomponentImpl challengeActivationConfirmedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChallengeActivationConfirmedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeActivationConfirmedFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeActivationConfirmedFragment instance) {
      injectChallengeActivationConfirmedFragment(instance);
    }

    private ChallengeActivationConfirmedFragment injectChallengeActivationConfirmedFragment(
        ChallengeActivationConfirmedFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This implementation declares its fields but has no constructor, inject method or factory, so
   * the final field appComponentImpl is never assigned.
   */
  private static final class CertDisplayFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent {
    private final CertDisplayFragmentSubcomponentImpl certDisplayFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}
