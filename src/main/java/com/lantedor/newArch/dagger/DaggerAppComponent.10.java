package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeRsvpInfoFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpQrFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog;
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpInfoFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpNotAvailableDialog;
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrScanFailedDialog;
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrScanSuccessDialog;
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpRegistrationDialog;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradeActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradeIdentification;
import com.lantedor.newArch.features.settings.upgrade.UpgradeActivity;
import com.lantedor.newArch.features.settings.upgrade.UpgradeIdentificationActivity;
import com.lantedor.newArch.features.swimmingChallenge.chart.ChartFragment;
import com.lantedor.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartMonthsFragment;
import com.lantedor.newArch.features.teleconsult.chat.scanQr.RsvpResponseDialog;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesRsvpResponseDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and one factory per screen type. Each factory keeps only
 * the app component, and each implementation sets just two fields: the Android injector and the
 * view model factory.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for one ChartFragment. It holds only the app component, and every binding it
     * injects comes from there.
     */
    private static final class SSIM_CCF_ChartFragmentSubcomponentImpl implements SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final SSIM_CCF_ChartFragmentSubcomponentImpl sSIM_CCF_ChartFragmentSubcomponentImpl = this;

        SSIM_CCF_ChartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ChartFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ChartFragment chartFragment) {
            injectChartFragment(chartFragment);
        }

        private ChartFragment injectChartFragment(ChartFragment instance) {
            // The dispatching injector is requested anew for each injection, so child fragments of
            // this screen resolve their own subcomponents through the same app-wide map of
            // factories.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The view model factory is fetched from the provider on every injection. Whether each
            // screen gets a shared or a fresh factory therefore depends on how that provider is
            // bound in the app component, not on this class.
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds a ChartFragment subcomponent per injection request. Each call returns a new
     * subcomponent, and none is cached.
     */
    private static final class SSIM_CCF_ChartFragmentSubcomponentFactory implements SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SSIM_CCF_ChartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent create(
            ChartFragment instance) {
            // The fragment passed in is only null-checked here and never kept by the subcomponent.
            // A null instance fails at this point instead of later, when inject runs.
            Preconditions.checkNotNull(instance);
            return new SSIM_CCF_ChartFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Builds a ChartMonthsFragment subcomponent per request, checking the instance for null first,
     * the same as the other factories here.
     */
    private static final class SSIM_CCMF_ChartMonthsFragmentSubcomponentFactory implements SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SSIM_CCMF_ChartMonthsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent create(
            ChartMonthsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SSIM_CCMF_ChartMonthsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for UpgradeActivity. It fills the two fields declared by
     * BaseNavActivityWithDagger.
     */
    private static final class SM_CUA_UpgradeActivitySubcomponentImpl implements SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final SM_CUA_UpgradeActivitySubcomponentImpl sM_CUA_UpgradeActivitySubcomponentImpl = this;

        SM_CUA_UpgradeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                UpgradeActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UpgradeActivity upgradeActivity) {
            injectUpgradeActivity(upgradeActivity);
        }

        /**
         * The injector is set before the view model factory. Both values come from the shared app
         * component, and the returned instance is the one passed in.
         */
        private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class SM_CUA_UpgradeActivitySubcomponentFactory implements SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SM_CUA_UpgradeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent create(
            UpgradeActivity instance) {
            // Rejects a null activity before a subcomponent is created for it.
            Preconditions.checkNotNull(instance);
            return new SM_CUA_UpgradeActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for UpgradeIdentificationActivity. It injects the same two activity base fields
     * as UpgradeActivity.
     */
    private static final class SM_CUI_UpgradeIdentificationActivitySubcomponentImpl implements SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final SM_CUI_UpgradeIdentificationActivitySubcomponentImpl sM_CUI_UpgradeIdentificationActivitySubcomponentImpl = this;

        SM_CUI_UpgradeIdentificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                UpgradeIdentificationActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UpgradeIdentificationActivity upgradeIdentificationActivity) {
            injectUpgradeIdentificationActivity(upgradeIdentificationActivity);
        }

        private UpgradeIdentificationActivity injectUpgradeIdentificationActivity(
            UpgradeIdentificationActivity instance) {
            // Uses the BaseNavActivityWithDagger injectors because this activity is injected
            // through that base type.
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class SM_CUI_UpgradeIdentificationActivitySubcomponentFactory implements SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SM_CUI_UpgradeIdentificationActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent create(
            UpgradeIdentificationActivity instance) {
            // A null activity fails here, before any injection is attempted.
            Preconditions.checkNotNull(instance);
            return new SM_CUI_UpgradeIdentificationActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for RsvpResponseDialog subcomponents. A new one is built on every call.
     */
    private static final class RsvpResponseDialogSubcomponentFactory implements TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RsvpResponseDialogSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent create(
            RsvpResponseDialog instance) {
            Preconditions.checkNotNull(instance);
            return new RsvpResponseDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for RsvpResponseDialog. Like the other dialogs, it fills one field through the
     * DaggerDialogFragment injector and one through BaseDialogFragmentWithDagger.
     */
    private static final class RsvpResponseDialogSubcomponentImpl implements TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final RsvpResponseDialogSubcomponentImpl rsvpResponseDialogSubcomponentImpl = this;

        RsvpResponseDialogSubcomponentImpl(
                AppComponentImpl appComponentImpl, RsvpResponseDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RsvpResponseDialog rsvpResponseDialog) {
            injectRsvpResponseDialog(rsvpResponseDialog);
        }

        private RsvpResponseDialog injectRsvpResponseDialog(RsvpResponseDialog instance) {
            // Dialogs take their AndroidInjector through the DaggerDialogFragment injector rather
            // than a BaseDialogFragmentWithDagger one, so that field is set through that
            // superclass. The view model factory is then set through BaseDialogFragmentWithDagger.
            // A dialog whose class is moved off either base type no longer matches these calls.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RsvpInfoFragment subcomponents, checking the instance for null before creating
     * one.
     */
    private static final class RsvpInfoFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RsvpInfoFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WammChallengeUiInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent create(
            RsvpInfoFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RsvpInfoFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for RsvpInfoFragment. This screen is injected as a BaseNavFragmentWithDagger,
     * not as a dialog.
     */
    private static final class RsvpInfoFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final RsvpInfoFragmentSubcomponentImpl rsvpInfoFragmentSubcomponentImpl = this;

        RsvpInfoFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, RsvpInfoFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RsvpInfoFragment rsvpInfoFragment) {
            injectRsvpInfoFragment(rsvpInfoFragment);
        }

        private RsvpInfoFragment injectRsvpInfoFragment(RsvpInfoFragment instance) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RsvpNotAvailableDialog subcomponents.
     */
    private static final class RsvpNotAvailableDialogSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog.RsvpNotAvailableDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RsvpNotAvailableDialogSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog.RsvpNotAvailableDialogSubcomponent create(
            RsvpNotAvailableDialog instance) {
            Preconditions.checkNotNull(instance);
            return new RsvpNotAvailableDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for RsvpNotAvailableDialog. It follows the dialog pattern of the two superclass
     * injectors.
     */
    private static final class RsvpNotAvailableDialogSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog.RsvpNotAvailableDialogSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final RsvpNotAvailableDialogSubcomponentImpl rsvpNotAvailableDialogSubcomponentImpl = this;

        RsvpNotAvailableDialogSubcomponentImpl(
                AppComponentImpl appComponentImpl, RsvpNotAvailableDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RsvpNotAvailableDialog rsvpNotAvailableDialog) {
            injectRsvpNotAvailableDialog(rsvpNotAvailableDialog);
        }

        private RsvpNotAvailableDialog injectRsvpNotAvailableDialog(RsvpNotAvailableDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RsvpRegistrationDialog subcomponents.
     */
    private static final class RsvpRegistrationDialogSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog.RsvpRegistrationDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RsvpRegistrationDialogSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog.RsvpRegistrationDialogSubcomponent create(
            RsvpRegistrationDialog instance) {
            Preconditions.checkNotNull(instance);
            return new RsvpRegistrationDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for RsvpRegistrationDialog, which uses the same two-injector dialog pattern.
     */
    private static final class RsvpRegistrationDialogSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog.RsvpRegistrationDialogSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final RsvpRegistrationDialogSubcomponentImpl rsvpRegistrationDialogSubcomponentImpl = this;

        RsvpRegistrationDialogSubcomponentImpl(
                AppComponentImpl appComponentImpl, RsvpRegistrationDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RsvpRegistrationDialog rsvpRegistrationDialog) {
            injectRsvpRegistrationDialog(rsvpRegistrationDialog);
        }

        private RsvpRegistrationDialog injectRsvpRegistrationDialog(RsvpRegistrationDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RsvpQrScanSuccessDialog subcomponents.
     */
    private static final class RsvpQrScanSuccessDialogSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog.RsvpQrScanSuccessDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RsvpQrScanSuccessDialogSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog.RsvpQrScanSuccessDialogSubcomponent create(
            RsvpQrScanSuccessDialog instance) {
            Preconditions.checkNotNull(instance);
            return new RsvpQrScanSuccessDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for RsvpQrScanSuccessDialog, which uses the dialog injection pattern.
     */
    private static final class RsvpQrScanSuccessDialogSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog.RsvpQrScanSuccessDialogSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final RsvpQrScanSuccessDialogSubcomponentImpl rsvpQrScanSuccessDialogSubcomponentImpl = this;

        RsvpQrScanSuccessDialogSubcomponentImpl(
                AppComponentImpl appComponentImpl, RsvpQrScanSuccessDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RsvpQrScanSuccessDialog rsvpQrScanSuccessDialog) {
            injectRsvpQrScanSuccessDialog(rsvpQrScanSuccessDialog);
        }

        private RsvpQrScanSuccessDialog injectRsvpQrScanSuccessDialog(RsvpQrScanSuccessDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RsvpQrScanFailedDialog subcomponents.
     */
    private static final class RsvpQrScanFailedDialogSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog.RsvpQrScanFailedDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RsvpQrScanFailedDialogSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog.RsvpQrScanFailedDialogSubcomponent create(
            RsvpQrScanFailedDialog instance) {
            Preconditions.checkNotNull(instance);
            return new RsvpQrScanFailedDialogSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for RsvpQrScanFailedDialog, which uses the dialog injection pattern.
     */
    private static final class RsvpQrScanFailedDialogSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog.RsvpQrScanFailedDialogSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final RsvpQrScanFailedDialogSubcomponentImpl rsvpQrScanFailedDialogSubcomponentImpl = this;

        RsvpQrScanFailedDialogSubcomponentImpl(
                AppComponentImpl appComponentImpl, RsvpQrScanFailedDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RsvpQrScanFailedDialog rsvpQrScanFailedDialog) {
            injectRsvpQrScanFailedDialog(rsvpQrScanFailedDialog);
        }

        private RsvpQrScanFailedDialog injectRsvpQrScanFailedDialog(RsvpQrScanFailedDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RsvpQrFragment subcomponents.
     */
    private static final class RsvpQrFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesRsvpQrFragment.RsvpQrFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RsvpQrFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WammChallengeUiInjectorModule_ContributesRsvpQrFragment.RsvpQrFragmentSubcomponent create(
            RsvpQrFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RsvpQrFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for RsvpQrFragment. Although it belongs to the same RSVP flow as the dialogs,
     * it is injected through the fragment base type.
     */
    private static final class RsvpQrFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesRsvpQrFragment.RsvpQrFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final RsvpQrFragmentSubcomponentImpl rsvpQrFragmentSubcomponentImpl = this;

        RsvpQrFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, RsvpQrFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RsvpQrFragment rsvpQrFragment) {
            injectRsvpQrFragment(rsvpQrFragment);
        }

        private RsvpQrFragment injectRsvpQrFragment(RsvpQrFragment instance) {
            // Uses the fragment injectors rather than the dialog ones. Changing this fragment to
            // extend a dialog base would require the dialog-style calls instead.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }
}
