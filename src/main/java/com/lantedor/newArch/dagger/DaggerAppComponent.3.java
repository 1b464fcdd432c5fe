package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.activ.bmi.VerifyBmiFragment;
import com.lantedor.newArch.features.activ.bmi.update.UpdateBmiFragment;
import com.lantedor.newArch.features.activ.bmi.update.UpdateBmiOutOfRangeDialog;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesUpdateBmiFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesVerifyBmiFragment;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.foodlog.addmeal.UpdateMealFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesAddMealFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet;
import com.lantedor.newArch.features.foodlog.upgrade.UpgradeBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesUpdateAddressFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.UploadDrinkFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.delivery.UpdateAddressFragment;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesUpgradePromocodeActivity;
import com.lantedor.newArch.features.settings.upgrade.UpgradePromoCodeActivity;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.di.UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesVerifyIdFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.ui.TwilioOngoingVideoCall;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen type. Each factory refuses a null screen, and
 * each subcomponent copies the app component's injector and view model factory into the screen.
 */
public final class DaggerAppComponent {

  /**
   * Injects a VerifyBmiFragment with the app-wide dispatching injector and view model factory. It
   * keeps no state of its own beyond the app component reference.
   */
  private static final class VerifyBmiFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesVerifyBmiFragment.VerifyBmiFragmentSubcomponent {
    private final VerifyBmiFragmentSubcomponentImpl verifyBmiFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed in is accepted but not stored. Each subcomponent holds only the app
     * component, so all its bindings resolve against app-wide providers.
     */
    VerifyBmiFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VerifyBmiFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VerifyBmiFragment instance) {
      injectVerifyBmiFragment(instance);
    }

    /**
     * Returns the same instance it was given, after it has been filled in.
     */
    private VerifyBmiFragment injectVerifyBmiFragment(VerifyBmiFragment instance) {
      // The Android injector is set before the view model factory. Any change to this order should
      // keep both assignments complete before inject returns, since the instance is only usable
      // once both fields are set.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is asked on every injection. A recreated fragment gets whatever the provider
      // yields then, not a value cached in this subcomponent.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one VerifyBmiFragment subcomponent per call, so no subcomponent is reused between
   * fragment instances.
   */
  private static final class VerifyBmiFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesVerifyBmiFragment.VerifyBmiFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VerifyBmiFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesVerifyBmiFragment.VerifyBmiFragmentSubcomponent create(VerifyBmiFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists,
      // rather than later inside inject.
      Preconditions.checkNotNull(instance);
      return new VerifyBmiFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment. The fully
   * qualified name is used throughout because only this type is referred to this way here.
   */
  private static final class VSIM_CVIF_VerifyIdFragmentSubcomponentImpl implements VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent {
    private final VSIM_CVIF_VerifyIdFragmentSubcomponentImpl vSIM_CVIF_VerifyIdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    VSIM_CVIF_VerifyIdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment instance) {
      injectVerifyIdFragment(instance);
    }

    private com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment injectVerifyIdFragment(com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class VSIM_CVIF_VerifyIdFragmentSubcomponentFactory implements VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VSIM_CVIF_VerifyIdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent create(com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdFragment instance) {
      // A null fragment is rejected here, as in every factory in this class.
      Preconditions.checkNotNull(instance);
      return new VSIM_CVIF_VerifyIdFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects UploadDrinkFragment through the same nav-fragment injector as the other fragments.
   */
  private static final class UploadDrinkFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment.UploadDrinkFragmentSubcomponent {
    private final UploadDrinkFragmentSubcomponentImpl uploadDrinkFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UploadDrinkFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UploadDrinkFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UploadDrinkFragment instance) {
      injectUploadDrinkFragment(instance);
    }

    private UploadDrinkFragment injectUploadDrinkFragment(UploadDrinkFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UploadDrinkFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment.UploadDrinkFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UploadDrinkFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment.UploadDrinkFragmentSubcomponent create(UploadDrinkFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UploadDrinkFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activities are filled through BaseNavActivityWithDagger_MembersInjector rather than the
   * fragment injector. The two fields set are the same: the Android injector and the view model
   * factory.
   */
  private static final class UpgradePromoCodeActivitySubcomponentImpl implements
      SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent {
    private final UpgradePromoCodeActivitySubcomponentImpl upgradePromoCodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpgradePromoCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpgradePromoCodeActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpgradePromoCodeActivity instance) {
      injectUpgradePromoCodeActivity(instance);
    }

    private UpgradePromoCodeActivity injectUpgradePromoCodeActivity(UpgradePromoCodeActivity instance) {
      // The injector is set first, matching the fragment path.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpgradePromoCodeActivitySubcomponentFactory implements SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpgradePromoCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent create(UpgradePromoCodeActivity instance) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new UpgradePromoCodeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for UpgradeBottomSheet, which is filled with a single field.
   */
  private static final class UpgradeBottomSheetSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet.UpgradeBottomSheetSubcomponent {
    private final UpgradeBottomSheetSubcomponentImpl upgradeBottomSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpgradeBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpgradeBottomSheet instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpgradeBottomSheet instance) {
      injectUpgradeBottomSheet(instance);
    }

    private UpgradeBottomSheet injectUpgradeBottomSheet(UpgradeBottomSheet instance) {
      // This sheet receives only the view model factory and no Android injector, unlike the
      // fragments and activities here, so it cannot inject children through this path.
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpgradeBottomSheetSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet.UpgradeBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpgradeBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet.UpgradeBottomSheetSubcomponent create(UpgradeBottomSheet instance) {
      // A null sheet is rejected here.
      Preconditions.checkNotNull(instance);
      return new UpgradeBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Bound through the module contribution named for adding a meal, but it injects
   * UpdateMealFragment.
   */
  private static final class UpdateMealFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent {
    private final UpdateMealFragmentSubcomponentImpl updateMealFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpdateMealFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateMealFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpdateMealFragment instance) {
      injectUpdateMealFragment(instance);
    }

    private UpdateMealFragment injectUpdateMealFragment(UpdateMealFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpdateMealFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateMealFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent create(UpdateMealFragment instance) {
      // A null fragment is rejected here.
      Preconditions.checkNotNull(instance);
      return new UpdateMealFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects UpdateHealthInfoActivity through the activity member injector.
   */
  private static final class UpdateHealthInfoActivitySubcomponentImpl implements UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent {
    private final UpdateHealthInfoActivitySubcomponentImpl updateHealthInfoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpdateHealthInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateHealthInfoActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpdateHealthInfoActivity instance) {
      injectUpdateHealthInfoActivity(instance);
    }

    private UpdateHealthInfoActivity injectUpdateHealthInfoActivity(UpdateHealthInfoActivity instance) {
      // Same two-field activity injection as UpgradePromoCodeActivity.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpdateHealthInfoActivitySubcomponentFactory implements UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateHealthInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent create(UpdateHealthInfoActivity instance) {
      // A null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new UpdateHealthInfoActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The dialog subcomponent mixes two member injectors, so it differs from both the fragment and
   * the bottom-sheet paths.
   */
  private static final class UpdateBmiOutOfRangeDialogSubcomponentImpl implements ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog.UpdateBmiOutOfRangeDialogSubcomponent {
    private final UpdateBmiOutOfRangeDialogSubcomponentImpl updateBmiOutOfRangeDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpdateBmiOutOfRangeDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateBmiOutOfRangeDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpdateBmiOutOfRangeDialog instance) {
      injectUpdateBmiOutOfRangeDialog(instance);
    }

    private UpdateBmiOutOfRangeDialog injectUpdateBmiOutOfRangeDialog(UpdateBmiOutOfRangeDialog instance) {
      // The dialog's Android injector goes through the DaggerDialogFragment_MembersInjector, while
      // its view model factory goes through the BaseDialogFragmentWithDagger_MembersInjector
      // below. Both must stay to fill both fields.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh get() runs on each injection, so whether the dialog shares a factory with other
      // screens depends on how viewModelFactoryProvider is scoped.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpdateBmiOutOfRangeDialogSubcomponentFactory implements ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog.UpdateBmiOutOfRangeDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateBmiOutOfRangeDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog.UpdateBmiOutOfRangeDialogSubcomponent create(UpdateBmiOutOfRangeDialog instance) {
      // A null dialog is rejected here.
      Preconditions.checkNotNull(instance);
      return new UpdateBmiOutOfRangeDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects UpdateBmiFragment with the nav-fragment injector.
   */
  private static final class UpdateBmiFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesUpdateBmiFragment.UpdateBmiFragmentSubcomponent {
    private final UpdateBmiFragmentSubcomponentImpl updateBmiFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpdateBmiFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateBmiFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpdateBmiFragment instance) {
      injectUpdateBmiFragment(instance);
    }

    private UpdateBmiFragment injectUpdateBmiFragment(UpdateBmiFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpdateBmiFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesUpdateBmiFragment.UpdateBmiFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateBmiFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesUpdateBmiFragment.UpdateBmiFragmentSubcomponent create(UpdateBmiFragment instance) {
      // A null fragment is rejected here.
      Preconditions.checkNotNull(instance);
      return new UpdateBmiFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects UpdateAddressFragment with the nav-fragment injector.
   */
  private static final class UpdateAddressFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesUpdateAddressFragment.UpdateAddressFragmentSubcomponent {
    private final UpdateAddressFragmentSubcomponentImpl updateAddressFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpdateAddressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateAddressFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpdateAddressFragment instance) {
      injectUpdateAddressFragment(instance);
    }

    private UpdateAddressFragment injectUpdateAddressFragment(UpdateAddressFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpdateAddressFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesUpdateAddressFragment.UpdateAddressFragmentSubcomponent create(UpdateAddressFragment instance) {
      // A null fragment is rejected here.
      Preconditions.checkNotNull(instance);
      return new UpdateAddressFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the TwilioOngoingVideoCall screen. It holds only the app component, like the
   * others.
   */
  private static final class TwilioOngoingVideoCallSubcomponentImpl implements VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent {
    private final TwilioOngoingVideoCallSubcomponentImpl twilioOngoingVideoCallSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TwilioOngoingVideoCallSubcomponentImpl(AppComponentImpl appComponentImpl,
        TwilioOngoingVideoCall instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates all member injection for the call screen to injectTwilioOngoingVideoCall.
     */
    @Override
    public void inject(TwilioOngoingVideoCall instance) {
      injectTwilioOngoingVideoCall(instance);
    }
  }
}
