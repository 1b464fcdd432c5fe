package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesExploreRegionDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.MyTestResultFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Nested Dagger subcomponent implementations and factories for the challenge-details screens,
 * which inject their fragments and dialogs with the app's shared dependencies.
 */
public final class DaggerAppComponent {
  /**
   * Factory for the multi-entry challenge details fragment. Several ChallengeDetailsFragment
   * classes from different packages share one simple name, so each factory and impl carries a
   * prefix tied to its module method to keep them apart.
   */
  private static final class NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment instance) {
      // Factory create rejects a null fragment up front, so a missing instance fails here and not
      // later inside inject. This factory keeps no constructor of its own, so appComponentImpl is
      // never assigned in the code shown.
      Preconditions.checkNotNull(instance);
      return new NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the hgfoodchallenge ChallengeDetailsFragment. It holds the app component and hands
   * it to every subcomponent it creates.
   */
  private static final class NCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new NCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the hgfoodchallenge details fragment. It keeps no per-instance state beyond
   * the app component, so a new one is built for each create call.
   */
  private static final class NCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self reference is not read anywhere in this class.
     */
    private final NCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentImpl nCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentImpl =
        this;

    /**
     * The fragment passed to the constructor is not stored. Injection works only on the instance
     * given later to inject.
     */
    NCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment instance) {
      // This is the entry point the Android injector calls. The private helper does the field
      // setting and returns the same instance.
      injectChallengeDetailsFragment(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment injectChallengeDetailsFragment(
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment instance) {
      // Order matters here: the Android injector goes in before the view-model factory. Both
      // values come from the shared app component, so every fragment of this type sees the same
      // dispatching injector and factory provider.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory is read with get() at injection time, not when the subcomponent is built. A
      // fragment injected twice therefore asks the provider twice, and whether it gets the same
      // instance back depends on how the provider is scoped.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class NCSIM_CERD_ExploreRegionDialogSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CERD_ExploreRegionDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.common.region.ExploreRegionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CERD_ExploreRegionDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the region dialog. It matches the fragment impls except for the members
   * injectors it calls.
   */
  private static final class NCSIM_CERD_ExploreRegionDialogSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CERD_ExploreRegionDialogSubcomponentImpl nCSIM_CERD_ExploreRegionDialogSubcomponentImpl =
        this;

    NCSIM_CERD_ExploreRegionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.common.region.ExploreRegionDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.common.region.ExploreRegionDialog instance) {
      injectExploreRegionDialog(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.common.region.ExploreRegionDialog injectExploreRegionDialog(
        com.lantedor.newArch.features.newChallengeDetails.common.region.ExploreRegionDialog instance) {
      // Dialogs go through DaggerDialogFragment's members injector for the Android injector, not
      // the nav-fragment one. ExploreRegionDialog takes that field from the dagger.android dialog
      // base, so the fragment injector would not match its type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory uses BaseDialogFragmentWithDagger's injector, not
      // BaseNavFragmentWithDagger's. Swapping the two would not compile against a dialog instance.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class NCSIM_CDTF_DetailsTabFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CDTF_DetailsTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CDTF_DetailsTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the details tab fragment. It injects the same two fields as the other nav
   * fragments.
   */
  private static final class NCSIM_CDTF_DetailsTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CDTF_DetailsTabFragmentSubcomponentImpl nCSIM_CDTF_DetailsTabFragmentSubcomponentImpl =
        this;

    NCSIM_CDTF_DetailsTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment instance) {
      injectDetailsTabFragment(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment injectDetailsTabFragment(
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class NCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the confirmation success fragment in the hgfoodchallenge package.
   */
  private static final class NCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentImpl nCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentImpl =
        this;

    NCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment instance) {
      injectConfirmationSuccessFragment(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment injectConfirmationSuccessFragment(
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class NCSIM_CCF_ConfirmationFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesConfirmationFragment.ConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CCF_ConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesConfirmationFragment.ConfirmationFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CCF_ConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the confirmation fragment in the hgfoodchallenge package.
   */
  private static final class NCSIM_CCF_ConfirmationFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesConfirmationFragment.ConfirmationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CCF_ConfirmationFragmentSubcomponentImpl nCSIM_CCF_ConfirmationFragmentSubcomponentImpl =
        this;

    NCSIM_CCF_ConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationFragment instance) {
      injectConfirmationFragment(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationFragment injectConfirmationFragment(
        com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class NCSIM_CCDF_ChallengeDetailsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CCDF_ChallengeDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the challengeDetails package's ChallengeDetailsFragment. The name differs
   * from the impl at 297 only by the 2 suffix.
   */
  private static final class NCSIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl nCSIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl =
        this;

    NCSIM_CCDF_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment instance) {
      injectChallengeDetailsFragment(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment injectChallengeDetailsFragment(
        com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the pointsChallenge ChallengeDetailsFragment. The 2 suffix keeps it apart from the
   * CCDF factory at 241, whose prefix would otherwise be the same.
   */
  private static final class NCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.ChallengeDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the pointsChallenge details fragment. It is wired to the
   * ContributesChallengeDetailsFragment module method, not ContributeChallengeDetailsFragment.
   */
  private static final class NCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentImpl nCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentImpl =
        this;

    NCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.ChallengeDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.ChallengeDetailsFragment instance) {
      injectChallengeDetailsFragment(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.ChallengeDetailsFragment injectChallengeDetailsFragment(
        com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.ChallengeDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyTestResultFragment. The class is imported, so its name is written without the
   * package, unlike the others in this file.
   */
  private static final class MyTestResultFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTestResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent create(
        MyTestResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyTestResultFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyTestResultFragment. It injects the Android injector and the view-model
   * factory in the same order as the other nav fragments.
   */
  private static final class MyTestResultFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyTestResultFragmentSubcomponentImpl myTestResultFragmentSubcomponentImpl = this;

    MyTestResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyTestResultFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MyTestResultFragment instance) {
      injectMyTestResultFragment(instance);
    }

    private MyTestResultFragment injectMyTestResultFragment(MyTestResultFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the team leaderboard list fragment. As written here, it holds only the app
   * component field and a self reference, with no constructor or inject method.
   */
  private static final class MyTeamLeaderboardListFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyTeamLeaderboardListFragmentSubcomponentImpl myTeamLeaderboardListFragmentSubcomponentImpl =
        this;
  }
}
