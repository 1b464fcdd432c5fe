/*
 * Declares dagger-android injector subcomponents for the on-demand teleconsult screens and
 * dialogs. Each abstract method is never called; Dagger reads its return type at compile time,
 * generates a subcomponent for that class and adds a factory for it to the component's injector
 * map. Each listed activity, fragment or dialog can then have its fields injected when it asks for
 * injection. This module is included by TeleconsultOnDemandModule, so these entries exist only in
 * a component that installs that module.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di

import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.PainAssessmentDialogFragment
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomBottomSheetChatFragment
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall
import com.lantedor.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandIntroFragment
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingActivity
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingPagingFragment
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandSearchTimerFragment
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandBookingReminderDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationReasonDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorFoundDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorUnavailableDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandEmergencyDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandFeedbackSharedDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandLeavingSessionDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandModalBookingDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandPatientDetailsDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandSessionEndDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandShareFeedbackDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandVerificationDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TeleconsultOnDemandInjectorModule {

    /**
     * No modules are given to any of these subcomponents, so each generated injector sees only the
     * bindings of its parent component, such as the view model map and the remote APIs.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandBookingReminderDialog(): OnDemandBookingReminderDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandCancellationReasonDialog(): OnDemandCancellationReasonDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandDoctorFoundDialog(): OnDemandDoctorFoundDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandDoctorUnavailableDialog(): OnDemandDoctorUnavailableDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandEmergencyDialog(): OnDemandEmergencyDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandFeedbackSharedDialog(): OnDemandFeedbackSharedDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandIntroFragment(): OnDemandIntroFragment

    @ContributesAndroidInjector
    abstract fun contributesOnDemandLeavingSessionDialog(): OnDemandLeavingSessionDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandModalBookingDialog(): OnDemandModalBookingDialog

    /**
     * The only activity here apart from the call activity; the rest are fragments and dialogs.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandOnboardingActivity(): OnDemandOnboardingActivity

    @ContributesAndroidInjector
    abstract fun contributesOnDemandOnboardingPagingFragment(): OnDemandOnboardingPagingFragment

    @ContributesAndroidInjector
    abstract fun contributesOnDemandPatientDetailsDialog(): OnDemandPatientDetailsDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandSearchTimerFragment(): OnDemandSearchTimerFragment

    @ContributesAndroidInjector
    abstract fun contributesOnDemandSessionEndDialog(): OnDemandSessionEndDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandShareFeedbackDialog(): OnDemandShareFeedbackDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandVerificationDialog(): OnDemandVerificationDialog

    /**
     * Gives the chat bottom sheet shown during the call its injector.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandZoomBottomSheetChatFragment(): OnDemandZoomBottomSheetChatFragment

    /**
     * Registers the fragment that the call activity navigates to with the call details bundle.
     */
    @ContributesAndroidInjector
    abstract fun contributesZoomVideoCallFragment(): ZoomVideoCallFragment

    /**
     * Gives the call activity its injector; the viewModelFactory used by its viewModels delegate
     * comes from the parent component's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandZoomVideoCall(): OnDemandZoomVideoCall

    /**
     * This fragment lives in the chat package but is registered here. If another module in the
     * same component registered it as well, the duplicate injector map key would fail the build.
     */
    @ContributesAndroidInjector
    abstract fun contributesPainAssessmentDialogFragment(): PainAssessmentDialogFragment
}
