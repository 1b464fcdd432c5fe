package com.lantedor.newArch.dagger;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesFilterListActivity;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeFindPanelsContainerFragment;
import com.lantedor.newArch.features.eb.findPanels.FindPanelsContainerFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHomeTabFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity;
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartContainerFragment;
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartFragment;
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartHorizontalFragment;
import com.lantedor.newArch.features.foodlog.tabs.recipes.FavoriteRecipeFragment;
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity;
import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeFragment;
import com.lantedor.newArch.features.teleconsult.extraCharge.di.ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment;
import dagger.internal.Preconditions;

/**
 * Each screen gets a pair of nested classes: a Factory that AndroidInjector lookup calls with the
 * screen instance, and a SubcomponentImpl that fills that instance's fields. Every pair here
 * injects the same two members, the dispatching injector and the view model factory, so a screen
 * that needs more must declare it in its own module rather than copying a pair.
 */
public final class DaggerAppComponent {
  /**
   * Injects FoodIntakeChartHorizontalFragment. The constructor accepts the fragment but stores
   * nothing from it; the instance passed later to inject is the one that receives the values.
   */
  private static final class FoodIntakeChartHorizontalFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The instance argument is unused here. Keeping it matches the factory call, which must pass
     * the screen being created.
     */
    FoodIntakeChartHorizontalFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FoodIntakeChartHorizontalFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FoodIntakeChartHorizontalFragment instance) {
      injectFoodIntakeChartHorizontalFragment(instance);
    }

    /**
     * The injector goes in before the view model factory. Each call to
     * dispatchingAndroidInjectorOfObject builds a fresh dispatcher over the component's current
     * map, so child screens opened from this one resolve their own factories through it.
     */
    private FoodIntakeChartHorizontalFragment injectFoodIntakeChartHorizontalFragment(FoodIntakeChartHorizontalFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the component-level provider, so whatever scope that
      // provider has decides whether screens share one factory or each get a new one.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the parent component; one factory serves every FoodIntakeChartHorizontalFragment,
   * creating a new subcomponent per create call.
   */
  private static final class FoodIntakeChartHorizontalFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FoodIntakeChartHorizontalFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent create(FoodIntakeChartHorizontalFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so inject never sees null through this path.
      Preconditions.checkNotNull(instance);
      return new FoodIntakeChartHorizontalFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FoodIntakeChartFragment with the same two members as the horizontal chart; the two
   * stay interchangeable only while both extend the fragment base whose members injector is used.
   */
  private static final class FoodIntakeChartFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent {
    /**
     * Self reference unused within this class; removing it changes nothing shown here.
     */
    private final FoodIntakeChartFragmentSubcomponentImpl foodIntakeChartFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FoodIntakeChartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FoodIntakeChartFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FoodIntakeChartFragment instance) {
      injectFoodIntakeChartFragment(instance);
    }

    /**
     * Uses the fragment base injector, so FoodIntakeChartFragment must remain a subtype of the
     * base nav fragment with Dagger, or this stops compiling.
     */
    private FoodIntakeChartFragment injectFoodIntakeChartFragment(FoodIntakeChartFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per FoodIntakeChartFragment instance; the parent component is shared
   * by all of them.
   */
  private static final class FoodIntakeChartFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FoodIntakeChartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent create(FoodIntakeChartFragment instance) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(instance);
      return new FoodIntakeChartFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FoodIntakeChartContainerFragment, which receives the same injector and view model
   * factory as the chart fragments it may host.
   */
  private static final class FoodIntakeChartContainerFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent {
    private final FoodIntakeChartContainerFragmentSubcomponentImpl foodIntakeChartContainerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FoodIntakeChartContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FoodIntakeChartContainerFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FoodIntakeChartContainerFragment instance) {
      injectFoodIntakeChartContainerFragment(instance);
    }

    /**
     * Order matches the other screens: dispatching injector first, then view model factory.
     */
    private FoodIntakeChartContainerFragment injectFoodIntakeChartContainerFragment(FoodIntakeChartContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the container fragment subcomponent; stateless apart from the parent component.
   */
  private static final class FoodIntakeChartContainerFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FoodIntakeChartContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent create(FoodIntakeChartContainerFragment instance) {
      // Null container fragment is rejected here.
      Preconditions.checkNotNull(instance);
      return new FoodIntakeChartContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FindPanelsContainerFragment from the EB screens module.
   */
  private static final class FindPanelsContainerFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent {
    private final FindPanelsContainerFragmentSubcomponentImpl findPanelsContainerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FindPanelsContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FindPanelsContainerFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FindPanelsContainerFragment instance) {
      injectFindPanelsContainerFragment(instance);
    }

    /**
     * Same base fragment injector as the food log screens, so changes to that base class affect
     * this screen too.
     */
    private FindPanelsContainerFragment injectFindPanelsContainerFragment(FindPanelsContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound under the EB module's contributor; one subcomponent per fragment instance.
   */
  private static final class FindPanelsContainerFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FindPanelsContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent create(FindPanelsContainerFragment instance) {
      // Null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FindPanelsContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FilterSelectListActivity. Unlike the fragments above, this uses the activity base
   * members injector, so the activity must stay a subtype of the base nav activity with Dagger.
   */
  private static final class FilterSelectListActivitySubcomponentImpl implements NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent {
    private final FilterSelectListActivitySubcomponentImpl filterSelectListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FilterSelectListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FilterSelectListActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FilterSelectListActivity instance) {
      injectFilterSelectListActivity(instance);
    }

    /**
     * The injected dispatcher lets fragments hosted in this activity be injected through the same
     * component map.
     */
    private FilterSelectListActivity injectFilterSelectListActivity(FilterSelectListActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the activity subcomponent, called once per activity instance being injected.
   */
  private static final class FilterSelectListActivitySubcomponentFactory implements NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FilterSelectListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent create(FilterSelectListActivity instance) {
      // Null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new FilterSelectListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FavoriteRecipeFragment through the fragment base injector.
   */
  private static final class FavoriteRecipeFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent {
    private final FavoriteRecipeFragmentSubcomponentImpl favoriteRecipeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FavoriteRecipeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FavoriteRecipeFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FavoriteRecipeFragment instance) {
      injectFavoriteRecipeFragment(instance);
    }

    /**
     * Same two members, same order, as the other fragment screens.
     */
    private FavoriteRecipeFragment injectFavoriteRecipeFragment(FavoriteRecipeFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FavoriteRecipeFragment subcomponents.
   */
  private static final class FavoriteRecipeFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FavoriteRecipeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent create(FavoriteRecipeFragment instance) {
      // Null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FavoriteRecipeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects UpgradeIdentificationActivity from the food log upgrade package, named with its module
   * prefix to keep it apart from a same-named screen elsewhere; the type is written fully
   * qualified for the same reason.
   */
  private static final class FLSIM_CUIA_UpgradeIdentificationActivitySubcomponentImpl implements FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent {
    private final FLSIM_CUIA_UpgradeIdentificationActivitySubcomponentImpl fLSIM_CUIA_UpgradeIdentificationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FLSIM_CUIA_UpgradeIdentificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, com.lantedor.newArch.features.foodlog.upgrade.UpgradeIdentificationActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.foodlog.upgrade.UpgradeIdentificationActivity instance) {
      injectUpgradeIdentificationActivity(instance);
    }

    /**
     * Uses the activity base injector, so this activity must keep extending the base nav activity
     * with Dagger.
     */
    private com.lantedor.newArch.features.foodlog.upgrade.UpgradeIdentificationActivity injectUpgradeIdentificationActivity(com.lantedor.newArch.features.foodlog.upgrade.UpgradeIdentificationActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the upgrade identification activity subcomponent.
   */
  private static final class FLSIM_CUIA_UpgradeIdentificationActivitySubcomponentFactory implements FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FLSIM_CUIA_UpgradeIdentificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent create(com.lantedor.newArch.features.foodlog.upgrade.UpgradeIdentificationActivity instance) {
      // Null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new FLSIM_CUIA_UpgradeIdentificationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the food log UpgradeActivity, fully qualified so it cannot be confused with another
   * UpgradeActivity type.
   */
  private static final class FLSIM_CUA_UpgradeActivitySubcomponentImpl implements FoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent {
    private final FLSIM_CUA_UpgradeActivitySubcomponentImpl fLSIM_CUA_UpgradeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FLSIM_CUA_UpgradeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity instance) {
      injectUpgradeActivity(instance);
    }

    /**
     * Activity base injector; same two members as every other screen.
     */
    private com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity injectUpgradeActivity(com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the food log UpgradeActivity subcomponent.
   */
  private static final class FLSIM_CUA_UpgradeActivitySubcomponentFactory implements FoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FLSIM_CUA_UpgradeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent create(com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity instance) {
      // Null activity is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FLSIM_CUA_UpgradeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the food log HomeTabFragment, fully qualified to avoid clashing with a HomeTabFragment
   * in another package.
   */
  private static final class FLSIM_CHTF_HomeTabFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent {
    private final FLSIM_CHTF_HomeTabFragmentSubcomponentImpl fLSIM_CHTF_HomeTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FLSIM_CHTF_HomeTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment instance) {
      injectHomeTabFragment(instance);
    }

    /**
     * Fragment base injector; the dispatcher set here serves any child fragments of this tab.
     */
    private com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment injectHomeTabFragment(com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the food log HomeTabFragment subcomponent.
   */
  private static final class FLSIM_CHTF_HomeTabFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FLSIM_CHTF_HomeTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent create(com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment instance) {
      // Null fragment is rejected here.
      Preconditions.checkNotNull(instance);
      return new FLSIM_CHTF_HomeTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects ExtraChargeFragment from the teleconsult extra charge module.
   */
  private static final class ExtraChargeFragmentSubcomponentImpl implements ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent {
    private final ExtraChargeFragmentSubcomponentImpl extraChargeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ExtraChargeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ExtraChargeFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ExtraChargeFragment instance) {
      injectExtraChargeFragment(instance);
    }

    /**
     * Same fragment base injector and member order as the food log screens.
     */
    private ExtraChargeFragment injectExtraChargeFragment(ExtraChargeFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ExtraChargeFragment subcomponents, bound under the extra charges contributor.
   */
  private static final class ExtraChargeFragmentSubcomponentFactory implements ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExtraChargeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent create(ExtraChargeFragment instance) {
      // Null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new ExtraChargeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
