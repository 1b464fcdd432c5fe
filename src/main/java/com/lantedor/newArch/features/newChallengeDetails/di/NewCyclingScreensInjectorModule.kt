/*
 * Registers Dagger Android injectors for screens from many challenge variants, plus two activities
 * and two dialogs from oldArch. Each @ContributesAndroidInjector method generates a child
 * subcomponent of the installing component, keyed by the method's concrete return class. The
 * includes list pulls in five more injector modules, so installing this one installs all of their
 * screens too. NewCyclingModule pairs this module with NewCyclingViewModelModule, so screens and
 * view model bindings come from one component.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeActivationConfirmedFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeActivationFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment
import com.lantedor.newArch.features.newChallengeDetails.common.EMedalBottomSheet
import com.lantedor.newArch.features.newChallengeDetails.common.LeaderboardAllParticipantsFragment
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.CertDisplayFragment
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertBottomSheet
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinActivity
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeStaffIdFragment
import com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectEntryFragment
import com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectPrizeFragment
import com.lantedor.newArch.features.newChallengeDetails.common.joining.VerifyIdFragment
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.ActivityGalleryFragment
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabFragment
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoGridFragment
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoReviewDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PhotoUploadDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PrivatePhotoPreviewDialog
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PublicPhotoPreviewDialog
import com.lantedor.newArch.features.newChallengeDetails.common.region.CheckpointInfoDialog
import com.lantedor.newArch.features.newChallengeDetails.common.region.ExploreRegionDialog
import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionPagerFragment
import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionTabFragment
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.AddMealFragment
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsJoinedFragment
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment
import com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.EntryConfirmationFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsNotJoinedFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.HomeFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.MyTestResultFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireItemFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ShowTestCodeFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.TestimonialFragment
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.UploadDrinkFragment
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityLeaderboardFragment
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ActivityLeaderboardTabFragment
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.HomeTabFragment
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.NewsfeedTabFragment
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointsRecordListFragment
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ProgressTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeJoinFragment
import com.lantedor.oldArch.common.views.HgFoodPaginatedFoodListDialog
import com.lantedor.oldArch.common.views.HgFoodPaginatedRestaurantDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A module to bind fragments for [NewCyclingModule] UI Feature.
 */
@Module(
    includes = [
        TeamChallengeUiInjectorModule::class,
        PetronasHomecomingChallengeUiInjectorModule::class,
        ChallengeQuizUiInjectorModule::class,
        WammChallengeUiInjectorModule::class,
        GeofenceChallengeUiInjectorModule::class
    ]
)
/**
 * Every class bound here or in the five included modules must appear once only. A second binding
 * for the same class clashes in the injector map and fails at compile time.
 */
interface NewCyclingScreensInjectorModule {

    /**
     * The import makes this the challengeDetails ChallengeDetailsFragment. This module binds six
     * different classes with that simple name; the other five are written fully qualified.
     */
    @ContributesAndroidInjector
    fun contributeChallengeDetailsFragment(): ChallengeDetailsFragment

    /**
     * This one is written fully qualified because the simple name ChallengeDetailsFragment already
     * refers to the imported challengeDetails class.
     */
    @ContributesAndroidInjector
    fun contributesChallengeDetailsFragment(): com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.ChallengeDetailsFragment

    /**
     * ChallengeFragment, HomeFragment and QuestionaireFragment below all come from the
     * nop30DaysChallenge imports.
     */
    @ContributesAndroidInjector
    fun contributesChallengeFragment(): ChallengeFragment

    @ContributesAndroidInjector
    fun contributesHomeFragment(): HomeFragment


    @ContributesAndroidInjector
    fun contributesQuestionnaireFragment(): QuestionaireFragment

    /**
     * The three region screens here, and the two region dialogs further down, come from
     * common.region. The include of PetronasHomecomingChallengeUiInjectorModule must not bind any
     * of them again.
     */
    @ContributesAndroidInjector
    fun contributesRegionPagerFragment(): RegionPagerFragment

    @ContributesAndroidInjector
    fun contributesRegionTabFragment(): RegionTabFragment

    @ContributesAndroidInjector
    fun contributesRegionDetailsFragment(): RegionDetailsFragment

    /**
     * This is the hgfoodchallenge ChallengeDetailsFragment, the third of the six same-named
     * classes in this module.
     */
    @ContributesAndroidInjector
    fun contributesHgChallengeDetailsFragment(): com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment

    @ContributesAndroidInjector
    fun contributesHgChallengeDetailsJoinedFragment(): ChallengeDetailsJoinedFragment

    @ContributesAndroidInjector
    fun contributesAddMealFragment(): AddMealFragment

    /**
     * It is qualified as the hgfoodchallenge ConfirmationFragment because the imported simple name
     * is the nop30DaysChallenge one, which is bound separately under the NOP section. Dropping the
     * qualifier would bind that class twice and break compilation.
     */
    @ContributesAndroidInjector
    fun contributesConfirmationFragment(): com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationFragment

    @ContributesAndroidInjector
    fun contributesConfirmationSuccessFragment(): ConfirmationSuccessFragment

    @ContributesAndroidInjector
    fun contributesJoinGroupFragment(): GroupChallengeJoinFragment

    /**
     * These two dialogs live in oldArch.common.views but get their injectors from this component
     * just like the newArch screens.
     */
    @ContributesAndroidInjector
    fun contributesHgFoodPaginatedFoodListDialog(): HgFoodPaginatedFoodListDialog

    @ContributesAndroidInjector
    fun contributesHgFoodPaginatedRestaurantDialog(): HgFoodPaginatedRestaurantDialog

    @ContributesAndroidInjector
    fun contributesExploreRegionDialog(): ExploreRegionDialog

    @ContributesAndroidInjector
    fun contributesCheckpointInfoDialog(): CheckpointInfoDialog

    /**
     * The injector is keyed by SelectPrizeFragment's class. The method name has no effect on
     * lookup.
     */
    @ContributesAndroidInjector
    fun contributeTshirtPickerFragment(): SelectPrizeFragment

    @ContributesAndroidInjector
    fun contributeStatusTabFragment(): StatusTabFragment

    /**
     * This is challengeDetails.challengeTabs.DetailsTabFragment, a different class from the
     * geofence.tabs DetailsTabFragment bound in GeofenceChallengeUiInjectorModule.
     */
    @ContributesAndroidInjector
    fun contributeDetailsTabFragment(): DetailsTabFragment

    @ContributesAndroidInjector
    fun contributesChallengeActivationFragment(): ChallengeActivationFragment

    @ContributesAndroidInjector
    fun contributesChallengeStaffIdFragment(): ChallengeStaffIdFragment

    @ContributesAndroidInjector
    fun contributesSelectEntryCommonFragment(): SelectEntryFragment

    @ContributesAndroidInjector
    fun contributesChallengeActivationConfirmedFragment(): ChallengeActivationConfirmedFragment

    @ContributesAndroidInjector
    fun contributeNopChallengeDetailsNotJoined(): ChallengeDetailsNotJoinedFragment

    @ContributesAndroidInjector
    fun contributesTestimonialFragment(): TestimonialFragment

    @ContributesAndroidInjector
    fun contributePaymentDetailsTabFragment(): PaymentDetailsTabFragment

    @ContributesAndroidInjector
    fun contributesEMedalBottomSheet(): EMedalBottomSheet

    @ContributesAndroidInjector
    fun contributesDownloadCertBottomSheet(): DownloadCertBottomSheet

    @ContributesAndroidInjector
    fun contributesPhotoGridFragment(): PhotoGridFragment

    @ContributesAndroidInjector
    fun contributesPublicPhotoPreviewDialog(): PublicPhotoPreviewDialog

    @ContributesAndroidInjector
    fun contributesPrivatePhotoPreviewDialog(): PrivatePhotoPreviewDialog

    @ContributesAndroidInjector
    fun contributesVerifyIdFragment(): VerifyIdFragment

    /**
     * Activities are registered in the same module as the fragments. ChallengeJoinActivity and
     * NewChallengeDetailsActivity are therefore injected from the same parent bindings as the
     * screens they host.
     */
    @ContributesAndroidInjector
    fun contributesChallengeJoinActivity(): ChallengeJoinActivity

    @ContributesAndroidInjector
    fun contributesNewChallengeDetailActivity(): NewChallengeDetailsActivity

    @ContributesAndroidInjector
    fun contributeMultiEntryConfirmationFragment(): EntryConfirmationFragment

    /**
     * LeaderboardTabFragment comes from pointsChallenge, while the two leaderboard types below
     * come from tmchallenge.
     */
    @ContributesAndroidInjector
    fun contributesPointsLeaderboardTabFragment(): LeaderboardTabFragment

    @ContributesAndroidInjector
    fun contributesActivityLeaderboardFragment(): ActivityLeaderboardFragment

    @ContributesAndroidInjector
    fun contributesActivityLeaderboardTabFragment(): ActivityLeaderboardTabFragment

    @ContributesAndroidInjector
    fun contributesTmHomeTabFragment(): HomeTabFragment

    @ContributesAndroidInjector
    fun contributesNewsfeedTabFragment(): NewsfeedTabFragment

    @ContributesAndroidInjector
    fun contributesLeaderboardAllParticipantsFragment(): LeaderboardAllParticipantsFragment

    /**
     * This is the tmchallenge ChallengeDetailsFragment, the fourth of the six same-named classes.
     */
    @ContributesAndroidInjector
    fun contributesTmChallengeDetailsFragment(): com.lantedor.newArch.features.newChallengeDetails.tmchallenge.ChallengeDetailsFragment

    @ContributesAndroidInjector
    fun contributesTmProgressTabFragment(): ProgressTabFragment

    @ContributesAndroidInjector
    fun contributesPointsRecordListFragment(): PointsRecordListFragment

    @ContributesAndroidInjector
    fun contributesGalleryTabFragment(): GalleryTabFragment

    @ContributesAndroidInjector
    fun contributesActivityGalleryFragment(): ActivityGalleryFragment

    @ContributesAndroidInjector
    fun contributesPhotoUploadDialog(): PhotoUploadDialog

    @ContributesAndroidInjector
    fun contributesPhotoReviewDialog(): PhotoReviewDialog

    @ContributesAndroidInjector
    fun contributesCertDisplayFragment(): CertDisplayFragment

    // NOP Challenge
    @ContributesAndroidInjector
    fun contributesNop30MyTestResultFragment(): MyTestResultFragment

    /**
     * The import makes this nop30DaysChallenge.ConfirmationFragment, the counterpart of the
     * hgfoodchallenge class bound under contributesConfirmationFragment.
     */
    @ContributesAndroidInjector
    fun contributeNopConfirmationFragment(): ConfirmationFragment

    /**
     * This is the nop30DaysChallenge ChallengeDetailsFragment, the fifth same-named class. It is
     * distinct from ChallengeDetailsNotJoinedFragment, which is bound earlier.
     */
    @ContributesAndroidInjector
    fun contributesNop30ChallengeDetailsFragment(): com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment

    /**
     * This is the multientrychallenge ChallengeDetailsFragment, the sixth same-named class. Its
     * confirmation screen is EntryConfirmationFragment, bound earlier.
     */
    @ContributesAndroidInjector
    fun contributeMultiEntryChallengeDetailsFragment(): com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment
    @ContributesAndroidInjector
    fun contributesUploadDrinkFragment(): UploadDrinkFragment

    /**
     * QuestionaireItemFragment gets its own injector separate from QuestionaireFragment, so each
     * class is injected independently wherever it is shown.
     */
    @ContributesAndroidInjector
    fun contributesQuestionnaireItemFragment(): QuestionaireItemFragment

    @ContributesAndroidInjector
    fun contributesShowTestCodeFragment(): ShowTestCodeFragment
}
