package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.healthManagement.DetailsBMIActivity;
import com.lantedor.newArch.features.healthManagement.DetailsBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.DetailsBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.DetailsBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.DetailsCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.DetailsCholesterolActivity;
import com.lantedor.newArch.features.healthManagement.DetailsHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.DetailsMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeActivity;
import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBMIActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailCholesterolActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailSleepActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity;
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesDeleteAccountActivity;
import dagger.internal.Preconditions;

/**
 * Holds one factory and subcomponent pair per activity. Every pair is built from the same shared
 * AppComponentImpl, so all these activities get their injector and view model factory from one
 * parent graph.
 */
public final class DaggerAppComponent {

  private static final class DetailsVisceralFatActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity.DetailsVisceralFatActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not stored. The subcomponent keeps only the parent
     * component, so the activity instance used here is the one passed to inject.
     */
    DetailsVisceralFatActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsVisceralFatActivity detailsVisceralFatActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsVisceralFatActivity detailsVisceralFatActivity) {
      // Delegates to the private injector. The return value is dropped because the caller already
      // holds the activity.
      injectDetailsVisceralFatActivity(detailsVisceralFatActivity);
    }

    /**
     * Returns the same instance it was given, after setting its fields. Nothing is copied or
     * wrapped.
     */
    private DetailsVisceralFatActivity injectDetailsVisceralFatActivity(
        DetailsVisceralFatActivity instance) {
      // The android injector is set first, then the view model factory. Both fields are filled
      // before inject returns, so the activity can use either one after its injection call.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether each activity receives a new factory or a
      // shared one depends on how the provider is scoped in AppComponentImpl, not on this class.
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for a single DetailsVisceralFatActivity. It keeps only the parent
   * component, so one factory can serve any number of activity instances.
   */
  private static final class DetailsVisceralFatActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity.DetailsVisceralFatActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, so only DaggerAppComponent can create this factory and bind it to its parent
     * component.
     */
    private DetailsVisceralFatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity.DetailsVisceralFatActivitySubcomponent create(
        DetailsVisceralFatActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      // Without this check a null would only fail later, inside inject.
      Preconditions.checkNotNull(instance);
      return new DetailsVisceralFatActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same shape as the visceral fat subcomponent. It fills the android injector and view model
   * factory fields declared through BaseNavActivityWithDagger_MembersInjector.
   */
  private static final class DetailsSleepTimeActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailSleepActivity.DetailsSleepTimeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsSleepTimeActivitySubcomponentImpl detailsSleepTimeActivitySubcomponentImpl = this;

    /**
     * The sleep time activity argument is not kept. Only the parent component is stored.
     */
    DetailsSleepTimeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsSleepTimeActivity detailsSleepTimeActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsSleepTimeActivity detailsSleepTimeActivity) {
      injectDetailsSleepTimeActivity(detailsSleepTimeActivity);
    }

    private DetailsSleepTimeActivity injectDetailsSleepTimeActivity(
        DetailsSleepTimeActivity instance) {
      // The injector is assigned before the view model factory, the same order used by every
      // detail activity here.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a sleep time subcomponent for each activity passed to create, all sharing one parent
   * component.
   */
  private static final class DetailsSleepTimeActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailSleepActivity.DetailsSleepTimeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsSleepTimeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailSleepActivity.DetailsSleepTimeActivitySubcomponent create(
        DetailsSleepTimeActivity instance) {
      // A null sleep time activity is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new DetailsSleepTimeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsMuscleMassActivity with the two base navigation activity fields.
   */
  private static final class DetailsMuscleMassActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity.DetailsMuscleMassActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsMuscleMassActivitySubcomponentImpl detailsMuscleMassActivitySubcomponentImpl = this;

    DetailsMuscleMassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsMuscleMassActivity detailsMuscleMassActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsMuscleMassActivity detailsMuscleMassActivity) {
      injectDetailsMuscleMassActivity(detailsMuscleMassActivity);
    }

    private DetailsMuscleMassActivity injectDetailsMuscleMassActivity(
        DetailsMuscleMassActivity instance) {
      // Both values come from the parent component at injection time, not when the subcomponent
      // was created.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound to a single parent component. Each create call returns a new subcomponent.
   */
  private static final class DetailsMuscleMassActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity.DetailsMuscleMassActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsMuscleMassActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity.DetailsMuscleMassActivitySubcomponent create(
        DetailsMuscleMassActivity instance) {
      // A null activity is refused before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new DetailsMuscleMassActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsHeartRateActivity with the same two fields as the other detail screens.
   */
  private static final class DetailsHeartRateActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailHeartRateActivity.DetailsHeartRateActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsHeartRateActivitySubcomponentImpl detailsHeartRateActivitySubcomponentImpl = this;

    DetailsHeartRateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsHeartRateActivity detailsHeartRateActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsHeartRateActivity detailsHeartRateActivity) {
      injectDetailsHeartRateActivity(detailsHeartRateActivity);
    }

    private DetailsHeartRateActivity injectDetailsHeartRateActivity(
        DetailsHeartRateActivity instance) {
      // Fetches the dispatching injector fresh for each injection and sets it on the activity.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Produces a heart rate subcomponent per activity, sharing the parent component.
   */
  private static final class DetailsHeartRateActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailHeartRateActivity.DetailsHeartRateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsHeartRateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailHeartRateActivity.DetailsHeartRateActivitySubcomponent create(
        DetailsHeartRateActivity instance) {
      // Fails fast with NullPointerException when given no activity.
      Preconditions.checkNotNull(instance);
      return new DetailsHeartRateActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsCholesterolActivity through the base navigation activity members injector.
   */
  private static final class DetailsCholesterolActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsCholesterolActivitySubcomponentImpl detailsCholesterolActivitySubcomponentImpl = this;

    DetailsCholesterolActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsCholesterolActivity detailsCholesterolActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsCholesterolActivity detailsCholesterolActivity) {
      injectDetailsCholesterolActivity(detailsCholesterolActivity);
    }

    private DetailsCholesterolActivity injectDetailsCholesterolActivity(
        DetailsCholesterolActivity instance) {
      // The android injector is set before the view model factory, matching the other
      // subcomponents.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each call to create returns a separate cholesterol subcomponent over the same parent.
   */
  private static final class DetailsCholesterolActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsCholesterolActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent create(
        DetailsCholesterolActivity instance) {
      // A null cholesterol activity throws here.
      Preconditions.checkNotNull(instance);
      return new DetailsCholesterolActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsCaloriesActivity with the android injector and the view model factory.
   */
  private static final class DetailsCaloriesActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsCaloriesActivitySubcomponentImpl detailsCaloriesActivitySubcomponentImpl = this;

    DetailsCaloriesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsCaloriesActivity detailsCaloriesActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsCaloriesActivity detailsCaloriesActivity) {
      injectDetailsCaloriesActivity(detailsCaloriesActivity);
    }

    private DetailsCaloriesActivity injectDetailsCaloriesActivity(
        DetailsCaloriesActivity instance) {
      // Both members are filled from the parent component each time inject runs.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for calories subcomponents, all bound to one parent component.
   */
  private static final class DetailsCaloriesActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsCaloriesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent create(
        DetailsCaloriesActivity instance) {
      // The null check stops a subcomponent from being built for a missing activity.
      Preconditions.checkNotNull(instance);
      return new DetailsCaloriesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsBodyFatActivity with the two base navigation fields.
   */
  private static final class DetailsBodyFatActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailsBodyFatActivity.DetailsBodyFatActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsBodyFatActivitySubcomponentImpl detailsBodyFatActivitySubcomponentImpl = this;

    DetailsBodyFatActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsBodyFatActivity detailsBodyFatActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsBodyFatActivity detailsBodyFatActivity) {
      injectDetailsBodyFatActivity(detailsBodyFatActivity);
    }

    private DetailsBodyFatActivity injectDetailsBodyFatActivity(
        DetailsBodyFatActivity instance) {
      // The same two-step injection as every other activity in this component.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a body fat subcomponent per activity over the shared parent.
   */
  private static final class DetailsBodyFatActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailsBodyFatActivity.DetailsBodyFatActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsBodyFatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailsBodyFatActivity.DetailsBodyFatActivitySubcomponent create(DetailsBodyFatActivity instance) {
      // A null body fat activity throws NullPointerException.
      Preconditions.checkNotNull(instance);
      return new DetailsBodyFatActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsBloodPressureActivity with the base navigation members.
   */
  private static final class DetailsBloodPressureActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsBloodPressureActivitySubcomponentImpl detailsBloodPressureActivitySubcomponentImpl = this;

    DetailsBloodPressureActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsBloodPressureActivity detailsBloodPressureActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsBloodPressureActivity detailsBloodPressureActivity) {
      injectDetailsBloodPressureActivity(detailsBloodPressureActivity);
    }

    private DetailsBloodPressureActivity injectDetailsBloodPressureActivity(
        DetailsBloodPressureActivity instance) {
      // The injector is set first, then the view model factory taken from the parent's provider.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for blood pressure subcomponents, sharing one parent component.
   */
  private static final class DetailsBloodPressureActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsBloodPressureActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent create(
        DetailsBloodPressureActivity instance) {
      // The activity is checked for null even though the subcomponent does not keep it.
      Preconditions.checkNotNull(instance);
      return new DetailsBloodPressureActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsBloodGlucoseActivity with the base navigation members.
   */
  private static final class DetailsBloodGlucoseActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsBloodGlucoseActivitySubcomponentImpl detailsBloodGlucoseActivitySubcomponentImpl = this;

    DetailsBloodGlucoseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsBloodGlucoseActivity detailsBloodGlucoseActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsBloodGlucoseActivity detailsBloodGlucoseActivity) {
      injectDetailsBloodGlucoseActivity(detailsBloodGlucoseActivity);
    }

    private DetailsBloodGlucoseActivity injectDetailsBloodGlucoseActivity(
        DetailsBloodGlucoseActivity instance) {
      // Both values are read from the parent component at injection time.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create call returns a new blood glucose subcomponent over the same parent.
   */
  private static final class DetailsBloodGlucoseActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsBloodGlucoseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent create(
        DetailsBloodGlucoseActivity instance) {
      // A null blood glucose activity throws here.
      Preconditions.checkNotNull(instance);
      return new DetailsBloodGlucoseActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects DetailsBMIActivity with the base navigation members.
   */
  private static final class DetailsBMIActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesDetailBMIActivity.DetailsBMIActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsBMIActivitySubcomponentImpl detailsBMIActivitySubcomponentImpl = this;

    DetailsBMIActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsBMIActivity detailsBMIActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DetailsBMIActivity detailsBMIActivity) {
      injectDetailsBMIActivity(detailsBMIActivity);
    }

    private DetailsBMIActivity injectDetailsBMIActivity(DetailsBMIActivity instance) {
      // Uses the same field order as the other detail activities: injector, then view model
      // factory.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BMI subcomponents, bound to a single parent component.
   */
  private static final class DetailsBMIActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesDetailBMIActivity.DetailsBMIActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsBMIActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesDetailBMIActivity.DetailsBMIActivitySubcomponent create(DetailsBMIActivity instance) {
      // A null BMI activity is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new DetailsBMIActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The settings screen uses the same base navigation injection as the health detail screens.
   */
  private static final class DeleteAccountActivitySubcomponentImpl implements SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DeleteAccountActivitySubcomponentImpl deleteAccountActivitySubcomponentImpl = this;

    DeleteAccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeleteAccountActivity deleteAccountActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity(deleteAccountActivity);
    }

    private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
      // DeleteAccountActivity receives the parent's dispatching injector and view model factory,
      // the same as the detail activities.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for delete account subcomponents, created through SettingsModule rather than the
   * health management module.
   */
  private static final class DeleteAccountActivitySubcomponentFactory implements SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeleteAccountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent create(DeleteAccountActivity instance) {
      // A null DeleteAccountActivity throws NullPointerException before any injection happens.
      Preconditions.checkNotNull(instance);
      return new DeleteAccountActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

}
