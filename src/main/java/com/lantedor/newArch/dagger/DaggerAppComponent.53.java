package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwContainerActivity;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwFullMenuFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwJoinFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwLandingFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwSplashFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwTutorialFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesContinentFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesFootStepsFragment;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributePaymentSuccessFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesPaymentFailureDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributeIncomingCallActivity;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributeVideoSuccessFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesPendingReviewDialogFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVerifyIdFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVideoAppointmentFragment;
import dagger.internal.Provider;

/**
 * Holder for the component implementation. AppComponentImpl is private, so callers only ever see
 * it through the AppComponent interface.
 */
public final class DaggerAppComponent {
  /**
   * The single AppComponent implementation. Its subcomponent factory providers are filled in by
   * the initializeN steps rather than in field initializers, and each factory is handed this
   * instance as its parent.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Inner anonymous Provider classes pass this alias to the factories because a bare "this"
     * inside them would mean the Provider, not the component; the factories need the component to
     * reach its bindings.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These provider fields are not final and stay null until initialize4 assigns them, so
     * anything that reads them must run after initialize4 has completed.
     */
    Provider<AtwScreensInjectorModule_ContributesAtwFullMenuFragment.AtwFullMenuFragmentSubcomponent.Factory> atwFullMenuFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwContainerActivity.AtwContainerActivitySubcomponent.Factory> atwContainerActivitySubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwJoinFragment.AtwJoinFragmentSubcomponent.Factory> atwJoinFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwLandingFragment.AtwLandingFragmentSubcomponent.Factory> atwLandingFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment.AtwLeaveFragmentSubcomponent.Factory> atwLeaveFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwSplashFragment.AtwSplashFragmentSubcomponent.Factory> atwSplashFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment.AtwTutorialDetailsFragmentSubcomponent.Factory> atwTutorialDetailsFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent.Factory> atwTutorialListFragmentSubcomponentFactoryProvider;

    Provider<AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent.Factory> continentFragmentSubcomponentFactoryProvider;

    Provider<VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.Factory> incomingCallActivitySubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent.Factory> medicineDeliveryConfirmationFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent.Factory> medicineDeliveryEditRecipientFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent.Factory> medicineDeliveryFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent.Factory> medicineDeliveryNoDriversDialogSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent.Factory> medicineDeliveryOrderFailedDialogPopupSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent.Factory> medicineDeliveryOrderFailedDialogSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesPaymentFailureDialog.PaymentFailureDialogSubcomponent.Factory> paymentFailureDialogSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory> paymentSuccessFragmentSubcomponentFactoryProvider;

    Provider<VideoScreenInjectorModule_ContributesPendingReviewDialogFragment.PendingReviewDialogFragmentSubcomponent.Factory> pendingReviewDialogFragmentSubcomponentFactoryProvider;

    Provider<VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent.Factory> twilioOngoingVideoCallSubcomponentFactoryProvider;

    Provider<VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory> verifyIdFragmentSubcomponentFactoryProvider;

    Provider<VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent.Factory> verifyPhoneNoFragmentSubcomponentFactoryProvider;

    // Sets up the providers for the prescription, video call and ATW subcomponent factories.
    private void initialize4(final NetworkModule networkModuleParam, final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam, final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam, final TeleconsultOnDemandModule teleconsultOnDemandModuleParam, final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam, final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each Provider here builds a new factory on every get() call and caches nothing, so two
      // lookups for the same screen return two distinct factory objects that share the one
      // component.
      this.medicineDeliveryConfirmationFragmentSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryConfirmationFragment.MedicineDeliveryConfirmationFragmentSubcomponent.Factory get(
            ) {
          // Creating the factory is cheap: it only stores the parent reference. The per-screen
          // subcomponent is built later, when the factory itself is invoked.
          return new MedicineDeliveryConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Assignment order inside this method does not matter, because no provider reads another
      // provider while it is being set up. Each one only captures appComponentImpl.
      this.medicineDeliveryFragmentSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent.Factory get(
            ) {
          return new MedicineDeliveryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The generic type argument has to match the field's declared Factory type exactly. A
      // provider for the wrong contributes-module Factory will not compile against the field.
      this.medicineDeliveryEditRecipientFragmentSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent.Factory get(
            ) {
          return new MedicineDeliveryEditRecipientFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The payment failure dialog gets its own factory type, separate from the order-failed
      // dialogs, so each dialog is injected through its own subcomponent.
      this.paymentFailureDialogSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesPaymentFailureDialog.PaymentFailureDialogSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributesPaymentFailureDialog.PaymentFailureDialogSubcomponent.Factory get(
            ) {
          return new PaymentFailureDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.medicineDeliveryNoDriversDialogSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent.Factory get(
            ) {
          return new MedicineDeliveryNoDriversDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The order-failed dialog and its popup variant below are separate bindings with separate
      // factories. Changing one does not affect the other.
      this.medicineDeliveryOrderFailedDialogSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent.Factory get(
            ) {
          return new MedicineDeliveryOrderFailedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.medicineDeliveryOrderFailedDialogPopupSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent.Factory get(
            ) {
          return new MedicineDeliveryOrderFailedDialogPopupSubcomponentFactory(appComponentImpl);
        }
      };
      this.paymentSuccessFragmentSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory>() {
        @Override
        public PrescriptionInjectorModule_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory get(
            ) {
          return new PaymentSuccessFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The video screen providers start here and follow the same pattern as the prescription
      // ones: a fresh factory on each get(), parented to this component.
      this.videoAppointmentFragmentSubcomponentFactoryProvider = new Provider<VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent.Factory>() {
        @Override
        public VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent.Factory get(
            ) {
          return new VideoAppointmentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoSuccessfulPaymentFragmentSubcomponentFactoryProvider = new Provider<VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent.Factory>() {
        @Override
        public VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent.Factory get(
            ) {
          return new VideoSuccessfulPaymentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The incoming call screen is an activity, not a fragment, but it is wired the same way,
      // through a subcomponent factory provider.
      this.incomingCallActivitySubcomponentFactoryProvider = new Provider<VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.Factory>() {
        @Override
        public VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.Factory get(
            ) {
          return new IncomingCallActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The ongoing video call activity has its own subcomponent factory, independent of the
      // incoming call factory above.
      this.twilioOngoingVideoCallSubcomponentFactoryProvider = new Provider<VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent.Factory>() {
        @Override
        public VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent.Factory get(
            ) {
          return new TwilioOngoingVideoCallSubcomponentFactory(appComponentImpl);
        }
      };
      this.pendingReviewDialogFragmentSubcomponentFactoryProvider = new Provider<VideoScreenInjectorModule_ContributesPendingReviewDialogFragment.PendingReviewDialogFragmentSubcomponent.Factory>() {
        @Override
        public VideoScreenInjectorModule_ContributesPendingReviewDialogFragment.PendingReviewDialogFragmentSubcomponent.Factory get(
            ) {
          return new PendingReviewDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Phone number verification and ID verification, below, use separate factories and separate
      // subcomponent types.
      this.verifyPhoneNoFragmentSubcomponentFactoryProvider = new Provider<VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent.Factory>() {
        @Override
        public VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent.Factory get(
            ) {
          return new VerifyPhoneNoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.verifyIdFragmentSubcomponentFactoryProvider = new Provider<VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory>() {
        @Override
        public VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory get(
            ) {
          // This provider returns VSIM_CVIF_VerifyIdFragmentSubcomponentFactory, not a plain
          // VerifyIdFragmentSubcomponentFactory, so renaming or merging factory classes has to
          // keep this mapping intact.
          return new VSIM_CVIF_VerifyIdFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The ATW screen providers start here. Each returns a new factory bound to this component,
      // so no state carries over between two requests for the same ATW screen.
      this.atwContainerActivitySubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwContainerActivity.AtwContainerActivitySubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwContainerActivity.AtwContainerActivitySubcomponent.Factory get(
            ) {
          return new AtwContainerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.atwSplashFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwSplashFragment.AtwSplashFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwSplashFragment.AtwSplashFragmentSubcomponent.Factory get(
            ) {
          return new AtwSplashFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.atwLandingFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwLandingFragment.AtwLandingFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwLandingFragment.AtwLandingFragmentSubcomponent.Factory get(
            ) {
          return new AtwLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.atwJoinFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwJoinFragment.AtwJoinFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwJoinFragment.AtwJoinFragmentSubcomponent.Factory get(
            ) {
          return new AtwJoinFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.atwFullMenuFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwFullMenuFragment.AtwFullMenuFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwFullMenuFragment.AtwFullMenuFragmentSubcomponent.Factory get(
            ) {
          return new AtwFullMenuFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The tutorial list and tutorial details screens, below, are separate bindings, each with
      // its own factory.
      this.atwTutorialListFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent.Factory get(
            ) {
          return new AtwTutorialListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.atwTutorialDetailsFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment.AtwTutorialDetailsFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment.AtwTutorialDetailsFragmentSubcomponent.Factory get(
            ) {
          return new AtwTutorialDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This field is named after AtwLeaveFragment, while its contributes module is named after
      // LeaveChallengeFragment. The names are kept as declared.
      this.atwLeaveFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment.AtwLeaveFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment.AtwLeaveFragmentSubcomponent.Factory get(
            ) {
          return new AtwLeaveFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The footsteps factory is set here alongside the other ATW screens, so it is only available
      // after initialize4 has run.
      this.footstepsFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesFootStepsFragment.FootstepsFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesFootStepsFragment.FootstepsFragmentSubcomponent.Factory get(
            ) {
          return new FootstepsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last assignment in initialize4. Once the method returns, every provider it
      // sets is non-null.
      this.continentFragmentSubcomponentFactoryProvider = new Provider<AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent.Factory>() {
        @Override
        public AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent.Factory get(
            ) {
          return new ContinentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
