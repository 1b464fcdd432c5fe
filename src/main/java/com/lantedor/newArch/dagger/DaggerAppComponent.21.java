package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyGalleryFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyJourneyFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyPassportFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyPassportFragmentDetails;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesMyTeamDetailsFragment;
import com.lantedor.newArch.features.atw.ui.MyGalleryFragment;
import com.lantedor.newArch.features.atw.ui.MyGalleryItemFragment;
import com.lantedor.newArch.features.atw.ui.MyJourneyFragment;
import com.lantedor.newArch.features.atw.ui.MyPassportFragment;
import com.lantedor.newArch.features.atw.ui.MyPassportFragmentDetails;
import com.lantedor.newArch.features.atw.ui.MyTeamDetailsFragment;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment;
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesEndedTabFragment;
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesOngoingTabFragment;
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesMyGroupTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.MyTeamLeaderboardListFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.MyGroupTabFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per fragment type. Each factory refuses a null fragment,
 * and each subcomponent fills that fragment's fields from the single shared AppComponentImpl, so
 * every screen draws on the same application-wide bindings.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for MyTeamLeaderboardListFragment. It keeps no per-fragment state; the
   * constructor takes the fragment only to match the factory signature and does not store it.
   */
  private static final class MyTeamLeaderboardListFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    MyTeamLeaderboardListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyTeamLeaderboardListFragment instance) {
      // The fragment argument is dropped. inject() receives the instance again, so the
      // subcomponent is never bound to one fragment object.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyTeamLeaderboardListFragment instance) {
      injectMyTeamLeaderboardListFragment(instance);
    }

    /**
     * Sets the android injector first and the view-model factory second. The two calls write
     * independent fields, so their order carries no dependency. It returns the same instance it
     * received.
     */
    private MyTeamLeaderboardListFragment injectMyTeamLeaderboardListFragment(MyTeamLeaderboardListFragment instance) {
      // dispatchingAndroidInjectorOfObject() is called on every injection, so each fragment gets
      // the injector the app component supplies at that moment. That is what lets child fragments
      // of this screen be injected in turn.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is read on every injection. Whether fragments share one factory object
      // depends on how viewModelFactoryProvider is scoped in AppComponentImpl, not on anything
      // here.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory that the dispatching injector uses to build the leaderboard subcomponent for each
   * fragment it injects.
   */
  private static final class MyTeamLeaderboardListFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTeamLeaderboardListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent create(MyTeamLeaderboardListFragment instance) {
      // Fails fast on a null fragment, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new MyTeamLeaderboardListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyTeamDetailsFragment. Like the others, it holds only the app component and
   * pulls both injected values from it on each inject().
   */
  private static final class MyTeamDetailsFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesMyTeamDetailsFragment.MyTeamDetailsFragmentSubcomponent {
    /**
     * Self reference kept alongside the other fields. Nothing in this class reads it.
     */
    private final MyTeamDetailsFragmentSubcomponentImpl myTeamDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyTeamDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyTeamDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyTeamDetailsFragment instance) {
      injectMyTeamDetailsFragment(instance);
    }

    /**
     * Same two-step injection as the leaderboard screen: first the android injector, then the
     * view-model factory from the shared provider.
     */
    private MyTeamDetailsFragment injectMyTeamDetailsFragment(MyTeamDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh MyTeamDetailsFragment subcomponent for every create() call. The factory keeps
   * no cache of subcomponents.
   */
  private static final class MyTeamDetailsFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesMyTeamDetailsFragment.MyTeamDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTeamDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesMyTeamDetailsFragment.MyTeamDetailsFragmentSubcomponent create(MyTeamDetailsFragment instance) {
      // Rejects a null fragment so that a missing instance surfaces here rather than later, inside
      // inject().
      Preconditions.checkNotNull(instance);
      return new MyTeamDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyPassportFragment. The constructor ignores the fragment instance it is
   * given.
   */
  private static final class MyPassportFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent {
    private final MyPassportFragmentSubcomponentImpl myPassportFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyPassportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyPassportFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyPassportFragment instance) {
      injectMyPassportFragment(instance);
    }

    /**
     * Injects the android injector and then the view-model factory through the nav-fragment
     * base-class injectors.
     */
    private MyPassportFragment injectMyPassportFragment(MyPassportFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyPassportFragment subcomponents, holding only the shared app component.
   */
  private static final class MyPassportFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyPassportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent create(MyPassportFragment instance) {
      // Throws on a null fragment before anything is constructed.
      Preconditions.checkNotNull(instance);
      return new MyPassportFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyPassportFragmentDetails. Note that it is registered under its own
   * contributes module entry, separate from the MyPassportFragment screen.
   */
  private static final class MyPassportFragmentDetailsSubcomponentImpl implements AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent {
    private final MyPassportFragmentDetailsSubcomponentImpl myPassportFragmentDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyPassportFragmentDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyPassportFragmentDetails instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyPassportFragmentDetails instance) {
      injectMyPassportFragmentDetails(instance);
    }

    /**
     * Performs the same injection as the other nav-fragment screens; neither step depends on the
     * other's result.
     */
    private MyPassportFragmentDetails injectMyPassportFragmentDetails(MyPassportFragmentDetails instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyPassportFragmentDetails subcomponents.
   */
  private static final class MyPassportFragmentDetailsSubcomponentFactory implements AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyPassportFragmentDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent create(MyPassportFragmentDetails instance) {
      Preconditions.checkNotNull(instance);
      return new MyPassportFragmentDetailsSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyJourneyFragment, with no state beyond the app component.
   */
  private static final class MyJourneyFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent {
    private final MyJourneyFragmentSubcomponentImpl myJourneyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyJourneyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyJourneyFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyJourneyFragment instance) {
      injectMyJourneyFragment(instance);
    }

    /**
     * Fills the android injector and the view-model factory from the shared app component.
     */
    private MyJourneyFragment injectMyJourneyFragment(MyJourneyFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyJourneyFragment subcomponents. It returns a new instance on every call.
   */
  private static final class MyJourneyFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyJourneyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent create(MyJourneyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyJourneyFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyGroupTabFragment. It is registered through the Wamm challenge injector
   * module, not the Atw one.
   */
  private static final class MyGroupTabFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent {
    private final MyGroupTabFragmentSubcomponentImpl myGroupTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyGroupTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyGroupTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyGroupTabFragment instance) {
      injectMyGroupTabFragment(instance);
    }

    /**
     * Injects through the nav-fragment base-class injectors, the same as the other tab fragments.
     */
    private MyGroupTabFragment injectMyGroupTabFragment(MyGroupTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyGroupTabFragment subcomponents.
   */
  private static final class MyGroupTabFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyGroupTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent create(MyGroupTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyGroupTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyGalleryItemFragment. It is contributed under the module entry
   * ContributesMyGalleryDetailsFragment, so the entry name and the fragment type differ.
   */
  private static final class MyGalleryItemFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent {
    private final MyGalleryItemFragmentSubcomponentImpl myGalleryItemFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyGalleryItemFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyGalleryItemFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyGalleryItemFragment instance) {
      injectMyGalleryItemFragment(instance);
    }

    private MyGalleryItemFragment injectMyGalleryItemFragment(MyGalleryItemFragment instance) {
      // Unlike every other screen here, this fragment is injected through the dialog-fragment
      // injectors, not the nav-fragment ones. The android injector goes in through
      // DaggerDialogFragment_MembersInjector, so if its base class changes, both lines must change
      // together.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory comes from BaseDialogFragmentWithDagger, not
      // BaseNavFragmentWithDagger. Mixing the two injectors would not compile, because they target
      // different base types.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyGalleryItemFragment. Its create() is exposed under the gallery-details
   * contributes entry.
   */
  private static final class MyGalleryItemFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyGalleryItemFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesMyGalleryDetailsFragment.MyGalleryItemFragmentSubcomponent create(MyGalleryItemFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyGalleryItemFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyGalleryFragment, injected as a nav fragment.
   */
  private static final class MyGalleryFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent {
    private final MyGalleryFragmentSubcomponentImpl myGalleryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyGalleryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyGalleryFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyGalleryFragment instance) {
      injectMyGalleryFragment(instance);
    }

    private MyGalleryFragment injectMyGalleryFragment(MyGalleryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyGalleryFragment subcomponents.
   */
  private static final class MyGalleryFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyGalleryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesMyGalleryFragment.MyGalleryFragmentSubcomponent create(MyGalleryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyGalleryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for MyChallengesTabFragment. It is contributed under the entry
   * ContributesMyChallengesFragment, whose name differs from the fragment type.
   */
  private static final class MyChallengesTabFragmentSubcomponentImpl implements NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent {
    private final MyChallengesTabFragmentSubcomponentImpl myChallengesTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyChallengesTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyChallengesTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyChallengesTabFragment instance) {
      injectMyChallengesTabFragment(instance);
    }

    /**
     * Injects the same two members as the other nav-fragment screens.
     */
    private MyChallengesTabFragment injectMyChallengesTabFragment(
        MyChallengesTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyChallengesTabFragment subcomponents.
   */
  private static final class MyChallengesTabFragmentSubcomponentFactory implements NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyChallengesTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent create(MyChallengesTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyChallengesTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the ongoing-challenges tab. It is independent of the tab-host subcomponent
   * above and shares only the app component.
   */
  private static final class MyChallengesOngoingTabFragmentSubcomponentImpl implements NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent {
    private final MyChallengesOngoingTabFragmentSubcomponentImpl myChallengesOngoingTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyChallengesOngoingTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyChallengesOngoingTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyChallengesOngoingTabFragment instance) {
      injectMyChallengesOngoingTabFragment(instance);
    }

    /**
     * Android injector first, then the view-model factory, both taken from the app component.
     */
    private MyChallengesOngoingTabFragment injectMyChallengesOngoingTabFragment(
        MyChallengesOngoingTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyChallengesOngoingTabFragment subcomponents.
   */
  private static final class MyChallengesOngoingTabFragmentSubcomponentFactory implements NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyChallengesOngoingTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent create(MyChallengesOngoingTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyChallengesOngoingTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the ended-challenges tab, built the same way as the ongoing tab.
   */
  private static final class MyChallengesEndedTabFragmentSubcomponentImpl implements NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment.MyChallengesEndedTabFragmentSubcomponent {
    private final MyChallengesEndedTabFragmentSubcomponentImpl myChallengesEndedTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    MyChallengesEndedTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyChallengesEndedTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyChallengesEndedTabFragment instance) {
      injectMyChallengesEndedTabFragment(instance);
    }

    /**
     * Injects the android injector and then the view-model factory, and returns the same fragment
     * it received.
     */
    private MyChallengesEndedTabFragment injectMyChallengesEndedTabFragment(
        MyChallengesEndedTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
