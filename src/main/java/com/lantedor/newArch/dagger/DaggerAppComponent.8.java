package com.lantedor.newArch.dagger;
import com.lantedor.newArch.features.activ.details.activity.StepAppealDashboardActivity;
import com.lantedor.newArch.features.activ.details.fragment.StepAppealDashboardCategoryFragment;
import com.lantedor.newArch.features.activ.details.types.StepsActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributeStepAppealDetailsActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepAppealDashboard;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepAppealDashboardCategory;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsActivDetailsFragment;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupCampaignActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupCorporateActivationActivity;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesSignupCorporateActivationConfirmActivity;
import com.lantedor.newArch.features.auth.signup.SignupActivity;
import com.lantedor.newArch.features.auth.signup.SignupCampaign90DaysActivity;
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivation;
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivationConfirmActivity;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectPrizeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment;
import com.lantedor.newArch.features.newChallengeDetails.geofence.StampCollectionFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ShowTestCodeFragment;
import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity;
import dagger.internal.Preconditions;

// Subcomponent implementations and their factories; each injects its screen with the
// shared android injector and view model factory of the app component.
public final class DaggerAppComponent {

  /**
   * Subcomponent for one fragment screen. It holds only the app component, and every binding it
   * hands out is read from there.
   */
  private static final class StepsActivDetailsFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed in is only a key for building this subcomponent. It is not stored, so
     * every inject call works on the instance it is given.
     */
    StepsActivDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StepsActivDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepsActivDetailsFragment instance) {
      injectStepsActivDetailsFragment(instance);
    }

    /**
     * Sets the two members of the navigation fragment base class that this fragment extends. It
     * returns the same instance it was given.
     */
    private StepsActivDetailsFragment injectStepsActivDetailsFragment(
        StepsActivDetailsFragment instance) {
      // The android injector comes from the app component on every call. Fragments opened from
      // this screen are therefore injected through the same dispatching injector as the rest of
      // the app.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is read on each injection rather than once in the constructor. Whatever
      // scoping that provider has decides whether screens share one view model factory.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one activity screen. It shares the app component's android injector and view
   * model factory with every other screen in this class.
   */
  private static final class StepAppealDetailsActivitySubcomponentImpl implements ActivScreenInjectorModule_ContributeStepAppealDetailsActivity.StepAppealDetailsActivitySubcomponent {
    private final StepAppealDetailsActivitySubcomponentImpl stepAppealDetailsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    StepAppealDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StepAppealDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepAppealDetailsActivity instance) {
      injectStepAppealDetailsActivity(instance);
    }

    /**
     * Activities go through the activity base class injector, not the fragment one. A screen moved
     * between activity and fragment must switch which members injector it uses, or the base fields
     * stay unset.
     */
    private StepAppealDetailsActivity injectStepAppealDetailsActivity(
        StepAppealDetailsActivity instance) {
      // The android injector is set before the view model factory. Neither call reads the other's
      // field, so this order carries no dependency.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent. It fills the same two base fields as the other fragment screens.
   */
  private static final class StepAppealDashboardCategoryFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesStepAppealDashboardCategory.StepAppealDashboardCategoryFragmentSubcomponent {
    private final StepAppealDashboardCategoryFragmentSubcomponentImpl stepAppealDashboardCategoryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    StepAppealDashboardCategoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StepAppealDashboardCategoryFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepAppealDashboardCategoryFragment instance) {
      injectStepAppealDashboardCategoryFragment(instance);
    }

    private StepAppealDashboardCategoryFragment injectStepAppealDashboardCategoryFragment(
        StepAppealDashboardCategoryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity subcomponent. It fills the same two base fields as the other activity screens.
   */
  private static final class StepAppealDashboardActivitySubcomponentImpl implements ActivScreenInjectorModule_ContributesStepAppealDashboard.StepAppealDashboardActivitySubcomponent {
    private final StepAppealDashboardActivitySubcomponentImpl stepAppealDashboardActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    StepAppealDashboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StepAppealDashboardActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StepAppealDashboardActivity instance) {
      injectStepAppealDashboardActivity(instance);
    }

    private StepAppealDashboardActivity injectStepAppealDashboardActivity(
        StepAppealDashboardActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for the stamp collection screen. It is injected through the fragment
   * base class.
   */
  private static final class StampCollectionFragmentSubcomponentImpl implements GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment.StampCollectionFragmentSubcomponent {
    private final StampCollectionFragmentSubcomponentImpl stampCollectionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    StampCollectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StampCollectionFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StampCollectionFragment instance) {
      injectStampCollectionFragment(instance);
    }

    private StampCollectionFragment injectStampCollectionFragment(StampCollectionFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity subcomponent. The screen class has no Activity suffix, but it is injected through the
   * activity base class injector.
   */
  private static final class SignupCorporateActivationSubcomponentImpl implements AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent {
    private final SignupCorporateActivationSubcomponentImpl signupCorporateActivationSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    SignupCorporateActivationSubcomponentImpl(AppComponentImpl appComponentImpl,
        SignupCorporateActivation instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SignupCorporateActivation instance) {
      injectSignupCorporateActivation(instance);
    }

    /**
     * The instance must extend the navigation activity base class, because both setters below
     * write fields declared there.
     */
    private SignupCorporateActivation injectSignupCorporateActivation(
        SignupCorporateActivation instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity subcomponent for the activation confirmation screen.
   */
  private static final class SignupCorporateActivationConfirmActivitySubcomponentImpl implements AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent {
    private final SignupCorporateActivationConfirmActivitySubcomponentImpl signupCorporateActivationConfirmActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    SignupCorporateActivationConfirmActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, SignupCorporateActivationConfirmActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SignupCorporateActivationConfirmActivity instance) {
      injectSignupCorporateActivationConfirmActivity(instance);
    }

    private SignupCorporateActivationConfirmActivity injectSignupCorporateActivationConfirmActivity(
        SignupCorporateActivationConfirmActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity subcomponent for the campaign sign-up screen.
   */
  private static final class SignupCampaign90DaysActivitySubcomponentImpl implements AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent {
    private final SignupCampaign90DaysActivitySubcomponentImpl signupCampaign90DaysActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    SignupCampaign90DaysActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SignupCampaign90DaysActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SignupCampaign90DaysActivity instance) {
      injectSignupCampaign90DaysActivity(instance);
    }

    private SignupCampaign90DaysActivity injectSignupCampaign90DaysActivity(
        SignupCampaign90DaysActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity subcomponent for the main sign-up screen.
   */
  private static final class SignupActivitySubcomponentImpl implements AuthModule_ContributesSignupActivity.SignupActivitySubcomponent {
    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    SignupActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SignupActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SignupActivity instance) {
      injectSignupActivity(instance);
    }

    private SignupActivity injectSignupActivity(SignupActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent. It is reached through the cycling screens module's contribution.
   */
  private static final class ShowTestCodeFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment.ShowTestCodeFragmentSubcomponent {
    private final ShowTestCodeFragmentSubcomponentImpl showTestCodeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ShowTestCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShowTestCodeFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ShowTestCodeFragment instance) {
      injectShowTestCodeFragment(instance);
    }

    private ShowTestCodeFragment injectShowTestCodeFragment(ShowTestCodeFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent. Its module contribution is named after a different picker, but the type
   * it injects is SelectPrizeFragment.
   */
  private static final class SelectPrizeFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent {
    private final SelectPrizeFragmentSubcomponentImpl selectPrizeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    SelectPrizeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectPrizeFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SelectPrizeFragment instance) {
      injectSelectPrizeFragment(instance);
    }

    private SelectPrizeFragment injectSelectPrizeFragment(SelectPrizeFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory that builds a fresh subcomponent for each screen instance. It keeps the app component
   * so that every subcomponent it creates shares the same bindings.
   */
  private static final class StepsActivDetailsFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepsActivDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new subcomponent object is built per call. Two calls for the same fragment give two
     * separate subcomponents that still inject the same shared values.
     */
    @Override
    public ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent create(
        StepsActivDetailsFragment instance) {
      // A null screen fails here with a NullPointerException before any subcomponent exists. No
      // half-built injector is returned.
      Preconditions.checkNotNull(instance);
      return new StepsActivDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepAppealDetailsActivitySubcomponentFactory implements ActivScreenInjectorModule_ContributeStepAppealDetailsActivity.StepAppealDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepAppealDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds the subcomponent for one activity. The activity is checked for null but not kept.
     */
    @Override
    public ActivScreenInjectorModule_ContributeStepAppealDetailsActivity.StepAppealDetailsActivitySubcomponent create(
        StepAppealDetailsActivity instance) {
      // A null activity fails here with a NullPointerException, before the subcomponent
      // constructor runs.
      Preconditions.checkNotNull(instance);
      return new StepAppealDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepAppealDashboardCategoryFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesStepAppealDashboardCategory.StepAppealDashboardCategoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepAppealDashboardCategoryFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesStepAppealDashboardCategory.StepAppealDashboardCategoryFragmentSubcomponent create(
        StepAppealDashboardCategoryFragment instance) {
      // A null fragment is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new StepAppealDashboardCategoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StepAppealDashboardActivitySubcomponentFactory implements ActivScreenInjectorModule_ContributesStepAppealDashboard.StepAppealDashboardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StepAppealDashboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesStepAppealDashboard.StepAppealDashboardActivitySubcomponent create(
        StepAppealDashboardActivity instance) {
      // A null activity is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new StepAppealDashboardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StampCollectionFragmentSubcomponentFactory implements GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment.StampCollectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StampCollectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment.StampCollectionFragmentSubcomponent create(
        StampCollectionFragment instance) {
      // A null fragment is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new StampCollectionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SignupCorporateActivationSubcomponentFactory implements AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupCorporateActivationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthModule_ContributesSignupCorporateActivationActivity.SignupCorporateActivationSubcomponent create(
        SignupCorporateActivation instance) {
      // A null activity is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new SignupCorporateActivationSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SignupCorporateActivationConfirmActivitySubcomponentFactory implements AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupCorporateActivationConfirmActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthModule_ContributesSignupCorporateActivationConfirmActivity.SignupCorporateActivationConfirmActivitySubcomponent create(
        SignupCorporateActivationConfirmActivity instance) {
      // A null activity is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new SignupCorporateActivationConfirmActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SignupCampaign90DaysActivitySubcomponentFactory implements AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupCampaign90DaysActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthModule_ContributesSignupCampaignActivity.SignupCampaign90DaysActivitySubcomponent create(
        SignupCampaign90DaysActivity instance) {
      // A null activity is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new SignupCampaign90DaysActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SignupActivitySubcomponentFactory implements AuthModule_ContributesSignupActivity.SignupActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthModule_ContributesSignupActivity.SignupActivitySubcomponent create(SignupActivity instance) {
      // A null activity is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new SignupActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ShowTestCodeFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment.ShowTestCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShowTestCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesShowTestCodeFragment.ShowTestCodeFragmentSubcomponent create(
        ShowTestCodeFragment instance) {
      // A null fragment is rejected here with a NullPointerException rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new ShowTestCodeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectPrizeFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectPrizeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
