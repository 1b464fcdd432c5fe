package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeEntryDetailFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeGroupInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeRsvpInfoFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesEditGroupNameFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesGroupProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpQrFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammMedalDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Holds one Provider field for each screen's subcomponent factory; each field stays null until its
 * initializer method runs, so nothing may read these fields before construction finishes.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Lets the anonymous Provider classes below pass the enclosing component to each factory;
     * inside those classes a bare "this" would be the Provider itself, not this component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The factory providers below have the same shape: get() builds a new factory around this
     * component on every call and keeps no instance.
     */
    Provider<WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent.Factory> editGroupNameFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent.Factory> groupChallengeInviteFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent.Factory> groupProfileFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment.SeeAllMemberFragmentSubcomponent.Factory> seeAllMemberFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent.Factory> groupInvitationFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent.Factory> groupInvitationAcceptedFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent.Factory> groupInvitationDeclinedFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent.Factory> entryDetailsFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent.Factory> rsvpInfoFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesRsvpQrFragment.RsvpQrFragmentSubcomponent.Factory> rsvpQrFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent.Factory> wammMedalDialogSubcomponentFactoryProvider;

    /**
     * The "2" suffix keeps this field apart from other challenge-details factory providers with
     * the same base name. Renaming it means updating every place that reads it.
     */
    Provider<GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider2;

    /**
     * The "3" suffix, like the "2" above, only tells this field apart from others with the same
     * base name.
     */
    Provider<GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory> detailsTabFragmentSubcomponentFactoryProvider3;

    Provider<GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent.Factory> dashboardTabFragmentSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment.StampCollectionFragmentSubcomponent.Factory> stampCollectionFragmentSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment.StepsHistoryListFragmentSubcomponent.Factory> stepsHistoryListFragmentSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent.Factory> giftRedemptionFragmentSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent.Factory> giftRedemptionAvailableDialogSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent.Factory> giftRedemptionSuccessDialogSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent.Factory> giftRedemptionUnavailableDialogSubcomponentFactoryProvider;

    Provider<GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog.StreakAchievedDialogSubcomponent.Factory> streakAchievedDialogSubcomponentFactoryProvider;

    /**
     * This is the only activity-level factory in this group; the other factories here are for
     * fragments and dialogs.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent.Factory> newChallengeDetailsActivitySubcomponentFactoryProvider;

    // Assigns the providers that create the wamm and geofence challenge subcomponent factories.
    private void initialize13(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Assigning a Provider only stores a small object, and no factory exists until get() is
      // called. That makes the order of these assignments free to change, as long as every field
      // is set before its first read.
      this.editGroupNameFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent.Factory get() {
          // Each call returns a new factory, so two injections of this fragment never share
          // factory state. A caller that wants one shared factory must cache the result itself.
          return new EditGroupNameFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern as above: the factory is built only when get() is called, and a new one is
      // built on every call.
      this.groupChallengeInviteFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent.Factory get() {
          return new GroupChallengeInviteFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.groupProfileFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent.Factory get() {
          return new GroupProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.seeAllMemberFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment.SeeAllMemberFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment.SeeAllMemberFragmentSubcomponent.Factory get() {
          return new SeeAllMemberFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.groupInvitationFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent.Factory get() {
          return new GroupInvitationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.groupInvitationAcceptedFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent.Factory get() {
          return new GroupInvitationAcceptedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.groupInvitationDeclinedFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent.Factory get() {
          return new GroupInvitationDeclinedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The field name says "entryDetails" while the module name says "EntryDetail". The field
      // must match the declaration above and every reader of it, not the module name.
      this.entryDetailsFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent.Factory get() {
          return new EntryDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.rsvpInfoFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent.Factory get() {
          return new RsvpInfoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.rsvpQrFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesRsvpQrFragment.RsvpQrFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpQrFragment.RsvpQrFragmentSubcomponent.Factory get() {
          return new RsvpQrFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This assigns a quiz factory provider field that is declared elsewhere in this class, so it
      // must be set before anything reads it.
      this.wammQuizContainerFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment.WammQuizContainerFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment.WammQuizContainerFragmentSubcomponent.Factory get() {
          return new WammQuizContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The quiz fragment and the quiz container fragment have separate factories, so each gets
      // its own subcomponent.
      this.wammQuizFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesWammQuizFragment.WammQuizFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammQuizFragment.WammQuizFragmentSubcomponent.Factory get() {
          return new WammQuizFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The quiz response dialog gets its own subcomponent factory, separate from the quiz
      // fragments above.
      this.wammQuizResponseDialogSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog.WammQuizResponseDialogSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog.WammQuizResponseDialogSubcomponent.Factory get() {
          return new WammQuizResponseDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.wammMedalDialogSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent.Factory get() {
          return new WammMedalDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The factory class name uses abbreviated prefixes, which keep it apart from other classes
      // named ChallengeDetailsFragmentSubcomponentFactory. Use the name as it stands.
      this.challengeDetailsFragmentSubcomponentFactoryProvider2 = new Provider<GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get() {
          // This factory is created with the same component reference as the wamm factories, so
          // geofence screens draw on the same bindings.
          return new GCUIM_CCDF_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This uses the same abbreviated prefix pattern as above. It returns the geofence
      // details-tab factory, not any other details-tab factory in the component.
      this.detailsTabFragmentSubcomponentFactoryProvider3 = new Provider<GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory get() {
          return new GCUIM_CDTF_DetailsTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on the geofence factories use plain class names, because no other class in this
      // component shares these names.
      this.dashboardTabFragmentSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent.Factory get() {
          return new DashboardTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.stampCollectionFragmentSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment.StampCollectionFragmentSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment.StampCollectionFragmentSubcomponent.Factory get() {
          return new StampCollectionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.stepsHistoryListFragmentSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment.StepsHistoryListFragmentSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment.StepsHistoryListFragmentSubcomponent.Factory get() {
          return new StepsHistoryListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The gift redemption fragment and its three dialogs (available, success, unavailable) each
      // get a separate factory, so each screen is injected independently.
      this.giftRedemptionFragmentSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent.Factory get() {
          return new GiftRedemptionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.giftRedemptionAvailableDialogSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent.Factory get() {
          return new GiftRedemptionAvailableDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.giftRedemptionSuccessDialogSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent.Factory get() {
          return new GiftRedemptionSuccessDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.giftRedemptionUnavailableDialogSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent.Factory get() {
          return new GiftRedemptionUnavailableDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The streak dialog belongs to the geofence module group, and its factory is built the same
      // lazy, uncached way as the others.
      this.streakAchievedDialogSubcomponentFactoryProvider = new Provider<GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog.StreakAchievedDialogSubcomponent.Factory>() {
        @Override
        public GeofenceChallengeUiInjectorModule_ContributesStreakAchievedDialog.StreakAchievedDialogSubcomponent.Factory get() {
          return new StreakAchievedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The activity factory is assigned last, but nothing depends on that order, since get()
      // builds nothing until it is called.
      this.newChallengeDetailsActivitySubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent.Factory get() {
          return new NewChallengeDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
