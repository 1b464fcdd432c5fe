/*
 * Registers the video consult screens with dagger.android so each can be member-injected. The
 * annotations list no modules, so each screen gets only the bindings of the component this module
 * is installed in.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di

import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewDialogFragment
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment
import com.lantedor.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity
import com.lantedor.newArch.features.teleconsult.videoChat.ui.TwilioOngoingVideoCall
import com.lantedor.newArch.features.teleconsult.videoChat.ui.VideoAppointmentFragment
import com.lantedor.newArch.features.teleconsult.videoChat.ui.VideoSuccessfulPaymentFragment
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors for the video consult screens, and for the verification and review screens they lead
 * to. Each method generates one child subcomponent.
 */
@Module
abstract class VideoScreenInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesVideoAppointmentFragment(): VideoAppointmentFragment

    @ContributesAndroidInjector
    abstract fun contributeVideoSuccessFragment(): VideoSuccessfulPaymentFragment

    /**
     * The return type, not the method name, picks the screen, so renaming the method changes
     * nothing in injection; here it is the Twilio ongoing video call screen.
     */
    @ContributesAndroidInjector
    abstract fun contributesTwilioOngoingCallActivity(): TwilioOngoingVideoCall

    @ContributesAndroidInjector
    abstract fun contributeIncomingCallActivity(): IncomingCallActivity

    @ContributesAndroidInjector
    abstract fun contributesPendingReviewDialogFragment(): PendingReviewDialogFragment

    /**
     * These screens sit in other feature packages yet are injected from the same component as the
     * video screens.
     */
    @ContributesAndroidInjector
    abstract fun contributesVerifyIdFragment(): VerifyIdFragment

    @ContributesAndroidInjector
    abstract fun contributesVerifyPhoneNoFragment(): VerifyPhoneNoFragment
}
