package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity;
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthDataDetailsActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthDataEntryActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthManagementHomeActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthManagementLandingActivity;
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementHomeFragment;
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment;
import com.lantedor.newArch.features.mentalHealth.subtabs.HomeActivityTabFragment;
import com.lantedor.newArch.features.mentalHealth.subtabs.HomeCheckInTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHomeFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.HomeFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesImageTypeQuestionFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.ImageTypeQuestionFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributeIncomingCallActivity;
import com.lantedor.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity;
import com.lantedor.oldArch.common.views.HgFoodPaginatedFoodListDialog;
import com.lantedor.oldArch.common.views.HgFoodPaginatedRestaurantDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the Dagger graph for these screens. Each screen type has a Factory, which Android
 * injection looks up by class, and a SubcomponentImpl that fills that screen's fields. Every
 * subcomponent reads its dependencies from the shared AppComponentImpl, so all screens use the
 * same sources.
 */
public final class DaggerAppComponent {
  private static final class IncomingCallActivitySubcomponentFactory // NOSONAR
      implements VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The factory keeps the parent so that each subcomponent it creates resolves against the same
     * graph.
     */
    private IncomingCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent create(
        IncomingCallActivity instance) {
      // Fails at once with a NullPointerException, so a null screen never reaches the subcomponent
      // or its inject call.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is made for every create call and keeps only the parent component. No
      // state carries over between two instances of the same screen.
      return new IncomingCallActivitySubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class ImageTypeQuestionFragmentSubcomponentFactory // NOSONAR
      implements PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ImageTypeQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent create(
        ImageTypeQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ImageTypeQuestionFragmentSubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class ImageTypeQuestionFragmentSubcomponentImpl // NOSONAR
      implements PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent {
    /**
     * Holds only the parent component. The screen passed to the constructor is not kept, so the
     * subcomponent does not keep the fragment alive.
     */
    private final ImageTypeQuestionFragmentSubcomponentImpl imageTypeQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ImageTypeQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
       ImageTypeQuestionFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ImageTypeQuestionFragment imageTypeQuestionFragment) {
      // Entry point used by Android injection. The field-filling work lives in the private method,
      // which returns the same instance.
      injectImageTypeQuestionFragment(imageTypeQuestionFragment);
    }

    private ImageTypeQuestionFragment injectImageTypeQuestionFragment(ImageTypeQuestionFragment instance) {
      // The Android injector is set first so the fragment can inject its own children. The view
      // model factory is set next. Both are in place before inject returns, so nothing that reads
      // these fields may run before injection.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether each fragment gets its own factory or a shared one
      // depends on how the provider is bound in AppComponentImpl, not on anything here.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HomeFragmentSubcomponentFactory // NOSONAR
      implements NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment instance) {
      // A null fragment is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new HomeFragmentSubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HomeFragmentSubcomponentImpl // NOSONAR
      implements NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
       HomeFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Same order as the other navigation fragments: the Android injector, then the view model
      // factory, both taken from the parent component.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HomeCheckInTabFragmentSubcomponentFactory // NOSONAR
      implements MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeCheckInTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent create(
        HomeCheckInTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeCheckInTabFragmentSubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HomeCheckInTabFragmentSubcomponentImpl // NOSONAR
      implements MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent {
    private final HomeCheckInTabFragmentSubcomponentImpl homeCheckInTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HomeCheckInTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
       HomeCheckInTabFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HomeCheckInTabFragment homeCheckInTabFragment) {
      injectHomeCheckInTabFragment(homeCheckInTabFragment);
    }

    private HomeCheckInTabFragment injectHomeCheckInTabFragment(HomeCheckInTabFragment instance) {
      // The check-in tab is injected like any BaseNavFragmentWithDagger subclass, with the
      // dispatching injector and the view model factory from the parent.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HomeActivityTabFragmentSubcomponentFactory // NOSONAR
      implements MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeActivityTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent create(
        HomeActivityTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivityTabFragmentSubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HomeActivityTabFragmentSubcomponentImpl // NOSONAR
      implements MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent {
    private final HomeActivityTabFragmentSubcomponentImpl homeActivityTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HomeActivityTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
       HomeActivityTabFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HomeActivityTabFragment homeActivityTabFragment) {
      injectHomeActivityTabFragment(homeActivityTabFragment);
    }

    private HomeActivityTabFragment injectHomeActivityTabFragment(HomeActivityTabFragment instance) {
      // The activity tab uses the same BaseNavFragmentWithDagger injectors as its sibling check-in
      // tab, so both tabs share one view model factory source.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HgFoodPaginatedRestaurantDialogSubcomponentFactory // NOSONAR
      implements NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HgFoodPaginatedRestaurantDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent create(
        HgFoodPaginatedRestaurantDialog instance) {
      // A null dialog is rejected here, so the injectors below always receive a real instance.
      Preconditions.checkNotNull(instance);
      return new HgFoodPaginatedRestaurantDialogSubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HgFoodPaginatedRestaurantDialogSubcomponentImpl // NOSONAR
      implements NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent {
    private final HgFoodPaginatedRestaurantDialogSubcomponentImpl hgFoodPaginatedRestaurantDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HgFoodPaginatedRestaurantDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
       HgFoodPaginatedRestaurantDialog instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HgFoodPaginatedRestaurantDialog hgFoodPaginatedRestaurantDialog) {
      injectHgFoodPaginatedRestaurantDialog(hgFoodPaginatedRestaurantDialog);
    }

    private HgFoodPaginatedRestaurantDialog injectHgFoodPaginatedRestaurantDialog(HgFoodPaginatedRestaurantDialog instance) {
      // Dialogs take their Android injector through DaggerDialogFragment's members injector, not a
      // BaseDialogFragmentWithDagger one, because that is where this field is declared. The view
      // model factory still comes from BaseDialogFragmentWithDagger. If the dialog's base class
      // changes, both injector types here must change to match.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HgFoodPaginatedFoodListDialogSubcomponentFactory // NOSONAR
      implements NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HgFoodPaginatedFoodListDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent create(
        HgFoodPaginatedFoodListDialog instance) {
      Preconditions.checkNotNull(instance);
      return new HgFoodPaginatedFoodListDialogSubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HgFoodPaginatedFoodListDialogSubcomponentImpl // NOSONAR
      implements NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent {
    private final HgFoodPaginatedFoodListDialogSubcomponentImpl hgFoodPaginatedFoodListDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HgFoodPaginatedFoodListDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
       HgFoodPaginatedFoodListDialog instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HgFoodPaginatedFoodListDialog hgFoodPaginatedFoodListDialog) {
      injectHgFoodPaginatedFoodListDialog(hgFoodPaginatedFoodListDialog);
    }

    private HgFoodPaginatedFoodListDialog injectHgFoodPaginatedFoodListDialog(HgFoodPaginatedFoodListDialog instance) {
      // Same split as the restaurant dialog: the Android injector is set through
      // DaggerDialogFragment and the view model factory through BaseDialogFragmentWithDagger.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HealthManagementLandingActivitySubcomponentFactory // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthManagementLandingActivity.HealthManagementLandingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HealthManagementLandingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesHealthManagementLandingActivity.HealthManagementLandingActivitySubcomponent create(
        HealthManagementLandingActivity instance) {
      // A null activity is rejected here, before a subcomponent is made for it.
      Preconditions.checkNotNull(instance);
      return new HealthManagementLandingActivitySubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HealthManagementLandingActivitySubcomponentImpl // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthManagementLandingActivity.HealthManagementLandingActivitySubcomponent {
    private final HealthManagementLandingActivitySubcomponentImpl healthManagementLandingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HealthManagementLandingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
       HealthManagementLandingActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HealthManagementLandingActivity healthManagementLandingActivity) {
      injectHealthManagementLandingActivity(healthManagementLandingActivity);
    }

    private HealthManagementLandingActivity injectHealthManagementLandingActivity(HealthManagementLandingActivity instance) {
      // Activities use BaseNavActivityWithDagger's members injector. Moving this screen to a
      // fragment or dialog base would need the matching injector type here.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity gets its view model factory from the same provider as the fragments it hosts.
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The module type ends in "HomeActivity", but this binding creates and injects
   * HealthManagementHomeFragment. Go by the parameter type of create, not the module name.
   */
  private static final class HealthManagementHomeFragmentSubcomponentFactory // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthManagementHomeActivity.HealthManagementHomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HealthManagementHomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesHealthManagementHomeActivity.HealthManagementHomeFragmentSubcomponent create(
        HealthManagementHomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HealthManagementHomeFragmentSubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HealthManagementHomeFragmentSubcomponentImpl // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthManagementHomeActivity.HealthManagementHomeFragmentSubcomponent {
    private final HealthManagementHomeFragmentSubcomponentImpl healthManagementHomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HealthManagementHomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
       HealthManagementHomeFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HealthManagementHomeFragment healthManagementHomeFragment) {
      injectHealthManagementHomeFragment(healthManagementHomeFragment);
    }

    private HealthManagementHomeFragment injectHealthManagementHomeFragment(
        HealthManagementHomeFragment instance) {
      // Although the module name says Activity, the fragment injector is used here because the
      // target is a fragment.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HealthDataEntryActivitySubcomponentFactory // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthDataEntryActivity.HealthDataEntryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HealthDataEntryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesHealthDataEntryActivity.HealthDataEntryActivitySubcomponent create(
        HealthDataEntryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HealthDataEntryActivitySubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HealthDataEntryActivitySubcomponentImpl // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthDataEntryActivity.HealthDataEntryActivitySubcomponent {
    private final HealthDataEntryActivitySubcomponentImpl healthDataEntryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HealthDataEntryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
       HealthDataEntryActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HealthDataEntryActivity healthDataEntryActivity) {
      injectHealthDataEntryActivity(healthDataEntryActivity);
    }

    private HealthDataEntryActivity injectHealthDataEntryActivity(HealthDataEntryActivity instance) {
      // Same two fields as the other navigation activities, set in the same order.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HealthDataDetailsActivitySubcomponentFactory // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthDataDetailsActivity.HealthDataDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HealthDataDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesHealthDataDetailsActivity.HealthDataDetailsActivitySubcomponent create(
        HealthDataDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HealthDataDetailsActivitySubcomponentImpl( appComponentImpl,  instance);
    }
  }

  private static final class HealthDataDetailsActivitySubcomponentImpl // NOSONAR
      implements HealthManagementInjectorModule_ContributesHealthDataDetailsActivity.HealthDataDetailsActivitySubcomponent {
    private final HealthDataDetailsActivitySubcomponentImpl healthDataDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    HealthDataDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
       HealthDataDetailsActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HealthDataDetailsActivity healthDataDetailsActivity) {
      injectHealthDataDetailsActivity(healthDataDetailsActivity);
    }

    private HealthDataDetailsActivity injectHealthDataDetailsActivity(
        HealthDataDetailsActivity instance) {
      // The details screen follows the entry screen: the dispatching injector first, then the view
      // model factory.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
