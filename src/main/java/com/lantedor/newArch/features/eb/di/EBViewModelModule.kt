/*
 * Collects the EB view models into a Dagger multibound map keyed by `ViewModel` class, with each
 * value a provider of that view model. Code elsewhere can then look a view model up by the class
 * it wants. Each entry only binds a constructor-injected implementation to the `ViewModel`
 * supertype. The implementation itself needs an `@Inject` constructor and draws its dependencies
 * from `EBModule`.
 */
package com.lantedor.newArch.features.eb.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.claims.ClaimsViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimsDetailsViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadViewModel
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListViewModel
import com.lantedor.newArch.features.eb.findPanels.DoctorsPanelViewModel
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileViewModel
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmViewModel
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitSharedViewModel
import com.lantedor.newArch.features.eb.findPanels.EBPreRegistrationConfirmationViewModel
import com.lantedor.newArch.features.eb.guaranteeLetter.GLViewModel
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsViewModel
import com.lantedor.newArch.features.eb.visits.VisitsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Two entries with the same key fail at compile time as a duplicate map key. A view model with no
 * entry is simply absent from the map.
 */
@Module
abstract class EBViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(EBMainContainerViewModel::class)
    abstract fun bindsEbMainContainerViewModel(ebMainContainerViewModel: EBMainContainerViewModel): ViewModel

    /**
     * The bindings are unscoped, so each call to the map's provider builds a new instance. How
     * long an instance lives is decided by the `ViewModelStore` that keeps it, not here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EbClinicListViewModel::class)
    abstract fun bindClinicListViewModel(viewModel: EbClinicListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GLViewModel::class)
    abstract fun bindsGlViewModel(glViewModel: GLViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EBDoctorProfileViewModel::class)
    abstract fun bindsEbDoctorProfileViewModel(ebDoctorProfileViewModel: EBDoctorProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EBPreRegistrationConfirmationViewModel::class)
    abstract fun bindsEbPreRegisterationVisitConfirmationViewModel(ebPreRegistrationConfirmationViewModel: EBPreRegistrationConfirmationViewModel): ViewModel

    /**
     * The pre-registration confirm and confirmation view models are separate keys, so each screen
     * gets its own type and state.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EBPreRegisterVisitConfirmViewModel::class)
    abstract fun bindsEbPreRegisterationVisitConfirmViewModel(ebPreRegistrationConfirmViewModel: EBPreRegisterVisitConfirmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DoctorsPanelViewModel::class)
    abstract fun bindsDoctorsPanelViewModel(doctorsPanelViewModel: DoctorsPanelViewModel): ViewModel

    /**
     * Despite the name, nothing here makes this instance shared. Sharing only happens if several
     * screens request it from the same `ViewModelStoreOwner`.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EBPreRegisterVisitSharedViewModel::class)
    abstract fun bindsEBPreRegisterVisitSharedViewModel(eBPreRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel): ViewModel

    /**
     * Claims, visits and medical bills each have one list view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClaimsViewModel::class)
    abstract fun bindsClaimsViewModel(claimsViewModel: ClaimsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VisitsViewModel::class)
    abstract fun bindsVisitsViewModel(visitsViewModel: VisitsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MedicalBillsViewModel::class)
    abstract fun bindsMedicalBillsViewModel(medicalBillsViewModel: MedicalBillsViewModel): ViewModel

    /**
     * The submit-claim container and each step have their own keys, one per view model class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubmitClaimContainerViewModel::class)
    abstract fun bindsSubmitClaimContainerViewModel(viewModel: SubmitClaimContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmitClaimInfoViewModel::class)
    abstract fun bindsSubmitClaimInfoViewModel(viewModel: SubmitClaimInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmitClaimReviewViewModel::class)
    abstract fun bindsSubmitClaimReviewViewModel(viewModel: SubmitClaimReviewViewModel): ViewModel

    /**
     * The key here, `SubmitClaimsDetailsViewModel`, keeps that plural spelling. Lookups must use
     * the same class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubmitClaimsDetailsViewModel::class)
    abstract fun bindsSubmitClaimsDetailsViewModel(viewModel: SubmitClaimsDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmitClaimUploadViewModel::class)
    abstract fun bindsSubmitClaimUploadViewModel(viewModel: SubmitClaimUploadViewModel): ViewModel
}
