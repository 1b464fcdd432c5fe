package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesLeaderboardFragment;
import com.lantedor.newArch.features.atw.ui.LeaderboardFragment;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.healthManagement.IotBaseActivity;
import com.lantedor.newArch.features.healthManagement.IotInitialActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesIotBaseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesIotInitialActivity;
import com.lantedor.newArch.features.landing.LandingFragment;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesLandingFragment;
import com.lantedor.newArch.features.leaderboard.LeaderboardActivity;
import com.lantedor.newArch.features.leaderboard.di.LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesInsightsTabFragment;
import com.lantedor.newArch.features.mentalHealth.tabs.InsightsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.LeaderboardAllParticipantsFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.LeaveQuizDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.LeaveTeamDialog;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.LocationTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesLocationTabFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributeIncomingCallActivity;
import com.lantedor.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent factory and subcomponent pair per screen type. Each pair only binds that
 * screen to the shared AppComponentImpl, and all injected values come from that single parent.
 */
public final class DaggerAppComponent {

  /**
   * Builds the subcomponent for a LocationTabFragment. The factory keeps no state of its own
   * beyond the parent component, so one factory can serve any number of fragments.
   */
  private static final class LocationTabFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public LocationTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent create(LocationTabFragment instance) {
      // Rejects a null fragment before any subcomponent exists. A null screen therefore fails here
      // with a NullPointerException rather than later inside injection.
      Preconditions.checkNotNull(instance);
      return new LocationTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds the subcomponent for a LeaveTeamDialog. A new subcomponent is made for every create
   * call; nothing is cached per dialog.
   */
  private static final class LeaveTeamDialogSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeaveTeamDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent create(LeaveTeamDialog instance) {
      // Same null rule as the other factories: a null dialog throws here.
      Preconditions.checkNotNull(instance);
      return new LeaveTeamDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one LeaveTeamDialog. It keeps only the parent component, so its injections
   * read the parent's current bindings at inject time.
   */
  private static final class LeaveTeamDialogSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent {
    private final LeaveTeamDialogSubcomponentImpl leaveTeamDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeaveTeamDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        LeaveTeamDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeaveTeamDialog instance) {
      injectLeaveTeamDialog(instance);
    }

    /**
     * Order matters for dialogs built on both base types: the dispatching injector goes in first,
     * then the view model factory. Both are set before the dialog returns, so the dialog can use
     * either one once injection is done.
     */
    private LeaveTeamDialog injectLeaveTeamDialog(LeaveTeamDialog instance) {
      // Hands the dialog the app-wide dispatching injector so that fragments it hosts can be
      // injected through the same parent.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Calls get() on the provider for each injection. Whether two dialogs share one factory
      // instance depends on how that provider is scoped in the parent.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for a LeaveQuizDialog. It follows the same create rules as the other
   * dialog factories.
   */
  private static final class LeaveQuizDialogSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeaveQuizDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent create(LeaveQuizDialog instance) {
      Preconditions.checkNotNull(instance);
      return new LeaveQuizDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one LeaveQuizDialog. It fills the same two members as LeaveTeamDialog,
   * because both extend the same dialog base types.
   */
  private static final class LeaveQuizDialogSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent {
    private final LeaveQuizDialogSubcomponentImpl leaveQuizDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeaveQuizDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        LeaveQuizDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeaveQuizDialog instance) {
      injectLeaveQuizDialog(instance);
    }

    /**
     * The injector first, then the view model factory, as for LeaveTeamDialog. Keep the two dialog
     * paths in step if either base class changes.
     */
    private LeaveQuizDialog injectLeaveQuizDialog(LeaveQuizDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the LeaderboardFragment from the atw feature, not the leaderboard
   * package's LeaderboardActivity.
   */
  private static final class LeaderboardFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeaderboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent create(LeaderboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LeaderboardFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one LeaderboardFragment. Both members it sets come from the nav fragment base
   * type.
   */
  private static final class LeaderboardFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent {
    private final LeaderboardFragmentSubcomponentImpl leaderboardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeaderboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LeaderboardFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeaderboardFragment instance) {
      injectLeaderboardFragment(instance);
    }

    /**
     * Nav fragments receive the injector and view model factory through BaseNavFragmentWithDagger
     * setters, not the DaggerDialogFragment one. Removing either line leaves that field unset on
     * the fragment.
     */
    private LeaderboardFragment injectLeaderboardFragment(LeaderboardFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for a LeaderboardFilterDialog, the one bottom sheet in this set.
   */
  private static final class LeaderboardFilterDialogSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeaderboardFilterDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent create(LeaderboardFilterDialog instance) {
      Preconditions.checkNotNull(instance);
      return new LeaderboardFilterDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one LeaderboardFilterDialog. Unlike the other screens here, it only receives
   * a view model factory.
   */
  private static final class LeaderboardFilterDialogSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent {
    private final LeaderboardFilterDialogSubcomponentImpl leaderboardFilterDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeaderboardFilterDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        LeaderboardFilterDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeaderboardFilterDialog instance) {
      injectLeaderboardFilterDialog(instance);
    }

    /**
     * The bottom sheet base sets no dispatching injector, so this dialog gets only the view model
     * factory. Fragments shown inside it are not given an injector by this path.
     */
    private LeaderboardFilterDialog injectLeaderboardFilterDialog(
        LeaderboardFilterDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for a LeaderboardAllParticipantsFragment from the cycling challenge
   * screens.
   */
  private static final class LeaderboardAllParticipantsFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeaderboardAllParticipantsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent create(
        LeaderboardAllParticipantsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LeaderboardAllParticipantsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one LeaderboardAllParticipantsFragment. It injects through the nav fragment
   * base, the same as LandingFragment and InsightsTabFragment.
   */
  private static final class LeaderboardAllParticipantsFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent {
    private final LeaderboardAllParticipantsFragmentSubcomponentImpl leaderboardAllParticipantsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeaderboardAllParticipantsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LeaderboardAllParticipantsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeaderboardAllParticipantsFragment instance) {
      injectLeaderboardAllParticipantsFragment(instance);
    }

    /**
     * The dispatching injector goes in before the view model factory, matching every other nav
     * fragment here.
     */
    private LeaderboardAllParticipantsFragment injectLeaderboardAllParticipantsFragment(
        LeaderboardAllParticipantsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for a LeaderboardActivity.
   */
  private static final class LeaderboardActivitySubcomponentFactory implements LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LeaderboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent create(LeaderboardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LeaderboardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one LeaderboardActivity. It injects through the nav activity base type.
   */
  private static final class LeaderboardActivitySubcomponentImpl implements LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent {
    private final LeaderboardActivitySubcomponentImpl leaderboardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LeaderboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LeaderboardActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LeaderboardActivity instance) {
      injectLeaderboardActivity(instance);
    }

    /**
     * Activities get the dispatching injector so that the fragments they host can find their own
     * factories from this same parent. After that comes the view model factory, which the
     * activity's view models need.
     */
    private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for a LandingFragment.
   */
  private static final class LandingFragmentSubcomponentFactory implements LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LandingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent create(LandingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LandingFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one LandingFragment. Its members are the same two nav fragment fields as the
   * other fragments.
   */
  private static final class LandingFragmentSubcomponentImpl implements LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent {
    private final LandingFragmentSubcomponentImpl landingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LandingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LandingFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LandingFragment instance) {
      injectLandingFragment(instance);
    }

    /**
     * Both fields must be set before the fragment uses them. Injection here finishes before the
     * method returns the instance.
     */
    private LandingFragment injectLandingFragment(LandingFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for an IotInitialActivity.
   */
  private static final class IotInitialActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IotInitialActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent create(IotInitialActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IotInitialActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one IotInitialActivity. It injects through the nav activity base type.
   */
  private static final class IotInitialActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent {
    private final IotInitialActivitySubcomponentImpl iotInitialActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    IotInitialActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        IotInitialActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(IotInitialActivity instance) {
      injectIotInitialActivity(instance);
    }

    /**
     * Same order as LeaderboardActivity: the injector first, then the view model factory.
     */
    private IotInitialActivity injectIotInitialActivity(IotInitialActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for an IotBaseActivity. It is kept separate from IotInitialActivity,
   * so each type is matched on its own key.
   */
  private static final class IotBaseActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesIotBaseActivity.IotBaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IotBaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesIotBaseActivity.IotBaseActivitySubcomponent create(IotBaseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IotBaseActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one IotBaseActivity. It fills the same two nav activity fields.
   */
  private static final class IotBaseActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesIotBaseActivity.IotBaseActivitySubcomponent {
    private final IotBaseActivitySubcomponentImpl iotBaseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    IotBaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        IotBaseActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(IotBaseActivity instance) {
      injectIotBaseActivity(instance);
    }

    /**
     * Fills both nav activity fields, with the injector set before the view model factory.
     */
    private IotBaseActivity injectIotBaseActivity(IotBaseActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for an InsightsTabFragment.
   */
  private static final class InsightsTabFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InsightsTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent create(InsightsTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InsightsTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one InsightsTabFragment. It injects through the nav fragment base type.
   */
  private static final class InsightsTabFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent {
    private final InsightsTabFragmentSubcomponentImpl insightsTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    InsightsTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InsightsTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(InsightsTabFragment instance) {
      injectInsightsTabFragment(instance);
    }

    /**
     * The injector goes first and then the view model factory, as for the other nav fragments
     * here.
     */
    private InsightsTabFragment injectInsightsTabFragment(InsightsTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for an IncomingCallActivity.
   */
  private static final class IncomingCallActivitySubcomponentFactory implements VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncomingCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent create(IncomingCallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IncomingCallActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one IncomingCallActivity. It injects through the nav activity base type.
   */
  private static final class IncomingCallActivitySubcomponentImpl implements VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent {
    private final IncomingCallActivitySubcomponentImpl incomingCallActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    IncomingCallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        IncomingCallActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(IncomingCallActivity instance) {
      injectIncomingCallActivity(instance);
    }

    /**
     * Fills both nav activity fields before returning. The activity's own setup must not read them
     * until injection has run.
     */
    private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
