package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeVisitsDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeVisitsFragment;
import com.lantedor.newArch.features.eb.visits.VisitDetailsFragment;
import com.lantedor.newArch.features.eb.visits.VisitsFragment;
import com.lantedor.newArch.features.healthManagement.datadetails.view.VisceralFatDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesEntrySelectionFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesStatusTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.ChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.ConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.SelectEntryFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.DetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.StatusTabFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributeVideoSuccessFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVideoAppointmentFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.ui.VideoAppointmentFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.ui.VideoSuccessfulPaymentFragment;
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoFragment;
import dagger.internal.Preconditions;

// Subcomponent implementations and factories that inject fragments for the challenge,
// visit, health management, video and phone verification screens. Each implementation
// wires the shared base fragment injectors to the app component's dispatcher and view
// model factory.
public final class DaggerAppComponent {

  /**
   * Factory bound for ConfirmationFragment. Its Impl class is not part of this class, so create
   * depends on WCUIM_CWCF_ConfirmationFragmentSubcomponentImpl taking the component and the
   * fragment, in that order, like every other Impl here.
   */
  private static final class WCUIM_CWCF_ConfirmationFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammConfirmationFragment.ConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CWCF_ConfirmationFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammConfirmationFragment.ConfirmationFragmentSubcomponent create(
        ConfirmationFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built,
      // so inject never has to handle null.
      Preconditions.checkNotNull(instance);
      // Each call builds a new subcomponent. Nothing is cached, so two fragments never share one.
      return new WCUIM_CWCF_ConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds only the app component. The fragment arrives per call through create, so one factory
   * instance serves every ChallengeDetailsFragment.
   */
  private static final class WCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent create(
        ChallengeDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment subcomponent. It keeps no state of its own beyond the app component, so every
   * injection reads its values from appComponentImpl at inject time.
   */
  private static final class WCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent {
    /**
     * Self reference that no code in this class reads. Removing it changes no behaviour shown
     * here.
     */
    private final WCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentImpl wCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengeDetailsFragment instance) {
      // The fragment passed to the constructor is not stored. The one that gets injected is the
      // one later handed to inject, which may be a different object.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChallengeDetailsFragment instance) {
      // The return value of the helper is dropped, because inject is void and the fragment is
      // filled in place.
      injectChallengeDetailsFragment(instance);
    }

    private ChallengeDetailsFragment injectChallengeDetailsFragment(
        ChallengeDetailsFragment instance) {
      // The dispatcher is fetched on every injection rather than held in a field. This lets the
      // fragment itself inject child fragments through the app component's full map of factories.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether fragments share one view model factory depends
      // on how viewModelFactoryProvider is scoped in the app component.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // Returns the same object it was given, so callers can chain on it. Nothing is copied.
      return instance;
    }
  }

  /**
   * Same shape as the other factories: it holds the component and rejects a null StatusTabFragment
   * in create.
   */
  private static final class WCUIM_CSTF_StatusTabFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesStatusTabFragment.StatusTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CSTF_StatusTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesStatusTabFragment.StatusTabFragmentSubcomponent create(
        StatusTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WCUIM_CSTF_StatusTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * StatusTabFragment gets exactly the two base members, the Android injector and the view model
   * factory. No members specific to this tab are injected here.
   */
  private static final class WCUIM_CSTF_StatusTabFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesStatusTabFragment.StatusTabFragmentSubcomponent {
    private final WCUIM_CSTF_StatusTabFragmentSubcomponentImpl wCUIM_CSTF_StatusTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CSTF_StatusTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StatusTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StatusTabFragment instance) {
      injectStatusTabFragment(instance);
    }

    /**
     * Fields are set in a fixed order, injector first and view model factory second. Neither
     * setter reads the other field in the code shown, so the order carries no dependency.
     */
    private StatusTabFragment injectStatusTabFragment(StatusTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SelectEntryFragment. It is registered under
   * WammChallengeUiInjectorModule_ContributesEntrySelectionFragment, whose name differs from the
   * fragment's own name.
   */
  private static final class WCUIM_CESF_SelectEntryFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesEntrySelectionFragment.SelectEntryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CESF_SelectEntryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesEntrySelectionFragment.SelectEntryFragmentSubcomponent create(
        SelectEntryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WCUIM_CESF_SelectEntryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The subcomponent is created per fragment and kept by nothing here. It is eligible for
   * collection once inject returns.
   */
  private static final class WCUIM_CESF_SelectEntryFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesEntrySelectionFragment.SelectEntryFragmentSubcomponent {
    private final WCUIM_CESF_SelectEntryFragmentSubcomponentImpl wCUIM_CESF_SelectEntryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CESF_SelectEntryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectEntryFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SelectEntryFragment instance) {
      injectSelectEntryFragment(instance);
    }

    /**
     * The same two injections as every other fragment in this class. A new member added to the
     * base class has to be wired in every such helper.
     */
    private SelectEntryFragment injectSelectEntryFragment(SelectEntryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DetailsTabFragment. It follows the same null check and fresh-instance rule as the
   * other factories.
   */
  private static final class WCUIM_CDTF_DetailsTabFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CDTF_DetailsTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent create(
        DetailsTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WCUIM_CDTF_DetailsTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for DetailsTabFragment. It injects only the base members.
   */
  private static final class WCUIM_CDTF_DetailsTabFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent {
    private final WCUIM_CDTF_DetailsTabFragmentSubcomponentImpl wCUIM_CDTF_DetailsTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CDTF_DetailsTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DetailsTabFragment instance) {
      injectDetailsTabFragment(instance);
    }

    /**
     * The Android injector and the view model factory both come from the shared app component, so
     * they are the same graph used by the parent challenge screens.
     */
    private DetailsTabFragment injectDetailsTabFragment(DetailsTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VisitsFragment, registered under EBScreensInjectorModule_ContributeVisitsFragment.
   */
  private static final class VisitsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeVisitsFragment.VisitsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisitsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeVisitsFragment.VisitsFragmentSubcomponent create(
        VisitsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VisitsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VisitsFragment. It has no extra bindings, only the two base members.
   */
  private static final class VisitsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeVisitsFragment.VisitsFragmentSubcomponent {
    private final VisitsFragmentSubcomponentImpl visitsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    VisitsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VisitsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VisitsFragment instance) {
      injectVisitsFragment(instance);
    }

    private VisitsFragment injectVisitsFragment(VisitsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VisitDetailsFragment. The module type is named ContributeVisitsDetailsFragment,
   * and the plural must match when referencing it.
   */
  private static final class VisitDetailsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeVisitsDetailsFragment.VisitDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisitDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeVisitsDetailsFragment.VisitDetailsFragmentSubcomponent create(
        VisitDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VisitDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VisitDetailsFragment. Its wiring is the same as for VisitsFragment.
   */
  private static final class VisitDetailsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeVisitsDetailsFragment.VisitDetailsFragmentSubcomponent {
    private final VisitDetailsFragmentSubcomponentImpl visitDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    VisitDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VisitDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VisitDetailsFragment instance) {
      injectVisitDetailsFragment(instance);
    }

    private VisitDetailsFragment injectVisitDetailsFragment(VisitDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VisceralFatDetailsFragment, registered under
   * HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment.
   */
  private static final class VisceralFatDetailsFragmentSubcomponentFactory implements HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment.VisceralFatDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisceralFatDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment.VisceralFatDetailsFragmentSubcomponent create(
        VisceralFatDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VisceralFatDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VisceralFatDetailsFragment. It injects only the base members.
   */
  private static final class VisceralFatDetailsFragmentSubcomponentImpl implements HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment.VisceralFatDetailsFragmentSubcomponent {
    private final VisceralFatDetailsFragmentSubcomponentImpl visceralFatDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    VisceralFatDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VisceralFatDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VisceralFatDetailsFragment instance) {
      injectVisceralFatDetailsFragment(instance);
    }

    private VisceralFatDetailsFragment injectVisceralFatDetailsFragment(
        VisceralFatDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VideoSuccessfulPaymentFragment. The module is named
   * ContributeVideoSuccessFragment, not after the fragment.
   */
  private static final class VideoSuccessfulPaymentFragmentSubcomponentFactory implements VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoSuccessfulPaymentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent create(
        VideoSuccessfulPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VideoSuccessfulPaymentFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VideoSuccessfulPaymentFragment, with base members only.
   */
  private static final class VideoSuccessfulPaymentFragmentSubcomponentImpl implements VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent {
    private final VideoSuccessfulPaymentFragmentSubcomponentImpl videoSuccessfulPaymentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    VideoSuccessfulPaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoSuccessfulPaymentFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VideoSuccessfulPaymentFragment instance) {
      injectVideoSuccessfulPaymentFragment(instance);
    }

    private VideoSuccessfulPaymentFragment injectVideoSuccessfulPaymentFragment(
        VideoSuccessfulPaymentFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VideoAppointmentFragment, registered under VideoScreenInjectorModule.
   */
  private static final class VideoAppointmentFragmentSubcomponentFactory implements VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoAppointmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent create(
        VideoAppointmentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VideoAppointmentFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VideoAppointmentFragment, with base members only.
   */
  private static final class VideoAppointmentFragmentSubcomponentImpl implements VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent {
    private final VideoAppointmentFragmentSubcomponentImpl videoAppointmentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    VideoAppointmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoAppointmentFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VideoAppointmentFragment instance) {
      injectVideoAppointmentFragment(instance);
    }

    private VideoAppointmentFragment injectVideoAppointmentFragment(
        VideoAppointmentFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * VerifyPhoneNoFragment lives in the verifyPhoneNo package, yet its factory is contributed by
   * VideoScreenInjectorModule, so it becomes injectable only while that module is installed.
   */
  private static final class VerifyPhoneNoFragmentSubcomponentFactory implements VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VerifyPhoneNoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent create(
        VerifyPhoneNoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyPhoneNoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VerifyPhoneNoFragment. Its wiring is the same as for the video screens.
   */
  private static final class VerifyPhoneNoFragmentSubcomponentImpl implements VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent {
    private final VerifyPhoneNoFragmentSubcomponentImpl verifyPhoneNoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    VerifyPhoneNoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VerifyPhoneNoFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VerifyPhoneNoFragment instance) {
      injectVerifyPhoneNoFragment(instance);
    }

    private VerifyPhoneNoFragment injectVerifyPhoneNoFragment(VerifyPhoneNoFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
