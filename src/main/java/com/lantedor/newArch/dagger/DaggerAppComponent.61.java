package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizResultDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeReferralCodeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesAddressListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesContactInformationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesCreateGroupFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesEntrySelectionFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesMyGroupTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesStatusTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesUpdateAddressFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent
{
  /**
   * Root component that holds one Provider per fragment or dialog subcomponent factory, all set up
   * in initialize12.
   */
  private static final class AppComponentImpl implements AppComponent  {
    /**
     * Kept as a field so the anonymous Provider classes below can hand the outer component to each
     * factory. Inside those classes a bare "this" would mean the Provider, not the component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each of these Provider fields stays null until initialize12 runs. Any lookup before then
     * fails with a NullPointerException, so initialize12 must finish before any of these fields is
     * read.
     */
    Provider<ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment.QuizContainerFragmentSubcomponent.Factory> quizContainerFragmentSubcomponentFactoryProvider;

    Provider<ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment.QuizAnswerFragmentSubcomponent.Factory> quizAnswerFragmentSubcomponentFactoryProvider;

    Provider<ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog.QuizResponseDialogSubcomponent.Factory> quizResponseDialogSubcomponentFactoryProvider;

    Provider<ChallengeQuizUiInjectorModule_ContributesQuizResultDialog.QuizResultDialogSubcomponent.Factory> quizResultDialogSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent.Factory> challengeDetailsPosterFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory> detailsTabFragmentSubcomponentFactoryProvider2;

    Provider<WammChallengeUiInjectorModule_ContributesStatusTabFragment.StatusTabFragmentSubcomponent.Factory> statusTabFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent.Factory> myGroupTabFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesWammQuizTabFragment.QuizTabFragmentSubcomponent.Factory> quizTabFragmentSubcomponentFactoryProvider2;

    Provider<WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent.Factory> bottomSheetChallengeDetailsSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent.Factory> referralCodeFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesEntrySelectionFragment.SelectEntryFragmentSubcomponent.Factory> selectEntryFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment.TshirtPickerFragmentSubcomponent.Factory> tshirtPickerFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent.Factory> addressListFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesWammConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory> confirmationSuccessFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog.RsvpNotAvailableDialogSubcomponent.Factory> rsvpNotAvailableDialogSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog.RsvpRegistrationDialogSubcomponent.Factory> rsvpRegistrationDialogSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog.RsvpQrScanSuccessDialogSubcomponent.Factory> rsvpQrScanSuccessDialogSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog.RsvpQrScanFailedDialogSubcomponent.Factory> rsvpQrScanFailedDialogSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    Provider<WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent.Factory> createGroupFragmentSubcomponentFactoryProvider;

    /**
     * Fills every subcomponent factory Provider. None of the module parameters or the application
     * parameter is read here. The Providers depend only on appComponentImpl, so the order of the
     * assignments has no effect and a new entry can go anywhere in the list. Each entry must be
     * assigned exactly once, because a field left unset stays null.
     */
    private void initialize12(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each get() builds a fresh factory rather than caching one. Two calls return two distinct
      // instances that share the same appComponentImpl. Callers must not rely on identity between
      // the factories they receive.
      this.quizContainerFragmentSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment.QuizContainerFragmentSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment.QuizContainerFragmentSubcomponent.Factory get() {
          // The factory receives the root component so the subcomponent it creates can reach
          // bindings held at application level.
          return new QuizContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizAnswerFragmentSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment.QuizAnswerFragmentSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment.QuizAnswerFragmentSubcomponent.Factory get() {
          return new QuizAnswerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizResponseDialogSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog.QuizResponseDialogSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog.QuizResponseDialogSubcomponent.Factory get() {
          return new QuizResponseDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizResultDialogSubcomponentFactoryProvider = new Provider<ChallengeQuizUiInjectorModule_ContributesQuizResultDialog.QuizResultDialogSubcomponent.Factory>() {
        @Override
        public ChallengeQuizUiInjectorModule_ContributesQuizResultDialog.QuizResultDialogSubcomponent.Factory get() {
          return new QuizResultDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The factory class name here is an abbreviated form, unlike most siblings that reuse the
      // subcomponent name. The field and the Factory type still follow the usual pattern.
      this.challengeDetailsFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get() {
          return new WCUIM_CWCDF_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.challengeDetailsPosterFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesChallengeDetailsPosterFragment.ChallengeDetailsPosterFragmentSubcomponent.Factory get() {
          return new ChallengeDetailsPosterFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The trailing 2 in this field name, and in quizTabFragmentSubcomponentFactoryProvider2 and
      // verifyIdFragmentSubcomponentFactoryProvider2, separates it from a similarly named field.
      // Keep the exact name when you edit, because the name alone decides which Provider is
      // assigned.
      this.detailsTabFragmentSubcomponentFactoryProvider2 = new Provider<WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory get() {
          return new WCUIM_CDTF_DetailsTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.statusTabFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesStatusTabFragment.StatusTabFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesStatusTabFragment.StatusTabFragmentSubcomponent.Factory get() {
          return new WCUIM_CSTF_StatusTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myGroupTabFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent.Factory get() {
          return new MyGroupTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This Provider must return the factory for the quiz tab inside the challenge screen, as the
      // declared type requires. It is not the same as the standalone quiz container factory
      // assigned at the top of this method.
      this.quizTabFragmentSubcomponentFactoryProvider2 = new Provider<WammChallengeUiInjectorModule_ContributesWammQuizTabFragment.QuizTabFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammQuizTabFragment.QuizTabFragmentSubcomponent.Factory get() {
          return new WCUIM_CWQTF_QuizTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bottomSheetChallengeDetailsSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent.Factory get() {
          return new BottomSheetChallengeDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      this.referralCodeFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent.Factory get() {
          return new ReferralCodeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.selectEntryFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesEntrySelectionFragment.SelectEntryFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesEntrySelectionFragment.SelectEntryFragmentSubcomponent.Factory get() {
          return new WCUIM_CESF_SelectEntryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.tshirtPickerFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment.TshirtPickerFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment.TshirtPickerFragmentSubcomponent.Factory get() {
          return new TshirtPickerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addressListFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent.Factory get() {
          return new AddressListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Declared types are checked at assignment, so a factory class that does not implement the
      // matching Factory interface will fail to compile here. It will not fail at runtime.
      this.updateAddressFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory get() {
          return new UpdateAddressFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmationFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesWammConfirmationFragment.ConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammConfirmationFragment.ConfirmationFragmentSubcomponent.Factory get() {
          return new WCUIM_CWCF_ConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmationSuccessFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory get() {
          return new WCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.rsvpNotAvailableDialogSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog.RsvpNotAvailableDialogSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog.RsvpNotAvailableDialogSubcomponent.Factory get() {
          return new RsvpNotAvailableDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.rsvpRegistrationDialogSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog.RsvpRegistrationDialogSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog.RsvpRegistrationDialogSubcomponent.Factory get() {
          return new RsvpRegistrationDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.rsvpQrScanSuccessDialogSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog.RsvpQrScanSuccessDialogSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog.RsvpQrScanSuccessDialogSubcomponent.Factory get() {
          return new RsvpQrScanSuccessDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.rsvpQrScanFailedDialogSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog.RsvpQrScanFailedDialogSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog.RsvpQrScanFailedDialogSubcomponent.Factory get() {
          return new RsvpQrScanFailedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent.Factory get() {
          return new ContactInfoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This Provider follows the same lazy pattern as the others. The factory is only created
      // when something calls get(), so building the component does no per-screen work.
      this.verifyIdFragmentSubcomponentFactoryProvider2 = new Provider<WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory get() {
          return new WCUIM_CWVIF_VerifyIdFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Last of the per-screen factory Providers set in this method. Adding a new fragment or
      // dialog needs both a field declaration and an assignment in this method.
      this.createGroupFragmentSubcomponentFactoryProvider = new Provider<WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent.Factory>() {
        @Override
        public WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent.Factory get() {
          return new CreateGroupFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

  }
}
