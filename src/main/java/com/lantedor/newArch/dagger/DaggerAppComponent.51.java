package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeBenefitDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeClaimDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeClaimsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEBDoctorsPanelFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbDoctorProfileFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbMainActivity;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbMainDashboard;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbVisitsConfirmFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEntitlementListFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeFindPanelsContainerFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeMedicalBillsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeRequestGlFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSearchClinicFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimContainerFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimInfoFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimReviewFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSubmitClaimUploadFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeVisitsDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeVisitsFragment;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Holds the application-wide dependency graph. The graph is built inside the nested implementation
 * below, and subcomponent factories are reached through it.
 */
public final class DaggerAppComponent {

  /**
   * Root component. Every subcomponent factory created here receives this instance, so child
   * graphs resolve application-scoped bindings from one shared parent rather than building their
   * own copies.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Alias for this, captured by the anonymous providers in initialize2. Inside an anonymous
     * class, a bare this would mean the provider itself. Passing this field gives each factory the
     * enclosing component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each field below is assigned exactly once, in initialize2. Any call to get() on one of them
     * before initialize2 has run hits a null field. Injection that looks up a factory must
     * therefore wait until the component is fully initialized.
     */
    Provider<EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent.Factory> eBMainActivitySubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent.Factory> eBDashboardMainFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.Factory> benefitDetailsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent.Factory> claimsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent.Factory> claimsDetailsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeSubmitClaimContainerFragment.SubmitClaimContainerFragmentSubcomponent.Factory> submitClaimContainerFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent.Factory> submitClaimDetailsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeSubmitClaimInfoFragment.SubmitClaimInfoFragmentSubcomponent.Factory> submitClaimInfoFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeSubmitClaimReviewFragment.SubmitClaimReviewFragmentSubcomponent.Factory> submitClaimReviewFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeSubmitClaimUploadFragment.SubmitClaimUploadFragmentSubcomponent.Factory> submitClaimUploadFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment.SubmitClaimCompleteFragmentSubcomponent.Factory> submitClaimCompleteFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent.Factory> eBDoctorProfileFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.Factory> eBDoctorsPanelListFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent.Factory> eBDoctorsPanelFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent.Factory> eBDoctorsPanelMapFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent.Factory> eBPreRegisterVisitConfirmationFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent.Factory> eBPreRegisterVisitConfirmFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent.Factory> entitlementsListFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent.Factory> findPanelsContainerFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent.Factory> medicalBillsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent.Factory> medicalBillsDetailsFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeRequestGlFragment.RequestGLFragmentSubcomponent.Factory> requestGLFragmentSubcomponentFactoryProvider;

    Provider<EBScreensInjectorModule_ContributeSearchClinicFragment.SearchClinicsFragmentSubcomponent.Factory> searchClinicsFragmentSubcomponentFactoryProvider;

    /**
     * Fills in the subcomponent factory providers for the EB screens. The module and application
     * parameters are accepted to match the other initialization steps but are not read here. These
     * providers only need the component reference, so their order within this method does not
     * matter.
     */
    private void initialize2(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam,
        final AtwModule atwModuleParam, final RoomModule roomModuleParam,
        final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam,
        final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Every get() builds a new factory instance instead of caching one. Factories hold no state
      // beyond the parent reference, so repeated lookups are cheap and independent. Two calls
      // return distinct objects, and callers must not rely on identity.
      this.eBMainActivitySubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent.Factory get() {
          // The factory keeps the parent component, so each subcomponent it creates can draw on
          // application-level bindings. The parent stays reachable for as long as the factory or
          // any subcomponent from it is alive.
          return new EBMainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern as the activity provider. A new factory is tied to this component on every
      // lookup. The dashboard fragment's subcomponent is therefore a child of the application
      // graph, not of the EB activity's subcomponent.
      this.eBDashboardMainFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEbMainDashboard.EBDashboardMainFragmentSubcomponent.Factory get() {
          return new EBDashboardMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.benefitDetailsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeBenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.Factory get() {
          return new BenefitDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.claimsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent.Factory get() {
          return new ClaimsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.claimsDetailsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent.Factory get() {
          return new ClaimsDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The submit-claim container and its detail, info, review, upload and complete steps each
      // get their own provider. Each step fragment receives a separate subcomponent rather than
      // sharing one with the container. Values scoped to one of these subcomponents are not shared
      // between steps.
      this.submitClaimContainerFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeSubmitClaimContainerFragment.SubmitClaimContainerFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimContainerFragment.SubmitClaimContainerFragmentSubcomponent.Factory get() {
          return new SubmitClaimContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.submitClaimDetailsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimDetailsFragment.SubmitClaimDetailsFragmentSubcomponent.Factory get() {
          return new SubmitClaimDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.submitClaimInfoFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeSubmitClaimInfoFragment.SubmitClaimInfoFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimInfoFragment.SubmitClaimInfoFragmentSubcomponent.Factory get() {
          return new SubmitClaimInfoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.submitClaimReviewFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeSubmitClaimReviewFragment.SubmitClaimReviewFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimReviewFragment.SubmitClaimReviewFragmentSubcomponent.Factory get() {
          return new SubmitClaimReviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.submitClaimUploadFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeSubmitClaimUploadFragment.SubmitClaimUploadFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimUploadFragment.SubmitClaimUploadFragmentSubcomponent.Factory get() {
          return new SubmitClaimUploadFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.submitClaimCompleteFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment.SubmitClaimCompleteFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeSubmitClaimCompleteFragment.SubmitClaimCompleteFragmentSubcomponent.Factory get() {
          return new SubmitClaimCompleteFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The doctor profile, panel list, panel and panel map screens are registered separately.
      // Each fragment class maps to exactly one factory type. Adding a screen means adding both a
      // field and an assignment here, or lookups for that fragment class will find no factory.
      this.eBDoctorProfileFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEbDoctorProfileFragment.EBDoctorProfileFragmentSubcomponent.Factory get() {
          return new EBDoctorProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.eBDoctorsPanelListFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.Factory get() {
          return new EBDoctorsPanelListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.eBDoctorsPanelFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent.Factory get() {
          return new EBDoctorsPanelFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.eBDoctorsPanelMapFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent.Factory get() {
          return new EBDoctorsPanelMapFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Two distinct bindings: the confirmation fragment and the confirm fragment. Their names
      // differ by one word. Swapping the two assignments would still compile only if the factory
      // types matched, and here they do not, so the types keep them apart.
      this.eBPreRegisterVisitConfirmationFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent.Factory get() {
          return new EBPreRegisterVisitConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Mirrors the confirmation provider above but binds the confirm fragment's own subcomponent
      // factory type.
      this.eBPreRegisterVisitConfirmFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent.Factory get() {
          return new EBPreRegisterVisitConfirmFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.entitlementsListFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent.Factory get() {
          return new EntitlementsListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.findPanelsContainerFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent.Factory get() {
          return new FindPanelsContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The bills list and bills detail screens have separate factories. A detail fragment
      // therefore does not inherit objects scoped to the list fragment's subcomponent, and data
      // passed between them must travel outside the injection graph.
      this.medicalBillsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeMedicalBillsFragment.MedicalBillsFragmentSubcomponent.Factory get() {
          return new MedicalBillsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.medicalBillsDetailsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeMedicalBillsDetailsFragment.MedicalBillsDetailsFragmentSubcomponent.Factory get() {
          return new MedicalBillsDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The visits list and visit details providers follow the same per-screen rule as the other
      // EB screens. Each get() returns a new factory bound to this component.
      this.visitsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeVisitsFragment.VisitsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeVisitsFragment.VisitsFragmentSubcomponent.Factory get() {
          return new VisitsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.visitDetailsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeVisitsDetailsFragment.VisitDetailsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeVisitsDetailsFragment.VisitDetailsFragmentSubcomponent.Factory get() {
          return new VisitDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The request-GL screen's provider builds its factory on demand, like the others. No work
      // happens at assignment time beyond creating the anonymous provider.
      this.requestGLFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeRequestGlFragment.RequestGLFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeRequestGlFragment.RequestGLFragmentSubcomponent.Factory get() {
          return new RequestGLFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last provider set in this method. The clinic search fragment's factory is
      // created lazily, when its provider's get() is first called during injection.
      this.searchClinicsFragmentSubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributeSearchClinicFragment.SearchClinicsFragmentSubcomponent.Factory>() {
        @Override
        public EBScreensInjectorModule_ContributeSearchClinicFragment.SearchClinicsFragmentSubcomponent.Factory get() {
          return new SearchClinicsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
