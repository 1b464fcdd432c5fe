/*
 * Declares one @ContributesAndroidInjector method per EB activity or fragment. From each method,
 * Dagger generates a subcomponent and an injector factory for the returned type, keyed by its
 * class. When one of these screens asks dagger.android to inject it, a new instance of its
 * subcomponent fills its @Inject fields from the graph of the component that installs this module,
 * which EBModule includes. None of the methods names extra modules or a scope, so each
 * subcomponent sees only the parent's bindings. A screen left out of this list has no injector
 * factory, and its injection call fails at runtime.
 */
package com.lantedor.bookdoc.newArch.features.eb.di

import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.features.eb.benefitDetails.BenefitDetailsFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.ClaimsDetailsFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.ClaimsFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.submissionComplete.SubmitClaimCompleteFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment
import com.lantedor.bookdoc.newArch.features.eb.cliniclist.EbClinicListActivity
import com.lantedor.bookdoc.newArch.features.eb.dashboard.EBDashboardMainFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorProfileFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorsPanelFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorsPanelListFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorsPanelMapFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmationFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EntitlementsListFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.FindPanelsContainerFragment
import com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter.RequestGLFragment
import com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter.SearchClinicsFragment
import com.lantedor.bookdoc.newArch.features.eb.medicalBills.MedicalBillsDetailsFragment
import com.lantedor.bookdoc.newArch.features.eb.medicalBills.MedicalBillsFragment
import com.lantedor.bookdoc.newArch.features.eb.visits.VisitDetailsFragment
import com.lantedor.bookdoc.newArch.features.eb.visits.VisitsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Here we provide all the android injectors for EB screens
 * @activity and @fragment
 * */
@Module
abstract class EBScreensInjectorModule {

    /**
     * get EB main Activity injector
     * */
    @ContributesAndroidInjector
    abstract fun contributeEbMainActivity(): EBMainActivity

    /**
     * get dashboard of Eb fragment injector
     * */
    @ContributesAndroidInjector
    abstract fun contributeEbMainDashboard(): EBDashboardMainFragment

    /**
     * get ebVisitsConfirm fragment injector
     * */
    @ContributesAndroidInjector
    abstract fun contributeEbVisitsConfirmFragment(): EBPreRegisterVisitConfirmFragment

    /**
     * get ebVisitsConfirmationFragment injector
     */

    @ContributesAndroidInjector
    abstract fun contributeEbVisitsConfirmationFragment(): EBPreRegisterVisitConfirmationFragment


    /**
     * Empty parentheses are the same as the bare annotation: no extra modules are attached to this
     * fragment's subcomponent.
     */
    @ContributesAndroidInjector()
    abstract fun contributeFindPanelsContainerFragment(): FindPanelsContainerFragment

    /**
     * get eb panels fragment injector
     */
    @ContributesAndroidInjector
    abstract fun contributeEBDoctorsPanelFragment(): EBDoctorsPanelFragment

    /**
     * The map and list fragments each need their own entry, because injectors are looked up by the
     * exact class and a parent fragment's entry does not cover its children.
     */
    @ContributesAndroidInjector
    abstract fun contributeEBDoctorsPanelMapFragment(): EBDoctorsPanelMapFragment

    @ContributesAndroidInjector
    abstract fun contributeEbDoctorPanelsListFragment(): EBDoctorsPanelListFragment

    /**
     * Each SubmitClaim fragment from here to SubmitClaimCompleteFragment is injected separately,
     * so a new fragment of that kind needs its own method like these.
     */
    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimContainerFragment(): SubmitClaimContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimInfoFragment(): SubmitClaimInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimUploadFragment(): SubmitClaimUploadFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimDetailsFragment(): SubmitClaimDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimReviewFragment(): SubmitClaimReviewFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitClaimCompleteFragment(): SubmitClaimCompleteFragment

    /**
     * Where a method sits in this list has no effect, since each injector factory is found by the
     * class the method returns.
     */
    @ContributesAndroidInjector
    abstract fun contributeEntitlementListFragment(): EntitlementsListFragment


    /**
     * The claims list and details fragments are registered separately, and each gets a fresh
     * subcomponent every time it is injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeClaimsFragment(): ClaimsFragment


    @ContributesAndroidInjector
    abstract fun contributeClaimDetailsFragment(): ClaimsDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeRequestGlFragment(): RequestGLFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchClinicFragment(): SearchClinicsFragment


    /**
     * Like every screen here, these fragments can only receive bindings from the parent graph,
     * such as the repositories, paging config and executor from EBModule.
     */
    @ContributesAndroidInjector
    abstract fun contributeMedicalBillsFragment(): MedicalBillsFragment


    @ContributesAndroidInjector
    abstract fun contributeMedicalBillsDetailsFragment(): MedicalBillsDetailsFragment


    /**
     * VisitsFragment and VisitDetailsFragment are separate classes, so each needs its own injector
     * even when one opens the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeVisitsFragment(): VisitsFragment

    @ContributesAndroidInjector
    abstract fun contributeVisitsDetailsFragment():VisitDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeEbDoctorProfileFragment(): EBDoctorProfileFragment


    @ContributesAndroidInjector
    abstract fun contributeBenefitDetailsFragment():BenefitDetailsFragment

    /**
     * Activities use the same annotation and lookup by class as the fragments above, so
     * EbClinicListActivity needs its own entry just as EBMainActivity does.
     */
    @ContributesAndroidInjector
    abstract fun contributesClinicListActivity(): EbClinicListActivity


}
