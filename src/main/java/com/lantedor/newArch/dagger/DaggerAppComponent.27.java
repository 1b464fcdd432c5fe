package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamNameFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment;
import com.lantedor.newArch.features.atw.ui.GenerateTeamCountryFragment;
import com.lantedor.newArch.features.atw.ui.GenerateTeamNameFragment;
import com.lantedor.newArch.features.atw.ui.GenerateTeamSuccessFragment;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesGalleryTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesJoinGroupFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesGlobalListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionAvailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionFragment;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionSuccessDialog;
import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionUnavailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.GlobalListFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeJoinFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * The suppressions cover the raw and unchecked casts and the deprecated members that the nested
 * injector classes may use, so removing one can bring back build warnings, or errors where
 * warnings are treated as errors.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation"
})
public final class DaggerAppComponent {
  // Injects one GroupChallengeJoinFragment with values taken from the shared AppComponentImpl. The
  // fragment passed to the constructor is not stored, so one instance of this class only knows the
  // parent component.
  private static final class GroupChallengeJoinFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private GroupChallengeJoinFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupChallengeJoinFragment instanceParam) {
      // Only the parent component is kept. Every dependency is read from it at injection time, so
      // a fragment injected later sees whatever the parent's providers return at that moment.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GroupChallengeJoinFragment instance) {
      // This delegates so that injection and the returned instance stay in one private helper. The
      // interface method itself returns nothing.
      injectGroupChallengeJoinFragment(instance);
    }

    private GroupChallengeJoinFragment injectGroupChallengeJoinFragment(
        GroupChallengeJoinFragment instance) {
      // The dispatching injector is fetched on each call instead of being cached in this class.
      // This lets the fragment inject its own child fragments through the same app-wide map of
      // factories.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether two fragments share one factory object depends on
      // how the parent's provider is scoped, not on this class.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builds a GroupChallengeJoinFragment injector bound to the parent component. It is a separate
  // type so that the parent can hold one factory per fragment class and create an injector only
  // when a fragment asks for one.
  private static final class GroupChallengeJoinFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupChallengeJoinFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent create(
        GroupChallengeJoinFragment instance) {
      // A null fragment fails here with a NullPointerException, before any injector exists. The
      // constructor and inject methods below can therefore assume a non-null instance.
      Preconditions.checkNotNull(instance);
      return new GroupChallengeJoinFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Same pattern as the join fragment: it holds only the parent component and sets the two fields
  // that BaseNavFragmentWithDagger declares.
  private static final class GroupChallengeInviteFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent {
    private final GroupChallengeInviteFragmentSubcomponentImpl groupChallengeInviteFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GroupChallengeInviteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupChallengeInviteFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GroupChallengeInviteFragment instance) {
      injectGroupChallengeInviteFragment(instance);
    }

    private GroupChallengeInviteFragment injectGroupChallengeInviteFragment(
        GroupChallengeInviteFragment instance) {
      // Both members are set on the base-class fields, so a subclass that adds its own injectable
      // fields would not receive them from this method.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // One factory per fragment class. The parent creates a new subcomponent for each fragment
  // instance it injects.
  private static final class GroupChallengeInviteFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupChallengeInviteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent create(
        GroupChallengeInviteFragment instance) {
      // A null instance is rejected here, so a fragment that was never attached can't reach
      // injection with null.
      Preconditions.checkNotNull(instance);
      return new GroupChallengeInviteFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for GlobalListFragment. It supplies only the two base-class members and nothing
  // specific to this fragment.
  private static final class GlobalListFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent {
    private final GlobalListFragmentSubcomponentImpl globalListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GlobalListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GlobalListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GlobalListFragment instance) {
      injectGlobalListFragment(instance);
    }

    private GlobalListFragment injectGlobalListFragment(GlobalListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GlobalListFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlobalListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent create(
        GlobalListFragment instance) {
      // This is where the non-null rule for this subcomponent is enforced; a null fails here and
      // nothing is created.
      Preconditions.checkNotNull(instance);
      return new GlobalListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Dialog injectors differ from fragment injectors. The Android injector field lives on the
  // library's DaggerDialogFragment, so it goes through DaggerDialogFragment_MembersInjector, while
  // the view model factory belongs to BaseDialogFragmentWithDagger.
  private static final class GiftRedemptionUnavailableDialogSubcomponentImpl implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent {
    private final GiftRedemptionUnavailableDialogSubcomponentImpl giftRedemptionUnavailableDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GiftRedemptionUnavailableDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        GiftRedemptionUnavailableDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GiftRedemptionUnavailableDialog instance) {
      injectGiftRedemptionUnavailableDialog(instance);
    }

    private GiftRedemptionUnavailableDialog injectGiftRedemptionUnavailableDialog(
        GiftRedemptionUnavailableDialog instance) {
      // This sets the injector declared by the library dialog base class. Switching this to the
      // BaseNav injector would target a field this dialog type does not have.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory goes into the app's dialog base class. It must be set before the
      // dialog builds its view models, which is why injection happens before use.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates the unavailable-dialog injector. It captures only the parent component, so one factory
  // can serve any number of dialog instances.
  private static final class GiftRedemptionUnavailableDialogSubcomponentFactory implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GiftRedemptionUnavailableDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent create(
        GiftRedemptionUnavailableDialog instance) {
      // A null dialog is rejected before any injector is built.
      Preconditions.checkNotNull(instance);
      return new GiftRedemptionUnavailableDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Same dialog pattern: the Android injector is set through the library superclass and the view
  // model factory through the app's dialog base.
  private static final class GiftRedemptionSuccessDialogSubcomponentImpl implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent {
    private final GiftRedemptionSuccessDialogSubcomponentImpl giftRedemptionSuccessDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GiftRedemptionSuccessDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        GiftRedemptionSuccessDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GiftRedemptionSuccessDialog instance) {
      injectGiftRedemptionSuccessDialog(instance);
    }

    private GiftRedemptionSuccessDialog injectGiftRedemptionSuccessDialog(
        GiftRedemptionSuccessDialog instance) {
      // This uses the library dialog injector rather than the nav-fragment one, because this type
      // extends the dialog hierarchy.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GiftRedemptionSuccessDialogSubcomponentFactory implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GiftRedemptionSuccessDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent create(
        GiftRedemptionSuccessDialog instance) {
      // A null dialog fails here rather than inside inject.
      Preconditions.checkNotNull(instance);
      return new GiftRedemptionSuccessDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // GiftRedemptionFragment is a nav fragment, not a dialog, so it uses the
  // BaseNavFragmentWithDagger injector for both members, unlike the gift dialogs next to it.
  private static final class GiftRedemptionFragmentSubcomponentImpl implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent {
    private final GiftRedemptionFragmentSubcomponentImpl giftRedemptionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GiftRedemptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GiftRedemptionFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GiftRedemptionFragment instance) {
      injectGiftRedemptionFragment(instance);
    }

    /**
     * Both members are written and the same instance is returned. Nothing else on the fragment is
     * touched.
     */
    private GiftRedemptionFragment injectGiftRedemptionFragment(GiftRedemptionFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GiftRedemptionFragmentSubcomponentFactory implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GiftRedemptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent create(
        GiftRedemptionFragment instance) {
      // A null fragment fails here, so no subcomponent is ever built for a null.
      Preconditions.checkNotNull(instance);
      return new GiftRedemptionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Available-dialog injector. It follows the same split between the library dialog base and the
  // app dialog base as the other gift dialogs.
  private static final class GiftRedemptionAvailableDialogSubcomponentImpl implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent {
    private final GiftRedemptionAvailableDialogSubcomponentImpl giftRedemptionAvailableDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GiftRedemptionAvailableDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        GiftRedemptionAvailableDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GiftRedemptionAvailableDialog instance) {
      injectGiftRedemptionAvailableDialog(instance);
    }

    private GiftRedemptionAvailableDialog injectGiftRedemptionAvailableDialog(
        GiftRedemptionAvailableDialog instance) {
      // This writes the library-declared injector field. It is the field child fragments of this
      // dialog use to inject themselves.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GiftRedemptionAvailableDialogSubcomponentFactory implements GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GiftRedemptionAvailableDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent create(
        GiftRedemptionAvailableDialog instance) {
      // A null dialog is rejected at creation.
      Preconditions.checkNotNull(instance);
      return new GiftRedemptionAvailableDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for the team success screen. It sets only the two nav base-class members taken from
  // the parent component.
  private static final class GenerateTeamSuccessFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent {
    private final GenerateTeamSuccessFragmentSubcomponentImpl generateTeamSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GenerateTeamSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GenerateTeamSuccessFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GenerateTeamSuccessFragment instance) {
      injectGenerateTeamSuccessFragment(instance);
    }

    private GenerateTeamSuccessFragment injectGenerateTeamSuccessFragment(
        GenerateTeamSuccessFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GenerateTeamSuccessFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GenerateTeamSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent create(
        GenerateTeamSuccessFragment instance) {
      // A null fragment fails here.
      Preconditions.checkNotNull(instance);
      return new GenerateTeamSuccessFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for the team name screen, with the same two members as the other nav fragments.
  private static final class GenerateTeamNameFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent {
    private final GenerateTeamNameFragmentSubcomponentImpl generateTeamNameFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GenerateTeamNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GenerateTeamNameFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GenerateTeamNameFragment instance) {
      injectGenerateTeamNameFragment(instance);
    }

    private GenerateTeamNameFragment injectGenerateTeamNameFragment(GenerateTeamNameFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GenerateTeamNameFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GenerateTeamNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent create(
        GenerateTeamNameFragment instance) {
      // A null fragment fails here before construction.
      Preconditions.checkNotNull(instance);
      return new GenerateTeamNameFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for the team country screen, using the same nav base-class members.
  private static final class GenerateTeamCountryFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent {
    private final GenerateTeamCountryFragmentSubcomponentImpl generateTeamCountryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GenerateTeamCountryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GenerateTeamCountryFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GenerateTeamCountryFragment instance) {
      injectGenerateTeamCountryFragment(instance);
    }

    private GenerateTeamCountryFragment injectGenerateTeamCountryFragment(
        GenerateTeamCountryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GenerateTeamCountryFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GenerateTeamCountryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent create(
        GenerateTeamCountryFragment instance) {
      // A null fragment fails here before construction.
      Preconditions.checkNotNull(instance);
      return new GenerateTeamCountryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injector for GalleryTabFragment. Like the others, it keeps only the parent component and
  // ignores the instance passed to the constructor.
  private static final class GalleryTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent {
    private final GalleryTabFragmentSubcomponentImpl galleryTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    GalleryTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GalleryTabFragment instance) {
      injectGalleryTabFragment(instance);
    }
  }
}
