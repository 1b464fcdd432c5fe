package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesExploreRegionDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesGalleryTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesJoinGroupFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPhotoGridFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesRegionPagerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesRegionTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesSelectEntryCommonFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesVerifyIdFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Each field in this class is a Provider of one screen's subcomponent factory. Every lookup for
   * that screen goes through its field, so a field left unassigned fails at the moment that screen
   * is first injected, not at startup.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The numeric suffixes keep fields apart whose nested types share a simple name. Fields 6, 7
     * and 8 all hold a ChallengeDetailsFragmentSubcomponent.Factory, but each comes from a
     * different contributing module and so is a distinct type. Match a field by its full type,
     * never by the suffix or the simple name.
     */
    Provider<NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider6;
    Provider<NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider7;
    Provider<NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider8;
    Provider<NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent.Factory> challengeDetailsNotJoinedFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent.Factory> challengeJoinActivitySubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent.Factory> challengeStaffIdFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent.Factory> checkpointInfoDialogSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider3;
    Provider<NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.Factory> entryConfirmationFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent.Factory> exploreRegionDialogSubcomponentFactoryProvider2;
    Provider<NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent.Factory> galleryTabFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent.Factory> groupChallengeJoinFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent.Factory> leaderboardAllParticipantsFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory> leaderboardTabFragmentSubcomponentFactoryProvider2;
    Provider<NewCyclingScreensInjectorModule_ContributesPhotoGridFragment.PhotoGridFragmentSubcomponent.Factory> photoGridFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog.PhotoReviewDialogSubcomponent.Factory> photoReviewDialogSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog.PhotoUploadDialogSubcomponent.Factory> photoUploadDialogSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent.Factory> privatePhotoPreviewDialogSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog.PublicPhotoPreviewDialogSubcomponent.Factory> publicPhotoPreviewDialogSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment.RegionDetailsFragmentSubcomponent.Factory> regionDetailsFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesRegionPagerFragment.RegionPagerFragmentSubcomponent.Factory> regionPagerFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesRegionTabFragment.RegionTabFragmentSubcomponent.Factory> regionTabFragmentSubcomponentFactoryProvider;
    Provider<NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory> verifyIdFragmentSubcomponentFactoryProvider3;

    /**
     * Fills in the cycling challenge screen providers. Most of the module parameters are not read
     * in this step; they are taken so every initialize step has the same signature. Each
     * assignment only wraps a constructor call, so the order of assignments here does not matter.
     * Nothing is built until a provider's get() runs.
     */
    private void initialize15(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Every get() in this method builds a new factory on each call rather than returning a
      // cached one. Two lookups for the same screen therefore yield two separate factory objects.
      // Any state a factory holds is not shared between injections.
      this.uploadDrinkFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment.UploadDrinkFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment.UploadDrinkFragmentSubcomponent.Factory get() {
          // The factory receives appComponentImpl, the enclosing component, not a copy of its
          // bindings. Every subcomponent it creates therefore resolves shared bindings from this
          // same component instance.
          return new UploadDrinkFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The multi entry challenge details screen binds its own factory type. It must not be
      // swapped with challengeDetailsFragmentSubcomponentFactoryProvider7 or 8, even though all
      // three factories carry the same simple name.
      this.challengeDetailsFragmentSubcomponentFactoryProvider6 = new Provider<NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeMultiEntryChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get() {
          // The NCSIM_CMECDF prefix tells this factory class apart from the other
          // ChallengeDetailsFragmentSubcomponentFactory classes. If it is renamed, the prefix must
          // stay unique among them.
          return new NCSIM_CMECDF_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.entryConfirmationFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.Factory get() {
          return new EntryConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.groupChallengeJoinFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent.Factory get(
            ) {
          return new GroupChallengeJoinFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.challengeStaffIdFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesChallengeStaffIdFragment.ChallengeStaffIdFragmentSubcomponent.Factory get(
            ) {
          return new ChallengeStaffIdFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The not joined details screen and the confirmation screen below both come from the Nop
      // contributions. They are separate bindings from the multi entry ones assigned earlier in
      // this method.
      this.challengeDetailsNotJoinedFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent.Factory get(
            ) {
          return new ChallengeDetailsNotJoinedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The suffix 3 marks a ConfirmationFragmentSubcomponent from the Nop module. It is a
      // different type from EntryConfirmationFragmentSubcomponent, which is assigned above for the
      // multi entry flow.
      this.confirmationFragmentSubcomponentFactoryProvider3 = new Provider<NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeNopConfirmationFragment.ConfirmationFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CNCF_ConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.galleryTabFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesGalleryTabFragment.GalleryTabFragmentSubcomponent.Factory get(
            ) {
          return new GalleryTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.photoGridFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesPhotoGridFragment.PhotoGridFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesPhotoGridFragment.PhotoGridFragmentSubcomponent.Factory get(
            ) {
          return new PhotoGridFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.photoUploadDialogSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog.PhotoUploadDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog.PhotoUploadDialogSubcomponent.Factory get(
            ) {
          return new PhotoUploadDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.photoReviewDialogSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog.PhotoReviewDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog.PhotoReviewDialogSubcomponent.Factory get(
            ) {
          return new PhotoReviewDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.publicPhotoPreviewDialogSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog.PublicPhotoPreviewDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog.PublicPhotoPreviewDialogSubcomponent.Factory get(
            ) {
          return new PublicPhotoPreviewDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.privatePhotoPreviewDialogSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent.Factory get(
            ) {
          return new PrivatePhotoPreviewDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The suffix 7 is the plain challenge details contribution. Its factory is NCSIM_CCDF2,
      // whose trailing 2 separates it from another factory with a similar prefix; keep that
      // pairing when renaming.
      this.challengeDetailsFragmentSubcomponentFactoryProvider7 = new Provider<NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CCDF2_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Only the points leaderboard tab is bound here, with the suffix 2. The all participants
      // leaderboard that follows is a separate subcomponent with its own factory.
      this.leaderboardTabFragmentSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesPointsLeaderboardTabFragment.LeaderboardTabFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CPLTF_LeaderboardTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.leaderboardAllParticipantsFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesLeaderboardAllParticipantsFragment.LeaderboardAllParticipantsFragmentSubcomponent.Factory get(
            ) {
          return new LeaderboardAllParticipantsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the only activity among the bindings in this method; the rest are fragments and
      // dialogs. Its subcomponent factory is still created fresh on each get().
      this.challengeJoinActivitySubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent.Factory get(
            ) {
          return new ChallengeJoinActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The suffix 2 keeps this SelectEntryFragmentSubcomponent factory apart from another one
      // with the same simple name. Lookups must use the SelectEntryCommon contribution type.
      this.selectEntryFragmentSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributesSelectEntryCommonFragment.SelectEntryFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesSelectEntryCommonFragment.SelectEntryFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CSECF_SelectEntryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The suffix 3 marks the cycling module's VerifyIdFragmentSubcomponent. Other verify ID
      // bindings with the same simple name are different types and are not interchangeable with
      // it.
      this.verifyIdFragmentSubcomponentFactoryProvider3 = new Provider<NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CVIF_VerifyIdFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The suffix 2 separates this ExploreRegionDialogSubcomponent factory from another one with
      // the same simple name. The NCSIM_CERD class is the one bound to this module's type.
      this.exploreRegionDialogSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesExploreRegionDialog.ExploreRegionDialogSubcomponent.Factory get(
            ) {
          return new NCSIM_CERD_ExploreRegionDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The region tab, region pager and region details screens each get their own factory. No
      // factory is shared among them, so each screen is injected through its own subcomponent.
      this.regionTabFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesRegionTabFragment.RegionTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesRegionTabFragment.RegionTabFragmentSubcomponent.Factory get(
            ) {
          return new RegionTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.regionPagerFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesRegionPagerFragment.RegionPagerFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesRegionPagerFragment.RegionPagerFragmentSubcomponent.Factory get(
            ) {
          return new RegionPagerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.regionDetailsFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment.RegionDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment.RegionDetailsFragmentSubcomponent.Factory get(
            ) {
          return new RegionDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.checkpointInfoDialogSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent.Factory get(
            ) {
          return new CheckpointInfoDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The suffix 8 is the Tm challenge details contribution, and it is the last assignment in
      // this step. Like fields 6 and 7, it must keep its own NCSIM_CTCDF factory class.
      this.challengeDetailsFragmentSubcomponentFactoryProvider8 = new Provider<NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesTmChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CTCDF_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
