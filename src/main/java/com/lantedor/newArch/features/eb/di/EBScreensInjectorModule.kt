/*
 * Makes Dagger generate an injector subcomponent for each EB activity and fragment, so
 * dagger-android can inject their `@Inject` members. No method lists extra modules, so each screen
 * sees only the bindings of the enclosing graph, including `EBModule` and the view-model map. A
 * screen that asks to be injected without an entry here fails at runtime because no injector
 * factory is bound for its class.
 */
package com.lantedor.newArch.features.eb.di

import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.eb.benefitDetails.BenefitDetailsFragment
import com.lantedor.newArch.features.eb.claims.ClaimsDetailsFragment
import com.lantedor.newArch.features.eb.claims.ClaimsFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.submissionComplete.SubmitClaimCompleteFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListActivity
import com.lantedor.newArch.features.eb.dashboard.EBDashboardMainFragment
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileFragment
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelFragment
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelListFragment
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelMapFragment
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmFragment
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmationFragment
import com.lantedor.newArch.features.eb.findPanels.EntitlementsListFragment
import com.lantedor.newArch.features.eb.findPanels.FindPanelsContainerFragment
import com.lantedor.newArch.features.eb.guaranteeLetter.RequestGLFragment
import com.lantedor.newArch.features.eb.guaranteeLetter.SearchClinicsFragment
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsDetailsFragment
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsFragment
import com.lantedor.newArch.features.eb.visits.VisitDetailsFragment
import com.lantedor.newArch.features.eb.visits.VisitsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method's return type names the class to inject. The method bodies are generated, and no
 * method is called directly.
 */
@Module
abstract class EBScreensInjectorModule {

    /**
     * Activities listed here are injected through their activity injector. The fragments below are
     * injected through the injector their host supplies.
     */
    @ContributesAndroidInjector
    abstract fun contributeEbMainActivity(): EBMainActivity

    @ContributesAndroidInjector
    abstract fun contributeEbMainDashboard(): EBDashboardMainFragment

    /**
     * The clinic-list screen is the second activity in this module. It needs its own entry because
     * injectors are looked up by exact class, not by supertype.
     */
    @ContributesAndroidInjector
    abstract fun contributesClinicListActivity(): EbClinicListActivity

    /**
     * The find-panels screens (doctor profile, pre-register visit confirm and confirmation,
     * entitlements, panel list, map and container) each need a separate entry for the same
     * exact-class reason.
     */
    @ContributesAndroidInjector
    abstract fun contributeEbDoctorProfileFragment(): EBDoctorProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeEbVisitsConfirmFragment(): EBPreRegisterVisitConfirmFragment

    @ContributesAndroidInjector
    abstract fun contributeEbVisitsConfirmationFragment(): EBPreRegisterVisitConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeEntitlementListFragment(): EntitlementsListFragment

    @ContributesAndroidInjector
    abstract fun contributeEbDoctorPanelsListFragment(): EBDoctorsPanelListFragment

    @ContributesAndroidInjector
    abstract fun contributeClaimsFragment(): ClaimsFragment

    @ContributesAndroidInjector
    abstract fun contributeClaimDetailsFragment(): ClaimsDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeEBDoctorsPanelFragment(): EBDoctorsPanelFragment

    @ContributesAndroidInjector
    abstract fun contributeEBDoctorsPanelMapFragment(): EBDoctorsPanelMapFragment

    @ContributesAndroidInjector
    abstract fun contributeFindPanelsContainerFragment(): FindPanelsContainerFragment

    /**
     * Visits, medical bills and benefit-detail screens follow the same pattern, one injector per
     * fragment class.
     */
    @ContributesAndroidInjector
    abstract fun contributeVisitsFragment(): VisitsFragment

    @ContributesAndroidInjector
    abstract fun contributeVisitsDetailsFragment(): VisitDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeMedicalBillsFragment(): MedicalBillsFragment

    @ContributesAndroidInjector
    abstract fun contributeMedicalBillsDetailsFragment(): MedicalBillsDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeBenefitDetailsFragment(): BenefitDetailsFragment

    /**
     * The guarantee-letter request and clinic search fragments are injected independently of each
     * other. Any state they share has to come from the graph, not from this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeRequestGlFragment(): RequestGLFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchClinicFragment(): SearchClinicsFragment

    /**
     * The submit-claim flow has a container fragment and its step fragments. Every one of these,
     * container included, must be listed, or the missing one cannot be injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimInfoFragment(): SubmitClaimInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimContainerFragment(): SubmitClaimContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimDetailsFragment(): SubmitClaimDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimReviewFragment(): SubmitClaimReviewFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimUploadFragment(): SubmitClaimUploadFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimCompleteFragment(): SubmitClaimCompleteFragment
}
