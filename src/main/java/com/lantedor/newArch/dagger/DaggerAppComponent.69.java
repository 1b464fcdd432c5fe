package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventDetailsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventDetailsFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsListFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsSplitListFragment;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniComicFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniMensHealthActivity;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniMensHealthFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniPainManagementActivity;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesImageTypeQuestionFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesMainTypeQuestionFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerGetTestedDialog;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerQuizConfirmationFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerQuizContainerFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerQuizWelcomeFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * The single application-wide component. The providers below are plain fields, neither final nor
   * private, and initialize20 fills them. Their values depend on initialization having finished
   * before any injection looks them up.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * One provider per screen type, each yielding the Factory for that screen's subcomponent. A
     * screen without a provider here cannot have its subcomponent created through this component.
     */
    Provider<PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent.Factory> imageTypeQuestionFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent.Factory> mainTypeQuestionFragmentSubcomponentFactoryProvider;

    Provider<MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent.Factory> menariniComicFragmentSubcomponentFactoryProvider;

    Provider<MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent.Factory> menariniMensHealthActivitySubcomponentFactoryProvider;

    Provider<MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent.Factory> menariniMensHealthFragmentSubcomponentFactoryProvider;

    Provider<MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent.Factory> menariniPainManagementActivitySubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog.OnDemandDoctorUnavailableDialogSubcomponent.Factory> onDemandDoctorUnavailableDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog.OnDemandEmergencyDialogSubcomponent.Factory> onDemandEmergencyDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog.OnDemandLeavingSessionDialogSubcomponent.Factory> onDemandLeavingSessionDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent.Factory> onDemandVerificationDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent.Factory> onDemandZoomBottomSheetChatFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent.Factory> onDemandZoomVideoCallSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent.Factory> painAssessmentDialogFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerGetTestedDialog.PfizerGetTestedDialogSubcomponent.Factory> pfizerGetTestedDialogSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog.PfizerPrescriptionReadyDialogSubcomponent.Factory> pfizerPrescriptionReadyDialogSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerQuizConfirmationFragment.PfizerQuizConfirmationFragmentSubcomponent.Factory> pfizerQuizConfirmationFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerQuizContainerFragment.PfizerQuizContainerFragmentSubcomponent.Factory> pfizerQuizContainerFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent.Factory> eventsActivitySubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent.Factory> eventsListFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent.Factory> eventsSplitListFragmentSubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent.Factory> eventDetailsActivitySubcomponentFactoryProvider;

    Provider<EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent.Factory> eventDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Assigns the subcomponent factory providers for the teleconsult on-demand, Menarini, Pfizer
     * and events-and-news screens. Every field set here stays null until this method runs, so any
     * code that reads one of these providers must run after it. None of the parameters is read
     * here; the method takes the component's full module list, and those modules go unused in this
     * step. Each assignment stands alone and reads no other provider, so the order of the blocks
     * can change without effect.
     */
    private void initialize20(final NetworkModule networkModuleParam, final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam, final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam, final TeleconsultOnDemandModule teleconsultOnDemandModuleParam, final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam, final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // The anonymous Provider defers building the factory until injection asks for it, so nothing
      // for this dialog is created while the component starts up.
      this.onDemandVerificationDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent.Factory get(
            ) {
          // Each get() builds a new factory rather than returning a cached one. Two calls
          // therefore return two distinct factory objects, both tied to the same appComponentImpl.
          // A caller must not expect identity between results.
          return new OnDemandVerificationDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandDoctorUnavailableDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog.OnDemandDoctorUnavailableDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog.OnDemandDoctorUnavailableDialogSubcomponent.Factory get(
            ) {
          // Same pattern as the verification dialog: a fresh factory on each call, bound to
          // appComponentImpl.
          return new OnDemandDoctorUnavailableDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandZoomVideoCallSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent.Factory get(
            ) {
          return new OnDemandZoomVideoCallSubcomponentFactory(appComponentImpl);
        }
      };
      // This field and its provider type belong to the same on-demand module as the blocks around
      // it, and it follows the same fresh-factory-per-get rule.
      this.zoomVideoCallFragmentSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent.Factory get(
            ) {
          return new ZoomVideoCallFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandZoomBottomSheetChatFragmentSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent.Factory get(
            ) {
          return new OnDemandZoomBottomSheetChatFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandLeavingSessionDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog.OnDemandLeavingSessionDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog.OnDemandLeavingSessionDialogSubcomponent.Factory get(
            ) {
          return new OnDemandLeavingSessionDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandEmergencyDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog.OnDemandEmergencyDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog.OnDemandEmergencyDialogSubcomponent.Factory get(
            ) {
          return new OnDemandEmergencyDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.painAssessmentDialogFragmentSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent.Factory get(
            ) {
          return new PainAssessmentDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Menarini screens begin here. Activities and fragments each get their own factory, so an
      // activity's subcomponent and its fragment's subcomponent are created separately.
      this.menariniMensHealthActivitySubcomponentFactoryProvider = new Provider<MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent.Factory>() {
        @Override
        public MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent.Factory get(
            ) {
          return new MenariniMensHealthActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.menariniMensHealthFragmentSubcomponentFactoryProvider = new Provider<MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent.Factory>() {
        @Override
        public MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent.Factory get(
            ) {
          return new MenariniMensHealthFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.menariniComicFragmentSubcomponentFactoryProvider = new Provider<MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent.Factory>() {
        @Override
        public MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent.Factory get(
            ) {
          return new MenariniComicFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.menariniPainManagementActivitySubcomponentFactoryProvider = new Provider<MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent.Factory>() {
        @Override
        public MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent.Factory get(
            ) {
          return new MenariniPainManagementActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Pfizer quiz screens. The container, welcome and confirmation fragments, along with the
      // question fragments further down, each have their own factory. Any state shared between
      // them has to come through appComponentImpl and not through these factories.
      this.pfizerQuizContainerFragmentSubcomponentFactoryProvider = new Provider<PfizerScreensModule_ContributesPfizerQuizContainerFragment.PfizerQuizContainerFragmentSubcomponent.Factory>() {
        @Override
        public PfizerScreensModule_ContributesPfizerQuizContainerFragment.PfizerQuizContainerFragmentSubcomponent.Factory get(
            ) {
          return new PfizerQuizContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pfizerQuizWelcomeFragmentSubcomponentFactoryProvider = new Provider<PfizerScreensModule_ContributesPfizerQuizWelcomeFragment.PfizerQuizWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public PfizerScreensModule_ContributesPfizerQuizWelcomeFragment.PfizerQuizWelcomeFragmentSubcomponent.Factory get(
            ) {
          return new PfizerQuizWelcomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pfizerQuizConfirmationFragmentSubcomponentFactoryProvider = new Provider<PfizerScreensModule_ContributesPfizerQuizConfirmationFragment.PfizerQuizConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public PfizerScreensModule_ContributesPfizerQuizConfirmationFragment.PfizerQuizConfirmationFragmentSubcomponent.Factory get(
            ) {
          return new PfizerQuizConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.imageTypeQuestionFragmentSubcomponentFactoryProvider = new Provider<PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent.Factory>() {
        @Override
        public PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent.Factory get(
            ) {
          return new ImageTypeQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mainTypeQuestionFragmentSubcomponentFactoryProvider = new Provider<PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent.Factory>() {
        @Override
        public PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent.Factory get(
            ) {
          return new MainTypeQuestionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The Pfizer dialogs follow the same pattern as the fragments, with a new factory per
      // request.
      this.pfizerPrescriptionReadyDialogSubcomponentFactoryProvider = new Provider<PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog.PfizerPrescriptionReadyDialogSubcomponent.Factory>() {
        @Override
        public PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog.PfizerPrescriptionReadyDialogSubcomponent.Factory get(
            ) {
          return new PfizerPrescriptionReadyDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.pfizerGetTestedDialogSubcomponentFactoryProvider = new Provider<PfizerScreensModule_ContributesPfizerGetTestedDialog.PfizerGetTestedDialogSubcomponent.Factory>() {
        @Override
        public PfizerScreensModule_ContributesPfizerGetTestedDialog.PfizerGetTestedDialogSubcomponent.Factory get(
            ) {
          return new PfizerGetTestedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // Events-and-news screens: two activities and four fragments, each with its own provider.
      // Adding a screen means adding a field, a block here, and the matching factory class.
      this.eventsActivitySubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent.Factory>() {
        @Override
        public EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent.Factory get(
            ) {
          return new EventsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.eventsFragmentSubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent.Factory>() {
        @Override
        public EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent.Factory get(
            ) {
          return new EventsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.eventsListFragmentSubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent.Factory>() {
        @Override
        public EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent.Factory get(
            ) {
          return new EventsListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.eventsSplitListFragmentSubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent.Factory>() {
        @Override
        public EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent.Factory get(
            ) {
          return new EventsSplitListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.eventDetailsActivitySubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent.Factory>() {
        @Override
        public EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent.Factory get(
            ) {
          return new EventDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The final assignment in this method. Once it returns, every provider field above holds a
      // non-null value.
      this.eventDetailsFragmentSubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent.Factory>() {
        @Override
        public EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent.Factory get(
            ) {
          return new EventDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

  }
}
