package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesContinentFragment;
import com.lantedor.newArch.features.atw.ui.ContinentFragment;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.corporateActivation.CorporateActivationPopupActivity;
import com.lantedor.newArch.features.corporateActivation.di.CorporateActivationInjectorModule_ContributesCorporateActivationActivity;
import com.lantedor.newArch.features.cyclingChallenge.CyclingChallengeMainActivity;
import com.lantedor.newArch.features.cyclingChallenge.details.CyclingDetailsFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingDetailsFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingSyncFragment;
import com.lantedor.newArch.features.cyclingChallenge.sync.CyclingSyncFragment;
import com.lantedor.newArch.features.eb.claims.ClaimsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeClaimsFragment;
import com.lantedor.newArch.features.foodlog.addmeal.CommentListBottomSheetDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesContactInformationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesCreateGroupFragment;
import com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DashboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.ContactInfoFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.CreateGroupFragment;
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesDeactivatePremiumActivity;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory/implementation pair per screen type. Each factory builds a per-instance
 * injector, and that injector copies shared bindings from AppComponentImpl into the screen. None
 * of these pairs keeps state of its own beyond the AppComponentImpl reference, so a new pair can
 * be added by copying an existing one.
 */
public final class DaggerAppComponent {
  /**
   * Builds a fresh injector for each DeactivatePremiumActivity instance. It holds only the parent
   * component, so every injector it creates shares the same app-level bindings.
   */
  private static final class DeactivatePremiumActivitySubcomponentFactory implements SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeactivatePremiumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent create(DeactivatePremiumActivity instance) {
      // A null screen fails here with a NullPointerException, before any injector is built.
      // Without this check the failure would surface later and farther from the caller.
      Preconditions.checkNotNull(instance);
      return new DeactivatePremiumActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-instance injector for DeactivatePremiumActivity. The constructor receives the instance but
   * never stores it, so the injector cannot leak the screen it was made for.
   */
  private static final class DeactivatePremiumActivitySubcomponentImpl implements SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent {
    /**
     * Self-reference field. It is never read in this class.
     */
    private final DeactivatePremiumActivitySubcomponentImpl deactivatePremiumActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DeactivatePremiumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeactivatePremiumActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeactivatePremiumActivity instance) {
      injectDeactivatePremiumActivity(instance);
    }

    /**
     * Fills the two members the BaseNavActivityWithDagger base declares. The activity is returned
     * only to allow chaining; inject ignores the result.
     */
    private DeactivatePremiumActivity injectDeactivatePremiumActivity(
        DeactivatePremiumActivity instance) {
      // The dispatching injector goes in first, so that child fragments of this activity can find
      // their own injectors. It is built by a method call, not read from a field, so each
      // injection may receive its own instance.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether the same factory comes back each time depends
      // on how viewModelFactoryProvider is scoped, not on this class.
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DashboardTabFragment injectors. It follows the same pattern as the activity
   * factories, but it writes members through the BaseNavFragmentWithDagger injector.
   */
  private static final class DashboardTabFragmentSubcomponentFactory implements GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent create(DashboardTabFragment instance) {
      // A null fragment is rejected here, before the injector is constructed.
      Preconditions.checkNotNull(instance);
      return new DashboardTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment injector. The constructor drops the fragment argument; only inject touches the
   * instance.
   */
  private static final class DashboardTabFragmentSubcomponentImpl implements GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent {
    private final DashboardTabFragmentSubcomponentImpl dashboardTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DashboardTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DashboardTabFragment instance) {
      injectDashboardTabFragment(instance);
    }

    /**
     * Sets the android injector and then the view model factory, matching the two members of
     * BaseNavFragmentWithDagger.
     */
    private DashboardTabFragment injectDashboardTabFragment(DashboardTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CyclingSyncFragment injectors, following the same fragment pattern.
   */
  private static final class CyclingSyncFragmentSubcomponentFactory implements CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CyclingSyncFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent create(CyclingSyncFragment instance) {
      // Rejects a null fragment before any injector exists.
      Preconditions.checkNotNull(instance);
      return new CyclingSyncFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment injector for CyclingSyncFragment. It keeps no reference to the fragment.
   */
  private static final class CyclingSyncFragmentSubcomponentImpl implements CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent {
    private final CyclingSyncFragmentSubcomponentImpl cyclingSyncFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CyclingSyncFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CyclingSyncFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CyclingSyncFragment instance) {
      injectCyclingSyncFragment(instance);
    }

    /**
     * Writes the BaseNavFragmentWithDagger members: the android injector first, then the view
     * model factory.
     */
    private CyclingSyncFragment injectCyclingSyncFragment(CyclingSyncFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CyclingDetailsFragment injectors, following the same fragment pattern.
   */
  private static final class CyclingDetailsFragmentSubcomponentFactory implements CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CyclingDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent create(CyclingDetailsFragment instance) {
      // Rejects a null fragment before any injector exists.
      Preconditions.checkNotNull(instance);
      return new CyclingDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment injector for CyclingDetailsFragment. It keeps no reference to the fragment.
   */
  private static final class CyclingDetailsFragmentSubcomponentImpl implements CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent {
    private final CyclingDetailsFragmentSubcomponentImpl cyclingDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CyclingDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CyclingDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CyclingDetailsFragment instance) {
      injectCyclingDetailsFragment(instance);
    }

    /**
     * Writes the BaseNavFragmentWithDagger members: the android injector first, then the view
     * model factory.
     */
    private CyclingDetailsFragment injectCyclingDetailsFragment(CyclingDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CyclingChallengeMainActivity injectors. This activity uses the
   * BaseNavActivityWithDagger injector.
   */
  private static final class CyclingChallengeMainActivitySubcomponentFactory implements CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CyclingChallengeMainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent create(CyclingChallengeMainActivity instance) {
      // Rejects a null activity before any injector exists.
      Preconditions.checkNotNull(instance);
      return new CyclingChallengeMainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity injector for CyclingChallengeMainActivity. It keeps no reference to the activity.
   */
  private static final class CyclingChallengeMainActivitySubcomponentImpl implements CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent {
    private final CyclingChallengeMainActivitySubcomponentImpl cyclingChallengeMainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CyclingChallengeMainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CyclingChallengeMainActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CyclingChallengeMainActivity instance) {
      injectCyclingChallengeMainActivity(instance);
    }

    /**
     * Writes the BaseNavActivityWithDagger members, so fragments hosted by this activity can be
     * injected through the dispatching injector.
     */
    private CyclingChallengeMainActivity injectCyclingChallengeMainActivity(
        CyclingChallengeMainActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CreateGroupFragment injectors, following the same fragment pattern.
   */
  private static final class CreateGroupFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreateGroupFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent create(CreateGroupFragment instance) {
      // Rejects a null fragment before any injector exists.
      Preconditions.checkNotNull(instance);
      return new CreateGroupFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment injector for CreateGroupFragment. It keeps no reference to the fragment.
   */
  private static final class CreateGroupFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent {
    private final CreateGroupFragmentSubcomponentImpl createGroupFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CreateGroupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CreateGroupFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreateGroupFragment instance) {
      injectCreateGroupFragment(instance);
    }

    /**
     * Writes the BaseNavFragmentWithDagger members: the android injector first, then the view
     * model factory.
     */
    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CorporateActivationPopupActivity injectors. It is the activity counterpart of the
   * fragment factories.
   */
  private static final class CorporateActivationPopupActivitySubcomponentFactory implements CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CorporateActivationPopupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent create(CorporateActivationPopupActivity instance) {
      // Rejects a null activity before any injector exists.
      Preconditions.checkNotNull(instance);
      return new CorporateActivationPopupActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity injector for CorporateActivationPopupActivity. It keeps no reference to the
   * activity.
   */
  private static final class CorporateActivationPopupActivitySubcomponentImpl implements CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent {
    private final CorporateActivationPopupActivitySubcomponentImpl corporateActivationPopupActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CorporateActivationPopupActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CorporateActivationPopupActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CorporateActivationPopupActivity instance) {
      injectCorporateActivationPopupActivity(instance);
    }

    /**
     * Writes the BaseNavActivityWithDagger members: the android injector first, then the view
     * model factory.
     */
    private CorporateActivationPopupActivity injectCorporateActivationPopupActivity(
        CorporateActivationPopupActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ContinentFragment injectors. This fragment is injected as a dialog, not as a nav
   * fragment.
   */
  private static final class ContinentFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContinentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent create(ContinentFragment instance) {
      // Rejects a null fragment before any injector exists.
      Preconditions.checkNotNull(instance);
      return new ContinentFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment injector for ContinentFragment. It keeps no reference to the fragment.
   */
  private static final class ContinentFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent {
    private final ContinentFragmentSubcomponentImpl continentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ContinentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContinentFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContinentFragment instance) {
      injectContinentFragment(instance);
    }

    /**
     * The two members come from different levels of the type hierarchy. The android injector
     * belongs to DaggerDialogFragment, and the view model factory belongs to
     * BaseDialogFragmentWithDagger. Changing either base class means changing the matching call
     * here.
     */
    private ContinentFragment injectContinentFragment(ContinentFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ContactInfoFragment injectors, following the same fragment pattern.
   */
  private static final class ContactInfoFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent create(ContactInfoFragment instance) {
      // Rejects a null fragment before any injector exists.
      Preconditions.checkNotNull(instance);
      return new ContactInfoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment injector for ContactInfoFragment. It keeps no reference to the fragment.
   */
  private static final class ContactInfoFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent {
    private final ContactInfoFragmentSubcomponentImpl contactInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ContactInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactInfoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContactInfoFragment instance) {
      injectContactInfoFragment(instance);
    }

    /**
     * Writes the BaseNavFragmentWithDagger members: the android injector first, then the view
     * model factory.
     */
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CommentListBottomSheetDialog injectors.
   */
  private static final class CommentListBottomSheetDialogSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommentListBottomSheetDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent create(CommentListBottomSheetDialog instance) {
      // Rejects a null dialog before any injector exists.
      Preconditions.checkNotNull(instance);
      return new CommentListBottomSheetDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-dialog injector for CommentListBottomSheetDialog. It keeps no reference to the dialog.
   */
  private static final class CommentListBottomSheetDialogSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent {
    private final CommentListBottomSheetDialogSubcomponentImpl commentListBottomSheetDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CommentListBottomSheetDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CommentListBottomSheetDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CommentListBottomSheetDialog instance) {
      injectCommentListBottomSheetDialog(instance);
    }

    /**
     * Only the view model factory is written here. No android injector is set on this dialog, so
     * it cannot hand out injectors to anything nested inside it.
     */
    private CommentListBottomSheetDialog injectCommentListBottomSheetDialog(
        CommentListBottomSheetDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ClaimsFragment injectors, following the same fragment pattern.
   */
  private static final class ClaimsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ClaimsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent create(ClaimsFragment instance) {
      // Rejects a null fragment before any injector exists.
      Preconditions.checkNotNull(instance);
      return new ClaimsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment injector for ClaimsFragment. It keeps no reference to the fragment.
   */
  private static final class ClaimsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent {
    private final ClaimsFragmentSubcomponentImpl claimsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ClaimsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ClaimsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ClaimsFragment instance) {
      injectClaimsFragment(instance);
    }

    /**
     * Writes the BaseNavFragmentWithDagger members: the android injector first, then the view
     * model factory.
     */
    private ClaimsFragment injectClaimsFragment(ClaimsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
