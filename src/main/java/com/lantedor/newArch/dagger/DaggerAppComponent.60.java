package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Root of the app's dependency graph. The providers set up below are what let each challenge and
 * quiz screen get a factory for its own injector.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider field per screen or dialog that is injected through its own subcomponent. A
   * field stays null until its initialize step has run, so it must not be read before then.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field is typed to the Factory interface nested inside the matching contributes module.
     * Callers depend on that interface, not on the concrete factory class assigned to it.
     */
    Provider<ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent.Factory> leaveQuizDialogSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment.PHChallengeInvitationAcceptedFragmentSubcomponent.Factory> pHChallengeInvitationAcceptedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment.PHChallengeInvitationDeclinedFragmentSubcomponent.Factory> pHChallengeInvitationDeclinedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment.PHChallengeInvitationFragmentSubcomponent.Factory> pHChallengeInvitationFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog.PHChallengeJoinTeamDialogSubcomponent.Factory> pHChallengeJoinTeamDialogSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment.PHCreateTeamFragmentSubcomponent.Factory> pHCreateTeamFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent.Factory> pHEditTeamNameFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent.Factory> pHInternationalRegionDetailsFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent.Factory> pHMyTeamLeaderboardListFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent.Factory> pHProgressTabFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent.Factory> pHRegionDetailsFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent.Factory> pHTeamActivityLogFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent.Factory> pHTeamChallengeInvitationAcceptedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent.Factory> pHTeamChallengeInvitationDeclinedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent.Factory> pHTeamChallengeInvitationFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent.Factory> pHTeamChallengeJoinFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent.Factory> pHTeamChallengeJoinedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent.Factory> pHTeamCreatedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent.Factory> pHTeamDisqualifiedDialogSubcomponentFactoryProvider;

    /**
     * Assigns the challenge and quiz subcomponent factory providers. None of the module parameters
     * or the application parameter is read here. Every provider takes only appComponentImpl, so
     * every factory it builds draws its dependencies from this same component. This method has to
     * run before any of these screens asks for injection. Otherwise the lookup reaches a null
     * provider field.
     */
    private void initialize11(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each provider is an anonymous class with no caching. Every get() call returns a new
      // factory instance, so callers must not rely on identity between two calls. The factories
      // hold no state other than appComponentImpl, so a fresh instance per call costs only an
      // allocation.
      this.pHProgressTabFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent.Factory get(
            ) {
          // Passing appComponentImpl ties the factory, and any subcomponent it creates, to this
          // component's lifetime and bindings.
          return new PHProgressTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamActivityLogFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamActivityLogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHChallengeInvitationFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment.PHChallengeInvitationFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment.PHChallengeInvitationFragmentSubcomponent.Factory get(
            ) {
          return new PHChallengeInvitationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHChallengeInvitationAcceptedFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment.PHChallengeInvitationAcceptedFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment.PHChallengeInvitationAcceptedFragmentSubcomponent.Factory get(
            ) {
          return new PHChallengeInvitationAcceptedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHChallengeInvitationDeclinedFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment.PHChallengeInvitationDeclinedFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment.PHChallengeInvitationDeclinedFragmentSubcomponent.Factory get(
            ) {
          return new PHChallengeInvitationDeclinedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHChallengeJoinTeamDialogSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog.PHChallengeJoinTeamDialogSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog.PHChallengeJoinTeamDialogSubcomponent.Factory get(
            ) {
          return new PHChallengeJoinTeamDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamChallengeJoinFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamChallengeJoinFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamChallengeJoinedFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamChallengeJoinedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHCreateTeamFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment.PHCreateTeamFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment.PHCreateTeamFragmentSubcomponent.Factory get(
            ) {
          return new PHCreateTeamFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHEditTeamNameFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent.Factory get(
            ) {
          return new PHEditTeamNameFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamProfileFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment.PHTeamProfileFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment.PHTeamProfileFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamInviteFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment.PHTeamInviteFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment.PHTeamInviteFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamInviteFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamCreatedFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamCreatedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamChallengeInvitationFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamChallengeInvitationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamChallengeInvitationAcceptedFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamChallengeInvitationAcceptedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamChallengeInvitationDeclinedFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent.Factory get(
            ) {
          return new PHTeamChallengeInvitationDeclinedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHTeamDisqualifiedDialogSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent.Factory get(
            ) {
          return new PHTeamDisqualifiedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The field name and the concrete factory use MyTeamLeaderboardList, but the module is
      // ContributesPHChallengeSeeAllMyTeamLeaderboardFragment. A search by one name will not find
      // the other, so keep all three names together when renaming.
      this.pHMyTeamLeaderboardListFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent.Factory get(
            ) {
          return new PHMyTeamLeaderboardListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHRegionDetailsFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent.Factory get(
            ) {
          return new PHRegionDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pHInternationalRegionDetailsFragmentSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent.Factory get(
            ) {
          return new PHInternationalRegionDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This field uses a lowercase "ph" prefix, unlike the "pH" fields around it. Use the exact
      // casing when referring to it.
      this.phCheckpointInfoDialogSubcomponentFactoryProvider = new Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog.PhCheckpointInfoDialogSubcomponent.Factory>() {
        @Override
        public PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog.PhCheckpointInfoDialogSubcomponent.Factory get(
            ) {
          return new PhCheckpointInfoDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The quiz providers follow the same pattern as the PH providers above. They are assigned
      // after them only by position, since no provider reads another during assignment.
      this.quizTabFragmentSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesQuizTabFragment.QuizTabFragmentSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesQuizTabFragment.QuizTabFragmentSubcomponent.Factory get(
            ) {
          // The concrete factory class carries a CQUIM_CQTF_ prefix, while the interface it
          // returns is QuizTabFragmentSubcomponent.Factory. Match on the interface type, not on
          // the class name.
          return new CQUIM_CQTF_QuizTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizListFragmentSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesQuizListFragment.QuizListFragmentSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesQuizListFragment.QuizListFragmentSubcomponent.Factory get(
            ) {
          return new QuizListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizTimerDialogSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog.QuizTimerDialogSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog.QuizTimerDialogSubcomponent.Factory get(
            ) {
          return new QuizTimerDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last provider assigned here. Any screen whose factory provider is assigned in
      // a later initialize step is not yet usable when this method returns.
      this.leaveQuizDialogSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesLeaveQuizDialog.LeaveQuizDialogSubcomponent.Factory get(
            ) {
          return new LeaveQuizDialogSubcomponentFactory(appComponentImpl);
        }
      };
    }

  }
}
