/*
 * Dagger module in which each abstract method marked with @ContributesAndroidInjector makes Dagger
 * generate a subcomponent and an AndroidInjector for the returned activity, fragment or dialog
 * type. Those screens can then receive their @Inject fields from the component that installs this
 * module. The methods are never called, and only their return types matter. The module reaches the
 * graph through PrescriptionModule, next to the view model bindings that these screens can
 * request.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di

import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.DeliveryAddressMapFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryConfirmationFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryEditRecipientFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryNoDriversDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.PaymentFailureDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.PaymentSuccessFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.PrescriptionDetailsFragment
import com.lantedor.bookdoc.newArch.utils.EnhancedWebViewActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A new screen in this flow needs its own method here, or dagger.android fails at runtime because
 * no injector factory is bound for that class.
 */
@Module
abstract class PrescriptionInjectorModule {

    /**
     * This is the one activity in the list; every other method registers a fragment or dialog.
     */
    @ContributesAndroidInjector
    abstract fun contributeEnhancedWebViewActivity(): EnhancedWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributesPrescriptionDetailsFragment(): PrescriptionDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryFragment():MedicineDeliveryFragment

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryConfirmationFragment(): MedicineDeliveryConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryOrderFailedDialog(): MedicineDeliveryOrderFailedDialog

    @ContributesAndroidInjector
    abstract fun contributePaymentSuccessFragment(): PaymentSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryNoDriversDialog(): MedicineDeliveryNoDriversDialog

    @ContributesAndroidInjector
    abstract fun contributesPaymentFailureDialog(): PaymentFailureDialog

    @ContributesAndroidInjector
    abstract fun contributesMedicineDeliveryEditRecipientFragment(): MedicineDeliveryEditRecipientFragment

    /**
     * The method name says DeliveryAddressFragment, but it registers DeliveryAddressMapFragment
     * from the deliveryaddress package, outside the eprescription UI package.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryAddressFragment(): DeliveryAddressMapFragment

}
