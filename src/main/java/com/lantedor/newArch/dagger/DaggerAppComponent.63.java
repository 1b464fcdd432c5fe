package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeStatusTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesAddMealFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesCertDisplayFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesHomeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTestimonialFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Holds the object graph for the app; each field below lets a matching screen type get its own
 * subcomponent factory on demand.
 */
public final class DaggerAppComponent {
  /**
   * Every provider in this class passes the same appComponentImpl to the factories it creates, so
   * all screens resolve their dependencies against one shared parent graph.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The numeric suffix keeps this field apart from other providers whose nested types are also
     * named ChallengeDetailsFragmentSubcomponent; the enclosing module type, not the simple name,
     * tells them apart.
     */
    Provider<NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider3;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent.Factory> challengeActivationFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent.Factory> challengeActivationConfirmedFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent.Factory> challengeFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment.ShowTestCodeFragmentSubcomponent.Factory> showTestCodeFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment.QuestionaireFragmentSubcomponent.Factory> questionaireFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment.QuestionaireItemFragmentSubcomponent.Factory> questionaireItemFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent.Factory> downloadCertBottomSheetSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent.Factory> eMedalBottomSheetSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent.Factory> certDisplayFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent.Factory> myTestResultFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider2;

    /**
     * Same simple type name as the provider above, but nested in the Hg challenge-details module,
     * so the two cannot be swapped even though their names look alike.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider4;

    Provider<NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment.PaymentDetailsTabFragmentSubcomponent.Factory> paymentDetailsTabFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory> confirmationSuccessFragmentSubcomponentFactoryProvider2;

    /**
     * A third ChallengeDetailsFragmentSubcomponent, from the Nop30 module; keep the suffixes
     * matched to the module in the type, not to the order of declaration.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory> challengeDetailsFragmentSubcomponentFactoryProvider5;

    Provider<NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory> detailsTabFragmentSubcomponentFactoryProvider4;

    Provider<NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent.Factory> selectPrizeFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent.Factory> hgFoodPaginatedFoodListDialogSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent.Factory> addMealFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent.Factory> hgFoodPaginatedRestaurantDialogSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent.Factory> challengeDetailsJoinedFragmentSubcomponentFactoryProvider;

    // Sets up the providers for the subcomponent factories of the new cycling challenge screens.
    private void initialize14(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each get() builds a fresh factory; nothing is cached here, so two calls return two
      // distinct instances that both point at the same appComponentImpl.
      this.challengeDetailsFragmentSubcomponentFactoryProvider3 = new Provider<NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get(
            ) {
          // The NCSIM_CCDF prefix on the factory class keeps it from clashing with the Hg and
          // Nop30 challenge-details factories built further down.
          return new NCSIM_CCDF_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Suffix 4 matches the field's declared type from the details-tab module; assigning a
      // factory of another module's type would not compile.
      this.detailsTabFragmentSubcomponentFactoryProvider4 = new Provider<NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CDTF_DetailsTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.paymentDetailsTabFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment.PaymentDetailsTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment.PaymentDetailsTabFragmentSubcomponent.Factory get(
            ) {
          return new PaymentDetailsTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The factory comes from the status-tab module and only needs the shared component to build
      // its subcomponent.
      this.statusTabFragmentSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributeStatusTabFragment.StatusTabFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeStatusTabFragment.StatusTabFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CSTF_StatusTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The field type comes from the t-shirt picker module while the subcomponent is named
      // SelectPrize; keep that pairing when renaming either side.
      this.selectPrizeFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent.Factory get(
            ) {
          return new SelectPrizeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Hg variant of challenge details; its factory class carries the NCSIM_CHCDF prefix so it
      // stays apart from the plain and Nop30 variants.
      this.challengeDetailsFragmentSubcomponentFactoryProvider4 = new Provider<NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CHCDF_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Joined-state challenge details has its own subcomponent, apart from the Hg details screen
      // above, so each can be given different bindings.
      this.challengeDetailsJoinedFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesHgChallengeDetailsJoinedFragment.ChallengeDetailsJoinedFragmentSubcomponent.Factory get(
            ) {
          return new ChallengeDetailsJoinedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addMealFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent.Factory get(
            ) {
          return new AddMealFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The restaurant and food-list dialogs each get their own factory even though both are
      // paginated food dialogs; they do not share one subcomponent.
      this.hgFoodPaginatedRestaurantDialogSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent.Factory get(
            ) {
          return new HgFoodPaginatedRestaurantDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.hgFoodPaginatedFoodListDialogSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent.Factory get(
            ) {
          return new HgFoodPaginatedFoodListDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // Suffix 2 separates this confirmation factory from another confirmation provider with the
      // same simple name elsewhere in the component.
      this.confirmationFragmentSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributesConfirmationFragment.ConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesConfirmationFragment.ConfirmationFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CCF_ConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Kept paired with the confirmation provider above; both use suffix 2 for the same reason.
      this.confirmationSuccessFragmentSubcomponentFactoryProvider2 = new Provider<NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CCSF_ConfirmationSuccessFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Nop30 challenge details, suffix 5; the NCSIM_CN30CDF prefix keeps its factory class
      // distinct from the other challenge-details factories.
      this.challengeDetailsFragmentSubcomponentFactoryProvider5 = new Provider<NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesNop30ChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.Factory get(
            ) {
          return new NCSIM_CN30CDF_ChallengeDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The Nop30 test-result screen has its own subcomponent, apart from the Nop30
      // challenge-details screen.
      this.myTestResultFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesNop30MyTestResultFragment.MyTestResultFragmentSubcomponent.Factory get(
            ) {
          return new MyTestResultFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Activation and activation-confirmed screens each get their own factory, so one can change
      // its bindings without touching the other.
      this.challengeActivationFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent.Factory get(
            ) {
          return new ChallengeActivationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.challengeActivationConfirmedFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent.Factory get(
            ) {
          return new ChallengeActivationConfirmedFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Each provider body only allocates a factory object; the heavier work happens when the
      // factory itself is asked for a subcomponent.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesHomeFragment.HomeFragmentSubcomponent.Factory get(
            ) {
          return new HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.challengeFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesChallengeFragment.ChallengeFragmentSubcomponent.Factory get(
            ) {
          return new ChallengeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Assigned the same way as the others; its factory gets only the shared component and no
      // other argument.
      this.testimonialFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesTestimonialFragment.TestimonialFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesTestimonialFragment.TestimonialFragmentSubcomponent.Factory get(
            ) {
          return new TestimonialFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.showTestCodeFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment.ShowTestCodeFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment.ShowTestCodeFragmentSubcomponent.Factory get(
            ) {
          return new ShowTestCodeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The Questionaire spelling in the type and factory names must match the declarations in the
      // questionnaire module exactly, or the code will not compile.
      this.questionaireFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment.QuestionaireFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment.QuestionaireFragmentSubcomponent.Factory get(
            ) {
          return new QuestionaireFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The item-level questionnaire screen uses its own subcomponent, apart from the parent
      // questionnaire screen.
      this.questionaireItemFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment.QuestionaireItemFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment.QuestionaireItemFragmentSubcomponent.Factory get(
            ) {
          return new QuestionaireItemFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The bottom sheets are bound the same way as fragments: one factory per sheet type, created
      // on each get().
      this.eMedalBottomSheetSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent.Factory get(
            ) {
          return new EMedalBottomSheetSubcomponentFactory(appComponentImpl);
        }
      };
      this.downloadCertBottomSheetSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent.Factory get(
            ) {
          return new DownloadCertBottomSheetSubcomponentFactory(appComponentImpl);
        }
      };
      // The certificate display screen is apart from the download-certificate bottom sheet above;
      // each has its own factory.
      this.certDisplayFragmentSubcomponentFactoryProvider = new Provider<NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent.Factory>() {
        @Override
        public NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent.Factory get(
            ) {
          return new CertDisplayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
