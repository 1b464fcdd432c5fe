package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.accountDeletion.AccountDeletionScreenInjectorsModule_ContributesActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity;
import com.lantedor.newArch.features.accountDeletion.AccountDeletionActivity;
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity;
import com.lantedor.newArch.features.activ.details.ActivDetailsActivity;
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerActivity;
import com.lantedor.newArch.features.activ.details.ActivHistoricalFragment;
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity;
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsV2Activity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsContainerActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsV2Activity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivHistoricalFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivUpdateBmiActivity;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallFragment;
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesAchievementTabActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesAchievementsFragment;
import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabActivity;
import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabFragment;
import dagger.internal.Preconditions;

/**
 * Each screen here gets a factory and a subcomponent pair; every pair follows one shape: create()
 * rejects null, and inject() writes the two base-class fields for that screen.
 */
public final class DaggerAppComponent {

  private static final class ActivRewardDetailsActivitySubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent {
    /**
     * This self-reference is never read in the shown code; removing it changes nothing here, but
     * the same field appears in every subcomponent below.
     */
    private final ActivRewardDetailsActivitySubcomponentImpl activRewardDetailsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The instance is accepted only to satisfy the factory signature and is not stored; the object
     * actually filled is the one later passed to inject(), which may be a different instance.
     */
    ActivRewardDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ActivRewardDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardDetailsActivity instance) {
      injectActivRewardDetailsActivity(instance);
    }

    /**
     * Both base-class fields must be set before the activity's own setup reads them, so this must
     * run before the base class uses either field; the returned instance is the same object passed
     * in.
     */
    private ActivRewardDetailsActivity injectActivRewardDetailsActivity(ActivRewardDetailsActivity instance) {
      // The injector is built fresh from appComponentImpl on every injection, so this activity can
      // in turn inject the fragments it hosts through the same shared map of factories.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is fetched from the app-level provider at injection time, never
      // cached in this subcomponent, so its scope is decided by how viewModelFactoryProvider was
      // built.
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the app component, so one factory can create any number of subcomponents, one per
   * screen instance, all sharing the same app-level bindings.
   */
  private static final class ActivRewardDetailsActivitySubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent create(ActivRewardDetailsActivity instance) {
      // A null screen fails fast here with a NullPointerException instead of yielding a
      // subcomponent that would fail later inside inject().
      Preconditions.checkNotNull(instance);
      return new ActivRewardDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivRewardByMallFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent {
    private final ActivRewardByMallFragmentSubcomponentImpl activRewardByMallFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed to the factory is dropped; only appComponentImpl is kept for later
     * injection.
     */
    ActivRewardByMallFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActivRewardByMallFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivRewardByMallFragment instance) {
      injectActivRewardByMallFragment(instance);
    }

    private ActivRewardByMallFragment injectActivRewardByMallFragment(ActivRewardByMallFragment instance) {
      // Fragments go through the fragment base-class injector rather than the activity one; using
      // the activity injector here would not compile, since the field belongs to a different base
      // type.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same rule as for activities: the factory comes from the app-level provider on each
      // injection.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivRewardByMallFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivRewardByMallFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent create(ActivRewardByMallFragment instance) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ActivRewardByMallFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivHistoricalFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent {
    private final ActivHistoricalFragmentSubcomponentImpl activHistoricalFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivHistoricalFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActivHistoricalFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivHistoricalFragment instance) {
      injectActivHistoricalFragment(instance);
    }

    private ActivHistoricalFragment injectActivHistoricalFragment(ActivHistoricalFragment instance) {
      // The hosted child fragments of this fragment resolve through this dispatching injector.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivHistoricalFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivHistoricalFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent create(ActivHistoricalFragment instance) {
      // Null is rejected up front so inject() never sees a subcomponent created without a target.
      Preconditions.checkNotNull(instance);
      return new ActivHistoricalFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivDetailsV2ActivitySubcomponentImpl implements ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent {
    private final ActivDetailsV2ActivitySubcomponentImpl activDetailsV2ActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivDetailsV2ActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ActivDetailsV2Activity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivDetailsV2Activity instance) {
      injectActivDetailsV2Activity(instance);
    }

    private ActivDetailsV2Activity injectActivDetailsV2Activity(ActivDetailsV2Activity instance) {
      // Identical to the other activity subcomponents; only the concrete activity type differs.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivDetailsV2ActivitySubcomponentFactory implements ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivDetailsV2ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent create(ActivDetailsV2Activity instance) {
      // Null check before construction, as in every factory here.
      Preconditions.checkNotNull(instance);
      return new ActivDetailsV2ActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivDetailsHistoryActivitySubcomponentImpl implements ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent {
    private final ActivDetailsHistoryActivitySubcomponentImpl activDetailsHistoryActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivDetailsHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ActivDetailsHistoryActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivDetailsHistoryActivity instance) {
      injectActivDetailsHistoryActivity(instance);
    }

    private ActivDetailsHistoryActivity injectActivDetailsHistoryActivity(ActivDetailsHistoryActivity instance) {
      // Injects the same two base fields as the other activities; no screen-specific bindings are
      // added.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivDetailsHistoryActivitySubcomponentFactory implements ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivDetailsHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent create(ActivDetailsHistoryActivity instance) {
      // A null activity stops here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ActivDetailsHistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivDetailsContainerActivitySubcomponentImpl implements ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent {
    private final ActivDetailsContainerActivitySubcomponentImpl activDetailsContainerActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivDetailsContainerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ActivDetailsContainerActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivDetailsContainerActivity instance) {
      injectActivDetailsContainerActivity(instance);
    }

    private ActivDetailsContainerActivity injectActivDetailsContainerActivity(ActivDetailsContainerActivity instance) {
      // The container activity receives the injector it needs for the fragments it hosts.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivDetailsContainerActivitySubcomponentFactory implements ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivDetailsContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent create(ActivDetailsContainerActivity instance) {
      // Rejects null before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ActivDetailsContainerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivDetailsActivitySubcomponentImpl implements ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent {
    private final ActivDetailsActivitySubcomponentImpl activDetailsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ActivDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivDetailsActivity instance) {
      injectActivDetailsActivity(instance);
    }

    private ActivDetailsActivity injectActivDetailsActivity(ActivDetailsActivity instance) {
      // Same two-field injection as the other activity subcomponents.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivDetailsActivitySubcomponentFactory implements ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent create(ActivDetailsActivity instance) {
      // Null is refused here rather than inside inject().
      Preconditions.checkNotNull(instance);
      return new ActivDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module method is named for updating BMI, but the subcomponent it declares serves
   * ActivBmiDetailsActivity; the binding follows the subcomponent type, not the method name.
   */
  private static final class ActivBmiDetailsActivitySubcomponentImpl implements ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent {
    private final ActivBmiDetailsActivitySubcomponentImpl activBmiDetailsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ActivBmiDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ActivBmiDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivBmiDetailsActivity instance) {
      injectActivBmiDetailsActivity(instance);
    }

    private ActivBmiDetailsActivity injectActivBmiDetailsActivity(ActivBmiDetailsActivity instance) {
      // Same base-class injection as the other activities.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ActivBmiDetailsActivitySubcomponentFactory implements ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivBmiDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent create(ActivBmiDetailsActivity instance) {
      // Rejects a null activity before construction.
      Preconditions.checkNotNull(instance);
      return new ActivBmiDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AchievementsTabFragmentSubcomponentImpl implements NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent {
    private final AchievementsTabFragmentSubcomponentImpl achievementsTabFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AchievementsTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AchievementsTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AchievementsTabFragment instance) {
      injectAchievementsTabFragment(instance);
    }

    private AchievementsTabFragment injectAchievementsTabFragment(AchievementsTabFragment instance) {
      // Fragment path: uses the fragment base-class injector for both fields.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AchievementsTabFragmentSubcomponentFactory implements NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AchievementsTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent create(AchievementsTabFragment instance) {
      // Null fragment rejected before a subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new AchievementsTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Here the module method says AchievementTab while the activity is AchievementsTabActivity; the
   * binding follows the subcomponent type.
   */
  private static final class AchievementsTabActivitySubcomponentImpl implements NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent {
    private final AchievementsTabActivitySubcomponentImpl achievementsTabActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AchievementsTabActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AchievementsTabActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AchievementsTabActivity instance) {
      injectAchievementsTabActivity(instance);
    }

    private AchievementsTabActivity injectAchievementsTabActivity(AchievementsTabActivity instance) {
      // Same two-field injection as the other activities.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AchievementsTabActivitySubcomponentFactory implements NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AchievementsTabActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent create(AchievementsTabActivity instance) {
      // Null is rejected here.
      Preconditions.checkNotNull(instance);
      return new AchievementsTabActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module is named for a generic activity, but it binds only AccountDeletionActivity through
   * this subcomponent.
   */
  private static final class AccountDeletionActivitySubcomponentImpl implements AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent {
    private final AccountDeletionActivitySubcomponentImpl accountDeletionActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AccountDeletionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AccountDeletionActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountDeletionActivity instance) {
      injectAccountDeletionActivity(instance);
    }

    private AccountDeletionActivity injectAccountDeletionActivity(AccountDeletionActivity instance) {
      // Account deletion gets no bindings beyond the shared base-class fields.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AccountDeletionActivitySubcomponentFactory implements AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountDeletionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent create(AccountDeletionActivity instance) {
      // Null activity rejected before construction.
      Preconditions.checkNotNull(instance);
      return new AccountDeletionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
