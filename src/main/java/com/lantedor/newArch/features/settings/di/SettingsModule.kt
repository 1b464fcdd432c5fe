/*
 * Registers the settings-area activities with dagger-android so that each listed activity can have
 * its members injected from any graph that installs this module. Each abstract function makes
 * Dagger generate a subcomponent for the returned activity type and bind its injector factory. App
 * code never calls these functions.
 */
package com.lantedor.newArch.features.settings.di

import com.lantedor.newArch.features.settings.cardlist.CardListActivity
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumActivity
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountActivity
import com.lantedor.newArch.features.settings.language.ChangeLanguageActivity
import com.lantedor.newArch.features.settings.password.ChangePasswordActivity
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeActivity
import com.lantedor.newArch.features.settings.profile.ProfileActivity
import com.lantedor.newArch.features.settings.profile.ProfileEditNameActivity
import com.lantedor.newArch.features.settings.upgrade.UpgradeActivity
import com.lantedor.newArch.features.settings.upgrade.UpgradeIdentificationActivity
import com.lantedor.newArch.features.settings.upgrade.UpgradePromoCodeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including SettingsViewModelModule means any component that installs this module also gets its
 * ViewModel map entries, so the two modules need not be listed separately.
 */
@Module(includes = [SettingsViewModelModule::class])
abstract class SettingsModule {

    /**
     * An activity type with no function like this has no injector factory bound, so asking
     * dagger-android to inject it fails at runtime. The empty parentheses on some of the
     * annotations below change nothing.
     */
    @ContributesAndroidInjector
    abstract fun contributesProfileActivity(): ProfileActivity

    @ContributesAndroidInjector()
    abstract fun contributesProfileEditNameActivity(): ProfileEditNameActivity

    @ContributesAndroidInjector()
    abstract fun contributesChangeLanguageActivity(): ChangeLanguageActivity

    @ContributesAndroidInjector()
    abstract fun contributesChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector()
    abstract fun contributesDeactivatePremiumActivity(): DeactivatePremiumActivity

    @ContributesAndroidInjector()
    abstract fun contributesDeleteAccountActivity(): DeleteAccountActivity

    @ContributesAndroidInjector()
    abstract fun contributesUpgradeActivity(): UpgradeActivity

    @ContributesAndroidInjector()
    abstract fun contributesUpgradePromocodeActivity(): UpgradePromoCodeActivity

    @ContributesAndroidInjector()
    abstract fun contributesUpgradeIdentification(): UpgradeIdentificationActivity

    @ContributesAndroidInjector
    abstract fun contributesCardListActivity(): CardListActivity

    @ContributesAndroidInjector
    abstract fun contributesPremiumProgrammeActivity(): PremiumProgrammeActivity

}
