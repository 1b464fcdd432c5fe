package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.activ.details.StepsAppealRecordDialog;
import com.lantedor.newArch.features.activ.details.StepsAppealUploadDialog;
import com.lantedor.newArch.features.activ.details.fragment.StepsAppealRejectReasonDialogFragment;
import com.lantedor.newArch.features.activ.details.fragment.StepsAppealSubmitStatusDialogFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealRecordDialog;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealUploadDialog;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment;
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment;
import com.lantedor.newArch.features.eb.claims.submitClaim.submissionComplete.SubmitClaimCompleteFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimContainerFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog;
import com.lantedor.newArch.features.newChallengeDetails.geofence.StepsHistoryListFragment;
import com.lantedor.newArch.features.newChallengeDetails.geofence.StreakAchievedDialog;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.SubChallengeCompleteDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/*
 * Generated Dagger component. Holds the nested subcomponent implementations
 * and factories that inject fragments and dialogs for the app's dependency graph.
 */
public final class DaggerAppComponent {
  /**
   * Builds one subcomponent per SubmitClaimDetailsFragment instance; every subcomponent shares the
   * single AppComponentImpl passed in here.
   */
  private static final class SubmitClaimDetailsFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubmitClaimDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent create(
        SubmitClaimDetailsFragment instance) {
      // Fails fast with a NullPointerException before any subcomponent is built, so a null
      // fragment never reaches inject.
      Preconditions.checkNotNull(instance);
      return new SubmitClaimDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one SubmitClaimDetailsFragment; it only sets fields and never constructs the
   * fragment itself.
   */
  private static final class SubmitClaimDetailsFragmentSubcomponentImpl
      implements EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(SubmitClaimDetailsFragment instance) {
      injectSubmitClaimDetailsFragment(instance);
    }

    /**
     * Sets the fragment's android injector first, then its view model factory, and returns the
     * same instance it was given.
     */
    private SubmitClaimDetailsFragment injectSubmitClaimDetailsFragment(
        SubmitClaimDetailsFragment instance) {
      // Fragments take both fields through BaseNavFragmentWithDagger's injector, unlike the
      // dialogs below, which split them across two superclasses.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is asked once per injection, so whether each fragment gets a shared or fresh
      // factory depends on how AppComponentImpl binds it.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SubmitClaimContainerFragment subcomponents; create rejects a null fragment before
   * building one.
   */
  private static final class SubmitClaimContainerFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeSubmitClaimContainerFragment.SubmitClaimContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubmitClaimContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeSubmitClaimContainerFragment.SubmitClaimContainerFragmentSubcomponent create(
        SubmitClaimContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubmitClaimContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SubmitClaimContainerFragmentSubcomponentImpl
      implements EBScreensInjectorModule_ContributeSubmitClaimContainerFragment.SubmitClaimContainerFragmentSubcomponent {
    /**
     * Holds a reference to this same subcomponent, always equal to this.
     */
    private final SubmitClaimContainerFragmentSubcomponentImpl submitClaimContainerFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not stored; only the app component is kept for later injection.
     */
    SubmitClaimContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubmitClaimContainerFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubmitClaimContainerFragment instance) {
      injectSubmitClaimContainerFragment(instance);
    }

    private SubmitClaimContainerFragment injectSubmitClaimContainerFragment(
        SubmitClaimContainerFragment instance) {
      // Gives the container the app-wide dispatching injector, which child fragments hosted inside
      // it can use for their own injection.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SubmitClaimCompleteFragment subcomponents, sharing the app component with every
   * instance it creates.
   */
  private static final class SubmitClaimCompleteFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment.SubmitClaimCompleteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubmitClaimCompleteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment.SubmitClaimCompleteFragmentSubcomponent create(
        SubmitClaimCompleteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubmitClaimCompleteFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SubmitClaimCompleteFragmentSubcomponentImpl
      implements EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment.SubmitClaimCompleteFragmentSubcomponent {
    private final SubmitClaimCompleteFragmentSubcomponentImpl submitClaimCompleteFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    SubmitClaimCompleteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubmitClaimCompleteFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubmitClaimCompleteFragment instance) {
      injectSubmitClaimCompleteFragment(instance);
    }

    /**
     * Same two-step injection as the other claim fragments: android injector, then view model
     * factory.
     */
    private SubmitClaimCompleteFragment injectSubmitClaimCompleteFragment(
        SubmitClaimCompleteFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SubChallengeCompleteDialog subcomponents; a null dialog throws in create.
   */
  private static final class SubChallengeCompleteDialogSubcomponentFactory
      implements TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog.SubChallengeCompleteDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubChallengeCompleteDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog.SubChallengeCompleteDialogSubcomponent create(
        SubChallengeCompleteDialog instance) {
      Preconditions.checkNotNull(instance);
      return new SubChallengeCompleteDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a SubChallengeCompleteDialog using the dialog-specific injectors rather than the nav
   * fragment ones.
   */
  private static final class SubChallengeCompleteDialogSubcomponentImpl
      implements TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog.SubChallengeCompleteDialogSubcomponent {
    private final SubChallengeCompleteDialogSubcomponentImpl subChallengeCompleteDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    SubChallengeCompleteDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubChallengeCompleteDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubChallengeCompleteDialog instance) {
      injectSubChallengeCompleteDialog(instance);
    }

    private SubChallengeCompleteDialog injectSubChallengeCompleteDialog(
        SubChallengeCompleteDialog instance) {
      // The android injector field lives on DaggerDialogFragment, so dialogs set it through that
      // class's injector, while the view model factory comes from BaseDialogFragmentWithDagger;
      // swapping the two injectors would not match the field owners.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StreakAchievedDialog subcomponents.
   */
  private static final class StreakAchievedDialogSubcomponentFactory
      implements GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog.StreakAchievedDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StreakAchievedDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog.StreakAchievedDialogSubcomponent create(
        StreakAchievedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new StreakAchievedDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StreakAchievedDialogSubcomponentImpl
      implements GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog.StreakAchievedDialogSubcomponent {
    private final StreakAchievedDialogSubcomponentImpl streakAchievedDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    StreakAchievedDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        StreakAchievedDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StreakAchievedDialog instance) {
      injectStreakAchievedDialog(instance);
    }

    /**
     * Dialog injection: android injector via DaggerDialogFragment, then view model factory via
     * BaseDialogFragmentWithDagger.
     */
    private StreakAchievedDialog injectStreakAchievedDialog(StreakAchievedDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StepsHistoryListFragment subcomponents.
   */
  private static final class StepsHistoryListFragmentSubcomponentFactory
      implements GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment.StepsHistoryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepsHistoryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment.StepsHistoryListFragmentSubcomponent create(
        StepsHistoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StepsHistoryListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepsHistoryListFragmentSubcomponentImpl
      implements GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment.StepsHistoryListFragmentSubcomponent {
    private final StepsHistoryListFragmentSubcomponentImpl stepsHistoryListFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    StepsHistoryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StepsHistoryListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepsHistoryListFragment instance) {
      injectStepsHistoryListFragment(instance);
    }

    /**
     * This screen is a nav fragment, so both fields go through BaseNavFragmentWithDagger even
     * though it sits beside the geofence dialogs.
     */
    private StepsHistoryListFragment injectStepsHistoryListFragment(
        StepsHistoryListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StepsAppealUploadDialog subcomponents.
   */
  private static final class StepsAppealUploadDialogSubcomponentFactory
      implements ActivScreenInjectorModule_ContributesStepsAppealUploadDialog.StepsAppealUploadDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepsAppealUploadDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesStepsAppealUploadDialog.StepsAppealUploadDialogSubcomponent create(
        StepsAppealUploadDialog instance) {
      Preconditions.checkNotNull(instance);
      return new StepsAppealUploadDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepsAppealUploadDialogSubcomponentImpl
      implements ActivScreenInjectorModule_ContributesStepsAppealUploadDialog.StepsAppealUploadDialogSubcomponent {
    private final StepsAppealUploadDialogSubcomponentImpl stepsAppealUploadDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    StepsAppealUploadDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        StepsAppealUploadDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepsAppealUploadDialog instance) {
      injectStepsAppealUploadDialog(instance);
    }

    /**
     * Dialog injection order matches the other dialogs: android injector first, then view model
     * factory.
     */
    private StepsAppealUploadDialog injectStepsAppealUploadDialog(StepsAppealUploadDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StepsAppealSubmitStatusDialogFragment subcomponents; despite the Fragment suffix
   * it is injected as a dialog.
   */
  private static final class StepsAppealSubmitStatusDialogFragmentSubcomponentFactory
      implements ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment.StepsAppealSubmitStatusDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepsAppealSubmitStatusDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment.StepsAppealSubmitStatusDialogFragmentSubcomponent create(
        StepsAppealSubmitStatusDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StepsAppealSubmitStatusDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepsAppealSubmitStatusDialogFragmentSubcomponentImpl
      implements ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment.StepsAppealSubmitStatusDialogFragmentSubcomponent {
    private final StepsAppealSubmitStatusDialogFragmentSubcomponentImpl stepsAppealSubmitStatusDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    StepsAppealSubmitStatusDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StepsAppealSubmitStatusDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepsAppealSubmitStatusDialogFragment instance) {
      injectStepsAppealSubmitStatusDialogFragment(instance);
    }

    private StepsAppealSubmitStatusDialogFragment injectStepsAppealSubmitStatusDialogFragment(
        StepsAppealSubmitStatusDialogFragment instance) {
      // Uses the DaggerDialogFragment injector, since this type is handled as a dialog, not a nav
      // fragment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StepsAppealRejectReasonDialogFragment subcomponents.
   */
  private static final class StepsAppealRejectReasonDialogFragmentSubcomponentFactory
      implements ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment.StepsAppealRejectReasonDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepsAppealRejectReasonDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment.StepsAppealRejectReasonDialogFragmentSubcomponent create(
        StepsAppealRejectReasonDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StepsAppealRejectReasonDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepsAppealRejectReasonDialogFragmentSubcomponentImpl
      implements ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment.StepsAppealRejectReasonDialogFragmentSubcomponent {
    private final StepsAppealRejectReasonDialogFragmentSubcomponentImpl stepsAppealRejectReasonDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    StepsAppealRejectReasonDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StepsAppealRejectReasonDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepsAppealRejectReasonDialogFragment instance) {
      injectStepsAppealRejectReasonDialogFragment(instance);
    }

    /**
     * Injected with the dialog pair of injectors like the other appeal dialogs.
     */
    private StepsAppealRejectReasonDialogFragment injectStepsAppealRejectReasonDialogFragment(
        StepsAppealRejectReasonDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StepsAppealRecordDialog subcomponents.
   */
  private static final class StepsAppealRecordDialogSubcomponentFactory
      implements ActivScreenInjectorModule_ContributesStepsAppealRecordDialog.StepsAppealRecordDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepsAppealRecordDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesStepsAppealRecordDialog.StepsAppealRecordDialogSubcomponent create(
        StepsAppealRecordDialog instance) {
      Preconditions.checkNotNull(instance);
      return new StepsAppealRecordDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepsAppealRecordDialogSubcomponentImpl
      implements ActivScreenInjectorModule_ContributesStepsAppealRecordDialog.StepsAppealRecordDialogSubcomponent {
    private final StepsAppealRecordDialogSubcomponentImpl stepsAppealRecordDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    StepsAppealRecordDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        StepsAppealRecordDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepsAppealRecordDialog instance) {
      injectStepsAppealRecordDialog(instance);
    }

    /**
     * Sets the android injector, then the view model factory, and hands back the same dialog.
     */
    private StepsAppealRecordDialog injectStepsAppealRecordDialog(StepsAppealRecordDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent type for StepsActivDetailsFragment, holding a self reference and the shared app
   * component.
   */
  private static final class StepsActivDetailsFragmentSubcomponentImpl
      implements ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent {
    private final StepsActivDetailsFragmentSubcomponentImpl stepsActivDetailsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;
  }
}
