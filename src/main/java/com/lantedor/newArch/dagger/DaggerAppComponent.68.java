package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesBottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatCategories;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatContainerFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesDoctorProfile;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesDoctorsSearchResults;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesLocationTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesProfileTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesReviewTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesRsvpResponseDialog;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesScanQr;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesSymptomsSelection;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesTwilioActiveChatFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Holds the root-level dependency graph; nested AppComponentImpl is the only implementation shown
 * here, and it is private so callers reach it only through the AppComponent interface.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference captured so the anonymous Provider classes below can hand the enclosing
     * component to each factory without writing AppComponentImpl.this; it is final and set at
     * construction, so it is never null when a provider runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Fields below are package-private and non-final because they are filled in after construction
     * by initialize19; reading one before that call returns null.
     */
    Provider<TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent.Factory> doctorProfileFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent.Factory> profileTabFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent.Factory> reviewTabFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.Factory> locationTabFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent.Factory> rsvpResponseDialogSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent.Factory> chatCategoriesFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent.Factory> doctorsSearchResultsFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent.Factory> chatContainerFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent.Factory> bottomSheetChatFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent.Factory> noMCNoticeDialogFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity.OnDemandOnboardingActivitySubcomponent.Factory> onDemandOnboardingActivitySubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment.OnDemandIntroFragmentSubcomponent.Factory> onDemandIntroFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment.OnDemandOnboardingPagingFragmentSubcomponent.Factory> onDemandOnboardingPagingFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment.OnDemandSearchTimerFragmentSubcomponent.Factory> onDemandSearchTimerFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog.OnDemandModalBookingDialogSubcomponent.Factory> onDemandModalBookingDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent.Factory> onDemandBookingReminderDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent.Factory> onDemandCancellationReasonDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent.Factory> onDemandDoctorFoundDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog.OnDemandPatientDetailsDialogSubcomponent.Factory> onDemandPatientDetailsDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent.Factory> onDemandSessionEndDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent.Factory> onDemandShareFeedbackDialogSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog.OnDemandFeedbackSharedDialogSubcomponent.Factory> onDemandFeedbackSharedDialogSubcomponentFactoryProvider;

    /**
     * Assigns one Provider per screen-level subcomponent factory. None of the module parameters or
     * bookDocApp are read in this method; they are accepted so every initializeN step shares one
     * signature, and the assignments here depend on nothing else being set first.
     */
    private void initialize19(final NetworkModule networkModule,
        final MentalHealthModule mentalHealthModule, final AtwModule atwModule,
        final RoomModule roomModule, final ChangePhoneNoModule changePhoneNoModule,
        final TeleconsultOnDemandModule teleconsultOnDemandModule,
        final ReferralModule referralModule, final SearchAndBookModule searchAndBookModule,
        final AiniModule ainiModule, final BookDocApp bookDocApp) {
      // Each get() builds a fresh factory on every call rather than caching one, which is cheap
      // because the factory holds only the component reference; callers must not rely on getting
      // the same instance twice.
      this.doctorProfileFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent.Factory get(
            ) {
          // The factory keeps appComponentImpl so the subcomponent it creates can draw on bindings
          // from this root component.
          return new DoctorProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.profileTabFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent.Factory get(
            ) {
          return new ProfileTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.reviewTabFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent.Factory get(
            ) {
          return new ReviewTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.locationTabFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesLocationTabFragment.LocationTabFragmentSubcomponent.Factory get(
            ) {
          return new LocationTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // scanQrFragmentSubcomponentFactoryProvider is assigned here but has no field declaration
      // alongside the others in this class body, so its declaration must stay in step with this
      // assignment and type.
      this.scanQrFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesScanQr.ScanQrFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesScanQr.ScanQrFragmentSubcomponent.Factory get(
            ) {
          return new ScanQrFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.rsvpResponseDialogSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent.Factory get(
            ) {
          return new RsvpResponseDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.chatCategoriesFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent.Factory get(
            ) {
          return new ChatCategoriesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.doctorsSearchResultsFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesDoctorsSearchResults.DoctorsSearchResultsFragmentSubcomponent.Factory get(
            ) {
          return new DoctorsSearchResultsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Like the scan-QR provider, symptomsSelectionFragmentSubcomponentFactoryProvider has no
      // field declaration among the ones shown; keep its declared type matching this Provider's
      // generic argument.
      this.symptomsSelectionFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesSymptomsSelection.SymptomsSelectionFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesSymptomsSelection.SymptomsSelectionFragmentSubcomponent.Factory get(
            ) {
          return new SymptomsSelectionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chatContainerFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent.Factory get(
            ) {
          return new ChatContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // twilioActiveChatFragmentSubcomponentFactoryProvider is likewise assigned without a field
      // declaration among the ones shown; adding or renaming it needs the field and this
      // assignment changed together.
      this.twilioActiveChatFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesTwilioActiveChatFragment.TwilioActiveChatFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesTwilioActiveChatFragment.TwilioActiveChatFragmentSubcomponent.Factory get(
            ) {
          return new TwilioActiveChatFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bottomSheetChatFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent.Factory get(
            ) {
          return new BottomSheetChatFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.noMCNoticeDialogFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent.Factory get(
            ) {
          return new NoMCNoticeDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on the providers serve the on-demand teleconsult screens; the pattern is
      // unchanged, one factory per activity, fragment or dialog, each bound to the same root
      // component.
      this.onDemandOnboardingActivitySubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity.OnDemandOnboardingActivitySubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity.OnDemandOnboardingActivitySubcomponent.Factory get(
            ) {
          // An activity is handled the same way as the fragments and dialogs: its subcomponent
          // factory needs only the root component to be built.
          return new OnDemandOnboardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandIntroFragmentSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment.OnDemandIntroFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment.OnDemandIntroFragmentSubcomponent.Factory get(
            ) {
          return new OnDemandIntroFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandOnboardingPagingFragmentSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment.OnDemandOnboardingPagingFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment.OnDemandOnboardingPagingFragmentSubcomponent.Factory get(
            ) {
          return new OnDemandOnboardingPagingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandSearchTimerFragmentSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment.OnDemandSearchTimerFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment.OnDemandSearchTimerFragmentSubcomponent.Factory get(
            ) {
          return new OnDemandSearchTimerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandModalBookingDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog.OnDemandModalBookingDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog.OnDemandModalBookingDialogSubcomponent.Factory get(
            ) {
          return new OnDemandModalBookingDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandBookingReminderDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent.Factory get(
            ) {
          return new OnDemandBookingReminderDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandCancellationReasonDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent.Factory get(
            ) {
          return new OnDemandCancellationReasonDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandDoctorFoundDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent.Factory get(
            ) {
          return new OnDemandDoctorFoundDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandPatientDetailsDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog.OnDemandPatientDetailsDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog.OnDemandPatientDetailsDialogSubcomponent.Factory get(
            ) {
          return new OnDemandPatientDetailsDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandSessionEndDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent.Factory get(
            ) {
          return new OnDemandSessionEndDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.onDemandShareFeedbackDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent.Factory get(
            ) {
          return new OnDemandShareFeedbackDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // Last provider in this step; a new screen added to TeleconsultOnDemandInjectorModule needs
      // both a field above and a matching assignment here, or injection for that screen finds no
      // factory.
      this.onDemandFeedbackSharedDialogSubcomponentFactoryProvider = new Provider<TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog.OnDemandFeedbackSharedDialogSubcomponent.Factory>() {
        @Override
        public TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog.OnDemandFeedbackSharedDialogSubcomponent.Factory get(
            ) {
          return new OnDemandFeedbackSharedDialogSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
