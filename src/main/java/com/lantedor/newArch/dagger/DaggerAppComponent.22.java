package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.mentalHealth.MentalCoachContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniComicFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniMensHealthActivity;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniMensHealthFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniPainManagementActivity;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniComicFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniMensHealthActivity;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniMensHealthFragment;
import com.lantedor.newArch.features.partnerprograms.menarini.di.MenariniScreensModule_ContributesMenariniPainManagementActivity;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup;
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryEditRecipientFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryNoDriversDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialogPopup;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * The app component holds one factory and one subcomponent per injectable screen. Each factory
 * captures the app-level component so that every screen is filled from the same app-wide bindings.
 */
public final class DaggerAppComponent {

    /**
     * The factory keeps only the app component. Every subcomponent it creates shares that
     * component's providers.
     */
    private static final class MentalCoachContainerFragmentSubcomponentFactory
            implements MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MentalCoachContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent create(
                MentalCoachContainerFragment instance) {
            // A null screen is rejected here, before a subcomponent exists. The subcomponent
            // therefore never has to handle a missing instance. The instance itself is not kept;
            // only inject later receives the object to fill.
            Preconditions.checkNotNull(instance);
            return new MentalCoachContainerFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class MenariniPainManagementActivitySubcomponentFactory
            implements MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MenariniPainManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent create(
                MenariniPainManagementActivity instance) {
            // Null is refused up front. The activity passed here is handed to the subcomponent's
            // constructor, which does not store it.
            Preconditions.checkNotNull(instance);
            return new MenariniPainManagementActivitySubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class MenariniMensHealthFragmentSubcomponentFactory
            implements MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MenariniMensHealthFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent create(
                MenariniMensHealthFragment instance) {
            // Null is refused before the subcomponent is built. Injection still needs the fragment
            // passed again to inject.
            Preconditions.checkNotNull(instance);
            return new MenariniMensHealthFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class MenariniMensHealthActivitySubcomponentFactory
            implements MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MenariniMensHealthActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent create(
                MenariniMensHealthActivity instance) {
            // A null activity fails here with an exception, rather than later inside member
            // injection.
            Preconditions.checkNotNull(instance);
            return new MenariniMensHealthActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class MenariniComicFragmentSubcomponentFactory
            implements MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MenariniComicFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent create(
                MenariniComicFragment instance) {
            // Null is refused before the subcomponent is built. The fragment must be passed again
            // to inject.
            Preconditions.checkNotNull(instance);
            return new MenariniComicFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class MedicineDeliveryOrderFailedDialogSubcomponentFactory
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MedicineDeliveryOrderFailedDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent create(
                MedicineDeliveryOrderFailedDialog instance) {
            // A null dialog fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new MedicineDeliveryOrderFailedDialogSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class MedicineDeliveryOrderFailedDialogPopupSubcomponentFactory
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MedicineDeliveryOrderFailedDialogPopupSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent create(
                MedicineDeliveryOrderFailedDialogPopup instance) {
            // A null popup fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new MedicineDeliveryOrderFailedDialogPopupSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class MedicineDeliveryNoDriversDialogSubcomponentFactory
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MedicineDeliveryNoDriversDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent create(
                MedicineDeliveryNoDriversDialog instance) {
            // A null dialog fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new MedicineDeliveryNoDriversDialogSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class MedicineDeliveryFragmentSubcomponentFactory
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MedicineDeliveryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent create(
                MedicineDeliveryFragment instance) {
            // A null fragment fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new MedicineDeliveryFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class MedicineDeliveryEditRecipientFragmentSubcomponentFactory
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MedicineDeliveryEditRecipientFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent create(
                MedicineDeliveryEditRecipientFragment instance) {
            // A null fragment fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new MedicineDeliveryEditRecipientFragmentSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    /**
     * This subcomponent keeps only the app component. The fragment given at creation is not
     * retained, so one subcomponent object does not pin a screen in memory beyond the call.
     */
    private static final class MentalCoachContainerFragmentSubcomponentImpl
            implements MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        MentalCoachContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                     MentalCoachContainerFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MentalCoachContainerFragment fragment) {
            // The filled fragment returned by the helper is discarded. Callers see the effect only
            // through the fields set on the object they passed in.
            injectMentalCoachContainerFragment(fragment);
        }
        /**
         * Both fields are set in a fixed order: the AndroidInjector first, then the view model
         * factory. The same object is returned so that it can be chained.
         */
        private MentalCoachContainerFragment injectMentalCoachContainerFragment(
                MentalCoachContainerFragment insFrag) {
            // The member injectors that fill the fragment are chosen by its base class: the
            // navigation-fragment injector writes the AndroidInjector and the view model factory
            // fields. This call sets the injector from the app component's dispatching injector,
            // so child fragments of this screen are injected through the same app-wide map.
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The factory is read from the app component's provider each time a fragment is
            // injected. The fragment gets whatever that provider returns at that moment, not a
            // copy held by this subcomponent.
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }

    /**
     * This is an activity subcomponent. Its injection uses activity member injectors, so it cannot
     * be reused for fragment types.
     */
    private static final class MenariniPainManagementActivitySubcomponentImpl
            implements MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent {
        private final MenariniPainManagementActivitySubcomponentImpl menariniPainManagementActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MenariniPainManagementActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                       MenariniPainManagementActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MenariniPainManagementActivity activity) {
            injectMenariniPainManagementActivity(activity);
        }
        /**
         * The activity is filled in place and returned unchanged apart from its two injected
         * fields.
         */
        private MenariniPainManagementActivity injectMenariniPainManagementActivity(
                MenariniPainManagementActivity insAct) {
            // Activities are filled through the navigation-activity injector, not the fragment
            // one. The activity's AndroidInjector must be set here before its fragments ask for
            // injection, because they reach the app map through it.
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(insAct,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(insAct,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insAct;
        }
    }

    private static final class MenariniMensHealthFragmentSubcomponentImpl
            implements MenariniScreensModule_ContributesMenariniMensHealthFragment.MenariniMensHealthFragmentSubcomponent {
        private final MenariniMensHealthFragmentSubcomponentImpl menariniMensHealthFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MenariniMensHealthFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                   MenariniMensHealthFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MenariniMensHealthFragment fragment) {
            injectMenariniMensHealthFragment(fragment);
        }
        /**
         * Both fields are filled in place, the same way as for the other navigation fragments.
         */
        private MenariniMensHealthFragment injectMenariniMensHealthFragment(
                MenariniMensHealthFragment insFrag) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }

    private static final class MenariniMensHealthActivitySubcomponentImpl
            implements MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent {
        private final MenariniMensHealthActivitySubcomponentImpl menariniMensHealthActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MenariniMensHealthActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                   MenariniMensHealthActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MenariniMensHealthActivity activity) {
            injectMenariniMensHealthActivity(activity);
        }
        private MenariniMensHealthActivity injectMenariniMensHealthActivity(
                MenariniMensHealthActivity insAct) {
            // As with the pain management activity, the injector and the view model factory are
            // set through the navigation-activity member injectors.
            BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(insAct,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(insAct,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insAct;
        }
    }

    private static final class MenariniComicFragmentSubcomponentImpl
            implements MenariniScreensModule_ContributesMenariniComicFragment.MenariniComicFragmentSubcomponent {
        private final MenariniComicFragmentSubcomponentImpl menariniComicFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MenariniComicFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                              MenariniComicFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MenariniComicFragment fragment) {
            injectMenariniComicFragment(fragment);
        }
        /**
         * The comic screen is injected exactly like the other navigation fragments. If its base
         * class changes, these two calls must follow.
         */
        private MenariniComicFragment injectMenariniComicFragment(
                MenariniComicFragment insFrag) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }

    /**
     * The dialog subcomponents differ from the fragment ones only in which member injectors they
     * call.
     */
    private static final class MedicineDeliveryOrderFailedDialogSubcomponentImpl
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialog.MedicineDeliveryOrderFailedDialogSubcomponent {
        private final MedicineDeliveryOrderFailedDialogSubcomponentImpl medicineDeliveryOrderFailedDialogSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MedicineDeliveryOrderFailedDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                          MedicineDeliveryOrderFailedDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MedicineDeliveryOrderFailedDialog dialog) {
            injectMedicineDeliveryOrderFailedDialog(dialog);
        }
        /**
         * The parameter name is reused from the fragment case, but the object here is a dialog.
         */
        private MedicineDeliveryOrderFailedDialog injectMedicineDeliveryOrderFailedDialog(
                MedicineDeliveryOrderFailedDialog insFrag) {
            // This dialog takes its AndroidInjector field from the library's dialog-fragment
            // injector but its view model factory from the app's base dialog injector. Both are
            // needed because the two fields come from different levels of the class hierarchy.
            // Changing the dialog's base class requires changing this pair to match.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }

    private static final class MedicineDeliveryOrderFailedDialogPopupSubcomponentImpl
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryOrderFailedDialogPopup.MedicineDeliveryOrderFailedDialogPopupSubcomponent {
        private final MedicineDeliveryOrderFailedDialogPopupSubcomponentImpl medicineDeliveryOrderFailedDialogPopupSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MedicineDeliveryOrderFailedDialogPopupSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                               MedicineDeliveryOrderFailedDialogPopup instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MedicineDeliveryOrderFailedDialogPopup dialog) {
            injectMedicineDeliveryOrderFailedDialogPopup(dialog);
        }
        private MedicineDeliveryOrderFailedDialogPopup injectMedicineDeliveryOrderFailedDialogPopup(
                MedicineDeliveryOrderFailedDialogPopup insFrag) {
            // Same split as the other order-failed dialog: the library injector sets the
            // AndroidInjector and the app base dialog injector sets the view model factory.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }

    private static final class MedicineDeliveryNoDriversDialogSubcomponentImpl
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryNoDriversDialog.MedicineDeliveryNoDriversDialogSubcomponent {
        private final MedicineDeliveryNoDriversDialogSubcomponentImpl medicineDeliveryNoDriversDialogSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MedicineDeliveryNoDriversDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                        MedicineDeliveryNoDriversDialog instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MedicineDeliveryNoDriversDialog dialog) {
            injectMedicineDeliveryNoDriversDialog(dialog);
        }
        private MedicineDeliveryNoDriversDialog injectMedicineDeliveryNoDriversDialog(
                MedicineDeliveryNoDriversDialog insFrag) {
            // Same split as the other medicine delivery dialogs: the AndroidInjector comes from
            // the library dialog injector, and the view model factory comes from the app base
            // dialog injector.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }

    private static final class MedicineDeliveryFragmentSubcomponentImpl
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryFragment.MedicineDeliveryFragmentSubcomponent {
        private final MedicineDeliveryFragmentSubcomponentImpl medicineDeliveryFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MedicineDeliveryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                 MedicineDeliveryFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MedicineDeliveryFragment fragment) {
            injectMedicineDeliveryFragment(fragment);
        }
        /**
         * This screen is filled like any navigation fragment: the AndroidInjector, then the view
         * model factory, both taken from the app component.
         */
        private MedicineDeliveryFragment injectMedicineDeliveryFragment(
                MedicineDeliveryFragment insFrag) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }

    private static final class MedicineDeliveryEditRecipientFragmentSubcomponentImpl
            implements PrescriptionInjectorModule_ContributesMedicineDeliveryEditRecipientFragment.MedicineDeliveryEditRecipientFragmentSubcomponent {
        private final MedicineDeliveryEditRecipientFragmentSubcomponentImpl medicineDeliveryEditRecipientFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        MedicineDeliveryEditRecipientFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                              MedicineDeliveryEditRecipientFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(MedicineDeliveryEditRecipientFragment fragment) {
            injectMedicineDeliveryEditRecipientFragment(fragment);
        }
        /**
         * Same two fields as the delivery fragment. Both screens share the app-wide view model
         * factory provider.
         */
        private MedicineDeliveryEditRecipientFragment injectMedicineDeliveryEditRecipientFragment(
                MedicineDeliveryEditRecipientFragment insFrag) {
            BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(insFrag,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(insFrag,
                    appComponentImpl.viewModelFactoryProvider.get());
            return insFrag;
        }
    }
}
