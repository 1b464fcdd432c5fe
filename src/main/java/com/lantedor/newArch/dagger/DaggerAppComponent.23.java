package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.auth.di.AuthModule_ContributesLoginActivity;
import com.lantedor.newArch.features.auth.login.LoginActivity;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeMedicalBillsFragment;
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsDetailsFragment;
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsFragment;
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsActivity;
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesMealDetailsActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesMealDetailsFragment;
import com.lantedor.newArch.features.healthManagement.MainMonitorActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesMainMonitorActivity;
import com.lantedor.newArch.features.landing.MarketingEmailDialog;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesMarketingEmailDialog;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesHomeTabFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesMainTypeQuestionFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.MainTypeQuestionFragment;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.LocationTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesLocationTabFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryConfirmationFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Nested subcomponent implementations and factories that inject fragments and activities
 * through the shared application component.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent that injects a MedicineDeliveryConfirmationFragment. It holds no bindings of its
   * own; every dependency comes from the shared AppComponentImpl, so each injected fragment sees
   * the same application-wide objects.
   */
  private static final class MedicineDeliveryConfirmationFragmentSubcomponentImpl implements PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent {
    /**
     * Self-reference kept in the same shape as the other subcomponents; no code shown here reads
     * it.
     */
    private final MedicineDeliveryConfirmationFragmentSubcomponentImpl medicineDeliveryConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed to the factory is accepted but not stored, because nothing in this
     * subcomponent depends on the instance itself.
     */
    MedicineDeliveryConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MedicineDeliveryConfirmationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MedicineDeliveryConfirmationFragment instance) {
      injectMedicineDeliveryConfirmationFragment(instance);
    }

    /**
     * The android injector is set before the view model factory. Both values come from the parent
     * component, and the viewModelFactoryProvider is asked again on each injection rather than
     * cached here.
     */
    private MedicineDeliveryConfirmationFragment injectMedicineDeliveryConfirmationFragment(MedicineDeliveryConfirmationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory that the dispatching injector uses to build one subcomponent for each
   * MedicineDeliveryConfirmationFragment it injects.
   */
  private static final class MedicineDeliveryConfirmationFragmentSubcomponentFactory implements PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MedicineDeliveryConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent create(MedicineDeliveryConfirmationFragment instance) {
      // A null fragment fails here, before any subcomponent is built, so inject never receives
      // null through this path.
      Preconditions.checkNotNull(instance);
      return new MedicineDeliveryConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MedicalBillsFragment. It uses the same two-field injection as the other nav
   * fragments, with both values taken from the parent component.
   */
  private static final class MedicalBillsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent {
    private final MedicalBillsFragmentSubcomponentImpl medicalBillsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MedicalBillsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MedicalBillsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MedicalBillsFragment instance) {
      injectMedicalBillsFragment(instance);
    }

    /**
     * Fields are filled through the BaseNavFragmentWithDagger injectors, so this only holds while
     * MedicalBillsFragment still extends that base class.
     */
    private MedicalBillsFragment injectMedicalBillsFragment(MedicalBillsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MedicalBillsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MedicalBillsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent create(MedicalBillsFragment instance) {
      // Rejects a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new MedicalBillsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MedicalBillsDetailsFragment. The constructor keeps only the parent component
   * and drops the instance parameter.
   */
  private static final class MedicalBillsDetailsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent {
    private final MedicalBillsDetailsFragmentSubcomponentImpl medicalBillsDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MedicalBillsDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MedicalBillsDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MedicalBillsDetailsFragment instance) {
      injectMedicalBillsDetailsFragment(instance);
    }

    /**
     * Same order as the other nav fragments: the dispatching injector first, then a view model
     * factory fetched fresh from the provider.
     */
    private MedicalBillsDetailsFragment injectMedicalBillsDetailsFragment(MedicalBillsDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MedicalBillsDetailsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MedicalBillsDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent create(MedicalBillsDetailsFragment instance) {
      // Fails fast on a null fragment so that no subcomponent is ever created without a target.
      Preconditions.checkNotNull(instance);
      return new MedicalBillsDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MealDetailsFragment, which takes its dependencies only from the parent
   * component.
   */
  private static final class MealDetailsFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent {
    private final MealDetailsFragmentSubcomponentImpl mealDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MealDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MealDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MealDetailsFragment instance) {
      injectMealDetailsFragment(instance);
    }

    /**
     * Depends on MealDetailsFragment being a BaseNavFragmentWithDagger, because only that base
     * class's members injector is called.
     */
    private MealDetailsFragment injectMealDetailsFragment(MealDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MealDetailsFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MealDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent create(MealDetailsFragment instance) {
      // Rejects null before construction, matching the checks in every other factory in this
      // class.
      Preconditions.checkNotNull(instance);
      return new MealDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MealDetailsActivity. Activities go through the BaseNavActivityWithDagger
   * injectors, whereas fragments go through the fragment ones.
   */
  private static final class MealDetailsActivitySubcomponentImpl implements FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent {
    private final MealDetailsActivitySubcomponentImpl mealDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MealDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MealDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MealDetailsActivity instance) {
      injectMealDetailsActivity(instance);
    }

    /**
     * The activity receives the same two fields as the fragments do, an android injector and a
     * view model factory, both taken from the parent component.
     */
    private MealDetailsActivity injectMealDetailsActivity(MealDetailsActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MealDetailsActivitySubcomponentFactory implements FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MealDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent create(MealDetailsActivity instance) {
      // A null activity stops here and is never wrapped in a subcomponent.
      Preconditions.checkNotNull(instance);
      return new MealDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MarketingEmailDialog. Unlike the other screens, its two fields are set
   * through two different members injectors.
   */
  private static final class MarketingEmailDialogSubcomponentImpl implements LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent {
    private final MarketingEmailDialogSubcomponentImpl marketingEmailDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MarketingEmailDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        MarketingEmailDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MarketingEmailDialog instance) {
      injectMarketingEmailDialog(instance);
    }

    /**
     * The android injector goes in through the library DaggerDialogFragment injector, while the
     * view model factory goes in through BaseDialogFragmentWithDagger. This split holds only while
     * the dialog extends both classes in that hierarchy.
     */
    private MarketingEmailDialog injectMarketingEmailDialog(MarketingEmailDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MarketingEmailDialogSubcomponentFactory implements LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MarketingEmailDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent create(MarketingEmailDialog instance) {
      // Null dialogs are rejected before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new MarketingEmailDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MainTypeQuestionFragment, using the standard nav-fragment injection.
   */
  private static final class MainTypeQuestionFragmentSubcomponentImpl implements PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent {
    private final MainTypeQuestionFragmentSubcomponentImpl mainTypeQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MainTypeQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainTypeQuestionFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainTypeQuestionFragment instance) {
      injectMainTypeQuestionFragment(instance);
    }

    /**
     * The android injector is set first and then a view model factory obtained from the shared
     * provider.
     */
    private MainTypeQuestionFragment injectMainTypeQuestionFragment(MainTypeQuestionFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MainTypeQuestionFragmentSubcomponentFactory implements PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainTypeQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent create(MainTypeQuestionFragment instance) {
      // Fails fast on null so that inject never gets a null target.
      Preconditions.checkNotNull(instance);
      return new MainTypeQuestionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MainMonitorActivity, injected through the nav-activity base class.
   */
  private static final class MainMonitorActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent {
    private final MainMonitorActivitySubcomponentImpl mainMonitorActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MainMonitorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainMonitorActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainMonitorActivity instance) {
      injectMainMonitorActivity(instance);
    }

    /**
     * Both fields are taken from the parent component, so each MainMonitorActivity shares the
     * application-wide injector map.
     */
    private MainMonitorActivity injectMainMonitorActivity(MainMonitorActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MainMonitorActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainMonitorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent create(MainMonitorActivity instance) {
      // Rejects a null activity before construction.
      Preconditions.checkNotNull(instance);
      return new MainMonitorActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the mental health HomeTabFragment. The fragment type is written with its
   * fully qualified name throughout, which implies that another class with the simple name
   * HomeTabFragment is in scope.
   */
  private static final class MHSIM_CHTF_HomeTabFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent {
    private final MHSIM_CHTF_HomeTabFragmentSubcomponentImpl mHSIM_CHTF_HomeTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MHSIM_CHTF_HomeTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.mentalHealth.tabs.HomeTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(com.lantedor.newArch.features.mentalHealth.tabs.HomeTabFragment instance) {
      injectHomeTabFragment(instance);
    }

    /**
     * Standard nav-fragment injection. The fully qualified type keeps this method tied to the
     * mental health tab and not to any other HomeTabFragment.
     */
    private com.lantedor.newArch.features.mentalHealth.tabs.HomeTabFragment injectHomeTabFragment(com.lantedor.newArch.features.mentalHealth.tabs.HomeTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MHSIM_CHTF_HomeTabFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MHSIM_CHTF_HomeTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent create(com.lantedor.newArch.features.mentalHealth.tabs.HomeTabFragment instance) {
      // A null fragment stops here.
      Preconditions.checkNotNull(instance);
      return new MHSIM_CHTF_HomeTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for LoginActivity, which uses the nav-activity injectors like the other
   * activities.
   */
  private static final class LoginActivitySubcomponentImpl implements AuthModule_ContributesLoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    /**
     * The android injector goes in first and the view model factory second, both from the parent
     * component.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class LoginActivitySubcomponentFactory implements AuthModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthModule_ContributesLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      // Rejects a null activity before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for LocationTabFragment, which uses the same shared-parent pattern as the other
   * fragments.
   */
  private static final class LocationTabFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent {
    private final LocationTabFragmentSubcomponentImpl locationTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LocationTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LocationTabFragment instance) {
      injectLocationTabFragment(instance);
    }

    /**
     * Relies on LocationTabFragment extending BaseNavFragmentWithDagger, because that base class's
     * members injector sets both fields.
     */
    private LocationTabFragment injectLocationTabFragment(LocationTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance,appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance,appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class LocationTabFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent create(LocationTabFragment instance) {
      // Null fragments fail here, before construction.
      Preconditions.checkNotNull(instance);
      return new LocationTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
