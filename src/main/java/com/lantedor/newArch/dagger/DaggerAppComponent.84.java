package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.foodlog.addmeal.AddFoodTagDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesActivityTabFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesAddFoodTagDialog;
import com.lantedor.newArch.features.foodlog.tabs.activity.ActivityTabFragment;
import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.AddBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.AddBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.AddCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.AddCholesterolActivity;
import com.lantedor.newArch.features.healthManagement.AddHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.AddHeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCholesterolActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddHeightActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesAddMealFragment;
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.AddMealFragment;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.AddEditDeliveryAddressFragment;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and one factory per screen. Every implementation below
 * follows the same pattern. The factory rejects a null instance, then builds a subcomponent bound
 * to the shared AppComponentImpl. The subcomponent writes the Android injector and the view model
 * factory into the screen. Nothing in these classes keeps per-screen state beyond that shared
 * reference, so all screens see the same graph.
 */
public final class DaggerAppComponent {

  private static final class AddMealFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent {
    /**
     * The self-reference is never read in the shown code. Removing it changes no behaviour of
     * inject.
     */
    private final AddMealFragmentSubcomponentImpl addMealFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The screen instance passed to the constructor is not stored. Only the shared component is
     * kept, so the subcomponent holds no reference to the screen after construction.
     */
    AddMealFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddMealFragment addMealFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddMealFragment addMealFragment) {
      // The return value of the helper is dropped. Injection works by mutating the passed
      // instance, and callers get nothing back.
      injectAddMealFragment(addMealFragment);
    }

    private AddMealFragment injectAddMealFragment(AddMealFragment instance) {
      // The Android injector is set before the view model factory. A base class can then inject
      // its own children from the same graph, whichever field it reads first. Reordering is
      // harmless here only while neither setter reads the other field.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called on every injection rather than cached in this subcomponent. Whether two
      // screens receive the same factory object therefore depends on how viewModelFactoryProvider
      // is scoped in AppComponentImpl, not on this class.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddMealFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * This constructor is private, so only code inside DaggerAppComponent can build the factory.
     * Each factory captures the one AppComponentImpl, and every subcomponent it creates shares it.
     */
    private AddMealFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent create(AddMealFragment instance) {
      // A null screen fails here, before any subcomponent exists, rather than later inside inject.
      // The subcomponent constructor itself never checks its arguments, so this is the only null
      // guard on the path.
      Preconditions.checkNotNull(instance);
      return new AddMealFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddHeightActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent {
    private final AddHeightActivitySubcomponentImpl addHeightActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddHeightActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddHeightActivity addHeightActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddHeightActivity addHeightActivity) {
      injectAddHeightActivity(addHeightActivity);
    }

    private AddHeightActivity injectAddHeightActivity(AddHeightActivity instance) {
      // Activities use the BaseNavActivityWithDagger injector for both fields. Injection must run
      // before the activity reads either field. A field left unset stays at its default until
      // inject is called.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddHeightActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddHeightActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent create(AddHeightActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddHeightActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The subcomponent type comes from a module class spelled ContributesAddCHeartRateActivity. The
   * name must stay as written here to match that module.
   */
  private static final class AddHeartRateActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent {
    private final AddHeartRateActivitySubcomponentImpl addHeartRateActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddHeartRateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddHeartRateActivity addHeartRateActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddHeartRateActivity addHeartRateActivity) {
      injectAddHeartRateActivity(addHeartRateActivity);
    }

    private AddHeartRateActivity injectAddHeartRateActivity(AddHeartRateActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddHeartRateActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddHeartRateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent create(AddHeartRateActivity instance) {
      // Same null guard as the other factories. A null heart rate activity throws here with no
      // subcomponent created.
      Preconditions.checkNotNull(instance);
      return new AddHeartRateActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddFoodTagDialogSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent {
    private final AddFoodTagDialogSubcomponentImpl addFoodTagDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddFoodTagDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddFoodTagDialog addFoodTagDialogParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddFoodTagDialog addFoodTagDialog) {
      injectAddFoodTagDialog(addFoodTagDialog);
    }

    private AddFoodTagDialog injectAddFoodTagDialog(AddFoodTagDialog instance) {
      // This dialog gets its Android injector through the DaggerDialogFragment injector but its
      // view model factory through the BaseDialogFragmentWithDagger injector. The two fields are
      // declared on different classes in its hierarchy. Using one injector for both would not
      // compile if the other class declares the field.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is written after the Android injector, matching the order used for
      // the fragments and activities.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddFoodTagDialogSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddFoodTagDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent create(AddFoodTagDialog instance) {
      Preconditions.checkNotNull(instance);
      return new AddFoodTagDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddEditDeliveryAddressFragmentSubcomponentImpl implements DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent {
    private final AddEditDeliveryAddressFragmentSubcomponentImpl addEditDeliveryAddressFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddEditDeliveryAddressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddEditDeliveryAddressFragment addEditDeliveryAddressFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddEditDeliveryAddressFragment addEditDeliveryAddressFragment) {
      injectAddEditDeliveryAddressFragment(addEditDeliveryAddressFragment);
    }

    private AddEditDeliveryAddressFragment injectAddEditDeliveryAddressFragment(AddEditDeliveryAddressFragment instance) {
      // The delivery address fragment is wired exactly like the other navigation fragments. A
      // change to BaseNavFragmentWithDagger fields affects every fragment subcomponent here at
      // once.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddEditDeliveryAddressFragmentSubcomponentFactory implements DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddEditDeliveryAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent create(AddEditDeliveryAddressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditDeliveryAddressFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddCholesterolActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent {
    private final AddCholesterolActivitySubcomponentImpl addCholesterolActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddCholesterolActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddCholesterolActivity addCholesterolActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddCholesterolActivity addCholesterolActivity) {
      injectAddCholesterolActivity(addCholesterolActivity);
    }

    private AddCholesterolActivity injectAddCholesterolActivity(AddCholesterolActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddCholesterolActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddCholesterolActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent create(AddCholesterolActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddCholesterolActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddCaloriesActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent {
    private final AddCaloriesActivitySubcomponentImpl addCaloriesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddCaloriesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddCaloriesActivity addCaloriesActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddCaloriesActivity addCaloriesActivity) {
      injectAddCaloriesActivity(addCaloriesActivity);
    }

    private AddCaloriesActivity injectAddCaloriesActivity(AddCaloriesActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddCaloriesActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddCaloriesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent create(AddCaloriesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddCaloriesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddBodyFatActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddBodyFatActivity.AddBodyFatActivitySubcomponent {
    private final AddBodyFatActivitySubcomponentImpl addBodyFatActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddBodyFatActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddBodyFatActivity addBodyFatActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddBodyFatActivity addBodyFatActivity) {
      injectAddBodyFatActivity(addBodyFatActivity);
    }

    private AddBodyFatActivity injectAddBodyFatActivity(AddBodyFatActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddBodyFatActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddBodyFatActivity.AddBodyFatActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddBodyFatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddBodyFatActivity.AddBodyFatActivitySubcomponent create(AddBodyFatActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddBodyFatActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddBloodPressureActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent {
    private final AddBloodPressureActivitySubcomponentImpl addBloodPressureActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddBloodPressureActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddBloodPressureActivity addBloodPressureActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddBloodPressureActivity addBloodPressureActivity) {
      injectAddBloodPressureActivity(addBloodPressureActivity);
    }

    private AddBloodPressureActivity injectAddBloodPressureActivity(AddBloodPressureActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddBloodPressureActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddBloodPressureActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent create(AddBloodPressureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddBloodPressureActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddBloodGlucoseActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent {
    private final AddBloodGlucoseActivitySubcomponentImpl addBloodGlucoseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AddBloodGlucoseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddBloodGlucoseActivity addBloodGlucoseActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddBloodGlucoseActivity addBloodGlucoseActivity) {
      injectAddBloodGlucoseActivity(addBloodGlucoseActivity);
    }

    private AddBloodGlucoseActivity injectAddBloodGlucoseActivity(AddBloodGlucoseActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AddBloodGlucoseActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddBloodGlucoseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent create(AddBloodGlucoseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddBloodGlucoseActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivityTabFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent {
    private final ActivityTabFragmentSubcomponentImpl activityTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ActivityTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityTabFragment activityTabFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivityTabFragment activityTabFragment) {
      injectActivityTabFragment(activityTabFragment);
    }

    /**
     * The activity tab fragment belongs to the food log module but uses the navigation fragment
     * injector, like the add meal fragment.
     */
    private ActivityTabFragment injectActivityTabFragment(ActivityTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivityTabFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent create(ActivityTabFragment instance) {
      // Rejects a null fragment before construction, matching every factory in this class.
      Preconditions.checkNotNull(instance);
      return new ActivityTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
