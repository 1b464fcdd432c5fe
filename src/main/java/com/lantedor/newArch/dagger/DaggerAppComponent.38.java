package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment;
import com.lantedor.newArch.features.activ.bmi.BmiProgressFragment;
import com.lantedor.newArch.features.activ.bmi.update.BmiRecordContainerFragment;
import com.lantedor.newArch.features.activ.bmi.update.BmiRecordDetailsFragment;
import com.lantedor.newArch.features.activ.details.types.BmiActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiMeasurementFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiProgressFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiRecordContainerFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwTutorialFragment;
import com.lantedor.newArch.features.atw.ui.AtwTutorialListFragment;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.benefitDetails.BenefitDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeBenefitDetailsFragment;
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodGlucoseDetailsFragment;
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodPressureChartDialogFragment;
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodPressureDetailsFragment;
import com.lantedor.newArch.features.healthManagement.datadetails.view.BodyFatDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBodyFatDetailsFragment;
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per fragment type. Each subcomponent only keeps the
 * shared AppComponentImpl, so every fragment draws its injector and view model factory from that
 * one object.
 */
public final class DaggerAppComponent {

  /**
   * Builds the subcomponent for a BodyFatDetailsFragment. Each call to create returns a new
   * subcomponent, so two fragment instances never share one.
   */
  private static final class BodyFatDetailsFragmentSubcomponentFactory implements HealthManagementInjectorModule_ContributesBodyFatDetailsFragment.BodyFatDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BodyFatDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesBodyFatDetailsFragment.BodyFatDetailsFragmentSubcomponent create(
        BodyFatDetailsFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so a missing instance is caught at creation, not later during injection.
      Preconditions.checkNotNull(instance);
      return new BodyFatDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BmiRecordDetailsFragment. The fragment passed to the constructor is not stored: only
   * the fragment given to inject receives members.
   */
  private static final class BmiRecordDetailsFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BmiRecordDetailsFragmentSubcomponentImpl bmiRecordDetailsFragmentSubcomponentImpl = this;

    /**
     * instanceParam is accepted to match the factory's create call but is not kept, so a
     * subcomponent holds no reference to the fragment it was made for.
     */
    BmiRecordDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BmiRecordDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BmiRecordDetailsFragment fragment) {
      injectBmiRecordDetailsFragment(fragment);
    }

    /**
     * Sets the Android injector before the view model factory. Both values are fetched from
     * appComponentImpl on every call, so injecting the same fragment twice fetches them twice.
     */
    private BmiRecordDetailsFragment injectBmiRecordDetailsFragment(BmiRecordDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called for each injection, so whether fragments share one factory object depends
      // on how viewModelFactoryProvider is bound in AppComponentImpl.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BmiRecordDetailsFragmentSubcomponentImpl for each fragment passed in, after
   * rejecting null.
   */
  private static final class BmiRecordDetailsFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BmiRecordDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent create(
        BmiRecordDetailsFragment instance) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new BmiRecordDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BmiRecordContainerFragment through the BaseNavFragmentWithDagger injectors, in the
   * same order as the other navigation fragments.
   */
  private static final class BmiRecordContainerFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BmiRecordContainerFragmentSubcomponentImpl bmiRecordContainerFragmentSubcomponentImpl = this;

    BmiRecordContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BmiRecordContainerFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BmiRecordContainerFragment fragment) {
      injectBmiRecordContainerFragment(fragment);
    }

    /**
     * The Android injector is set first, then the view model factory; both come from the shared
     * AppComponentImpl.
     */
    private BmiRecordContainerFragment injectBmiRecordContainerFragment(BmiRecordContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BmiRecordContainerFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class BmiRecordContainerFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BmiRecordContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent create(
        BmiRecordContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BmiRecordContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BmiProgressFragment; the constructor argument for the fragment is dropped.
   */
  private static final class BmiProgressFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BmiProgressFragmentSubcomponentImpl bmiProgressFragmentSubcomponentImpl = this;

    BmiProgressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BmiProgressFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BmiProgressFragment fragment) {
      injectBmiProgressFragment(fragment);
    }

    /**
     * The same two members are set as for the other BaseNavFragmentWithDagger screens, with values
     * read fresh on each call.
     */
    private BmiProgressFragment injectBmiProgressFragment(BmiProgressFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BmiProgressFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class BmiProgressFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BmiProgressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent create(
        BmiProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BmiProgressFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BmiActivDetailsFragment through the BaseNavFragmentWithDagger injectors.
   */
  private static final class BmiActivDetailsFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BmiActivDetailsFragmentSubcomponentImpl bmiActivDetailsFragmentSubcomponentImpl = this;

    BmiActivDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BmiActivDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BmiActivDetailsFragment fragment) {
      injectBmiActivDetailsFragment(fragment);
    }

    private BmiActivDetailsFragment injectBmiActivDetailsFragment(BmiActivDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BmiActivDetailsFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class BmiActivDetailsFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BmiActivDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent create(
        BmiActivDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BmiActivDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BloodPressureDetailsFragment through the BaseNavFragmentWithDagger injectors.
   */
  private static final class BloodPressureDetailsFragmentSubcomponentImpl implements HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment.BloodPressureDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BloodPressureDetailsFragmentSubcomponentImpl bloodPressureDetailsFragmentSubcomponentImpl = this;

    BloodPressureDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BloodPressureDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BloodPressureDetailsFragment fragment) {
      injectBloodPressureDetailsFragment(fragment);
    }

    private BloodPressureDetailsFragment injectBloodPressureDetailsFragment(BloodPressureDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BloodPressureDetailsFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class BloodPressureDetailsFragmentSubcomponentFactory implements HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment.BloodPressureDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BloodPressureDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment.BloodPressureDetailsFragmentSubcomponent create(
        BloodPressureDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BloodPressureDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BloodPressureChartDialogFragment. It uses the dialog injectors, not the
   * BaseNavFragmentWithDagger ones the other screens use.
   */
  private static final class BloodPressureChartDialogFragmentSubcomponentImpl implements HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment.BloodPressureChartDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BloodPressureChartDialogFragmentSubcomponentImpl bloodPressureChartDialogFragmentSubcomponentImpl = this;

    BloodPressureChartDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BloodPressureChartDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BloodPressureChartDialogFragment fragment) {
      injectBloodPressureChartDialogFragment(fragment);
    }

    /**
     * The Android injector goes through DaggerDialogFragment_MembersInjector and the view model
     * factory through BaseDialogFragmentWithDagger_MembersInjector. Changing this fragment's base
     * class means changing these two calls to match.
     */
    private BloodPressureChartDialogFragment injectBloodPressureChartDialogFragment(BloodPressureChartDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BloodPressureChartDialogFragmentSubcomponentImpl per dialog fragment and fails on
   * null input.
   */
  private static final class BloodPressureChartDialogFragmentSubcomponentFactory implements HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment.BloodPressureChartDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BloodPressureChartDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment.BloodPressureChartDialogFragmentSubcomponent create(
        BloodPressureChartDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BloodPressureChartDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BloodGlucoseDetailsFragment through the BaseNavFragmentWithDagger injectors.
   */
  private static final class BloodGlucoseDetailsFragmentSubcomponentImpl implements HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment.BloodGlucoseDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BloodGlucoseDetailsFragmentSubcomponentImpl bloodGlucoseDetailsFragmentSubcomponentImpl = this;

    BloodGlucoseDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BloodGlucoseDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BloodGlucoseDetailsFragment fragment) {
      injectBloodGlucoseDetailsFragment(fragment);
    }

    private BloodGlucoseDetailsFragment injectBloodGlucoseDetailsFragment(BloodGlucoseDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BloodGlucoseDetailsFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class BloodGlucoseDetailsFragmentSubcomponentFactory implements HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment.BloodGlucoseDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BloodGlucoseDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment.BloodGlucoseDetailsFragmentSubcomponent create(
        BloodGlucoseDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BloodGlucoseDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BenefitDetailsFragment through the BaseNavFragmentWithDagger injectors.
   */
  private static final class BenefitDetailsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BenefitDetailsFragmentSubcomponentImpl benefitDetailsFragmentSubcomponentImpl = this;

    BenefitDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BenefitDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BenefitDetailsFragment fragment) {
      injectBenefitDetailsFragment(fragment);
    }

    private BenefitDetailsFragment injectBenefitDetailsFragment(BenefitDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BenefitDetailsFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class BenefitDetailsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BenefitDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent create(
        BenefitDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BenefitDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a BaseSearchRewardsFragment through the BaseNavFragmentWithDagger injectors.
   */
  private static final class BaseSearchRewardsFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseSearchRewardsFragmentSubcomponentImpl baseSearchRewardsFragmentSubcomponentImpl = this;

    BaseSearchRewardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BaseSearchRewardsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BaseSearchRewardsFragment fragment) {
      injectBaseSearchRewardsFragment(fragment);
    }

    private BaseSearchRewardsFragment injectBaseSearchRewardsFragment(BaseSearchRewardsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a BaseSearchRewardsFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class BaseSearchRewardsFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseSearchRewardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent create(
        BaseSearchRewardsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseSearchRewardsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects an AtwTutorialListFragment. It is bound through the ContributesAtwTutorialFragment
   * module, whose name differs from the fragment type.
   */
  private static final class AtwTutorialListFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AtwTutorialListFragmentSubcomponentImpl atwTutorialListFragmentSubcomponentImpl = this;

    AtwTutorialListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AtwTutorialListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AtwTutorialListFragment fragment) {
      injectAtwTutorialListFragment(fragment);
    }

    private AtwTutorialListFragment injectAtwTutorialListFragment(AtwTutorialListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates an AtwTutorialListFragmentSubcomponentImpl per fragment and fails on null input.
   */
  private static final class AtwTutorialListFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AtwTutorialListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent create(
        AtwTutorialListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AtwTutorialListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
