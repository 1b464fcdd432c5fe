/*
 * Registers every teleconsult chat screen with Dagger's Android injector. For each abstract
 * method, Dagger generates a subcomponent whose injector fills that screen's @Inject members when
 * the screen asks to be injected. No method lists extra modules, so a screen sees only the
 * bindings of the component that installs this module. When this module comes in through
 * TeleconsultModule, those bindings include the ViewModel map from TeleconsultViewModelModule.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.di

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatContainerFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.SuccessfulPaymentFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.BottomSheetChatFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.LocationTabFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.ProfileTabFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.ReviewTabFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr.RsvpResponseDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr.ScanQrFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.ChatCategoriesFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.DoctorsSearchResultsFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.symptoms.SymptomsSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * What counts is the return type, not the method name: each injector is keyed by the returned
 * class, so a screen listed twice fails the build as a duplicate binding.
 */
@Module
abstract class TeleconsultScreensModule {
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetChatFragment(): BottomSheetChatFragment

    @ContributesAndroidInjector
    abstract fun contributesTwilioActiveChatFragment(): TwilioActiveChatFragment

    @ContributesAndroidInjector
    abstract fun contributesChatList(): ChatListFragment

    /**
     * The injector is looked up by the exact runtime class, so it serves ChatMainActivity itself
     * but not a subclass of it.
     */
    @ContributesAndroidInjector
    abstract fun contributesChatMain(): ChatMainActivity

    @ContributesAndroidInjector
    abstract fun contributesChatCategories(): ChatCategoriesFragment

    @ContributesAndroidInjector
    abstract fun contributesSymptomsSelection(): SymptomsSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributesDoctorsSearchResults(): DoctorsSearchResultsFragment

    @ContributesAndroidInjector
    abstract fun contributesDoctorProfile(): DoctorProfileFragment

    /**
     * The tab fragments get injectors of their own, separate from DoctorProfileFragment's, and
     * resolve from this module's component like the other screens.
     */
    @ContributesAndroidInjector
    abstract fun contributesProfileTabFragment(): ProfileTabFragment

    @ContributesAndroidInjector
    abstract fun contributesLocationTabFragment(): LocationTabFragment

    @ContributesAndroidInjector
    abstract fun contributesReviewTabFragment(): ReviewTabFragment

    @ContributesAndroidInjector
    abstract fun contributesConfirmation(): ConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesScanQr(): ScanQrFragment

    @ContributesAndroidInjector
    abstract fun contributesChatContainerFragment(): ChatContainerFragment

    @ContributesAndroidInjector
    abstract fun contributesSuccessfulPayment(): SuccessfulPaymentFragment

    /**
     * A screen left off this list fails at runtime when it asks for injection, because no injector
     * factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributesRsvpResponseDialog(): RsvpResponseDialog
}
