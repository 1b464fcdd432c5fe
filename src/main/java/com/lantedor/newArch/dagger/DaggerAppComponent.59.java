package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesGlobalListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesResultTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Holds the application-wide dependency graph through its nested implementation of AppComponent.
 */
public final class DaggerAppComponent {

  /**
   * Each field of this class is a Provider for one screen's subcomponent factory. A field stays
   * null until the initializing method below assigns it, so nothing may call get() on these fields
   * before that method has run.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field is declared with the Factory interface type nested in its contributing module.
     * Callers depend only on that interface, not on the concrete factory class that builds it.
     */
    Provider<TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent.Factory> editTeamNameDialogSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent.Factory> progressTabFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory> leaderboardTabFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent.Factory> leaderboardFilterDialogSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent.Factory> myTeamLeaderboardListFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent.Factory> globalListFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment.ParticipantDetailsFragmentSubcomponent.Factory> participantDetailsFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent.Factory> leaveTeamDialogSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog.SubChallengeCompleteDialogSubcomponent.Factory> subChallengeCompleteDialogSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesResultTabFragment.ResultTabFragmentSubcomponent.Factory> resultTabFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent.Factory> pHChallengeDetailsFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment.PHChallengePostersFragmentSubcomponent.Factory> pHChallengePostersFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent.Factory> pHChallengeEntryConfirmationFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent.Factory> pHChallengeEntryConfirmedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab.PHChallengeHomeTabSubcomponent.Factory> pHChallengeHomeTabSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab.PHChallengeProgressTabSubcomponent.Factory> pHChallengeProgressTabSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab.PHChallengeEventsTabSubcomponent.Factory> pHChallengeEventsTabSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent.Factory> exploreRegionDialogSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent.Factory> pHTeamChallengeFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment.PHDetailsTabFragmentSubcomponent.Factory> pHDetailsTabFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent.Factory> pHLeaderboardTabFragmentSubcomponentFactoryProvider;

    /**
     * This self-reference is what every anonymous Provider below hands to its factory. Inside an
     * anonymous class, plain "this" would mean the Provider itself, so the code reaches the
     * component through AppComponentImpl.this.appComponentImpl.
     */
    private final AppComponentImpl appComponentImpl = this;

    // Sets up the providers that create the team and homecoming challenge subcomponent factories.
    private void initialize10(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Every Provider here builds a new factory object on each get() call, and none of them
      // caches the result. Two lookups therefore return two distinct factories, which is harmless
      // because each one holds only the shared component reference. A cached instance would need
      // an explicit wrapper around the Provider.
      editTeamNameDialogSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent.Factory get() {
          // Passing the component lets the factory build a subcomponent that draws its bindings
          // from this same graph. Handing it a different instance would attach the screen to
          // another graph.
          return new EditTeamNameDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The concrete class name carries a prefixed form, while the field name stays plain. This
      // keeps it apart from the PH progress tab factory assigned further down, whose module also
      // contributes a progress tab.
      progressTabFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent.Factory get() {
          // The prefixed class is the TeamChallengeUiInjectorModule progress tab factory. Swapping
          // it for PHChallengeProgressTabSubcomponentFactory would still fail to compile, because
          // that factory implements a different interface.
          return new TCUIM_CTCPTF_ProgressTabFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The leaderboard tab factory uses the same prefix scheme as the progress tab factory, so
      // the team and PH leaderboard tabs stay distinct.
      leaderboardTabFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamChallengeLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory get() {
          return new TCUIM_CTCLTF_LeaderboardTabFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      leaderboardFilterDialogSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesLeaderboardFilterDialog.LeaderboardFilterDialogSubcomponent.Factory get() {
          return new LeaderboardFilterDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The activity log, invitation, team details and medal rules providers are assigned here
      // like the others. Their fields must exist in this class for these assignments to compile.
      teamChallengeActivityLogFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment.TeamChallengeActivityLogFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment.TeamChallengeActivityLogFragmentSubcomponent.Factory get() {
          return new TeamChallengeActivityLogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      teamChallengeInvitationFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment.TeamChallengeInvitationFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment.TeamChallengeInvitationFragmentSubcomponent.Factory get() {
          return new TeamChallengeInvitationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      myTeamLeaderboardListFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesMyTeamLeaderboardListFragment.MyTeamLeaderboardListFragmentSubcomponent.Factory get() {
          return new MyTeamLeaderboardListFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      globalListFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent.Factory get() {
          return new GlobalListFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      participantDetailsFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment.ParticipantDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment.ParticipantDetailsFragmentSubcomponent.Factory get() {
          return new ParticipantDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      teamDetailsFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment.TeamDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment.TeamDetailsFragmentSubcomponent.Factory get() {
          return new TeamDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      leaveTeamDialogSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent.Factory get() {
          return new LeaveTeamDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      subChallengeCompleteDialogSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog.SubChallengeCompleteDialogSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog.SubChallengeCompleteDialogSubcomponent.Factory get() {
          return new SubChallengeCompleteDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      teamMedalRulesDialogFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment.TeamMedalRulesDialogFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment.TeamMedalRulesDialogFragmentSubcomponent.Factory get() {
          return new TeamMedalRulesDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      resultTabFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesResultTabFragment.ResultTabFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesResultTabFragment.ResultTabFragmentSubcomponent.Factory get() {
          return new ResultTabFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // From this point on, the providers serve the screens contributed by
      // PetronasHomecomingChallengeUiInjectorModule. They follow the same pattern as the team
      // challenge providers above: one new factory per get(), bound to this component.
      pHChallengeDetailsFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent.Factory get() {
          return new PHChallengeDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pHChallengePostersFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment.PHChallengePostersFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment.PHChallengePostersFragmentSubcomponent.Factory get() {
          return new PHChallengePostersFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pHChallengeEntryConfirmationFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent.Factory get() {
          return new PHChallengeEntryConfirmationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pHChallengeEntryConfirmedFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent.Factory get() {
          return new PHChallengeEntryConfirmedFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pHChallengeHomeTabSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab.PHChallengeHomeTabSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab.PHChallengeHomeTabSubcomponent.Factory get() {
          return new PHChallengeHomeTabSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pHChallengeProgressTabSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab.PHChallengeProgressTabSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab.PHChallengeProgressTabSubcomponent.Factory get() {
          return new PHChallengeProgressTabSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pHChallengeEventsTabSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab.PHChallengeEventsTabSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab.PHChallengeEventsTabSubcomponent.Factory get() {
          return new PHChallengeEventsTabSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The field and interface are named after ExploreRegionDialog, while the module method is
      // ContributesExplorePHRegionDialog. The names must be kept exactly as written when the field
      // is looked up.
      exploreRegionDialogSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesExplorePHRegionDialog.ExploreRegionDialogSubcomponent.Factory get() {
          // The prefixed class name ties this factory to the ExplorePHRegionDialog contribution in
          // the PH module.
          return new PHCUIM_CEPHRD_ExploreRegionDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The PH team challenge fragment has its own factory, separate from the team challenge
      // module's fragments. Injecting it needs this provider and not the team details one.
      pHTeamChallengeFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent.Factory get() {
          return new PHTeamChallengeFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pHDetailsTabFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment.PHDetailsTabFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment.PHDetailsTabFragmentSubcomponent.Factory get() {
          return new PHDetailsTabFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // This is the last assignment in the method. Any provider added for a new screen must also
      // be assigned in an initializing method before the component is used, or its field stays
      // null.
      pHLeaderboardTabFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent.Factory get() {
          return new PHLeaderboardTabFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
    }

  }
}
