package com.lantedor.newArch.dagger;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ConstributesActivRewardsHome;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardsRewards;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsFragment;
import com.lantedor.newArch.features.newActivRewards.detailslocation.ActivRewardDetailsLocationListActivity;
import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeFragment;
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationFragment;
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherFragment;
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherItemFragment;
import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.ActivityGalleryFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityLeaderboardFragment;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityLeaderboardTabFragment;
import dagger.internal.Preconditions;

/**
 * Each screen gets a pair of nested types: a Factory, which checks the screen for null and builds
 * a SubcomponentImpl, and the SubcomponentImpl, which fills that screen's fields. Every
 * SubcomponentImpl holds only the shared AppComponentImpl, so all screens draw the same android
 * injector and view model factory from it.
 */
public final class DaggerAppComponent {
  private static final class ActivityLeaderboardTabFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent {
    /**
     * This self-reference is never read inside the class. Removing it changes no behaviour in the
     * code shown.
     */
    private final ActivityLeaderboardTabFragmentSubcomponentImpl activityLeaderboardTabFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The instance argument is required by the factory contract but is never stored. The
     * subcomponent carries no per-screen state, so one built for one fragment would inject any
     * fragment of the same type the same way.
     */
    ActivityLeaderboardTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityLeaderboardTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivityLeaderboardTabFragment instance) {
      injectActivityLeaderboardTabFragment(instance);
    }

    /**
     * This returns the filled instance, but inject ignores the result, so callers see only the
     * side effect on the fragment's fields.
     */
    private ActivityLeaderboardTabFragment injectActivityLeaderboardTabFragment(ActivityLeaderboardTabFragment instance) {
      // This order holds for every screen: the android injector first, then the view model
      // factory. Both come from appComponentImpl when inject runs, not when the subcomponent is
      // built, so a subcomponent created early still hands out the component's current bindings.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider.get() is called once per inject. Whether two screens receive the
      // same factory object depends on how that provider is scoped, and this class does not decide
      // it.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivityLeaderboardTabFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only DaggerAppComponent can create this factory. The
     * enclosing component hands the same appComponentImpl to every factory it builds.
     */
    private ActivityLeaderboardTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent create(ActivityLeaderboardTabFragment instance) {
      // A null screen fails here, inside create, rather than later when fields are filled. As a
      // result inject never has to handle a null instance that came through this factory.
      Preconditions.checkNotNull(instance);
      return new ActivityLeaderboardTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This follows the same shape as the tab fragment above: it injects the android injector and
   * then the view model factory, with nothing specific to the leaderboard.
   */
  private static final class ActivityLeaderboardFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent {
    private final ActivityLeaderboardFragmentSubcomponentImpl activityLeaderboardFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivityLeaderboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityLeaderboardFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivityLeaderboardFragment instance) {
      injectActivityLeaderboardFragment(instance);
    }

    private ActivityLeaderboardFragment injectActivityLeaderboardFragment(ActivityLeaderboardFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivityLeaderboardFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityLeaderboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent create(ActivityLeaderboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityLeaderboardFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Gallery fragment subcomponent. It fills only the two base navigation fields; anything the
   * photo upload screen needs beyond those must come through the view model factory.
   */
  private static final class ActivityGalleryFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent {
    private final ActivityGalleryFragmentSubcomponentImpl activityGalleryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivityGalleryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityGalleryFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivityGalleryFragment instance) {
      injectActivityGalleryFragment(instance);
    }

    private ActivityGalleryFragment injectActivityGalleryFragment(ActivityGalleryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivityGalleryFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityGalleryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent create(ActivityGalleryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityGalleryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Rewards list fragment subcomponent. It is declared by the ActivRewards injector module, not
   * the cycling one, but it is built the same way.
   */
  private static final class ActivRewardRewardsFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent {
    private final ActivRewardRewardsFragmentSubcomponentImpl activRewardRewardsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivRewardRewardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivRewardRewardsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardRewardsFragment instance) {
      injectActivRewardRewardsFragment(instance);
    }

    private ActivRewardRewardsFragment injectActivRewardRewardsFragment(ActivRewardRewardsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardRewardsFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardRewardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent create(ActivRewardRewardsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivRewardRewardsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Voucher item fragment subcomponent. Each item fragment goes through its own factory call, so
   * creating many items makes many short-lived subcomponents that share one appComponentImpl.
   */
  private static final class ActivRewardMyVoucherItemFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent {
    private final ActivRewardMyVoucherItemFragmentSubcomponentImpl activRewardMyVoucherItemFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivRewardMyVoucherItemFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivRewardMyVoucherItemFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardMyVoucherItemFragment instance) {
      injectActivRewardMyVoucherItemFragment(instance);
    }

    private ActivRewardMyVoucherItemFragment injectActivRewardMyVoucherItemFragment(ActivRewardMyVoucherItemFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardMyVoucherItemFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardMyVoucherItemFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent create(ActivRewardMyVoucherItemFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivRewardMyVoucherItemFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivRewardMyVoucherFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent {
    private final ActivRewardMyVoucherFragmentSubcomponentImpl activRewardMyVoucherFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivRewardMyVoucherFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivRewardMyVoucherFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardMyVoucherFragment instance) {
      injectActivRewardMyVoucherFragment(instance);
    }

    private ActivRewardMyVoucherFragment injectActivRewardMyVoucherFragment(ActivRewardMyVoucherFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardMyVoucherFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardMyVoucherFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent create(ActivRewardMyVoucherFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivRewardMyVoucherFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivRewardMyLocationFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent {
    private final ActivRewardMyLocationFragmentSubcomponentImpl activRewardMyLocationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivRewardMyLocationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivRewardMyLocationFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardMyLocationFragment instance) {
      injectActivRewardMyLocationFragment(instance);
    }

    private ActivRewardMyLocationFragment injectActivRewardMyLocationFragment(ActivRewardMyLocationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardMyLocationFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardMyLocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent create(ActivRewardMyLocationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivRewardMyLocationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module name here is spelled differently from its siblings. It must match the module type
   * exactly as declared, so do not correct the spelling here alone.
   */
  private static final class ActivRewardHomeFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent {
    private final ActivRewardHomeFragmentSubcomponentImpl activRewardHomeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivRewardHomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivRewardHomeFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardHomeFragment instance) {
      injectActivRewardHomeFragment(instance);
    }

    private ActivRewardHomeFragment injectActivRewardHomeFragment(ActivRewardHomeFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardHomeFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardHomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent create(ActivRewardHomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivRewardHomeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Details location list activity subcomponent. It differs from the rest only in the base members
   * injector it calls.
   */
  private static final class ActivRewardDetailsLocationListActivitySubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent {
    private final ActivRewardDetailsLocationListActivitySubcomponentImpl activRewardDetailsLocationListActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivRewardDetailsLocationListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivRewardDetailsLocationListActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardDetailsLocationListActivity instance) {
      injectActivRewardDetailsLocationListActivity(instance);
    }

    private ActivRewardDetailsLocationListActivity injectActivRewardDetailsLocationListActivity(ActivRewardDetailsLocationListActivity instance) {
      // This is the only activity in the file, so it uses the activity members injector. Every
      // other subcomponent here uses the fragment members injector. If this screen is moved to a
      // fragment base class, both calls must switch injector types together.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardDetailsLocationListActivitySubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardDetailsLocationListActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null is rejected before construction, as in every other factory here.
     */
    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent create(ActivRewardDetailsLocationListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActivRewardDetailsLocationListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Reward details fragment subcomponent. It injects the same two fields as the other screens.
   */
  private static final class ActivRewardDetailsFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent {
    private final ActivRewardDetailsFragmentSubcomponentImpl activRewardDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivRewardDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivRewardDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardDetailsFragment instance) {
      injectActivRewardDetailsFragment(instance);
    }

    private ActivRewardDetailsFragment injectActivRewardDetailsFragment(ActivRewardDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardDetailsFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent create(ActivRewardDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivRewardDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
