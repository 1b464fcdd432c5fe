/*
 * Declares dagger.android injectors for the teleconsult chat activity, its container, tab and
 * content fragments, and its dialogs and bottom sheet. For each abstract method dagger generates a
 * subcomponent and registers its factory, keyed by the returned class, in the map that the
 * parent's dispatching injector reads. A screen's @Inject fields are filled when it asks to be
 * injected. No entry lists modules of its own, so each subcomponent sees only the bindings of the
 * component that installs TeleconsultModule, including the view-model map.
 */
package com.lantedor.newArch.features.teleconsult.di

import com.lantedor.newArch.features.teleconsult.chat.ChatContainerFragment
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.SuccessfulPaymentFragment
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.BottomSheetChatFragment
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListFragment
import com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragment
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.LocationTabFragment
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.ProfileTabFragment
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.ReviewTabFragment
import com.lantedor.newArch.features.teleconsult.chat.scanQr.RsvpResponseDialog
import com.lantedor.newArch.features.teleconsult.chat.scanQr.ScanQrFragment
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatCategoriesFragment
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.DoctorsSearchResultsFragment
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.NoMCNoticeDialogFragment
import com.lantedor.newArch.features.teleconsult.chat.symptoms.SymptomsSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TeleconsultScreensModule {

    /**
     * This is the only activity among these entries. Its subcomponent is a sibling of the fragment
     * ones, not their parent, because all of them are declared in this one module.
     */
    @ContributesAndroidInjector
    abstract fun contributesChatMain() : ChatMainActivity

    @ContributesAndroidInjector
    abstract fun contributesChatContainerFragment() : ChatContainerFragment

    @ContributesAndroidInjector
    abstract fun contributesScanQr() : ScanQrFragment

    /**
     * Dialogs need an entry too. A dialog that requests injection without one fails at runtime,
     * because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributesRsvpResponseDialog() : RsvpResponseDialog

    @ContributesAndroidInjector
    abstract fun contributesDoctorsSearchResults() : DoctorsSearchResultsFragment

    @ContributesAndroidInjector
    abstract fun contributesSuccessfulPayment() : SuccessfulPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributesDoctorProfile() : DoctorProfileFragment

    /**
     * The three tab fragments are registered separately from DoctorProfileFragment. Being shown
     * inside it does not give them its subcomponent's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributesProfileTabFragment() : ProfileTabFragment

    @ContributesAndroidInjector
    abstract fun contributesReviewTabFragment() : ReviewTabFragment

    @ContributesAndroidInjector
    abstract fun contributesLocationTabFragment() : LocationTabFragment

    @ContributesAndroidInjector
    abstract fun contributesTwilioActiveChatFragment() : TwilioActiveChatFragment

    @ContributesAndroidInjector
    abstract fun contributesSymptomsSelection() : SymptomsSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributesChatCategories() : ChatCategoriesFragment

    @ContributesAndroidInjector
    abstract fun contributesChatList() : ChatListFragment

    @ContributesAndroidInjector
    abstract fun contributesBottomSheetChatFragment() : BottomSheetChatFragment

    @ContributesAndroidInjector
    abstract fun contributeNoMCNoticeDialogFragment() : NoMCNoticeDialogFragment

    /**
     * The order of these methods has no effect. Each injector is keyed by its returned class, so a
     * class declared twice is a duplicate-key error at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributesConfirmation() : ConfirmationFragment
}
