package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.activ.details.types.DistanceActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.dashboard.EBDashboardMainFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEBDoctorsPanelFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbDoctorProfileFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbMainDashboard;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileFragment;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelFragment;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelListFragment;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookScreensModule_ContributesDoctorActivity;
import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatActivity;
import com.lantedor.newArch.features.healthManagement.DetailsWeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailWeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment;
import com.lantedor.newArch.features.newChallenge.tabs.DiscoverTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragment;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.DoctorsSearchResultsFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesDoctorProfile;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesDoctorsSearchResults;
import com.lantedor.oldArch.doctor.DoctorActivity;
import com.lantedor.oldArch.doctor.DoctorActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory/subcomponent pair per screen type. Each subcomponent fills the fields of a
 * screen instance that the platform has already created. Every binding it hands out is read from
 * the shared AppComponentImpl, so no subcomponent keeps state of its own beyond that reference.
 */
public final class DaggerAppComponent {

  /**
   * Builds the subcomponent for an EBDoctorsPanelListFragment. A fresh subcomponent is created for
   * each call to create, so two calls with the same fragment give two separate objects.
   */
  private static final class EBDoctorsPanelListFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBDoctorsPanelListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent create(EBDoctorsPanelListFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // This keeps a screen from being half-injected.
      Preconditions.checkNotNull(instance);
      return new EBDoctorsPanelListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds the subcomponent for an EBDoctorsPanelFragment. Like every factory here, it only
   * captures the app component and has no per-screen state.
   */
  private static final class EBDoctorsPanelFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBDoctorsPanelFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent create(EBDoctorsPanelFragment instance) {
      // Rejects a null fragment before building, so inject never sees a subcomponent created for
      // null.
      Preconditions.checkNotNull(instance);
      return new EBDoctorsPanelFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects an EBDoctorsPanelFragment through the setters of its nav-fragment base. It needs
   * nothing but the shared app component.
   */
  private static final class EBDoctorsPanelFragmentSubcomponentImpl
      implements EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent {
    private final EBDoctorsPanelFragmentSubcomponentImpl eBDoctorsPanelFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor does not store the fragment passed to create. The fragment is only touched
     * when inject is called with it.
     */
    EBDoctorsPanelFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EBDoctorsPanelFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBDoctorsPanelFragment instance) {
      injectEBDoctorsPanelFragment(instance);
    }

    /**
     * The Android injector is set first, then the view-model factory. Both come from the app
     * component on every call, so a screen injected twice gets both fields set again.
     */
    private EBDoctorsPanelFragment injectEBDoctorsPanelFragment(EBDoctorsPanelFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called for each injection, so how many factory instances exist depends on how
      // viewModelFactoryProvider is scoped. That scoping lives in AppComponentImpl.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for an EBDoctorProfileFragment.
   */
  private static final class EBDoctorProfileFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBDoctorProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent create(EBDoctorProfileFragment instance) {
      // Null check up front: a null fragment is rejected before any injection wiring happens.
      Preconditions.checkNotNull(instance);
      return new EBDoctorProfileFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects an EBDoctorProfileFragment with the same two nav-fragment fields as the other EB
   * screens.
   */
  private static final class EBDoctorProfileFragmentSubcomponentImpl
      implements EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent {
    private final EBDoctorProfileFragmentSubcomponentImpl eBDoctorProfileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EBDoctorProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EBDoctorProfileFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBDoctorProfileFragment instance) {
      injectEBDoctorProfileFragment(instance);
    }

    /**
     * The order matches the other nav fragments. The Android injector is set first, then the
     * view-model factory.
     */
    private EBDoctorProfileFragment injectEBDoctorProfileFragment(EBDoctorProfileFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the EB main dashboard fragment.
   */
  private static final class EBDashboardMainFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBDashboardMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent create(EBDashboardMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EBDashboardMainFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects an EBDashboardMainFragment through its nav-fragment base setters.
   */
  private static final class EBDashboardMainFragmentSubcomponentImpl
      implements EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent {
    private final EBDashboardMainFragmentSubcomponentImpl eBDashboardMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EBDashboardMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EBDashboardMainFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBDashboardMainFragment instance) {
      injectEBDashboardMainFragment(instance);
    }

    private EBDashboardMainFragment injectEBDashboardMainFragment(EBDashboardMainFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the certificate download bottom sheet.
   */
  private static final class DownloadCertBottomSheetSubcomponentFactory
      implements NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DownloadCertBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent create(DownloadCertBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadCertBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a DownloadCertBottomSheet. Its dialog base only receives a view-model factory.
   */
  private static final class DownloadCertBottomSheetSubcomponentImpl
      implements NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent {
    private final DownloadCertBottomSheetSubcomponentImpl downloadCertBottomSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DownloadCertBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, DownloadCertBottomSheet instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DownloadCertBottomSheet instance) {
      injectDownloadCertBottomSheet(instance);
    }

    /**
     * Unlike the nav screens, no Android injector is set here. So this sheet cannot inject child
     * objects through a dispatching injector from this component.
     */
    private DownloadCertBottomSheet injectDownloadCertBottomSheet(DownloadCertBottomSheet instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the teleconsult doctor search results fragment.
   */
  private static final class DoctorsSearchResultsFragmentSubcomponentFactory
      implements TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DoctorsSearchResultsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent create(DoctorsSearchResultsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DoctorsSearchResultsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a DoctorsSearchResultsFragment through its nav-fragment base setters.
   */
  private static final class DoctorsSearchResultsFragmentSubcomponentImpl
      implements TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent {
    private final DoctorsSearchResultsFragmentSubcomponentImpl doctorsSearchResultsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DoctorsSearchResultsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DoctorsSearchResultsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DoctorsSearchResultsFragment instance) {
      injectDoctorsSearchResultsFragment(instance);
    }

    private DoctorsSearchResultsFragment injectDoctorsSearchResultsFragment(DoctorsSearchResultsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the teleconsult doctor profile fragment.
   */
  private static final class DoctorProfileFragmentSubcomponentFactory
      implements TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DoctorProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent create(DoctorProfileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DoctorProfileFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a DoctorProfileFragment. This is a separate type from EBDoctorProfileFragment, with
   * its own subcomponent.
   */
  private static final class DoctorProfileFragmentSubcomponentImpl
      implements TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent {
    private final DoctorProfileFragmentSubcomponentImpl doctorProfileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DoctorProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DoctorProfileFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DoctorProfileFragment instance) {
      injectDoctorProfileFragment(instance);
    }

    private DoctorProfileFragment injectDoctorProfileFragment(DoctorProfileFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for DoctorActivity, which comes from the oldArch package.
   */
  private static final class DoctorActivitySubcomponentFactory
      implements SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DoctorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent create(DoctorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DoctorActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DoctorActivity through its own members injector rather than a BaseNav one. Renaming or
   * moving its injected fields changes these two calls, not the shared base injectors.
   */
  private static final class DoctorActivitySubcomponentImpl
      implements SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent {
    private final DoctorActivitySubcomponentImpl doctorActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DoctorActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DoctorActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DoctorActivity instance) {
      injectDoctorActivity(instance);
    }

    /**
     * It receives the same two bindings as the newArch screens, in the same order: Android
     * injector first, then view-model factory.
     */
    private DoctorActivity injectDoctorActivity(DoctorActivity instance) {
      DoctorActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DoctorActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the distance activity details fragment.
   */
  private static final class DistanceActivDetailsFragmentSubcomponentFactory
      implements ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DistanceActivDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent create(DistanceActivDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DistanceActivDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a DistanceActivDetailsFragment through its nav-fragment base setters.
   */
  private static final class DistanceActivDetailsFragmentSubcomponentImpl
      implements ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent {
    private final DistanceActivDetailsFragmentSubcomponentImpl distanceActivDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DistanceActivDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DistanceActivDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DistanceActivDetailsFragment instance) {
      injectDistanceActivDetailsFragment(instance);
    }

    private DistanceActivDetailsFragment injectDistanceActivDetailsFragment(DistanceActivDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the discover tab of the challenge screens.
   */
  private static final class DiscoverTabFragmentSubcomponentFactory
      implements NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DiscoverTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent create(DiscoverTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DiscoverTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a DiscoverTabFragment through its nav-fragment base setters.
   */
  private static final class DiscoverTabFragmentSubcomponentImpl
      implements NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent {
    private final DiscoverTabFragmentSubcomponentImpl discoverTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DiscoverTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DiscoverTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DiscoverTabFragment instance) {
      injectDiscoverTabFragment(instance);
    }

    private DiscoverTabFragment injectDiscoverTabFragment(DiscoverTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for DetailsWeightActivity.
   */
  private static final class DetailsWeightActivitySubcomponentFactory
      implements HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsWeightActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent create(DetailsWeightActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DetailsWeightActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsWeightActivity through the nav-activity base injector. Activities use this one,
   * while the fragments above use the nav-fragment injector.
   */
  private static final class DetailsWeightActivitySubcomponentImpl
      implements HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent {
    private final DetailsWeightActivitySubcomponentImpl detailsWeightActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DetailsWeightActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsWeightActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DetailsWeightActivity instance) {
      injectDetailsWeightActivity(instance);
    }

    /**
     * The activity gets the Android injector first, so fragments it hosts can be dispatched to
     * their own subcomponents, then the view-model factory.
     */
    private DetailsWeightActivity injectDetailsWeightActivity(DetailsWeightActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DetailsVisceralFatActivity. Like the others, it keeps only the app component
   * and ignores the activity passed at construction.
   */
  private static final class DetailsVisceralFatActivitySubcomponentImpl
      implements HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity.DetailsVisceralFatActivitySubcomponent {
    private final DetailsVisceralFatActivitySubcomponentImpl detailsVisceralFatActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DetailsVisceralFatActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsVisceralFatActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DetailsVisceralFatActivity instance) {
      injectDetailsVisceralFatActivity(instance);
    }
  }
}
