package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment;
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachBookingFragment;
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachBookingSummaryFragment;
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachConfirmationFragment;
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachContainerFragment;
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachPreviewFragment;
import com.lantedor.newArch.features.healthManagement.NotificationIotAlertActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNotificationIotAlertActivity;
import com.lantedor.newArch.features.notifications.NotificationDetailActivity;
import com.lantedor.newArch.features.notifications.di.NotificationScreenInjectorModule_ContributesNotificationDetailActivity;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandBookingReminderDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationReasonDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorFoundDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorUnavailableDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent factory and implementation pair per injectable screen. Each
 * implementation keeps only a reference to the shared AppComponentImpl, so every screen draws its
 * bindings from the same application-wide graph.
 */
public final class DaggerAppComponent {

  /**
   * The activity passed to this subcomponent is not stored. The class declares no inject override
   * here, so it adds nothing beyond the AppComponentImpl reference.
   */
  private static final class NotificationDetailActivitySubcomponentImpl implements NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent {
    private final NotificationDetailActivitySubcomponentImpl notificationDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NotificationDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationDetailActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds a confirmation-fragment subcomponent. The interface it implements uses HealthCoach
   * naming, but the bound type is NutritionCoachConfirmationFragment. Renaming either side means
   * updating the module interface and this factory together.
   */
  private static final class NutritionCoachConfirmationFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NutritionCoachConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent create(
        NutritionCoachConfirmationFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new NutritionCoachConfirmationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NutritionCoachConfirmationFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent {
    private final NutritionCoachConfirmationFragmentSubcomponentImpl nutritionCoachConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment given to create is dropped, not stored. inject works only on its own argument,
     * so one subcomponent could be handed a different instance of the same type.
     */
    NutritionCoachConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NutritionCoachConfirmationFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NutritionCoachConfirmationFragment fragment) {
      injectNutritionCoachConfirmationFragment(fragment);
    }

    /**
     * Sets the android injector before the view model factory. Both come from the shared
     * component. Swapping the two calls changes only assignment order, because neither call reads
     * the other field.
     */
    private NutritionCoachConfirmationFragment injectNutritionCoachConfirmationFragment(
        NutritionCoachConfirmationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Calls get() on each injection instead of caching the result, so any scope on the factory
      // binding decides whether fragments share one instance.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the confirmation factory, for the booking summary fragment. The module interface
   * again carries HealthCoach naming for a NutritionCoach type.
   */
  private static final class NutritionCoachBookingSummaryFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NutritionCoachBookingSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent create(
        NutritionCoachBookingSummaryFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building.
      Preconditions.checkNotNull(fragment);
      return new NutritionCoachBookingSummaryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NutritionCoachBookingSummaryFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent {
    private final NutritionCoachBookingSummaryFragmentSubcomponentImpl nutritionCoachBookingSummaryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stores only the component reference. The fragment passed at creation is ignored.
     */
    NutritionCoachBookingSummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NutritionCoachBookingSummaryFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NutritionCoachBookingSummaryFragment fragment) {
      injectNutritionCoachBookingSummaryFragment(fragment);
    }

    /**
     * Sets the android injector and view model factory through the BaseNavFragmentWithDagger
     * injector. Any other fields this fragment declares are not set here.
     */
    private NutritionCoachBookingSummaryFragment injectNutritionCoachBookingSummaryFragment(
        NutritionCoachBookingSummaryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the booking fragment, again under a HealthCoach-named module interface.
   */
  private static final class NutritionCoachBookingFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NutritionCoachBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent create(
        NutritionCoachBookingFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building.
      Preconditions.checkNotNull(fragment);
      return new NutritionCoachBookingFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NutritionCoachBookingFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent {
    private final NutritionCoachBookingFragmentSubcomponentImpl nutritionCoachBookingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NutritionCoachBookingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NutritionCoachBookingFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NutritionCoachBookingFragment fragment) {
      injectNutritionCoachBookingFragment(fragment);
    }

    /**
     * Uses the same two-field injection as the other nav fragments, drawn from the shared
     * component.
     */
    private NutritionCoachBookingFragment injectNutritionCoachBookingFragment(
        NutritionCoachBookingFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the IoT alert activity from the health management module.
   */
  private static final class NotificationIotAlertActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesNotificationIotAlertActivity.NotificationIotAlertActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationIotAlertActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesNotificationIotAlertActivity.NotificationIotAlertActivitySubcomponent create(
        NotificationIotAlertActivity activity) {
      // Rejects a null activity with a NullPointerException before building.
      Preconditions.checkNotNull(activity);
      return new NotificationIotAlertActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class NotificationIotAlertActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesNotificationIotAlertActivity.NotificationIotAlertActivitySubcomponent {
    private final NotificationIotAlertActivitySubcomponentImpl notificationIotAlertActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NotificationIotAlertActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationIotAlertActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationIotAlertActivity activity) {
      injectNotificationIotAlertActivity(activity);
    }

    /**
     * Uses BaseNavActivityWithDagger_MembersInjector, the activity counterpart to the nav fragment
     * injector, but sets the same two fields.
     */
    private NotificationIotAlertActivity injectNotificationIotAlertActivity(
        NotificationIotAlertActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the preview fragment. Here the module and the fragment both use NutritionCoach
   * naming.
   */
  private static final class NutritionCoachPreviewFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NutritionCoachPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent create(
        NutritionCoachPreviewFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building.
      Preconditions.checkNotNull(fragment);
      return new NutritionCoachPreviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NutritionCoachPreviewFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent {
    private final NutritionCoachPreviewFragmentSubcomponentImpl nutritionCoachPreviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NutritionCoachPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NutritionCoachPreviewFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NutritionCoachPreviewFragment fragment) {
      injectNutritionCoachPreviewFragment(fragment);
    }

    /**
     * Uses the same two-field nav fragment injection as the booking screens.
     */
    private NutritionCoachPreviewFragment injectNutritionCoachPreviewFragment(
        NutritionCoachPreviewFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the container fragment that the other NutritionCoach screens sit under by name.
   */
  private static final class NutritionCoachContainerFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NutritionCoachContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent create(
        NutritionCoachContainerFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building.
      Preconditions.checkNotNull(fragment);
      return new NutritionCoachContainerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NutritionCoachContainerFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent {
    private final NutritionCoachContainerFragmentSubcomponentImpl nutritionCoachContainerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    NutritionCoachContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NutritionCoachContainerFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NutritionCoachContainerFragment fragment) {
      injectNutritionCoachContainerFragment(fragment);
    }

    /**
     * Gives the container its own dispatching android injector. Child fragments can therefore
     * resolve their subcomponents through it.
     */
    private NutritionCoachContainerFragment injectNutritionCoachContainerFragment(
        NutritionCoachContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the booking reminder dialog.
   */
  private static final class OnDemandBookingReminderDialogSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandBookingReminderDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent create(
        OnDemandBookingReminderDialog dialog) {
      // Rejects a null dialog with a NullPointerException before building.
      Preconditions.checkNotNull(dialog);
      return new OnDemandBookingReminderDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  private static final class OnDemandBookingReminderDialogSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent {
    private final OnDemandBookingReminderDialogSubcomponentImpl onDemandBookingReminderDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandBookingReminderDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandBookingReminderDialog dialogParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandBookingReminderDialog dialog) {
      injectOnDemandBookingReminderDialog(dialog);
    }

    /**
     * Only the view model factory is set on this bottom sheet, with no android injector. Code in
     * this dialog that expects a dispatching injector would find the field unset.
     */
    private OnDemandBookingReminderDialog injectOnDemandBookingReminderDialog(
        OnDemandBookingReminderDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the cancellation reason dialog.
   */
  private static final class OnDemandCancellationReasonDialogSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandCancellationReasonDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent create(
        OnDemandCancellationReasonDialog dialog) {
      // Rejects a null dialog with a NullPointerException before building.
      Preconditions.checkNotNull(dialog);
      return new OnDemandCancellationReasonDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  private static final class OnDemandCancellationReasonDialogSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent {
    private final OnDemandCancellationReasonDialogSubcomponentImpl onDemandCancellationReasonDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandCancellationReasonDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandCancellationReasonDialog dialogParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandCancellationReasonDialog dialog) {
      injectOnDemandCancellationReasonDialog(dialog);
    }

    /**
     * Dialog fragments take their android injector from DaggerDialogFragment's injector and their
     * view model factory from BaseDialogFragmentWithDagger's. That split follows the fields
     * declared in each class of the dialog's hierarchy.
     */
    private OnDemandCancellationReasonDialog injectOnDemandCancellationReasonDialog(
        OnDemandCancellationReasonDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the doctor-found dialog.
   */
  private static final class OnDemandDoctorFoundDialogSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandDoctorFoundDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent create(
        OnDemandDoctorFoundDialog dialog) {
      // Rejects a null dialog with a NullPointerException before building.
      Preconditions.checkNotNull(dialog);
      return new OnDemandDoctorFoundDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  private static final class OnDemandDoctorFoundDialogSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent {
    private final OnDemandDoctorFoundDialogSubcomponentImpl onDemandDoctorFoundDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    OnDemandDoctorFoundDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnDemandDoctorFoundDialog dialogParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnDemandDoctorFoundDialog dialog) {
      injectOnDemandDoctorFoundDialog(dialog);
    }

    /**
     * Uses the same split dialog injection as the cancellation dialog: the android injector first,
     * then the view model factory.
     */
    private OnDemandDoctorFoundDialog injectOnDemandDoctorFoundDialog(
        OnDemandDoctorFoundDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the doctor-unavailable dialog. The implementation class it constructs belongs to
   * this same outer class.
   */
  private static final class OnDemandDoctorUnavailableDialogSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog.OnDemandDoctorUnavailableDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnDemandDoctorUnavailableDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog.OnDemandDoctorUnavailableDialogSubcomponent create(
        OnDemandDoctorUnavailableDialog dialog) {
      // Rejects a null dialog with a NullPointerException before building.
      Preconditions.checkNotNull(dialog);
      return new OnDemandDoctorUnavailableDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }
}
