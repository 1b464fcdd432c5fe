/*
 * Puts each EB view model into a Dagger map multibinding, keyed by the class given in
 * @ViewModelKey, so code holding that map can create any of them by class. @Binds only forwards
 * each key to the concrete class, so each view model must itself be buildable by Dagger, typically
 * through an @Inject constructor. A view model left out here cannot be obtained through the map.
 */
package com.lantedor.bookdoc.newArch.features.eb.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.claims.ClaimsViewModel
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadViewModel
import com.lantedor.bookdoc.newArch.features.eb.cliniclist.EbClinicListViewModel
import com.lantedor.bookdoc.newArch.features.eb.findPanels.DoctorsPanelViewModel
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorProfileViewModel
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmViewModel
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBPreRegisterVisitSharedViewModel
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBPreRegistrationConfirmationViewModel
import com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter.GLViewModel
import com.lantedor.bookdoc.newArch.features.eb.medicalBills.MedicalBillsViewModel
import com.lantedor.bookdoc.newArch.features.eb.visits.VisitsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EBViewModelModule {
    /**
     * get guaranteeLetterViewModel into the view model map used by the view model factory
     * */
    @Binds
    @IntoMap
    @ViewModelKey(GLViewModel::class)
    abstract fun bindsGlViewModel(glViewModel: GLViewModel): ViewModel


    /**
     * Each key must be unique across the whole map. Binding the same class twice, here or in
     * another module installed in the same component, is a compile-time error in Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DoctorsPanelViewModel::class)
    abstract fun bindsDoctorsPanelViewModel(doctorsPanelViewModel: DoctorsPanelViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(EBMainContainerViewModel::class)
    abstract fun bindsEbMainContainerViewModel(ebMainContainerViewModel: EBMainContainerViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(EBDoctorProfileViewModel::class)
    abstract fun bindsEbDoctorProfileViewModel(ebDoctorProfileViewModel: EBDoctorProfileViewModel): ViewModel


    /**
     * The key class and the parameter type must match. Otherwise, a lookup by the view model's
     * class would hand back an object of another class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EBPreRegisterVisitSharedViewModel::class)
    abstract fun bindsEBPreRegisterVisitSharedViewModel(eBPreRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EBPreRegisterVisitConfirmViewModel::class)
    abstract fun bindsEbPreRegisterationVisitConfirmViewModel(ebPreRegistrationConfirmViewModel: EBPreRegisterVisitConfirmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EBPreRegistrationConfirmationViewModel::class)
    abstract fun bindsEbPreRegisterationVisitConfirmationViewModel(ebPreRegistrationConfirmationViewModel: EBPreRegistrationConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmitClaimContainerViewModel::class)
    abstract fun bindsSubmitClaimContainerViewModel(submitClaimContainerViewModel: SubmitClaimContainerViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ClaimsViewModel::class)
    abstract fun bindsClaimsViewModel(claimsViewModel: ClaimsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MedicalBillsViewModel::class)
    abstract fun bindsMedicalBillsViewModel(medicalBillsViewModel: MedicalBillsViewModel): ViewModel


    /**
     * SubmitClaimUploadViewModel has its own entry, separate from SubmitClaimContainerViewModel,
     * so the two are created independently when requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubmitClaimUploadViewModel::class)
    abstract fun bindsSubmitClaimUploadViewModel(submitClaimUploadViewModel: SubmitClaimUploadViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VisitsViewModel::class)
    abstract fun bindsVisitsViewModel(visitsViewModel: VisitsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EbClinicListViewModel::class)
    abstract fun bindClinicListViewModel(viewModel: EbClinicListViewModel): ViewModel


}
