package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.accountDeletion.AccountDeletionScreenInjectorsModule_ContributesActivity;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity;
import com.lantedor.newArch.features.leaderboard.di.LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributeTeamProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamInviteFragment;
import com.lantedor.newArch.features.notifications.di.NotificationScreenInjectorModule_ContributesNotificationActivity;
import com.lantedor.newArch.features.notifications.di.NotificationScreenInjectorModule_ContributesNotificationDetailActivity;
import com.lantedor.newArch.features.payment.di.PaymentScreenInjectorModule_ContributesPaymentActivity;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesCardListActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesPremiumProgrammeActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradePromocodeActivity;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.di.DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment;
import com.lantedor.newArch.features.teleconsult.emc.di.EmcScreenInjectorsModule_ContributesEmcFragment;
import com.lantedor.newArch.features.teleconsult.emc.di.EmcScreenInjectorsModule_ContributesEmcSuccessFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementation. AppComponentImpl is private and static, so code
 * outside this class reaches it only through AppComponent.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per screen type that can be injected. Each Provider yields a factory that
   * creates that screen's subcomponent, and every subcomponent is tied back to this single
   * component instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each factory built below receives this reference instead of a bare "this". Inside the
     * anonymous Provider classes, "this" would mean the Provider itself, so the field is what lets
     * every get() hand the enclosing component to the factory it builds.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These fields are package-private and not final because they are filled in after
     * construction, inside initialize9, rather than in a constructor. Code that reads them before
     * that step sees null.
     */
    Provider<AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.Factory> accountDeletionActivitySubcomponentFactoryProvider;

    Provider<DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent.Factory> addEditDeliveryAddressFragmentSubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent.Factory> cardListActivitySubcomponentFactoryProvider;

    Provider<ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent.Factory> changePhoneNoActivitySubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory> detailsTabFragmentSubcomponentFactoryProvider;

    Provider<EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent.Factory> emcFragmentSubcomponentFactoryProvider;

    Provider<EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent.Factory> emcSuccessFragmentSubcomponentFactoryProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent.Factory> healthCarnivalActivitySubcomponentFactoryProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent.Factory> healthCarnivalDetailsActivitySubcomponentFactoryProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent.Factory> healthCarnivalListFragmentSubcomponentFactoryProvider;

    Provider<HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent.Factory> healthCarnivalRedeemActivitySubcomponentFactoryProvider;

    Provider<LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory> leaderboardActivitySubcomponentFactoryProvider;

    Provider<DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent.Factory> newDeliveryAddressFragmentSubcomponentFactoryProvider;

    Provider<NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

    Provider<NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent.Factory> notificationDetailActivitySubcomponentFactoryProvider;

    Provider<PaymentScreenInjectorModule_ContributesPaymentActivity.PaymentListActivitySubcomponent.Factory> paymentListActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesPremiumProgrammeActivity.PremiumProgrammeActivitySubcomponent.Factory> premiumProgrammeActivitySubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog.SeeAllMembersDialogSubcomponent.Factory> seeAllMembersDialogSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment.TeamChallengeCreateTeamFragmentSubcomponent.Factory> teamChallengeCreateTeamFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment.TeamChallengeDetailsFragmentSubcomponent.Factory> teamChallengeDetailsFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesTeamInviteFragment.TeamChallengeInviteFragmentSubcomponent.Factory> teamChallengeInviteFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment.TeamChallengeJoinFragmentSubcomponent.Factory> teamChallengeJoinFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment.TeamCreatedFragmentSubcomponent.Factory> teamCreatedFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every subcomponent-factory provider field in this part of the component. Until this
     * method has run, those fields stay null, and any lookup that reads one fails with a
     * NullPointerException. So it has to finish before the component injects any activity,
     * fragment or dialog listed here. The module and application arguments are not read by any
     * statement in this body; they are passed through only so that all initialize steps share one
     * signature.
     */
    private void initialize9(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each assignment wraps the factory construction in a Provider rather than building the
      // factory at once. No factory object exists until a screen actually asks for one, so screens
      // that are never opened cost only this small wrapper.
      this.premiumProgrammeActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesPremiumProgrammeActivity.PremiumProgrammeActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesPremiumProgrammeActivity.PremiumProgrammeActivitySubcomponent.Factory get(
            ) {
          // Each call to get() builds a new factory, and nothing here caches it, so two lookups of
          // the same binding return two distinct factory objects. Each one shares the same
          // appComponentImpl, so state that lives in the component is still common to all of them.
          return new PremiumProgrammeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern as the providers above, for the upgrade promo-code activity. Keep the
      // Provider's type argument matched to the declared field type, or the assignment will not
      // compile.
      this.upgradePromoCodeActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent.Factory get(
            ) {
          return new UpgradePromoCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cardListActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent.Factory get(
            ) {
          return new CardListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The notification list and notification detail screens each get their own provider and
      // factory, so a detail screen can be injected without a list subcomponent existing first.
      this.notificationActivitySubcomponentFactoryProvider = new Provider<NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent.Factory>() {
        @Override
        public NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent.Factory get(
            ) {
          return new NotificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationDetailActivitySubcomponentFactoryProvider = new Provider<NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent.Factory>() {
        @Override
        public NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent.Factory get(
            ) {
          return new NotificationDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Two separate factories serve the delivery address flow, one for the new-address fragment
      // and one for the add/edit fragment. Renaming or merging one fragment's factory does not
      // affect the other.
      this.newDeliveryAddressFragmentSubcomponentFactoryProvider = new Provider<DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryAddressScreenInjectorModule_ContributesNewDeliveryAddressFragment.NewDeliveryAddressFragmentSubcomponent.Factory get(
            ) {
          return new NewDeliveryAddressFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addEditDeliveryAddressFragmentSubcomponentFactoryProvider = new Provider<DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryAddressScreenInjectorModule_ContributesAddEditAddressFragment.AddEditDeliveryAddressFragmentSubcomponent.Factory get(
            ) {
          return new AddEditDeliveryAddressFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.paymentListActivitySubcomponentFactoryProvider = new Provider<PaymentScreenInjectorModule_ContributesPaymentActivity.PaymentListActivitySubcomponent.Factory>() {
        @Override
        public PaymentScreenInjectorModule_ContributesPaymentActivity.PaymentListActivitySubcomponent.Factory get(
            ) {
          return new PaymentListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The four health carnival screens (main activity, list fragment, detail activity and redeem
      // activity) are each bound separately. Adding a fifth screen needs its own field and
      // provider here as well.
      this.healthCarnivalActivitySubcomponentFactoryProvider = new Provider<HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent.Factory>() {
        @Override
        public HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent.Factory get(
            ) {
          return new HealthCarnivalActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.healthCarnivalListFragmentSubcomponentFactoryProvider = new Provider<HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent.Factory>() {
        @Override
        public HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent.Factory get(
            ) {
          return new HealthCarnivalListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.healthCarnivalDetailsActivitySubcomponentFactoryProvider = new Provider<HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent.Factory>() {
        @Override
        public HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent.Factory get(
            ) {
          return new HealthCarnivalDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.healthCarnivalRedeemActivitySubcomponentFactoryProvider = new Provider<HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent.Factory>() {
        @Override
        public HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent.Factory get(
            ) {
          return new HealthCarnivalRedeemActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.leaderboardActivitySubcomponentFactoryProvider = new Provider<LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory>() {
        @Override
        public LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory get(
            ) {
          return new LeaderboardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The Emc fragment and the Emc success fragment are independent bindings. Injecting the
      // success fragment does not depend on the first fragment's subcomponent.
      this.emcFragmentSubcomponentFactoryProvider = new Provider<EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent.Factory>() {
        @Override
        public EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent.Factory get(
            ) {
          return new EmcFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.emcSuccessFragmentSubcomponentFactoryProvider = new Provider<EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent.Factory>() {
        @Override
        public EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent.Factory get(
            ) {
          return new EmcSuccessFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.changePhoneNoActivitySubcomponentFactoryProvider = new Provider<ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent.Factory>() {
        @Override
        public ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent.Factory get(
            ) {
          return new ChangePhoneNoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.accountDeletionActivitySubcomponentFactoryProvider = new Provider<AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.Factory>() {
        @Override
        public AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.Factory get(
            ) {
          return new AccountDeletionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // From here on, the team challenge screens are bound, all declared in
      // TeamChallengeUiInjectorModule: details, details tab, join, create team, profile,
      // see-all-members dialog, invite and team-created.
      this.teamChallengeDetailsFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment.TeamChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment.TeamChallengeDetailsFragmentSubcomponent.Factory get(
            ) {
          return new TeamChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.detailsTabFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributeTeamDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory get(
            ) {
          // The factory class name carries the TCUIM_CTDTF_ prefix, while the field and the
          // Factory type it returns use the plain DetailsTabFragment names. Look the class up by
          // this exact name.
          return new TCUIM_CTDTF_DetailsTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.teamChallengeJoinFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment.TeamChallengeJoinFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment.TeamChallengeJoinFragmentSubcomponent.Factory get(
            ) {
          return new TeamChallengeJoinFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.teamChallengeCreateTeamFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment.TeamChallengeCreateTeamFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment.TeamChallengeCreateTeamFragmentSubcomponent.Factory get(
            ) {
          return new TeamChallengeCreateTeamFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.teamProfileFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributeTeamProfileFragment.TeamProfileFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributeTeamProfileFragment.TeamProfileFragmentSubcomponent.Factory get(
            ) {
          return new TeamProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // A dialog is bound the same way as the activities and fragments. It gets its own
      // subcomponent factory and is handed the same appComponentImpl.
      this.seeAllMembersDialogSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog.SeeAllMembersDialogSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog.SeeAllMembersDialogSubcomponent.Factory get(
            ) {
          return new SeeAllMembersDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.teamChallengeInviteFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamInviteFragment.TeamChallengeInviteFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamInviteFragment.TeamChallengeInviteFragmentSubcomponent.Factory get(
            ) {
          return new TeamChallengeInviteFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last assignment in the method. Any field declared above that this method does
      // not assign keeps its null default until some other step sets it.
      this.teamCreatedFragmentSubcomponentFactoryProvider = new Provider<TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment.TeamCreatedFragmentSubcomponent.Factory>() {
        @Override
        public TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment.TeamCreatedFragmentSubcomponent.Factory get(
            ) {
          return new TeamCreatedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
