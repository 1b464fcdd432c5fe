package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeEventsTab;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.ExploreRegionDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomBottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandSessionEndDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandShareFeedbackDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandVerificationDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and subcomponent pair per screen type. Each pair shares the single
 * AppComponentImpl, so every screen gets its bindings from the app-level graph and not from a
 * graph of its own.
 */
public final class DaggerAppComponent {

  /**
   * Builds the per-dialog subcomponent. Only the app component is kept here, so one factory can
   * serve any number of dialog instances.
   */
  private static final class OnDemandSessionEndDialogSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandSessionEndDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent create(
        OnDemandSessionEndDialog instance) {
      // Fails fast with a NullPointerException when no dialog is passed, so a subcomponent is
      // never built for a null target.
      Preconditions.checkNotNull(instance);
      return new OnDemandSessionEndDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects an OnDemandSessionEndDialog from app-level bindings. The dialog passed to the
   * constructor is not stored, so this subcomponent keeps no reference to it after construction.
   */
  private static final class OnDemandSessionEndDialogSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent {
    private final OnDemandSessionEndDialogSubcomponentImpl onDemandSessionEndDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandSessionEndDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandSessionEndDialog onDemandSessionEndDialogInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandSessionEndDialog instance) {
      injectOnDemandSessionEndDialog(instance);
    }

    /**
     * Sets the Android injector, then the view model factory, and returns the same instance it was
     * given.
     */
    private OnDemandSessionEndDialog injectOnDemandSessionEndDialog(OnDemandSessionEndDialog instance) {
      // The dispatching injector is fetched again on every injection. The dialog gets a working
      // injector for its own children, which lets nested fragments inject themselves through it.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider.get() is called once per injection. Whether two dialogs share one
      // factory instance depends on how that provider is scoped in AppComponentImpl.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class OnDemandShareFeedbackDialogSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandShareFeedbackDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent create(
        OnDemandShareFeedbackDialog instance) {
      // Rejects a null dialog with a NullPointerException before any injection work starts.
      Preconditions.checkNotNull(instance);
      return new OnDemandShareFeedbackDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects an OnDemandShareFeedbackDialog with the same two fields as the session end dialog.
   */
  private static final class OnDemandShareFeedbackDialogSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent {
    private final OnDemandShareFeedbackDialogSubcomponentImpl onDemandShareFeedbackDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandShareFeedbackDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandShareFeedbackDialog onDemandShareFeedbackDialogInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandShareFeedbackDialog instance) {
      injectOnDemandShareFeedbackDialog(instance);
    }

    private OnDemandShareFeedbackDialog injectOnDemandShareFeedbackDialog(OnDemandShareFeedbackDialog instance) {
      // A fresh lookup of the dispatching injector for each dialog injected.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class OnDemandVerificationDialogSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandVerificationDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent create(
        OnDemandVerificationDialog instance) {
      // A null dialog throws here, so the subcomponent constructor never sees null.
      Preconditions.checkNotNull(instance);
      return new OnDemandVerificationDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects an OnDemandVerificationDialog from app-level bindings only.
   */
  private static final class OnDemandVerificationDialogSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent {
    private final OnDemandVerificationDialogSubcomponentImpl onDemandVerificationDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandVerificationDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandVerificationDialog onDemandVerificationDialogInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandVerificationDialog instance) {
      injectOnDemandVerificationDialog(instance);
    }

    private OnDemandVerificationDialog injectOnDemandVerificationDialog(OnDemandVerificationDialog instance) {
      // Both members come from AppComponentImpl, so this dialog sees exactly the bindings of the
      // app graph.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class OnDemandZoomBottomSheetChatFragmentSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandZoomBottomSheetChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent create(
        OnDemandZoomBottomSheetChatFragment instance) {
      // Rejects a null bottom sheet with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new OnDemandZoomBottomSheetChatFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the bottom sheet chat fragment. Its injection step differs from the dialogs,
   * as noted in its inject method.
   */
  private static final class OnDemandZoomBottomSheetChatFragmentSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent {
    private final OnDemandZoomBottomSheetChatFragmentSubcomponentImpl onDemandZoomBottomSheetChatFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandZoomBottomSheetChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandZoomBottomSheetChatFragment onDemandZoomBottomSheetChatFragmentInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandZoomBottomSheetChatFragment instance) {
      injectOnDemandZoomBottomSheetChatFragment(instance);
    }

    private OnDemandZoomBottomSheetChatFragment injectOnDemandZoomBottomSheetChatFragment(
        OnDemandZoomBottomSheetChatFragment instance) {
      // This bottom sheet gets only the view model factory. Unlike the dialogs above, no Android
      // injector is set on it, so it cannot inject its own child fragments through this path.
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class OnDemandZoomVideoCallSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandZoomVideoCallSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent create(
        OnDemandZoomVideoCall instance) {
      // A null activity throws here before its subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new OnDemandZoomVideoCallSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the video call activity. The activity instance is not kept after
   * construction.
   */
  private static final class OnDemandZoomVideoCallSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent {
    private final OnDemandZoomVideoCallSubcomponentImpl onDemandZoomVideoCallSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandZoomVideoCallSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandZoomVideoCall onDemandZoomVideoCallInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandZoomVideoCall instance) {
      injectOnDemandZoomVideoCall(instance);
    }

    private OnDemandZoomVideoCall injectOnDemandZoomVideoCall(OnDemandZoomVideoCall instance) {
      // This activity takes both the Android injector and the view model factory through the
      // BaseNavActivityWithDagger injector. The dialogs use the DaggerDialogFragment injector for
      // the first field instead, so the base class decides which MembersInjector applies.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ExploreRegionDialog. Its name is shortened from the module and method names, while
   * the type it returns keeps the full module name.
   */
  private static final class PHCUIM_CEPHRD_ExploreRegionDialogSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHCUIM_CEPHRD_ExploreRegionDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent create(
        ExploreRegionDialog instance) {
      // Rejects a null dialog with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PHCUIM_CEPHRD_ExploreRegionDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PHCUIM_CEPHRD_ExploreRegionDialogSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent {
    private final PHCUIM_CEPHRD_ExploreRegionDialogSubcomponentImpl pHCUIM_CEPHRD_ExploreRegionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHCUIM_CEPHRD_ExploreRegionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExploreRegionDialog exploreRegionDialogInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ExploreRegionDialog instance) {
      injectExploreRegionDialog(instance);
    }

    private ExploreRegionDialog injectExploreRegionDialog(ExploreRegionDialog instance) {
      // Same two-step injection as the on-demand dialogs, because this dialog also uses the
      // DaggerDialogFragment and BaseDialogFragmentWithDagger injectors.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the challenge details fragment, holding only the app component.
   */
  private static final class PHChallengeDetailsFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHChallengeDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent create(
        PHChallengeDetailsFragment instance) {
      // A null fragment throws here.
      Preconditions.checkNotNull(instance);
      return new PHChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PHChallengeDetailsFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent {
    private final PHChallengeDetailsFragmentSubcomponentImpl pHChallengeDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PHChallengeDetailsFragment pHChallengeDetailsFragmentInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHChallengeDetailsFragment instance) {
      injectPHChallengeDetailsFragment(instance);
    }

    private PHChallengeDetailsFragment injectPHChallengeDetailsFragment(PHChallengeDetailsFragment instance) {
      // Navigation fragments receive both fields through the BaseNavFragmentWithDagger injector,
      // not the dialog injectors.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new provider lookup happens for each fragment instance injected.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHChallengeEntryConfirmationFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHChallengeEntryConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent create(
        PHChallengeEntryConfirmationFragment instance) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PHChallengeEntryConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PHChallengeEntryConfirmationFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent {
    private final PHChallengeEntryConfirmationFragmentSubcomponentImpl pHChallengeEntryConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHChallengeEntryConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PHChallengeEntryConfirmationFragment pHChallengeEntryConfirmationFragmentInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHChallengeEntryConfirmationFragment instance) {
      injectPHChallengeEntryConfirmationFragment(instance);
    }

    private PHChallengeEntryConfirmationFragment injectPHChallengeEntryConfirmationFragment(
        PHChallengeEntryConfirmationFragment instance) {
      // Same two fields as the details fragment, taken from the same app-level sources.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHChallengeEntryConfirmedFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHChallengeEntryConfirmedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent create(
        PHChallengeEntryConfirmedFragment instance) {
      // A null fragment throws before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PHChallengeEntryConfirmedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PHChallengeEntryConfirmedFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent {
    private final PHChallengeEntryConfirmedFragmentSubcomponentImpl pHChallengeEntryConfirmedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHChallengeEntryConfirmedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PHChallengeEntryConfirmedFragment pHChallengeEntryConfirmedFragmentInstance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHChallengeEntryConfirmedFragment instance) {
      injectPHChallengeEntryConfirmedFragment(instance);
    }

    private PHChallengeEntryConfirmedFragment injectPHChallengeEntryConfirmedFragment(
        PHChallengeEntryConfirmedFragment instance) {
      // Injects the Android injector first, then the view model factory, as the other navigation
      // fragments do.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the events tab, holding only the app component.
   */
  private static final class PHChallengeEventsTabSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab.PHChallengeEventsTabSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHChallengeEventsTabSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab.PHChallengeEventsTabSubcomponent create(
        PHChallengeEventsTab instance) {
      // Rejects a null tab with a NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new PHChallengeEventsTabSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
