/*
 * Registers the settings screens with dagger.android so that each listed activity can receive
 * injected dependencies, and brings in the ViewModel bindings those screens use. Each abstract
 * method makes Dagger generate a subcomponent and injector factory for the activity type it
 * returns.
 */
package com.lantedor.bookdoc.newArch.features.settings.di

import com.lantedor.bookdoc.newArch.features.settings.cardlist.CardListActivity
import com.lantedor.bookdoc.newArch.features.settings.deleteAccount.DeleteAccountActivity
import com.lantedor.bookdoc.newArch.features.settings.language.ChangeLanguageActivity
import com.lantedor.bookdoc.newArch.features.settings.password.ChangePasswordActivity
import com.lantedor.bookdoc.newArch.features.settings.premium.PremiumProgrammeActivity
import com.lantedor.bookdoc.newArch.features.settings.profile.ProfileActivity
import com.lantedor.bookdoc.newArch.features.settings.profile.ProfileEditNameActivity
import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradeActivity
import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradeIdentificationActivity
import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradePromoCodeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including SettingsViewModelModule puts its ViewModel map entries into whichever component
 * installs this module. The generated activity subcomponents inherit those bindings from that
 * component.
 */
@Module(
    includes = [
        SettingsViewModelModule::class
    ]
)
abstract class SettingsModule {

    /**
     * The empty annotation adds no extra modules to the generated subcomponent, so it sees only
     * the parent component's bindings. A new settings activity needs its own method like this one.
     * Without it, dagger.android finds no injector factory for that class and throws when the
     * activity asks to be injected.
     */
    @ContributesAndroidInjector()
    abstract fun contributesProfileActivity(): ProfileActivity

    @ContributesAndroidInjector()
    abstract fun contributesProfileEditNameActivity(): ProfileEditNameActivity

    @ContributesAndroidInjector()
    abstract fun contributesChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector()
    abstract fun contributesChangeLanguageActivity(): ChangeLanguageActivity

    @ContributesAndroidInjector()
    abstract fun contributesCardListActivity(): CardListActivity

    @ContributesAndroidInjector()
    abstract fun contributesPremiumProgrammeActivity(): PremiumProgrammeActivity

    @ContributesAndroidInjector()
    abstract fun contributesUpgradeIdentification(): UpgradeIdentificationActivity

    @ContributesAndroidInjector()
    abstract fun contributesUpgradeActivity(): UpgradeActivity

    @ContributesAndroidInjector()
    abstract fun contributesUpgradePromocodeActivity(): UpgradePromoCodeActivity

    @ContributesAndroidInjector()
    abstract fun contributesDeleteAccountActivity(): DeleteAccountActivity

}
