package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ConstributesActivRewardsHome;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardsRewards;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesFilterListActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesChallengeMainFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every subcomponent factory is handed this reference rather than a new component, so all
     * screens share the bindings and scoped instances held by this one object.
     */
    private final AppComponentImpl appComponentImpl = this;

    Provider<NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent.Factory> challengeMainFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent.Factory> homeTabFragmentSubcomponentFactoryProvider2;

    Provider<NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent.Factory> newsfeedTabFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent.Factory> progressTabFragmentSubcomponentFactoryProvider2;

    Provider<NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment.PointsRecordListFragmentSubcomponent.Factory> pointsRecordListFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent.Factory> activityLeaderboardFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent.Factory> activityLeaderboardTabFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent.Factory> activityGalleryFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent.Factory> newActivRewardsMainActivitySubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent.Factory> activRewardHomeFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent.Factory> activRewardRewardsFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent.Factory> filterSelectListActivitySubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent.Factory> baseSearchRewardsFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent.Factory> activRewardMyVoucherFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent.Factory> activRewardMyVoucherItemFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent.Factory> activRewardMyLocationFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent.Factory> activRewardByMallFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent.Factory> activRewardDetailsActivitySubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent.Factory> activRewardDetailsFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment.RedeemWithQuestionnaireFragmentSubcomponent.Factory> redeemWithQuestionnaireFragmentSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog.RedeemVoucherDialogSubcomponent.Factory> redeemVoucherDialogSubcomponentFactoryProvider;

    Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent.Factory> activRewardDetailsLocationListActivitySubcomponentFactoryProvider;

    // Sets up the subcomponent factory providers for the reward, challenge and cycling screens.
    private void initialize16(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each provider below only stores an anonymous class; no factory is built until get() is
      // called. So the assignment order here doesn't matter, and a provider may be assigned after
      // another provider that will later depend on it.
      this.homeTabFragmentSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent.Factory get() {
          // get() builds a new factory on every call and never caches it. Two calls return two
          // distinct factory objects that both point at the same parent component, so callers must
          // not rely on getting the same instance back.
          return new NCSIM_CTHTF_HomeTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The newsfeed factory takes only the parent component, so anything it needs has to be
      // reachable from appComponentImpl when get() runs, not when this line runs.
      this.newsfeedTabFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent.Factory get() {
          return new NewsfeedTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Like the home tab provider, this field has a "2" suffix to keep it apart from another
      // progress-tab binding of the same simple name. The type argument, which comes from
      // NewCyclingScreensInjectorModule, decides which screen this provider serves.
      this.progressTabFragmentSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent.Factory get() {
          return new NCSIM_CTPTF_ProgressTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Points record list screen: it follows the same lazy pattern, and nothing is created until
      // a fragment of this type asks to be injected.
      this.pointsRecordListFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment.PointsRecordListFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment.PointsRecordListFragmentSubcomponent.Factory get() {
          return new PointsRecordListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The leaderboard screen and its tab have separate providers. Each is bound to its own
      // factory type, so swapping the two assignments would mismatch types and would not compile.
      this.activityLeaderboardFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesActivityLeaderboardFragment.ActivityLeaderboardFragmentSubcomponent.Factory get() {
          return new ActivityLeaderboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityLeaderboardTabFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesActivityLeaderboardTabFragment.ActivityLeaderboardTabFragmentSubcomponent.Factory get() {
          return new ActivityLeaderboardTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The gallery factory depends only on the parent component. Nothing about the gallery is set
      // up here beyond the provider.
      this.activityGalleryFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesActivityGalleryFragment.ActivityGalleryFragmentSubcomponent.Factory get() {
          return new ActivityGalleryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The reward screen providers start here. They are grouped by the
      // NewActivRewardsInjectorModule contribution they implement, and each field type must match
      // that contribution's nested Factory interface exactly.
      this.newActivRewardsMainActivitySubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent.Factory get() {
          return new NewActivRewardsMainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // "Constributes" is spelled as it is in the referenced module class, and the reference
      // resolves only with that exact spelling.
      this.activRewardHomeFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent.Factory get() {
          return new ActivRewardHomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.activRewardRewardsFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent.Factory get() {
          return new ActivRewardRewardsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The filter list contribution maps to FilterSelectListActivitySubcomponent. The nested type
      // name differs from the contribution name, so a rename has to touch both.
      this.filterSelectListActivitySubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesFilterListActivity.FilterSelectListActivitySubcomponent.Factory get() {
          return new FilterSelectListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.baseSearchRewardsFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent.Factory get() {
          return new BaseSearchRewardsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.activRewardMyVoucherFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent.Factory get() {
          return new ActivRewardMyVoucherFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The voucher item fragment has its own factory, separate from the voucher list fragment
      // above. Each voucher item screen gets its own subcomponent when injected.
      this.activRewardMyVoucherItemFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent.Factory get() {
          return new ActivRewardMyVoucherItemFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.activRewardMyLocationFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent.Factory get() {
          return new ActivRewardMyLocationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.activRewardByMallFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent.Factory get() {
          return new ActivRewardByMallFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.activRewardDetailsActivitySubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent.Factory get() {
          return new ActivRewardDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.activRewardDetailsFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent.Factory get() {
          return new ActivRewardDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This field and the redemption instruction dialog field below are assigned here, but their
      // declarations are not among the fields listed above. They belong to this same class, so the
      // assignment only compiles while those declarations remain.
      this.redemptionCodeFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment.RedemptionCodeFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment.RedemptionCodeFragmentSubcomponent.Factory get() {
          return new RedemptionCodeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.redemptionInstructionDialogSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog.RedemptionInstructionDialogSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog.RedemptionInstructionDialogSubcomponent.Factory get() {
          return new RedemptionInstructionDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.redeemWithQuestionnaireFragmentSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment.RedeemWithQuestionnaireFragmentSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment.RedeemWithQuestionnaireFragmentSubcomponent.Factory get() {
          return new RedeemWithQuestionnaireFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.redeemVoucherDialogSubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog.RedeemVoucherDialogSubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog.RedeemVoucherDialogSubcomponent.Factory get() {
          return new RedeemVoucherDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The contribution is named DetailsLocationActivity, but the subcomponent it yields is
      // ActivRewardDetailsLocationListActivitySubcomponent. Keep the field name aligned with the
      // subcomponent type.
      this.activRewardDetailsLocationListActivitySubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent.Factory get() {
          return new ActivRewardDetailsLocationListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The wishlist provider is also assigned without a declaration in the field list above, and
      // the same rule applies as for the redemption providers.
      this.wishlistActivitySubcomponentFactoryProvider = new Provider<NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity.WishlistActivitySubcomponent.Factory>() {
        @Override
        public NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity.WishlistActivitySubcomponent.Factory get() {
          return new WishlistActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The challenge main fragment provider comes last even though its field is declared first.
      // Because every provider defers its work to get(), the position within this method has no
      // effect on behaviour.
      this.challengeMainFragmentSubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent.Factory get() {
          return new ChallengeMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
