package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.ai.askabe.di.AskAbeInjectorModule_ContributesAskAbeActivity;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesForgotPasswordActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesForgotPasswordResultActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesLoginActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesPetronasActivationConfirmActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupCampaignActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupCorporateActivationActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupCorporateActivationConfirmActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesCheckWearableActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesLandingFragment;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesMarketingEmailDialog;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesPopupImageDialog;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesChangeLanguageActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesChangePasswordActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesDeactivatePremiumActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesDeleteAccountActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesProfileActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesProfileEditNameActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradeActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradeIdentification;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.di.UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Holds one provider field per screen that can be injected, each typed to that screen's
   * subcomponent factory; a field stays null until initialize8 runs, so no injection may be
   * requested before then.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields are package-private and non-final because they are assigned after construction in
     * initialize8 rather than in a constructor.
     */
    Provider<AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent.Factory> askAbeActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent.Factory> changeLanguageActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent.Factory> checkHealthDataSummaryActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent.Factory> checkWearableActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent.Factory> deactivatePremiumActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent.Factory> forgotPasswordResultActivitySubcomponentFactoryProvider;

    Provider<LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory> landingFragmentSubcomponentFactoryProvider;

    Provider<AuthModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    Provider<LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent.Factory> marketingEmailDialogSubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent.Factory> navigateToFoodLogActivitySubcomponentFactoryProvider;

    Provider<HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent.Factory> navigateToMentalHealthActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesPetronasActivationConfirmActivity.PetronasActivationConfirmActivitySubcomponent.Factory> petronasActivationConfirmActivitySubcomponentFactoryProvider;

    Provider<LandingInjectorModule_ContributesPopupImageDialog.PopupImageDialogSubcomponent.Factory> popupImageDialogSubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent.Factory> profileEditNameActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesSignupActivity.SignupActivitySubcomponent.Factory> signupActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent.Factory> signupCampaign90DaysActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent.Factory> signupCorporateActivationConfirmActivitySubcomponentFactoryProvider;

    Provider<AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent.Factory> signupCorporateActivationSubcomponentFactoryProvider;

    Provider<UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent.Factory> updateHealthInfoActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory> upgradeActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent.Factory> upgradeIdentificationActivitySubcomponentFactoryProvider;

    /**
     * The providers below hand this reference to every subcomponent factory, so each activity,
     * fragment or dialog subcomponent resolves its bindings against this one component instance
     * and shares its scoped objects.
     */
    private final AppComponentImpl appComponentImpl = this;

    // Sets up the providers of the activity, fragment and dialog subcomponent factories.
    private void initialize8(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each get() builds a new factory object on every call; nothing here caches it, so callers
      // that need the same factory twice must keep the returned instance themselves.
      this.checkHealthDataSummaryActivitySubcomponentFactoryProvider = new Provider<HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent.Factory>() {
        @Override
        public HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent.Factory get() {
          // Passing the enclosing component rather than creating a new one keeps the subcomponent
          // a child of this graph; a separate component here would split singleton state between
          // screens.
          return new CheckHealthDataSummaryActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.checkWearableActivitySubcomponentFactoryProvider = new Provider<HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent.Factory>() {
        @Override
        public HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent.Factory get() {
          return new CheckWearableActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.navigateToMentalHealthActivitySubcomponentFactoryProvider = new Provider<HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent.Factory>() {
        @Override
        public HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent.Factory get() {
          return new NavigateToMentalHealthActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.navigateToFoodLogActivitySubcomponentFactoryProvider = new Provider<HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent.Factory>() {
        @Override
        public HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent.Factory get() {
          return new NavigateToFoodLogActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.askAbeActivitySubcomponentFactoryProvider = new Provider<AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent.Factory>() {
        @Override
        public AskAbeInjectorModule_ContributesAskAbeActivity.AskAbeActivitySubcomponent.Factory get() {
          return new AskAbeActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.updateHealthInfoActivitySubcomponentFactoryProvider = new Provider<UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent.Factory>() {
        @Override
        public UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent.Factory get() {
          return new UpdateHealthInfoActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The landing fragment uses the same pattern as the activities; fragments and dialogs
      // resolve through their own factory types but still share this component.
      this.landingFragmentSubcomponentFactoryProvider = new Provider<LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory>() {
        @Override
        public LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory get() {
          return new LandingFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Dialogs get subcomponents of their own, so a dialog can be injected separately from the
      // fragment or activity that shows it.
      this.popupImageDialogSubcomponentFactoryProvider = new Provider<LandingInjectorModule_ContributesPopupImageDialog.PopupImageDialogSubcomponent.Factory>() {
        @Override
        public LandingInjectorModule_ContributesPopupImageDialog.PopupImageDialogSubcomponent.Factory get() {
          return new PopupImageDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.marketingEmailDialogSubcomponentFactoryProvider = new Provider<LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent.Factory>() {
        @Override
        public LandingInjectorModule_ContributesMarketingEmailDialog.MarketingEmailDialogSubcomponent.Factory get() {
          return new MarketingEmailDialogSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<AuthModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.signupActivitySubcomponentFactoryProvider = new Provider<AuthModule_ContributesSignupActivity.SignupActivitySubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesSignupActivity.SignupActivitySubcomponent.Factory get() {
          return new SignupActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory get() {
          return new ForgotPasswordActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.forgotPasswordResultActivitySubcomponentFactoryProvider = new Provider<AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesForgotPasswordResultActivity.ForgotPasswordResultActivitySubcomponent.Factory get() {
          return new ForgotPasswordResultActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // This subcomponent factory lacks the Activity suffix that its neighbours use, so searches
      // by the usual naming pattern will miss it.
      this.signupCorporateActivationSubcomponentFactoryProvider = new Provider<AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent.Factory get() {
          return new SignupCorporateActivationSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.signupCorporateActivationConfirmActivitySubcomponentFactoryProvider = new Provider<AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent.Factory get() {
          return new SignupCorporateActivationConfirmActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.petronasActivationConfirmActivitySubcomponentFactoryProvider = new Provider<AuthModule_ContributesPetronasActivationConfirmActivity.PetronasActivationConfirmActivitySubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesPetronasActivationConfirmActivity.PetronasActivationConfirmActivitySubcomponent.Factory get() {
          return new PetronasActivationConfirmActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The field name and the subcomponent name carry the campaign wording, while the
      // contributing module is named only for the signup campaign; lookups go by the factory type,
      // not by either name.
      this.signupCampaign90DaysActivitySubcomponentFactoryProvider = new Provider<AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent.Factory>() {
        @Override
        public AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent.Factory get() {
          return new SignupCampaign90DaysActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent.Factory get() {
          return new ProfileActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.profileEditNameActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent.Factory get() {
          return new ProfileEditNameActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.changePasswordActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory get() {
          return new ChangePasswordActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.changeLanguageActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent.Factory get() {
          return new ChangeLanguageActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.deactivatePremiumActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesDeactivatePremiumActivity.DeactivatePremiumActivitySubcomponent.Factory get() {
          return new DeactivatePremiumActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.deleteAccountActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory get() {
          return new DeleteAccountActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.upgradeActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory get() {
          // This factory class name differs from the pattern used by the other providers, yet it
          // must still return the UpgradeActivitySubcomponent.Factory type declared by the field;
          // renaming either side requires keeping the two in step.
          return new SM_CUA_UpgradeActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The order of assignments here has no effect on behaviour, since no provider calls another
      // while being created; a new screen can be added anywhere in this method as long as its
      // field is declared above.
      this.upgradeIdentificationActivitySubcomponentFactoryProvider = new Provider<SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent.Factory get() {
          // Same rule as the upgrade provider above: the concrete class name is abbreviated, but
          // the declared return type ties it to the UpgradeIdentification subcomponent.
          return new SM_CUI_UpgradeIdentificationActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
    }
  }
}
