/*
 * Registers the e-prescription screens with dagger.android. Each abstract method marked
 * ContributesAndroidInjector makes Dagger generate a subcomponent and injector for the fragment or
 * dialog type it returns. The methods are never called, because only their return types matter. A
 * screen that needs member injection must be listed here, or its injector lookup fails at runtime.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di

import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryConfirmationFragment
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryEditRecipientFragment
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryFragment
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryNoDriversDialog
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialog
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialogPopup
import com.lantedor.newArch.features.teleconsult.eprescription.ui.PaymentFailureDialog
import com.lantedor.newArch.features.teleconsult.eprescription.ui.PaymentSuccessFragment
import com.lantedor.newArch.features.teleconsult.eprescription.ui.PrescriptionDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PrescriptionInjectorModule {
    /**
     * Each return type gets its own generated subcomponent, so the order of these declarations has
     * no effect. To add a screen, add one more method of this shape. Two methods returning the
     * same type would give Dagger a duplicate binding.
     */
    @ContributesAndroidInjector
    abstract fun contributesPrescriptionDetailsFragment(): PrescriptionDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryFragment(): MedicineDeliveryFragment

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryEditRecipientFragment(): MedicineDeliveryEditRecipientFragment

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryConfirmationFragment(): MedicineDeliveryConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentSuccessFragment(): PaymentSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributesPaymentFailureDialog(): PaymentFailureDialog

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryNoDriversDialog(): MedicineDeliveryNoDriversDialog

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryOrderFailedDialog(): MedicineDeliveryOrderFailedDialog

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryOrderFailedDialogPopup(): MedicineDeliveryOrderFailedDialogPopup
}
