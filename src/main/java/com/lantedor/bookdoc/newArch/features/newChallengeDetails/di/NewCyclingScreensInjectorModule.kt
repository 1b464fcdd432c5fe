/*
 * Registers a member injector with dagger-android for the challenge-details activity and for each
 * fragment and dialog it can show. Each abstract method carries @ContributesAndroidInjector, so
 * Dagger generates a subcomponent for the returned class and binds that subcomponent's factory
 * into a map keyed by the class. At runtime a screen asks the injection framework to inject it,
 * and the lookup picks a factory by the screen's exact class. The methods hold no state, app code
 * never calls them, and their order has no effect. Several screens share a simple name across
 * packages, so those entries give the full class name.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.ChallengeActivationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.ChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.common.ChallengeStaffIdFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.downloadcert.DownloadCertFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.AddMealFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.AddWeightFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsJoinedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.SelectEntryFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.prizePicker.TshirtPickerFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsNotJoinedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.ConfirmationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.HealthCoachFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.HomeFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.MyTestResultFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireItemFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.ShowTestCodeFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.TestimonialFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.UploadDrinkFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.entryConfirmation.EntryConfirmationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeJoinTeamDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengePostersFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeEventsTab
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeHomeTab
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeProgressTab
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.CheckpointInfoDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.ExploreRegionDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHInternationalRegionDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHRegionDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.ZoomableMapDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationAcceptedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationDeclinedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHCreateTeamFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHDetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHEditTeamNameFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHIndividualLeaderboardTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHLeaderboardTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHProgressTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamActivityLogFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationAcceptedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationDeclinedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamCreatedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamDisqualifiedDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamInviteFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamLeaderboardTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamProfileFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.LeaveTeamDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.PHChallengeSeeAllMyTeamLeaderboardFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.PHChallengeSeeAllTodayStepsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeActivityLogFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeCreateTeamFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeEditTeamNameFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInvitationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInviteFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeJoinFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeSeeAllMyTeamLeaderboardFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeSeeAllTodayStepsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.TeamProfileFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.IndividualLeaderboardTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.PhotoTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.TeamLeaderboardTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.ChallengeDetailsPosterFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.ContactInfoFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.CreateGroupFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.EditGroupNameFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.EntryDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupChallengeInviteFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupChallengeJoinFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupInvitationAcceptedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupInvitationDeclinedFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupInvitationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupProfileFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.ReferralCodeFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.RsvpInfoFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.RsvpNotAvailableDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.RsvpQrFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.RsvpQrScanFailedDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.RsvpQrScanSuccessDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.RsvpRegistrationDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.SeeAllMemberFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.WammRegistrationFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.MyGroupTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.QuizTabFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewCyclingScreensInjectorModule {
    /**
     * The activity gets its own generated subcomponent. The annotation names no modules and no
     * scope, so that subcomponent sees only the bindings of the component that includes this
     * module. Each fragment declared below is a sibling of it, not a child, so a fragment cannot
     * see anything the activity's injector would add.
     */
    @ContributesAndroidInjector
    abstract fun contributesNewChallengeDetailActivity(): NewChallengeDetailsActivity
    /**
     * Fully qualified because the imported ChallengeDetailsFragment is the challengeDetails one,
     * registered separately by contributeChallengeDetailsFragment; the hgfoodchallenge class is a
     * different map key. If the qualifier were dropped, two methods would return the same class,
     * and Dagger rejects duplicate map keys at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributesHgChallengeDetailsFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.ChallengeDetailsFragment

    /**
     * Only the return type matters to Dagger. The method name is never called; it exists only so
     * each declaration is unique within the class.
     */
    @ContributesAndroidInjector
    abstract fun contributesHgChallengeDetailsJoinedFragment(): ChallengeDetailsJoinedFragment

    /**
     * If a screen that injects itself has no entry like this one, the build still succeeds, but
     * the dagger-android lookup throws an IllegalArgumentException at runtime naming the class
     * that has no bound injector factory.
     */
    @ContributesAndroidInjector
    abstract fun contributesWammRegistrationFragment(): WammRegistrationFragment

    /**
     * Three TshirtPickerFragment classes are registered: this wamm.prizePicker one, the
     * paidJoining.prizePicker one in contributeTshirtPickerFragment, and the imported
     * multientrychallenge one in contributeMultiEntryTshirtPickerFragment. Before adding or moving
     * any of them, check which package each entry resolves to.
     */
    @ContributesAndroidInjector
    abstract fun contributeWammTshirtPickerFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.prizePicker.TshirtPickerFragment

    /**
     * Dialogs are registered exactly like fragments. The map key is the dialog's own class,
     * whatever its base type.
     */
    @ContributesAndroidInjector
    abstract fun contributesLeaveTeamDialog(): LeaveTeamDialog

    /**
     * Entries that use a simple name depend on the import list, which here points to the
     * nop30DaysChallenge package. If an import is switched to a same-named class in another
     * package, the entry silently targets the new class.
     */
    @ContributesAndroidInjector
    abstract fun contributesTestimonialFragment(): TestimonialFragment

    @ContributesAndroidInjector
    abstract fun contributesHomeFragment(): HomeFragment

    /**
     * QuestionaireFragment and QuestionaireItemFragment are separate map keys. A container that
     * creates item fragments gives them no injector of its own, so each item class that injects
     * needs its own entry like the one below.
     */
    @ContributesAndroidInjector
    abstract fun contributesQuestionnaireFragment(): QuestionaireFragment

    /**
     * Entries from different features are interleaved throughout. This wamm screen sits among the
     * nop30DaysChallenge ones, and the order changes neither code generation nor lookup.
     */
    @ContributesAndroidInjector
    abstract fun contributesContactInformationFragment(): ContactInfoFragment

    @ContributesAndroidInjector
    abstract fun contributesQuestionnaireItemFragment(): QuestionaireItemFragment

    @ContributesAndroidInjector
    abstract fun contributesChallengeFragment(): ChallengeFragment

    /**
     * Qualified to the hgfoodchallenge class. The imported ConfirmationFragment is the
     * nop30DaysChallenge one, registered by contributeNopConfirmationFragment, and a wamm
     * ConfirmationFragment is registered by contributesWammConfirmationFragment, so this module
     * holds three distinct ConfirmationFragment keys.
     */
    @ContributesAndroidInjector
    abstract fun contributesConfirmationFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesShowTestCodeFragment(): ShowTestCodeFragment

    @ContributesAndroidInjector
    abstract fun contributesDownloadCertFragment(): DownloadCertFragment

    /**
     * Five distinct ChallengeDetailsFragment classes are keyed in this module: hgfoodchallenge,
     * this nop30DaysChallenge one, wamm, the imported challengeDetails one, and
     * multientrychallenge. Every one except the imported class must keep its full package name.
     */
    @ContributesAndroidInjector
    abstract fun contributesNop30ChallengeDetailsFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesNop30HealthCoachFragment(): HealthCoachFragment

    @ContributesAndroidInjector
    abstract fun contributesNop30MyTestResultFragment(): MyTestResultFragment

    /**
     * This is the teamchallengedetails profile screen. PHTeamProfileFragment is a separate class
     * with its own entry further down, so registering one does not cover the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeTeamProfileFragment(): TeamProfileFragment

    /**
     * Qualified to wamm.challengeTabs. The imported StatusTabFragment is the
     * challengeDetails.challengeTabs class, registered by contributeStatusTabFragment at the end.
     * The method's spelling has no effect on generation or lookup.
     */
    @ContributesAndroidInjector
    abstract fun contriutesStatusTabFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.StatusTabFragment

    /**
     * DetailsTabFragment exists in three packages here: this wamm.challengeTabs class, the
     * imported challengeDetails.challengeTabs class, and the teamchallengedetails.tabs class. Each
     * must keep its qualifier to stay a distinct key.
     */
    @ContributesAndroidInjector
    abstract fun contriutesDetailsTabFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.DetailsTabFragment

    /**
     * The wamm details screen. The wamm tab fragments registered just above need their own entries
     * because each fragment is injected through its own subcomponent, not through this screen's.
     */
    @ContributesAndroidInjector
    abstract fun contriutesWammChallengeDetailsFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.ChallengeDetailsFragment

    /**
     * Unqualified, so it resolves to the challengeDetails import. This is the only
     * ChallengeDetailsFragment entry that depends on the import list.
     */
    @ContributesAndroidInjector
    abstract fun contributeChallengeDetailsFragment(): ChallengeDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailsTabFragment(): DetailsTabFragment

    /**
     * The hgfoodchallenge screens that follow, apart from UploadDrinkFragment from
     * nop30DaysChallenge, are plain imports with no same-named class in another package registered
     * here.
     */
    @ContributesAndroidInjector
    abstract fun contributesConfirmationSuccessFragment(): ConfirmationSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributesAddWeightFragment(): AddWeightFragment

    @ContributesAndroidInjector
    abstract fun contributesUploadDrinkFragment(): UploadDrinkFragment

    @ContributesAndroidInjector
    abstract fun contributesAddMealFragment(): AddMealFragment

    /**
     * The PH-prefixed screens from the petronasHomecoming package begin here: details, posters,
     * the three main tabs and their progress dialogs. Each class is registered once.
     */
    @ContributesAndroidInjector
    abstract fun contributesPHChallengeDetailsFragment(): PHChallengeDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesPHChallengePostersFragment(): PHChallengePostersFragment

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeHomeTab(): PHChallengeHomeTab

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeProgressTab(): PHChallengeProgressTab

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeEventsTab(): PHChallengeEventsTab

    /**
     * No scope is declared, so each injection call creates a fresh subcomponent. Unscoped objects
     * injected into one dialog are new instances and are not shared with another screen; only
     * bindings scoped in the parent component are shared.
     */
    @ContributesAndroidInjector
    abstract fun contributesZoomableMapDialog(): ZoomableMapDialog

    @ContributesAndroidInjector
    abstract fun contributesCheckpointInfoDialog(): CheckpointInfoDialog

    @ContributesAndroidInjector
    abstract fun contributesExploreRegionDialog(): ExploreRegionDialog

    /**
     * The domestic and international region detail screens are separate classes in tabs.progress.
     * Each needs its own key even if one extends the other, because the lookup matches the exact
     * runtime class.
     */
    @ContributesAndroidInjector
    abstract fun contributesPHRegionDetailsFragment(): PHRegionDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesPHInternationalRegionDetailsFragment(): PHInternationalRegionDetailsFragment

    /**
     * The join-team dialog sits in petronasHomecoming itself, not in its team subpackage; the
     * import decides which class this entry covers.
     */
    @ContributesAndroidInjector
    abstract fun contributesPHChallengeJoinTeamDialog(): PHChallengeJoinTeamDialog

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeEntryConfirmationFragment(): PHChallengeEntryConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeEntryConfirmedFragment(): PHChallengeEntryConfirmedFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamChallengeFragment(): PHTeamChallengeFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamCreatedFragment(): PHTeamCreatedFragment

    /**
     * Invitation screens come in two sets, PHChallengeInvitation and PHTeamChallengeInvitation,
     * each with plain, accepted and declined variants. All six are distinct classes from the team
     * subpackage, and each has its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesPHChallengeInvitationFragment(): PHChallengeInvitationFragment

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeInvitationAcceptedFragment(): PHChallengeInvitationAcceptedFragment

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeInvitationDeclinedFragment(): PHChallengeInvitationDeclinedFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamChallengeInvitationFragment(): PHTeamChallengeInvitationFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamChallengeInvitationAcceptedFragment(): PHTeamChallengeInvitationAcceptedFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamChallengeInvitationDeclinedFragment(): PHTeamChallengeInvitationDeclinedFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamChallengeJoinFragment(): PHTeamChallengeJoinFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamChallengeJoinedFragment(): PHTeamChallengeJoinedFragment

    /**
     * Despite the PH prefix, this class and the leaderboard one below are imported from
     * teamchallengedetails, not petronasHomecoming. The entry follows the import, not the prefix.
     */
    @ContributesAndroidInjector
    abstract fun contributesPHChallengeSeeAllTodayStepsFragment(): PHChallengeSeeAllTodayStepsFragment

    @ContributesAndroidInjector
    abstract fun contributesPHChallengeSeeAllMyTeamLeaderboardFragment(): PHChallengeSeeAllMyTeamLeaderboardFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamDisqualifiedDialog(): PHTeamDisqualifiedDialog

    @ContributesAndroidInjector
    abstract fun contributesPHTeamProfileFragment(): PHTeamProfileFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamActivityLogFragment(): PHTeamActivityLogFragment

    /**
     * The PH team tabs (details, progress, leaderboard, team leaderboard, individual leaderboard)
     * are separate from the teamchallengedetails.tabs versions registered later, so editing one
     * set leaves the other unchanged.
     */
    @ContributesAndroidInjector
    abstract fun contributesPHDetailsTabFragment(): PHDetailsTabFragment

    @ContributesAndroidInjector
    abstract fun contributesPHProgressTabFragment(): PHProgressTabFragment

    @ContributesAndroidInjector
    abstract fun contributesPHLeaderboardTabFragment(): PHLeaderboardTabFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamLeaderboardTabFragment(): PHTeamLeaderboardTabFragment

    @ContributesAndroidInjector
    abstract fun contributesPHIndividualLeaderboardTabFragment(): PHIndividualLeaderboardTabFragment

    /**
     * The method name says TeamInvite, but the key is TeamChallengeInviteFragment.
     * PHTeamInviteFragment, registered below, is a different class.
     */
    @ContributesAndroidInjector
    abstract fun contributesTeamInviteFragment(): TeamChallengeInviteFragment

    @ContributesAndroidInjector
    abstract fun contributesPHCreateTeamFragment(): PHCreateTeamFragment

    @ContributesAndroidInjector
    abstract fun contributesPHTeamInviteFragment(): PHTeamInviteFragment

    /**
     * PhotoTabFragment comes from teamchallengedetails.tabs, and no PH equivalent is registered
     * here.
     */
    @ContributesAndroidInjector
    abstract fun contributesPhotoTabFragment(): PhotoTabFragment

    @ContributesAndroidInjector
    abstract fun contributesPHEditTeamNameFragment(): PHEditTeamNameFragment

    /**
     * The teamchallengedetails create-team and edit-name screens mirror PHCreateTeamFragment and
     * PHEditTeamNameFragment but are separate keys.
     */
    @ContributesAndroidInjector
    abstract fun contributeTeamChallengeCreateTeamFragment(): TeamChallengeCreateTeamFragment

    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeEditTeamNameFragment(): TeamChallengeEditTeamNameFragment

    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeInvitationFragment(): TeamChallengeInvitationFragment

    /**
     * Qualified to teamchallengedetails.tabs, the third DetailsTabFragment in this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeTeamDetailsTabFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment

    @ContributesAndroidInjector
    abstract fun contributeTeamChallengeDetailsFragment(): TeamChallengeDetailsFragment

    /**
     * ProgressTabFragment is the teamchallengedetails.tabs class. PHProgressTabFragment and
     * PHChallengeProgressTab are other classes with their own entries.
     */
    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeProgressTabFragment(): ProgressTabFragment

    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeSeeAllTodayStepsFragment(): TeamChallengeSeeAllTodayStepsFragment

    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeSeeAllMyTeamLeaderboardFragment(): TeamChallengeSeeAllMyTeamLeaderboardFragment

    /**
     * LeaderboardTabFragment, TeamLeaderboardTabFragment and IndividualLeaderboardTabFragment all
     * come from teamchallengedetails.tabs, and each gets its own subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeLeaderboardTabFragment(): LeaderboardTabFragment

    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeTeamLeaderboardTabFragment(): TeamLeaderboardTabFragment

    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeIndividualLeaderboardTabFragment(): IndividualLeaderboardTabFragment

    @ContributesAndroidInjector
    abstract fun contributesTeamChallengeActivityLogFragment(): TeamChallengeActivityLogFragment

    @ContributesAndroidInjector
    abstract fun contributeTeamChallengeJoinFragment(): TeamChallengeJoinFragment

    /**
     * ChallengeStaffIdFragment lives in the shared common package. Every feature that shows it
     * relies on this single entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesChallengeStaffIdFragment(): ChallengeStaffIdFragment

    /**
     * The wamm.challengeTabs group and quiz tabs, separate from the wamm status and details tabs
     * registered earlier with qualified names.
     */
    @ContributesAndroidInjector
    abstract fun contributesMyGroupTabFragment(): MyGroupTabFragment

    @ContributesAndroidInjector
    abstract fun contributesQuizTabFragment(): QuizTabFragment

    /**
     * The method name says JoinGroup; the key is GroupChallengeJoinFragment from wamm.
     */
    @ContributesAndroidInjector
    abstract fun contributesJoinGroupFragment(): GroupChallengeJoinFragment

    @ContributesAndroidInjector
    abstract fun contributesGroupChallengeInviteFragment(): GroupChallengeInviteFragment

    @ContributesAndroidInjector
    abstract fun contributesGroupProfileFragment(): GroupProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupInvitationFragment(): GroupInvitationFragment

    /**
     * The unqualified EntryDetailsFragment resolves to the wamm import. The multientrychallenge
     * class of the same name is registered right after with its full name, and the two are
     * distinct keys.
     */
    @ContributesAndroidInjector
    abstract fun contributeEntryDetailFragment(): EntryDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesEntryDetailsFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.EntryDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesGroupInvitationAcceptedFragment(): GroupInvitationAcceptedFragment

    @ContributesAndroidInjector
    abstract fun contributesGroupInvitationDeclinedFragment(): GroupInvitationDeclinedFragment

    @ContributesAndroidInjector
    abstract fun contributesCreateGroupFragment(): CreateGroupFragment

    /**
     * Qualified to wamm. The imported SelectEntryFragment is the multientrychallenge class,
     * registered by contributeSelectEntryFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributesEntrySelectionFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.SelectEntryFragment

    @ContributesAndroidInjector
    abstract fun contributesSeeAllMembersFragment(): SeeAllMemberFragment

    @ContributesAndroidInjector
    abstract fun contributesEditGroupNameFragment(): EditGroupNameFragment

    /**
     * The paidJoining.prizePicker picker, the second of the three TshirtPickerFragment keys.
     */
    @ContributesAndroidInjector
    abstract fun contributeTshirtPickerFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.prizePicker.TshirtPickerFragment

    @ContributesAndroidInjector
    abstract fun contributesChallengeDetailsPosterFragment(): ChallengeDetailsPosterFragment

    @ContributesAndroidInjector
    abstract fun contributeRsvpInfoFragment(): RsvpInfoFragment

    /**
     * The unqualified EntryConfirmationFragment resolves to paidJoining.entryConfirmation. The
     * multientrychallenge class of the same name is registered near the end with its full name.
     */
    @ContributesAndroidInjector
    abstract fun contributeEntryConfirmationFragment(): EntryConfirmationFragment

    /**
     * The third ConfirmationFragment key, the wamm one, qualified so it stays apart from the
     * nop30DaysChallenge import and the hgfoodchallenge entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesWammConfirmationFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.ConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeReferralCodeFragment(): ReferralCodeFragment

    /**
     * The RSVP QR screen and its outcome dialogs (scan success, scan failed, registration, not
     * available) are separate wamm classes. Each is injected by its own exact class, so a new
     * outcome dialog needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesRsvpQrFragment(): RsvpQrFragment

    @ContributesAndroidInjector
    abstract fun contributesRsvpQrScanSuccessDialog(): RsvpQrScanSuccessDialog

    @ContributesAndroidInjector
    abstract fun contributesRsvpQrScanFailedDialog(): RsvpQrScanFailedDialog

    @ContributesAndroidInjector
    abstract fun contributesRsvpRegistrationDialog(): RsvpRegistrationDialog

    @ContributesAndroidInjector
    abstract fun contributesRsvpNotAvailableDialog(): RsvpNotAvailableDialog

    /**
     * ChallengeActivationFragment comes from challengeDetails, alongside the imported
     * ChallengeDetailsFragment and its tab fragments.
     */
    @ContributesAndroidInjector
    abstract fun contributesChallengeActivationFragment(): ChallengeActivationFragment

    /**
     * Unqualified, so this resolves to multientrychallenge.SelectEntryFragment. The wamm class of
     * the same name was registered earlier with its full name.
     */
    @ContributesAndroidInjector
    abstract fun contributeSelectEntryFragment(): SelectEntryFragment

    /**
     * The multientrychallenge details screen, the fifth ChallengeDetailsFragment key.
     */
    @ContributesAndroidInjector
    abstract fun contributeMultiEntryChallengeDetailsFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.ChallengeDetailsFragment

    /**
     * The nop30DaysChallenge not-joined details screen, a separate class from that package's
     * ChallengeDetailsFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeNopChallengeDetailsNotJoined(): ChallengeDetailsNotJoinedFragment

    /**
     * Unqualified, so this resolves to the nop30DaysChallenge import, not the hgfoodchallenge or
     * wamm ConfirmationFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeNopConfirmationFragment(): ConfirmationFragment

    /**
     * Unqualified, so this resolves to multientrychallenge.prizePicker, the last of the three
     * TshirtPickerFragment keys.
     */
    @ContributesAndroidInjector
    abstract fun contributeMultiEntryTshirtPickerFragment(): TshirtPickerFragment

    /**
     * Qualified to multientrychallenge; the unqualified EntryConfirmationFragment entry above is
     * the paidJoining one.
     */
    @ContributesAndroidInjector
    abstract fun contributeMultiEntryConfirmationFragment(): com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.EntryConfirmationFragment

    /**
     * PaymentDetailsTabFragment is the challengeDetails.challengeTabs payment tab, and no
     * same-named class elsewhere is registered here.
     */
    @ContributesAndroidInjector
    abstract fun contributePaymentDetailsTabFragment(): PaymentDetailsTabFragment

    /**
     * Unqualified, so this resolves to the challengeDetails.challengeTabs import. The
     * wamm.challengeTabs StatusTabFragment is registered earlier with its full name.
     */
    @ContributesAndroidInjector
    abstract fun contributeStatusTabFragment(): StatusTabFragment
}
