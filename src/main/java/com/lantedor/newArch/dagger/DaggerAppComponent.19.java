package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeStatusTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesSelectEntryCommonFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.HomeTabFragment;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per fragment type. Each factory only carries the shared
 * AppComponentImpl, and each subcomponent does its injection through that same parent, so all
 * these fragments get their bindings from one app-level graph.
 */
public final class DaggerAppComponent {

  /**
   * Factory for the tmchallenge ProgressTabFragment subcomponent. It only keeps a reference to the
   * parent component, and one factory may create any number of subcomponents.
   */
  private static final class NCSIM_CTPTF_ProgressTabFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CTPTF_ProgressTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment instance) {
      // Rejects a null fragment here, when the subcomponent is created, so the failure is not
      // deferred to a later inject call.
      Preconditions.checkNotNull(instance);
      // Each create call builds a new subcomponent. Nothing is cached, so two calls for the same
      // fragment give two separate subcomponents that share the one parent.
      return new NCSIM_CTPTF_ProgressTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the tmchallenge ProgressTabFragment. The fragment passed to the constructor
   * is not kept, so only the instance given to inject receives the fields.
   */
  private static final class NCSIM_CTPTF_ProgressTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    NCSIM_CTPTF_ProgressTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment instance) {
      // Fills the fields the fragment inherits from BaseNavFragmentWithDagger. It does not check
      // for null here, so a null instance is left to the members injector.
      injectProgressTabFragment(instance);
    }

    /**
     * Returns the same instance it was given, after setting both base-fragment fields.
     */
    private com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment injectProgressTabFragment(
        com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment instance) {
      // The android injector is set before the view model factory. Both setters only assign
      // fields, so their order matters only if a setter reads the other field. Each injector below
      // follows the same order, so they stay consistent.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh get() runs on every inject call, so whether fragments share one factory instance
      // depends on how viewModelFactoryProvider is scoped in AppComponentImpl, not on this class.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the tmchallenge HomeTabFragment subcomponent, built the same way as the progress
   * tab factory.
   */
  private static final class NCSIM_CTHTF_HomeTabFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CTHTF_HomeTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent create(HomeTabFragment instance) {
      // A null fragment fails at creation time, as in the other factories.
      Preconditions.checkNotNull(instance);
      return new NCSIM_CTHTF_HomeTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for HomeTabFragment. It sets the same two base-fragment fields as every other
   * subcomponent in this class.
   */
  private static final class NCSIM_CTHTF_HomeTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CTHTF_HomeTabFragmentSubcomponentImpl nCSIM_CTHTF_HomeTabFragmentSubcomponentImpl = this;

    NCSIM_CTHTF_HomeTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(HomeTabFragment instance) {
      injectHomeTabFragment(instance);
    }

    /**
     * Same two steps as the progress tab: android injector first, then a view model factory taken
     * from the parent provider.
     */
    private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the tmchallenge ChallengeDetailsFragment. The nop30DaysChallenge and
   * multientrychallenge packages have their own classes with this simple name, so this code uses
   * the full package name for each one.
   */
  private static final class NCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ChallengeDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the tmchallenge ChallengeDetailsFragment. Its injector only sets the two
   * base-fragment fields.
   */
  private static final class NCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentImpl nCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentImpl = this;

    NCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ChallengeDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ChallengeDetailsFragment instance) {
      injectChallengeDetailsFragment(instance);
    }

    /**
     * The android injector comes from the parent, so any fragments nested inside this one resolve
     * through the same app-level graph.
     */
    private com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ChallengeDetailsFragment injectChallengeDetailsFragment(
        com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ChallengeDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the challengeTabs StatusTabFragment subcomponent.
   */
  private static final class NCSIM_CSTF_StatusTabFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeStatusTabFragment.StatusTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CSTF_StatusTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeStatusTabFragment.StatusTabFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CSTF_StatusTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for StatusTabFragment. The fragment given to the constructor is not stored.
   * Injection acts only on the argument to inject.
   */
  private static final class NCSIM_CSTF_StatusTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeStatusTabFragment.StatusTabFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CSTF_StatusTabFragmentSubcomponentImpl nCSIM_CSTF_StatusTabFragmentSubcomponentImpl = this;

    NCSIM_CSTF_StatusTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment instance) {
      injectStatusTabFragment(instance);
    }

    /**
     * Sets the android injector, then the view model factory, then returns the same instance.
     */
    private com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment injectStatusTabFragment(
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the common joining SelectEntryFragment subcomponent.
   */
  private static final class NCSIM_CSECF_SelectEntryFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesSelectEntryCommonFragment.SelectEntryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CSECF_SelectEntryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesSelectEntryCommonFragment.SelectEntryFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectEntryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CSECF_SelectEntryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for SelectEntryFragment. It depends on nothing beyond the parent component.
   */
  private static final class NCSIM_CSECF_SelectEntryFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesSelectEntryCommonFragment.SelectEntryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CSECF_SelectEntryFragmentSubcomponentImpl nCSIM_CSECF_SelectEntryFragmentSubcomponentImpl = this;

    NCSIM_CSECF_SelectEntryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectEntryFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectEntryFragment instance) {
      injectSelectEntryFragment(instance);
    }

    /**
     * Same two-field injection as the other fragments. Each call asks the parent provider for the
     * view model factory again.
     */
    private com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectEntryFragment injectSelectEntryFragment(
        com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectEntryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the pointsChallenge LeaderboardTabFragment subcomponent.
   */
  private static final class NCSIM_CPLTF_LeaderboardTabFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CPLTF_LeaderboardTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CPLTF_LeaderboardTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for LeaderboardTabFragment. It sets only the base-fragment fields.
   */
  private static final class NCSIM_CPLTF_LeaderboardTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CPLTF_LeaderboardTabFragmentSubcomponentImpl nCSIM_CPLTF_LeaderboardTabFragmentSubcomponentImpl = this;

    NCSIM_CPLTF_LeaderboardTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment instance) {
      injectLeaderboardTabFragment(instance);
    }

    /**
     * Returns the given instance after setting both fields. The return value is not used by
     * inject.
     */
    private com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment injectLeaderboardTabFragment(
        com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the nop30DaysChallenge ConfirmationFragment subcomponent.
   */
  private static final class NCSIM_CNCF_ConfirmationFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CNCF_ConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CNCF_ConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ConfirmationFragment. It holds only the parent reference.
   */
  private static final class NCSIM_CNCF_ConfirmationFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CNCF_ConfirmationFragmentSubcomponentImpl nCSIM_CNCF_ConfirmationFragmentSubcomponentImpl = this;

    NCSIM_CNCF_ConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment instance) {
      injectConfirmationFragment(instance);
    }

    /**
     * Sets the android injector, then the view model factory, in the same order as every other
     * fragment.
     */
    private com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment injectConfirmationFragment(
        com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the nop30DaysChallenge ChallengeDetailsFragment. This is a different class from
   * the tmchallenge and multientrychallenge fragments that share its simple name.
   */
  private static final class NCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the nop30DaysChallenge ChallengeDetailsFragment.
   */
  private static final class NCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentImpl nCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentImpl = this;

    NCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment instance) {
      injectChallengeDetailsFragment(instance);
    }

    /**
     * Injects the nop30DaysChallenge type only. Changing the package in the import or the
     * signature would bind it to a different fragment.
     */
    private com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment injectChallengeDetailsFragment(
        com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the multientrychallenge ChallengeDetailsFragment.
   */
  private static final class NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the multientrychallenge ChallengeDetailsFragment. Like the others, it sets
   * only the two base-fragment fields.
   */
  private static final class NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentImpl nCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentImpl = this;

    NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(
        com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment instance) {
      injectChallengeDetailsFragment(instance);
    }

    /**
     * Sets the android injector first, then the view model factory, then returns the same
     * instance.
     */
    private com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment injectChallengeDetailsFragment(
        com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
