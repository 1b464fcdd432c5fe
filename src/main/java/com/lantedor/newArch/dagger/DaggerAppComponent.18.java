package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity;
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToFoodLogActivity;
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToMentalHealthActivity;
import com.lantedor.newArch.features.newActivRewards.NewActivRewardsMainActivity;
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesVerifyIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.NewsfeedTabFragment;
import com.lantedor.newArch.features.notifications.NotificationActivity;
import com.lantedor.newArch.features.notifications.NotificationDetailActivity;
import com.lantedor.newArch.features.notifications.di.NotificationScreenInjectorModule_ContributesNotificationActivity;
import com.lantedor.newArch.features.notifications.di.NotificationScreenInjectorModule_ContributesNotificationDetailActivity;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.NoMCNoticeDialogFragment;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.NewDeliveryAddressFragment;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen; every subcomponent reads its dependencies
 * from the shared AppComponentImpl rather than keeping copies.
 */
public final class DaggerAppComponent {

    /**
     * Per-screen subcomponent for the notification detail activity; it adds no bindings of its own
     * and delegates everything to the shared app component.
     */
    private static final class NotificationDetailActivitySubcomponentImpl implements NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * The activity is only needed to satisfy the factory signature; no field keeps it, so this
         * subcomponent holds no reference to the screen after construction.
         */
        private NotificationDetailActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotificationDetailActivity notificationDetailActivity) {
          this.appComponentImpl = appComponentImpl;
        }

        /**
         * Returns the same instance it was given, after filling the two fields declared on
         * BaseNavActivityWithDagger.
         */
        private NotificationDetailActivity injectNotificationDetailActivity(NotificationDetailActivity instance) {
          // The android injector is set before the view model factory; both are plain field writes
          // on the instance, and this is the only order used throughout the file, so keep new
          // screens in line with it.
          BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          // The factory comes from the provider at injection time, not at subcomponent creation,
          // so whatever scoping the app component puts on that provider decides whether screens
          // share one factory.
          BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
          return instance;
        }

        @Override
        public void inject(NotificationDetailActivity notificationDetailActivity) {
          injectNotificationDetailActivity(notificationDetailActivity);
        }
    }
    /**
     * Holds only the app component, so one factory can create any number of subcomponents, one per
     * activity instance.
     */
    private static final class NotificationDetailActivitySubcomponentFactory implements NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private NotificationDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent create(NotificationDetailActivity instance) {
        // A null activity fails here with a NullPointerException before any subcomponent is built,
        // so inject is never reached with null.
        Preconditions.checkNotNull(instance);
        return new NotificationDetailActivitySubcomponentImpl(appComponentImpl,  instance);
      }
    }
  /**
   * Per-screen subcomponent for the notification list activity; like the detail screen it only
   * fills the injector and view model factory fields.
   */
  private static final class NotificationActivitySubcomponentImpl implements NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent {
    private final NotificationActivitySubcomponentImpl notificationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NotificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NotificationActivity notificationActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Both values are read from the app component on each call, so two activities injected in turn
     * each get their own lookup.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectNotificationActivity(notificationActivity);
    }
  }

  private static final class NotificationActivitySubcomponentFactory implements NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent create(NotificationActivity instance) {
      // Rejects a null activity before construction, matching every other factory in this
      // component.
      Preconditions.checkNotNull(instance);
      return new NotificationActivitySubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the dialog fragment, the one screen here whose base class is a dialog rather
   * than a nav activity or nav fragment.
   */
  private static final class NoMCNoticeDialogFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent {
    private final NoMCNoticeDialogFragmentSubcomponentImpl noMCNoticeDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NoMCNoticeDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NoMCNoticeDialogFragment noMCNoticeDialogFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    private NoMCNoticeDialogFragment injectNoMCNoticeDialogFragment(NoMCNoticeDialogFragment instance) {
      // Each injection asks the app component for a fresh dispatching injector, so the dialog can
      // in turn inject its own children through the same map of factories.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The dialog takes its android injector through DaggerDialogFragment_MembersInjector but its
      // view model factory through BaseDialogFragmentWithDagger_MembersInjector, so the two fields
      // sit on different classes in its hierarchy; switching either call to the nav activity or
      // fragment injectors would not match this type.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NoMCNoticeDialogFragment noMCNoticeDialogFragment) {
      injectNoMCNoticeDialogFragment(noMCNoticeDialogFragment);
    }
  }

  private static final class NoMCNoticeDialogFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NoMCNoticeDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent create(NoMCNoticeDialogFragment instance) {
      // A null dialog fails here rather than inside the members injector.
      Preconditions.checkNotNull(instance);
      return new NoMCNoticeDialogFragmentSubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the newsfeed tab, injected through the nav fragment base class fields.
   */
  private static final class NewsfeedTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent {
    private final NewsfeedTabFragmentSubcomponentImpl newsfeedTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NewsfeedTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NewsfeedTabFragment newsfeedTabFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    private NewsfeedTabFragment injectNewsfeedTabFragment(NewsfeedTabFragment instance) {
      // Fragments get their own dispatching injector so that any children they host can be
      // injected from the same app component.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsfeedTabFragment newsfeedTabFragment) {
      injectNewsfeedTabFragment(newsfeedTabFragment);
    }
  }

  private static final class NewsfeedTabFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewsfeedTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent create(NewsfeedTabFragment instance) {
      // Guards against a null fragment before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new NewsfeedTabFragmentSubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the delivery address fragment; same two fields as the other nav fragments.
   */
  private static final class NewDeliveryAddressFragmentSubcomponentImpl implements DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent {
    private final NewDeliveryAddressFragmentSubcomponentImpl newDeliveryAddressFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NewDeliveryAddressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NewDeliveryAddressFragment newDeliveryAddressFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    private NewDeliveryAddressFragment injectNewDeliveryAddressFragment(NewDeliveryAddressFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewDeliveryAddressFragment newDeliveryAddressFragment) {
      injectNewDeliveryAddressFragment(newDeliveryAddressFragment);
    }
  }

  private static final class NewDeliveryAddressFragmentSubcomponentFactory implements DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewDeliveryAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent create(NewDeliveryAddressFragment instance) {
      // A null fragment is rejected before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new NewDeliveryAddressFragmentSubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the challenge details activity, filled through the nav activity base class.
   */
  private static final class NewChallengeDetailsActivitySubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent {
    private final NewChallengeDetailsActivitySubcomponentImpl newChallengeDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NewChallengeDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NewChallengeDetailsActivity newChallengeDetailsActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private NewChallengeDetailsActivity injectNewChallengeDetailsActivity(NewChallengeDetailsActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewChallengeDetailsActivity newChallengeDetailsActivity) {
      injectNewChallengeDetailsActivity(newChallengeDetailsActivity);
    }
  }

  private static final class NewChallengeDetailsActivitySubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewChallengeDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent create(NewChallengeDetailsActivity instance) {
      // Same null check as the other factories, so every screen fails the same way on missing
      // input.
      Preconditions.checkNotNull(instance);
      return new NewChallengeDetailsActivitySubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the rewards main activity; it binds nothing beyond what the app component
   * offers.
   */
  private static final class NewActivRewardsMainActivitySubcomponentImpl implements NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent {
    private final NewActivRewardsMainActivitySubcomponentImpl newActivRewardsMainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NewActivRewardsMainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NewActivRewardsMainActivity newActivRewardsMainActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private NewActivRewardsMainActivity injectNewActivRewardsMainActivity(NewActivRewardsMainActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewActivRewardsMainActivity newActivRewardsMainActivity) {
      injectNewActivRewardsMainActivity(newActivRewardsMainActivity);
    }
  }

  private static final class NewActivRewardsMainActivitySubcomponentFactory implements NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewActivRewardsMainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent create(NewActivRewardsMainActivity instance) {
      // Rejects a null activity up front.
      Preconditions.checkNotNull(instance);
      return new NewActivRewardsMainActivitySubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the mental health navigation activity, using the nav activity injectors.
   */
  private static final class NavigateToMentalHealthActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent {
    private final NavigateToMentalHealthActivitySubcomponentImpl navigateToMentalHealthActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NavigateToMentalHealthActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigateToMentalHealthActivity navigateToMentalHealthActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private NavigateToMentalHealthActivity injectNavigateToMentalHealthActivity(NavigateToMentalHealthActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NavigateToMentalHealthActivity navigateToMentalHealthActivity) {
      injectNavigateToMentalHealthActivity(navigateToMentalHealthActivity);
    }
  }

  private static final class NavigateToMentalHealthActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavigateToMentalHealthActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent create(NavigateToMentalHealthActivity instance) {
      // Null input fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new NavigateToMentalHealthActivitySubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the food log navigation activity, using the nav activity injectors.
   */
  private static final class NavigateToFoodLogActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent {
    private final NavigateToFoodLogActivitySubcomponentImpl navigateToFoodLogActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NavigateToFoodLogActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigateToFoodLogActivity navigateToFoodLogActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private NavigateToFoodLogActivity injectNavigateToFoodLogActivity(NavigateToFoodLogActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NavigateToFoodLogActivity navigateToFoodLogActivity) {
      injectNavigateToFoodLogActivity(navigateToFoodLogActivity);
    }
  }

  private static final class NavigateToFoodLogActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavigateToFoodLogActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent create(NavigateToFoodLogActivity instance) {
      // Null input fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new NavigateToFoodLogActivitySubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * The fragment type is written fully qualified because it is not imported; the subcomponent name
   * keeps the module prefix as it stands.
   */
  private static final class NCSIM_CVIF_VerifyIdFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent {
    private final NCSIM_CVIF_VerifyIdFragmentSubcomponentImpl nCSIM_CVIF_VerifyIdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NCSIM_CVIF_VerifyIdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.common.joining.VerifyIdFragment verifyIdFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    private com.lantedor.newArch.features.newChallengeDetails.common.joining.VerifyIdFragment injectVerifyIdFragment(com.lantedor.newArch.features.newChallengeDetails.common.joining.VerifyIdFragment instance) {
      // This fragment takes the nav fragment base class fields, the same pair as the newsfeed and
      // delivery address screens.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.common.joining.VerifyIdFragment verifyIdFragment) {
      injectVerifyIdFragment(verifyIdFragment);
    }
  }

  private static final class NCSIM_CVIF_VerifyIdFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NCSIM_CVIF_VerifyIdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent create(com.lantedor.newArch.features.newChallengeDetails.common.joining.VerifyIdFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new NCSIM_CVIF_VerifyIdFragmentSubcomponentImpl(appComponentImpl,  instance);
    }
  }

  /**
   * Subcomponent for the progress tab fragment, typed by its fully qualified name since it is not
   * imported.
   */
  private static final class NCSIM_CTPTF_ProgressTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent {
    private final NCSIM_CTPTF_ProgressTabFragmentSubcomponentImpl nCSIM_CTPTF_ProgressTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NCSIM_CTPTF_ProgressTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment progressTabFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }
}
