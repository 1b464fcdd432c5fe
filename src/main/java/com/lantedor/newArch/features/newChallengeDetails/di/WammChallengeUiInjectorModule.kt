/*
 * Registers Dagger member injectors for the WAMM challenge flow. It covers the detail tabs, entry,
 * group, delivery address, prize picker, RSVP and quiz screens and dialogs. Each annotated method
 * generates a subcomponent for its return type and files its factory in the dagger.android
 * injector map under that class. At runtime each fragment or dialog is injected by looking up its
 * exact class there. A type left out of this list fails that lookup.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.WammQuizContainerFragment
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.WammQuizFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.ChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.ChallengeDetailsPosterFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.ConfirmationFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.ConfirmationSuccessFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.ContactInfoFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.EntryDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.ReferralCodeFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.SeeAllMemberFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.SelectEntryFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.VerifyIdFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.BottomSheetChallengeDetails
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.DetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.MyGroupTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.QuizTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.StatusTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.delivery.AddressListFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.delivery.UpdateAddressFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.CreateGroupFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.EditGroupNameFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeInviteFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationAcceptedFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationDeclinedFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupProfileFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.prizePicker.TshirtPickerFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammMedalDialog
import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammQuizResponseDialog
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpInfoFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpNotAvailableDialog
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrScanFailedDialog
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrScanSuccessDialog
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpRegistrationDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Interface modules work here because every member is abstract. The interface must be listed on a
 * component for any of these injectors to exist.
 */
@Module
interface WammChallengeUiInjectorModule {

    /**
     * The DetailsTabFragment import resolves to wamm.challengeTabs, not the
     * teamchallengedetails.tabs class of the same simple name. The two are separate map keys.
     * Swapping the import would silently register the other class and leave this one without an
     * injector.
     */
    @ContributesAndroidInjector
    fun contributesDetailsTabFragment(): DetailsTabFragment

    @ContributesAndroidInjector
    fun contributesMyGroupTabFragment(): MyGroupTabFragment

    @ContributesAndroidInjector
    fun contributesStatusTabFragment(): StatusTabFragment

    @ContributesAndroidInjector
    fun contributesWammQuizTabFragment(): QuizTabFragment

    /**
     * The method name refers to entry selection while the type is SelectEntryFragment. Dagger
     * ignores the name and keys only by return type.
     */
    @ContributesAndroidInjector
    fun contributesEntrySelectionFragment(): SelectEntryFragment

    @ContributesAndroidInjector
    fun contributesCreateGroupFragment(): CreateGroupFragment

    @ContributesAndroidInjector
    fun contributesEditGroupNameFragment(): EditGroupNameFragment

    @ContributesAndroidInjector
    fun contributesGroupProfileFragment(): GroupProfileFragment

    @ContributesAndroidInjector
    fun contributesWammVerifyIdFragment(): VerifyIdFragment

    @ContributesAndroidInjector
    fun contributesContactInformationFragment(): ContactInfoFragment

    @ContributesAndroidInjector
    fun contributesSeeAllMembersFragment(): SeeAllMemberFragment

    @ContributesAndroidInjector
    fun contributesGroupChallengeInviteFragment(): GroupChallengeInviteFragment

    @ContributesAndroidInjector
    fun contributesGroupInvitationAcceptedFragment(): GroupInvitationAcceptedFragment

    @ContributesAndroidInjector
    fun contributesGroupInvitationDeclinedFragment(): GroupInvitationDeclinedFragment

    @ContributesAndroidInjector
    fun contributeGroupInvitationFragment(): GroupInvitationFragment

    @ContributesAndroidInjector
    fun contributeEntryDetailFragment(): EntryDetailsFragment

    @ContributesAndroidInjector
    fun contributesWammConfirmationFragment(): ConfirmationFragment

    @ContributesAndroidInjector
    fun contributesWammConfirmationSuccessFragment(): ConfirmationSuccessFragment

    @ContributesAndroidInjector
    fun contributesWammChallengeDetailsFragment(): ChallengeDetailsFragment

    @ContributesAndroidInjector
    fun contributesChallengeDetailsPosterFragment(): ChallengeDetailsPosterFragment

    @ContributesAndroidInjector
    fun contributesWammMedalDialog(): WammMedalDialog

    /**
     * BottomSheetChallengeDetails is registered like any fragment. Injection depends only on its
     * class being present as a key, not on how it is shown.
     */
    @ContributesAndroidInjector
    fun contributesBottomSheetChallengeDetails(): BottomSheetChallengeDetails

    @ContributesAndroidInjector
    fun contributeWammTshirtPickerFragment(): TshirtPickerFragment

    @ContributesAndroidInjector
    fun contributeRsvpInfoFragment(): RsvpInfoFragment

    @ContributesAndroidInjector
    fun contributesRsvpQrFragment(): RsvpQrFragment

    /**
     * Each RSVP dialog gets its own entry. Lookup uses the exact runtime class, so sharing a base
     * class would not let one registration cover the others.
     */
    @ContributesAndroidInjector
    fun contributesRsvpNotAvailableDialog(): RsvpNotAvailableDialog

    @ContributesAndroidInjector
    fun contributesRsvpQrScanSuccessDialog(): RsvpQrScanSuccessDialog

    @ContributesAndroidInjector
    fun contributesRsvpQrScanFailedDialog(): RsvpQrScanFailedDialog

    @ContributesAndroidInjector
    fun contributeReferralCodeFragment(): ReferralCodeFragment

    @ContributesAndroidInjector
    fun contributesAddressListFragment(): AddressListFragment

    @ContributesAndroidInjector
    fun contributesUpdateAddressFragment(): UpdateAddressFragment

    /**
     * RsvpRegistrationDialog is declared apart from the other RSVP types. Order in the interface
     * has no effect because the result is a map keyed by class.
     */
    @ContributesAndroidInjector
    fun contributesRsvpRegistrationDialog(): RsvpRegistrationDialog

    /**
     * WammQuizFragment and the container below come from the common.quiz package. Whichever
     * component installs this module is the one that can inject them, so they rely on that
     * component's bindings.
     */
    @ContributesAndroidInjector
    fun contributesWammQuizFragment(): WammQuizFragment

    @ContributesAndroidInjector
    fun contributesWammQuizContainerFragment(): WammQuizContainerFragment

    /**
     * As the last entry, it follows the same rule as the rest: no parameters, a concrete return
     * type, and a class not contributed by any other module in the same component.
     */
    @ContributesAndroidInjector
    fun contributesWammQuizResponseDialog(): WammQuizResponseDialog
}
