package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeActivityLogFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeCreateTeamFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesConfirmation;
import dagger.internal.Preconditions;

/**
 * Each fragment type has a pair of nested classes. The Factory checks the fragment for null and
 * builds a subcomponent bound to the app component. The SubcomponentImpl fills the two
 * base-fragment members, the android injector and the view model factory, from that app component.
 * All pairs share one AppComponentImpl, so changing its bindings affects every screen listed here
 * at once.
 */
public final class DaggerAppComponent {
  /**
   * This builds the subcomponent for TeamCreatedFragment. It keeps only the app component
   * reference, so one factory can serve any number of create calls, and each call returns a new
   * subcomponent.
   */
  private static final class TeamCreatedFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment.TeamCreatedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeamCreatedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment.TeamCreatedFragmentSubcomponent create(TeamCreatedFragment fragment) {
      // This rejects a null fragment before any subcomponent exists, so a bad call fails inside
      // create and never later inside inject. The fragment is passed on only to the constructor,
      // which does not store it.
      Preconditions.checkNotNull(fragment);
      return new TeamCreatedFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills TeamChallengeJoinFragment through the base-fragment members injector. The fragment
   * type must keep extending the base that declares those members for these calls to compile.
   */
  private static final class TeamChallengeJoinFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment.TeamChallengeJoinFragmentSubcomponent {
    private final TeamChallengeJoinFragmentSubcomponentImpl teamChallengeJoinFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the app component is kept. The fragment given to create is not held, so this
     * subcomponent keeps no reference to the screen it was made for, and all bindings resolve
     * through appComponentImpl.
     */
    TeamChallengeJoinFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeamChallengeJoinFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TeamChallengeJoinFragment fragment) {
      injectTeamChallengeJoinFragment(fragment);
    }

    private TeamChallengeJoinFragment injectTeamChallengeJoinFragment(
        TeamChallengeJoinFragment instance) {
      // The android injector is set before the view model factory, and every subcomponent in this
      // class keeps that order. Both values come from the shared AppComponentImpl, so a fragment
      // injected here has the same dispatching injector as every other screen and can pass
      // injection on to its own children.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is read on each inject call rather than once per subcomponent. Whether two
      // fragments get the same factory object therefore depends only on how
      // viewModelFactoryProvider is scoped in AppComponentImpl, not on anything in this class.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes a new join-fragment subcomponent on each create call. The subcomponent
   * holds no state beyond the app component.
   */
  private static final class TeamChallengeJoinFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment.TeamChallengeJoinFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeamChallengeJoinFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment.TeamChallengeJoinFragmentSubcomponent create(
        TeamChallengeJoinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeamChallengeJoinFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills TeamChallengeInviteFragment with the same two base members as the other team
   * challenge screens.
   */
  private static final class TeamChallengeInviteFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesTeamInviteFragment.TeamChallengeInviteFragmentSubcomponent {
    private final TeamChallengeInviteFragmentSubcomponentImpl teamChallengeInviteFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TeamChallengeInviteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeamChallengeInviteFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TeamChallengeInviteFragment fragment) {
      injectTeamChallengeInviteFragment(fragment);
    }

    private TeamChallengeInviteFragment injectTeamChallengeInviteFragment(
        TeamChallengeInviteFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes a new invite-fragment subcomponent on each create call. A null fragment is
   * rejected first.
   */
  private static final class TeamChallengeInviteFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesTeamInviteFragment.TeamChallengeInviteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeamChallengeInviteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesTeamInviteFragment.TeamChallengeInviteFragmentSubcomponent create(
        TeamChallengeInviteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeamChallengeInviteFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills TeamChallengeInvitationFragment. It is a separate type from the invite fragment
   * above and has its own module binding.
   */
  private static final class TeamChallengeInvitationFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment.TeamChallengeInvitationFragmentSubcomponent {
    private final TeamChallengeInvitationFragmentSubcomponentImpl teamChallengeInvitationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TeamChallengeInvitationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeamChallengeInvitationFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TeamChallengeInvitationFragment fragment) {
      injectTeamChallengeInvitationFragment(fragment);
    }

    private TeamChallengeInvitationFragment injectTeamChallengeInvitationFragment(
        TeamChallengeInvitationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes the invitation-fragment subcomponent. A null fragment is rejected before
   * construction.
   */
  private static final class TeamChallengeInvitationFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment.TeamChallengeInvitationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeamChallengeInvitationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment.TeamChallengeInvitationFragmentSubcomponent create(
        TeamChallengeInvitationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeamChallengeInvitationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills TeamChallengeDetailsFragment with the shared android injector and view model
   * factory.
   */
  private static final class TeamChallengeDetailsFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment.TeamChallengeDetailsFragmentSubcomponent {
    private final TeamChallengeDetailsFragmentSubcomponentImpl teamChallengeDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TeamChallengeDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeamChallengeDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TeamChallengeDetailsFragment fragment) {
      injectTeamChallengeDetailsFragment(fragment);
    }

    private TeamChallengeDetailsFragment injectTeamChallengeDetailsFragment(
        TeamChallengeDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes the details-fragment subcomponent on each create call.
   */
  private static final class TeamChallengeDetailsFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment.TeamChallengeDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeamChallengeDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment.TeamChallengeDetailsFragmentSubcomponent create(
        TeamChallengeDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeamChallengeDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills TeamChallengeCreateTeamFragment with the same two base members.
   */
  private static final class TeamChallengeCreateTeamFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment.TeamChallengeCreateTeamFragmentSubcomponent {
    private final TeamChallengeCreateTeamFragmentSubcomponentImpl teamChallengeCreateTeamFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TeamChallengeCreateTeamFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeamChallengeCreateTeamFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TeamChallengeCreateTeamFragment fragment) {
      injectTeamChallengeCreateTeamFragment(fragment);
    }

    private TeamChallengeCreateTeamFragment injectTeamChallengeCreateTeamFragment(
        TeamChallengeCreateTeamFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes the create-team subcomponent. A null fragment is rejected first.
   */
  private static final class TeamChallengeCreateTeamFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment.TeamChallengeCreateTeamFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeamChallengeCreateTeamFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment.TeamChallengeCreateTeamFragmentSubcomponent create(
        TeamChallengeCreateTeamFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeamChallengeCreateTeamFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills TeamChallengeActivityLogFragment with the same two base members.
   */
  private static final class TeamChallengeActivityLogFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment.TeamChallengeActivityLogFragmentSubcomponent {
    private final TeamChallengeActivityLogFragmentSubcomponentImpl teamChallengeActivityLogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TeamChallengeActivityLogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeamChallengeActivityLogFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TeamChallengeActivityLogFragment fragment) {
      injectTeamChallengeActivityLogFragment(fragment);
    }

    private TeamChallengeActivityLogFragment injectTeamChallengeActivityLogFragment(
        TeamChallengeActivityLogFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes the activity-log subcomponent on each create call.
   */
  private static final class TeamChallengeActivityLogFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment.TeamChallengeActivityLogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeamChallengeActivityLogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment.TeamChallengeActivityLogFragmentSubcomponent create(
        TeamChallengeActivityLogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeamChallengeActivityLogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills the teleconsult ConfirmationFragment. It is bound through TeleconsultScreensModule,
   * not the team challenge module, but it is filled in the same way. The fully qualified name is
   * used because the simple name is not imported in this file.
   */
  private static final class TSM_CC_ConfirmationFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent {
    private final TSM_CC_ConfirmationFragmentSubcomponentImpl tSM_CC_ConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TSM_CC_ConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(
        com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment fragment) {
      injectConfirmationFragment(fragment);
    }

    /**
     * The order matches the other screens: the android injector first, then the view model
     * factory.
     */
    private com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment injectConfirmationFragment(
        com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes the confirmation-fragment subcomponent. A null fragment is rejected before
   * construction.
   */
  private static final class TSM_CC_ConfirmationFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TSM_CC_ConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent create(
        com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TSM_CC_ConfirmationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills the tab-level DetailsTabFragment. The team challenge details screen is a different
   * type with its own binding above, so the two must not be confused when adding members.
   */
  private static final class TCUIM_CTDTF_DetailsTabFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent {
    private final TCUIM_CTDTF_DetailsTabFragmentSubcomponentImpl tCUIM_CTDTF_DetailsTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TCUIM_CTDTF_DetailsTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(
        com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment fragment) {
      injectDetailsTabFragment(fragment);
    }

    private com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment injectDetailsTabFragment(
        com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes the details-tab subcomponent on each create call.
   */
  private static final class TCUIM_CTDTF_DetailsTabFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TCUIM_CTDTF_DetailsTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TCUIM_CTDTF_DetailsTabFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This fills ProgressTabFragment, which is bound through the progress-tab contribution in the
   * team challenge module.
   */
  private static final class TCUIM_CTCPTF_ProgressTabFragmentSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent {
    private final TCUIM_CTCPTF_ProgressTabFragmentSubcomponentImpl tCUIM_CTCPTF_ProgressTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TCUIM_CTCPTF_ProgressTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProgressTabFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ProgressTabFragment fragment) {
      injectProgressTabFragment(fragment);
    }

    /**
     * This sets the same two base members, in the same order, as every other inject helper in this
     * class.
     */
    private ProgressTabFragment injectProgressTabFragment(ProgressTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory makes the progress-tab subcomponent. A null fragment is rejected before
   * construction.
   */
  private static final class TCUIM_CTCPTF_ProgressTabFragmentSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TCUIM_CTCPTF_ProgressTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent create(
        ProgressTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TCUIM_CTCPTF_ProgressTabFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
