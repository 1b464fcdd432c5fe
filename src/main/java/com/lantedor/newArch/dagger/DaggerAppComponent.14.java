package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesPackageSelectionDialog;
import com.lantedor.newArch.features.foodlog.upgrade.PackageSelectionDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamDisqualifiedDialog;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamProfileFragment;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.PainAssessmentDialogFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen type. Each factory turns a single fragment or
 * dialog instance into a subcomponent that fills that instance's fields from the shared
 * AppComponentImpl. No subcomponent keeps any per-screen state, so every binding a screen receives
 * comes from the application-level graph.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for PainAssessmentDialogFragment. It keeps only the parent component, so the
   * fragment passed at construction is not retained. A new subcomponent is built for each create
   * call.
   */
  private static final class PainAssessmentDialogFragmentSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PainAssessmentDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PainAssessmentDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PainAssessmentDialogFragment instance) {
      // Injection here is single-shot. Calling inject again on the same fragment overwrites both
      // fields with freshly requested values.
      injectPainAssessmentDialogFragment(instance);
    }

    private PainAssessmentDialogFragment injectPainAssessmentDialogFragment(
        PainAssessmentDialogFragment instance) {
      // The android injector is requested from the parent on every injection. Nested fragments
      // opened from this dialog then resolve their own subcomponents through the same
      // application-wide dispatching injector.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory comes from the parent's provider at injection time. Whether two dialogs share
      // one factory therefore depends only on how that provider is scoped, not on this class.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // The same instance is returned so callers could chain on it. inject above discards the
      // result.
      return instance;
    }
  }

  /**
   * Factory registered for PainAssessmentDialogFragment. It only captures the parent component, so
   * one factory can serve any number of dialog instances.
   */
  private static final class PainAssessmentDialogFragmentSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PainAssessmentDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent create(PainAssessmentDialogFragment instance) {
      // A null instance fails fast with a NullPointerException here, before any subcomponent
      // exists. Callers therefore never get a subcomponent that was built for nothing.
      Preconditions.checkNotNull(instance);
      return new PainAssessmentDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PackageSelectionDialog, a bottom-sheet dialog. Unlike the other screens it
   * receives no android injector, so it cannot dispatch injection to child fragments through this
   * graph.
   */
  private static final class PackageSelectionDialogSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent {
    private final PackageSelectionDialogSubcomponentImpl packageSelectionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PackageSelectionDialogSubcomponentImpl(AppComponentImpl appComponentImpl, PackageSelectionDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PackageSelectionDialog instance) {
      injectPackageSelectionDialog(instance);
    }

    private PackageSelectionDialog injectPackageSelectionDialog(PackageSelectionDialog instance) {
      // This is the only member set for this dialog. If its base class later gains another
      // injected field, it must be added here or it stays unset after inject.
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PackageSelectionDialogSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PackageSelectionDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent create(PackageSelectionDialog instance) {
      // Same null rule as the other factories: a missing dialog throws before a subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new PackageSelectionDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PHTeamProfileFragment. Both injected members are declared on
   * BaseNavFragmentWithDagger, so this fragment's own fields are not touched here.
   */
  private static final class PHTeamProfileFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment.PHTeamProfileFragmentSubcomponent {
    private final PHTeamProfileFragmentSubcomponentImpl pHTeamProfileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamProfileFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamProfileFragment instance) {
      injectPHTeamProfileFragment(instance);
    }

    private PHTeamProfileFragment injectPHTeamProfileFragment(PHTeamProfileFragment instance) {
      // Sets the injector before the view model factory. Both are set before inject returns, so
      // the fragment may rely on either once injection has run, for example in its attach step.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh get per injection means a recreated fragment asks the provider again rather than
      // reusing a value from a previous instance.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHTeamProfileFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment.PHTeamProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment.PHTeamProfileFragmentSubcomponent create(PHTeamProfileFragment instance) {
      // Rejects null before construction, so inject is never reached with a subcomponent made for
      // no fragment.
      Preconditions.checkNotNull(instance);
      return new PHTeamProfileFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PHTeamInviteFragment. It follows the same two-member pattern as the other
   * navigation fragments.
   */
  private static final class PHTeamInviteFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment.PHTeamInviteFragmentSubcomponent {
    private final PHTeamInviteFragmentSubcomponentImpl pHTeamInviteFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamInviteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamInviteFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamInviteFragment instance) {
      injectPHTeamInviteFragment(instance);
    }

    /**
     * The injection order matches the other navigation fragments: android injector first, then the
     * view model factory.
     */
    private PHTeamInviteFragment injectPHTeamInviteFragment(PHTeamInviteFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHTeamInviteFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment.PHTeamInviteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamInviteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment.PHTeamInviteFragmentSubcomponent create(PHTeamInviteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PHTeamInviteFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PHTeamDisqualifiedDialog is a dialog, not a navigation fragment. Its android injector
   * therefore goes through the DaggerDialogFragment injector, while its view model factory goes
   * through the dialog base class.
   */
  private static final class PHTeamDisqualifiedDialogSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent {
    private final PHTeamDisqualifiedDialogSubcomponentImpl pHTeamDisqualifiedDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamDisqualifiedDialogSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamDisqualifiedDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamDisqualifiedDialog instance) {
      injectPHTeamDisqualifiedDialog(instance);
    }

    private PHTeamDisqualifiedDialog injectPHTeamDisqualifiedDialog(PHTeamDisqualifiedDialog instance) {
      // This uses the dialog-fragment member injector rather than the navigation one. Swapping
      // them would write to a field this dialog type does not declare.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the same parent provider used by every other screen in
      // this component.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHTeamDisqualifiedDialogSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamDisqualifiedDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent create(PHTeamDisqualifiedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new PHTeamDisqualifiedDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PHTeamCreatedFragment. It injects only the two base navigation fragment
   * members.
   */
  private static final class PHTeamCreatedFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent {
    private final PHTeamCreatedFragmentSubcomponentImpl pHTeamCreatedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamCreatedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamCreatedFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamCreatedFragment instance) {
      injectPHTeamCreatedFragment(instance);
    }

    /**
     * Both members come from the parent component. Nothing here depends on the fragment's
     * arguments or state.
     */
    private PHTeamCreatedFragment injectPHTeamCreatedFragment(PHTeamCreatedFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHTeamCreatedFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamCreatedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent create(PHTeamCreatedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PHTeamCreatedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PHTeamChallengeJoinedFragment. Its injection is identical in shape to the
   * other team-challenge fragments.
   */
  private static final class PHTeamChallengeJoinedFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent {
    private final PHTeamChallengeJoinedFragmentSubcomponentImpl pHTeamChallengeJoinedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamChallengeJoinedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamChallengeJoinedFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamChallengeJoinedFragment instance) {
      injectPHTeamChallengeJoinedFragment(instance);
    }

    private PHTeamChallengeJoinedFragment injectPHTeamChallengeJoinedFragment(PHTeamChallengeJoinedFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHTeamChallengeJoinedFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamChallengeJoinedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent create(PHTeamChallengeJoinedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PHTeamChallengeJoinedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PHTeamChallengeJoinFragment. It uses the same base navigation fragment
   * members as the joined screen.
   */
  private static final class PHTeamChallengeJoinFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent {
    private final PHTeamChallengeJoinFragmentSubcomponentImpl pHTeamChallengeJoinFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamChallengeJoinFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PHTeamChallengeJoinFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamChallengeJoinFragment instance) {
      injectPHTeamChallengeJoinFragment(instance);
    }

    private PHTeamChallengeJoinFragment injectPHTeamChallengeJoinFragment(
        PHTeamChallengeJoinFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHTeamChallengeJoinFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamChallengeJoinFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent create(PHTeamChallengeJoinFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PHTeamChallengeJoinFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PHTeamChallengeInvitationFragment. It is injected with the navigation
   * fragment android injector and view model factory.
   */
  private static final class PHTeamChallengeInvitationFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent {
    private final PHTeamChallengeInvitationFragmentSubcomponentImpl pHTeamChallengeInvitationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamChallengeInvitationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PHTeamChallengeInvitationFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamChallengeInvitationFragment instance) {
      injectPHTeamChallengeInvitationFragment(instance);
    }

    private PHTeamChallengeInvitationFragment injectPHTeamChallengeInvitationFragment(
        PHTeamChallengeInvitationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PHTeamChallengeInvitationFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamChallengeInvitationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent create(PHTeamChallengeInvitationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PHTeamChallengeInvitationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PHTeamChallengeInvitationDeclinedFragment. It follows the same two-step
   * navigation fragment injection.
   */
  private static final class PHTeamChallengeInvitationDeclinedFragmentSubcomponentImpl implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent {
    private final PHTeamChallengeInvitationDeclinedFragmentSubcomponentImpl pHTeamChallengeInvitationDeclinedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PHTeamChallengeInvitationDeclinedFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, PHTeamChallengeInvitationDeclinedFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PHTeamChallengeInvitationDeclinedFragment instance) {
      injectPHTeamChallengeInvitationDeclinedFragment(instance);
    }

    private PHTeamChallengeInvitationDeclinedFragment injectPHTeamChallengeInvitationDeclinedFragment(
        PHTeamChallengeInvitationDeclinedFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the declined-invitation screen. It shares the parent component with every other
   * factory in this class.
   */
  private static final class PHTeamChallengeInvitationDeclinedFragmentSubcomponentFactory implements PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PHTeamChallengeInvitationDeclinedFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent create(PHTeamChallengeInvitationDeclinedFragment instance) {
      // A null fragment throws here, so the subcomponent constructor never sees null.
      Preconditions.checkNotNull(instance);
      return new PHTeamChallengeInvitationDeclinedFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
