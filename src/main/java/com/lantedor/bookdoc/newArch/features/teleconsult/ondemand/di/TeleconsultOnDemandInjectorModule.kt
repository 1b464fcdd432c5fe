/*
 * Registers the on-demand teleconsult screens with dagger.android. For each abstract method,
 * Dagger generates a subcomponent and an injector factory for the returned activity, fragment or
 * dialog class. These go into the map that DispatchingAndroidInjector consults when such a class
 * injects itself. The methods are never called directly; only their return types matter. None
 * passes a modules argument, so each subcomponent sees only the bindings of the component that
 * installs this module, for instance through TeleconsultOnDemandModule's includes.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandZoomBottomSheetChatFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandIntroFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingPagingFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandSearchTimerFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandBookingReminderDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationReasonDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorFoundDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorUnavailableDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandEmergencyDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandFeedbackSharedDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandLeavingSessionDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandModalBookingDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandPatientDetailsDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandSessionEndDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandShareFeedbackDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandVerificationDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TeleconsultOnDemandInjectorModule {
    /**
     * Covers the onboarding activity. Dropping an entry makes injection of that class fail at
     * runtime, because no injector factory is bound for it.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandOnboardingActivity(): OnDemandOnboardingActivity

    @ContributesAndroidInjector
    abstract fun contributesOnDemandIntroFragment(): OnDemandIntroFragment

    @ContributesAndroidInjector
    abstract fun contributesOnDemandOnboardingPagingFragment(): OnDemandOnboardingPagingFragment

    /**
     * Each entry stands alone, so their order carries no meaning. Adding a screen needs a new
     * method like these, and a class listed twice would give a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandSearchTimerFragment(): OnDemandSearchTimerFragment

    /**
     * The dialogs from ui.dialogs follow, with one entry per dialog class.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandCancellationReasonDialog(): OnDemandCancellationReasonDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandEmergencyDialog(): OnDemandEmergencyDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandModalBookingDialog(): OnDemandModalBookingDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandBookingReminderDialog(): OnDemandBookingReminderDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandDoctorUnavailableDialog(): OnDemandDoctorUnavailableDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandDoctorFoundDialog(): OnDemandDoctorFoundDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandPatientDetailsDialog(): OnDemandPatientDetailsDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandSessionEndDialog(): OnDemandSessionEndDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandLeavingSessionDialog(): OnDemandLeavingSessionDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandShareFeedbackDialog(): OnDemandShareFeedbackDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandVerificationDialog(): OnDemandVerificationDialog

    @ContributesAndroidInjector
    abstract fun contributesOnDemandFeedbackSharedDialog(): OnDemandFeedbackSharedDialog

    /**
     * Covers the activity in OnDemandZoomVideoCall.kt, which passes its call extras on to
     * ZoomVideoCallFragment.getBundle; both classes are registered here.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandZoomVideoCall(): OnDemandZoomVideoCall

    /**
     * Covers the chat bottom sheet used during the call. When both modules are installed through
     * TeleconsultOnDemandModule, it gets the same parent bindings as the other entries, including
     * the view-model map.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnDemandZoomBottomSheetChatFragment(): OnDemandZoomBottomSheetChatFragment

    /**
     * Covers ZoomVideoCallFragment, whose getBundle builds the arguments that
     * OnDemandZoomVideoCall navigates with.
     */
    @ContributesAndroidInjector
    abstract fun contributesZoomVideoCallFragment(): ZoomVideoCallFragment
}
