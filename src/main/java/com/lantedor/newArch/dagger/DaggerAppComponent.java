package com.lantedor.newArch.dagger;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity;
import com.lantedor.newArch.features.activ.details.types.WeightActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesWeightActivDetailsFragment;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistActivity;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.WammQuizContainerFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.WammQuizFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammMedalDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammQuizTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.ConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.ConfirmationSuccessFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.VerifyIdFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.QuizTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammMedalDialog;
import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammQuizResponseDialog;
import com.lantedor.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment;
import dagger.internal.Preconditions;

/**
 * This is the root component holder. Each nested Impl and Factory pair serves one screen type, and
 * every Impl reaches shared bindings only through the AppComponentImpl it was given.
 */
public final class DaggerAppComponent {
  /**
   * The private constructor means instances come only through builder(), never through direct
   * construction.
   */
  private DaggerAppComponent() {
  }

  /**
   * This is the single entry point for building the app component. The Builder type returned here
   * is the only way to obtain it.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This is the per-fragment injector for ZoomVideoCallFragment. It only fills the two
   * BaseNavFragmentWithDagger fields from the parent component, so a new field on the fragment
   * needs a matching binding line in injectZoomVideoCallFragment.
   */
  private static final class ZoomVideoCallFragmentSubcomponentImpl implements TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent {
    private final ZoomVideoCallFragmentSubcomponentImpl zoomVideoCallFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ZoomVideoCallFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ZoomVideoCallFragment instance) {
      // The fragment passed to create is not stored. The subcomponent holds only the parent
      // component, and the target is supplied again to inject, so one subcomponent carries no
      // per-instance state.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ZoomVideoCallFragment instance) {
      // The injected instance returned by the helper is discarded, because the caller already
      // holds the same object.
      injectZoomVideoCallFragment(instance);
    }

    private ZoomVideoCallFragment injectZoomVideoCallFragment(ZoomVideoCallFragment instance) {
      // The dispatching injector is written before the view model factory. The factory is fetched
      // through the shared provider on every injection, so whether each fragment gets the same
      // factory object depends on how that provider is bound in AppComponentImpl.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The factory is bound to one AppComponentImpl, and every subcomponent it creates shares that
   * parent's providers.
   */
  private static final class ZoomVideoCallFragmentSubcomponentFactory implements TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ZoomVideoCallFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent create(ZoomVideoCallFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so inject is never reached with a null target.
      Preconditions.checkNotNull(instance);
      return new ZoomVideoCallFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-activity injector for WishlistActivity. Its members come from the parent
   * component in the same way as the fragment subcomponents.
   */
  private static final class WishlistActivitySubcomponentImpl implements NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity.WishlistActivitySubcomponent {
    private final WishlistActivitySubcomponentImpl wishlistActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WishlistActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WishlistActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WishlistActivity instance) {
      injectWishlistActivity(instance);
    }

    private WishlistActivity injectWishlistActivity(WishlistActivity instance) {
      // Activities use the BaseNavActivityWithDagger injector rather than the fragment one. The
      // two fields are the same, the Android injector first and then the view model factory, but
      // the base type differs, so the activity must extend that base class.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WishlistActivitySubcomponentFactory implements NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity.WishlistActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WishlistActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity.WishlistActivitySubcomponent create(WishlistActivity instance) {
      // A null activity is rejected here with a NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new WishlistActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-fragment injector for WeightActivDetailsFragment. It follows the same two-step
   * fragment injection as the other nav fragments.
   */
  private static final class WeightActivDetailsFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesWeightActivDetailsFragment.WeightActivDetailsFragmentSubcomponent {
    private final WeightActivDetailsFragmentSubcomponentImpl weightActivDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WeightActivDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WeightActivDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WeightActivDetailsFragment instance) {
      injectWeightActivDetailsFragment(instance);
    }

    private WeightActivDetailsFragment injectWeightActivDetailsFragment(
        WeightActivDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WeightActivDetailsFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesWeightActivDetailsFragment.WeightActivDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WeightActivDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesWeightActivDetailsFragment.WeightActivDetailsFragmentSubcomponent create(
        WeightActivDetailsFragment instance) {
      // A null fragment is rejected before construction, the same rule every factory here applies.
      Preconditions.checkNotNull(instance);
      return new WeightActivDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This injector serves WammQuizResponseDialog, which is handled as a bottom sheet dialog rather
   * than a nav fragment.
   */
  private static final class WammQuizResponseDialogSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog.WammQuizResponseDialogSubcomponent {
    private final WammQuizResponseDialogSubcomponentImpl wammQuizResponseDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WammQuizResponseDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        WammQuizResponseDialog instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WammQuizResponseDialog instance) {
      injectWammQuizResponseDialog(instance);
    }

    /**
     * Dialog subcomponents set only the view model factory. Unlike the fragment and activity
     * paths, no Android injector is written into a BaseBottomSheetDialogWithDagger instance, so
     * anything in such a dialog that relies on one will not get it from here.
     */
    private WammQuizResponseDialog injectWammQuizResponseDialog(WammQuizResponseDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WammQuizResponseDialogSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog.WammQuizResponseDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WammQuizResponseDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammQuizResponseDialog.WammQuizResponseDialogSubcomponent create(
        WammQuizResponseDialog instance) {
      Preconditions.checkNotNull(instance);
      return new WammQuizResponseDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-fragment injector for WammQuizFragment, using the standard nav fragment
   * injection.
   */
  private static final class WammQuizFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammQuizFragment.WammQuizFragmentSubcomponent {
    private final WammQuizFragmentSubcomponentImpl wammQuizFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WammQuizFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WammQuizFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WammQuizFragment instance) {
      injectWammQuizFragment(instance);
    }

    private WammQuizFragment injectWammQuizFragment(WammQuizFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WammQuizFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammQuizFragment.WammQuizFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WammQuizFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammQuizFragment.WammQuizFragmentSubcomponent create(
        WammQuizFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WammQuizFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-fragment injector for WammQuizContainerFragment. It is separate from the quiz
   * fragment's subcomponent, though both receive identical members.
   */
  private static final class WammQuizContainerFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment.WammQuizContainerFragmentSubcomponent {
    private final WammQuizContainerFragmentSubcomponentImpl wammQuizContainerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WammQuizContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WammQuizContainerFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WammQuizContainerFragment instance) {
      injectWammQuizContainerFragment(instance);
    }

    private WammQuizContainerFragment injectWammQuizContainerFragment(
        WammQuizContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WammQuizContainerFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment.WammQuizContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WammQuizContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment.WammQuizContainerFragmentSubcomponent create(
        WammQuizContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WammQuizContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This injector serves WammMedalDialog through the bottom sheet dialog path.
   */
  private static final class WammMedalDialogSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent {
    private final WammMedalDialogSubcomponentImpl wammMedalDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WammMedalDialogSubcomponentImpl(AppComponentImpl appComponentImpl, WammMedalDialog instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WammMedalDialog instance) {
      injectWammMedalDialog(instance);
    }

    /**
     * Like the quiz response dialog, the medal dialog goes through the bottom sheet injector and
     * receives only the view model factory, not a dispatching Android injector.
     */
    private WammMedalDialog injectWammMedalDialog(WammMedalDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WammMedalDialogSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WammMedalDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammMedalDialog.WammMedalDialogSubcomponent create(
        WammMedalDialog instance) {
      Preconditions.checkNotNull(instance);
      return new WammMedalDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The injector for VerifyIdFragment keeps its WCUIM_CWVIF prefix as it stands. The inject method
   * takes the plain VerifyIdFragment type from the wamm package.
   */
  private static final class WCUIM_CWVIF_VerifyIdFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment.VerifyIdFragmentSubcomponent {
    private final WCUIM_CWVIF_VerifyIdFragmentSubcomponentImpl wCUIM_CWVIF_VerifyIdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CWVIF_VerifyIdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VerifyIdFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VerifyIdFragment instance) {
      injectVerifyIdFragment(instance);
    }

    private VerifyIdFragment injectVerifyIdFragment(VerifyIdFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WCUIM_CWVIF_VerifyIdFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment.VerifyIdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CWVIF_VerifyIdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment.VerifyIdFragmentSubcomponent create(
        VerifyIdFragment instance) {
      // A null VerifyIdFragment fails fast here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new WCUIM_CWVIF_VerifyIdFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The injector for QuizTabFragment from the challengeTabs package uses the standard nav fragment
   * injection.
   */
  private static final class WCUIM_CWQTF_QuizTabFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammQuizTabFragment.QuizTabFragmentSubcomponent {
    private final WCUIM_CWQTF_QuizTabFragmentSubcomponentImpl wCUIM_CWQTF_QuizTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CWQTF_QuizTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuizTabFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(QuizTabFragment instance) {
      injectQuizTabFragment(instance);
    }

    private QuizTabFragment injectQuizTabFragment(QuizTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WCUIM_CWQTF_QuizTabFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammQuizTabFragment.QuizTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CWQTF_QuizTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammQuizTabFragment.QuizTabFragmentSubcomponent create(
        QuizTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WCUIM_CWQTF_QuizTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The injector for ConfirmationSuccessFragment applies both nav fragment members from the parent
   * component.
   */
  private static final class WCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent {
    private final WCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentImpl wCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmationSuccessFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ConfirmationSuccessFragment instance) {
      injectConfirmationSuccessFragment(instance);
    }

    private ConfirmationSuccessFragment injectConfirmationSuccessFragment(
        ConfirmationSuccessFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesWammConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent create(
        ConfirmationSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WCUIM_CWCSF_ConfirmationSuccessFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The injector for ConfirmationFragment is kept apart from the success fragment's subcomponent,
   * though both receive the same two members.
   */
  private static final class WCUIM_CWCF_ConfirmationFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesWammConfirmationFragment.ConfirmationFragmentSubcomponent {
    private final WCUIM_CWCF_ConfirmationFragmentSubcomponentImpl wCUIM_CWCF_ConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WCUIM_CWCF_ConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmationFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ConfirmationFragment instance) {
      injectConfirmationFragment(instance);
    }

    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      // As with every nav fragment here, the Android injector is set first and the view model
      // factory second, both taken from the shared parent component.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
