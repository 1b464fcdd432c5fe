package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment;
import com.lantedor.newArch.features.atw.ui.AtwAcceptInvitationFragment;
import com.lantedor.newArch.features.atw.ui.AtwBattleRoyaleDetailFragment;
import com.lantedor.newArch.features.atw.ui.AtwBattleRoyaleListFragment;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentContainerFragment;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentIntroFragment;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentListFragment;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentQuestionPageFragment;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentResultDialog;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentResultFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentListFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment;
import com.lantedor.newArch.features.mentalHealth.tabs.AssessmentTabFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

// Subcomponent implementations and factories that inject the ATW and mental health assessment
// fragments from the app's dependency graph.
public final class DaggerAppComponent {

  /**
   * Injects AtwBattleRoyaleListFragment as a dialog-style screen. It keeps only the app component,
   * because every dependency it injects comes from the app-level graph.
   */
  private static final class AtwBattleRoyaleListFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent {
    private final AtwBattleRoyaleListFragmentSubcomponentImpl atwBattleRoyaleListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is only required so the factory signature matches. It is not stored,
     * and it is never read after the factory's null check.
     */
    AtwBattleRoyaleListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AtwBattleRoyaleListFragment atwBattleRoyaleListFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AtwBattleRoyaleListFragment fragment) {
      injectAtwBattleRoyaleListFragment(fragment);
    }

    private AtwBattleRoyaleListFragment injectAtwBattleRoyaleListFragment(
        AtwBattleRoyaleListFragment instance) {
      // Dialog-based screens take their android injector through the DaggerDialogFragment members
      // injector, while the view model factory goes through the BaseDialogFragmentWithDagger
      // injector. Swapping in the BaseNav injectors here would not fit this fragment type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory is fetched from the app component's provider on every inject call, so each
      // fragment instance gets whatever that provider hands out at that moment.
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AtwBattleRoyaleListFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Holds the app component so that each create call can build a subcomponent bound to the same
     * graph.
     */
    private AtwBattleRoyaleListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null fragment before any subcomponent exists, so a missing fragment fails here
     * instead of during injection.
     */
    @Override
    public AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent create(
        AtwBattleRoyaleListFragment atwBattleRoyaleListFragment) {
      Preconditions.checkNotNull(atwBattleRoyaleListFragment);
      return new AtwBattleRoyaleListFragmentSubcomponentImpl(appComponentImpl, atwBattleRoyaleListFragment);
    }
  }

  /**
   * Injects AtwBattleRoyaleDetailFragment with the same dialog-style wiring as the list screen:
   * the android injector first, then the view model factory.
   */
  private static final class AtwBattleRoyaleDetailFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent {
    private final AtwBattleRoyaleDetailFragmentSubcomponentImpl atwBattleRoyaleDetailFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AtwBattleRoyaleDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AtwBattleRoyaleDetailFragment atwBattleRoyaleDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AtwBattleRoyaleDetailFragment atwBattleRoyaleDetailFragment) {
      injectAtwBattleRoyaleDetailFragment(atwBattleRoyaleDetailFragment);
    }

    private AtwBattleRoyaleDetailFragment injectAtwBattleRoyaleDetailFragment(
        AtwBattleRoyaleDetailFragment instance) {
      // Uses the dialog injector pair, matching the other BattleRoyale screen and the assessment
      // result dialog.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new detail subcomponent per fragment. All of them share the single app component
   * passed in here.
   */
  private static final class AtwBattleRoyaleDetailFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AtwBattleRoyaleDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent create(
        AtwBattleRoyaleDetailFragment atwBattleRoyaleDetailFragment) {
      // A null fragment stops creation at this point.
      Preconditions.checkNotNull(atwBattleRoyaleDetailFragment);
      return new AtwBattleRoyaleDetailFragmentSubcomponentImpl(appComponentImpl, atwBattleRoyaleDetailFragment);
    }
  }

  /**
   * Injects AtwAcceptInvitationFragment as a navigation-style screen. Both fields go through
   * BaseNavFragmentWithDagger, unlike the dialog screens above.
   */
  private static final class AtwAcceptInvitationFragmentSubcomponentImpl implements AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent {
    private final AtwAcceptInvitationFragmentSubcomponentImpl atwAcceptInvitationFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AtwAcceptInvitationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AtwAcceptInvitationFragment atwAcceptInvitationFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AtwAcceptInvitationFragment atwAcceptInvitationFragment) {
      injectAtwAcceptInvitationFragment(atwAcceptInvitationFragment);
    }

    private AtwAcceptInvitationFragment injectAtwAcceptInvitationFragment(
        AtwAcceptInvitationFragment instance) {
      // The android injector is set before the view model factory. Both values come from the app
      // component.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds accept-invitation subcomponents that are tied to the shared app component.
   */
  private static final class AtwAcceptInvitationFragmentSubcomponentFactory implements AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AtwAcceptInvitationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent create(
        AtwAcceptInvitationFragment atwAcceptInvitationFragment) {
      // Null fragments are rejected before construction.
      Preconditions.checkNotNull(atwAcceptInvitationFragment);
      return new AtwAcceptInvitationFragmentSubcomponentImpl(appComponentImpl, atwAcceptInvitationFragment);
    }
  }

  /**
   * Injects AssessmentTabFragment with navigation-style wiring: the android injector, then the
   * view model factory.
   */
  private static final class AssessmentTabFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent {
    private final AssessmentTabFragmentSubcomponentImpl assessmentTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AssessmentTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentTabFragment assessmentTabFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AssessmentTabFragment assessmentTabFragment) {
      injectAssessmentTabFragment(assessmentTabFragment);
    }

    private AssessmentTabFragment injectAssessmentTabFragment(AssessmentTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent is made per tab fragment instance, and all of them share the app component.
   */
  private static final class AssessmentTabFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent create(
        AssessmentTabFragment assessmentTabFragment) {
      // Null fragments are rejected before construction.
      Preconditions.checkNotNull(assessmentTabFragment);
      return new AssessmentTabFragmentSubcomponentImpl(appComponentImpl, assessmentTabFragment);
    }
  }

  /**
   * Injects AssessmentResultFragment as a navigation-style screen. This is separate from
   * AssessmentResultDialog, which uses the dialog injectors.
   */
  private static final class AssessmentResultFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent {
    private final AssessmentResultFragmentSubcomponentImpl assessmentResultFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AssessmentResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentResultFragment assessmentResultFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AssessmentResultFragment assessmentResultFragment) {
      injectAssessmentResultFragment(assessmentResultFragment);
    }

    private AssessmentResultFragment injectAssessmentResultFragment(
        AssessmentResultFragment instance) {
      // Uses the BaseNav injector for both fields, unlike the result dialog.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds result-fragment subcomponents that are tied to the shared app component.
   */
  private static final class AssessmentResultFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent create(
        AssessmentResultFragment assessmentResultFragment) {
      // Null fragments are rejected before construction.
      Preconditions.checkNotNull(assessmentResultFragment);
      return new AssessmentResultFragmentSubcomponentImpl(appComponentImpl, assessmentResultFragment);
    }
  }

  /**
   * Injects AssessmentResultDialog. It is the only assessment screen that uses the dialog-style
   * injector pair.
   */
  private static final class AssessmentResultDialogSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent {
    private final AssessmentResultDialogSubcomponentImpl assessmentResultDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AssessmentResultDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentResultDialog assessmentResultDialogParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AssessmentResultDialog assessmentResultDialog) {
      injectAssessmentResultDialog(assessmentResultDialog);
    }

    private AssessmentResultDialog injectAssessmentResultDialog(AssessmentResultDialog instance) {
      // The DaggerDialogFragment injector sets the android injector. The view model factory goes
      // through BaseDialogFragmentWithDagger on the next line.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds result-dialog subcomponents that are tied to the shared app component.
   */
  private static final class AssessmentResultDialogSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentResultDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent create(
        AssessmentResultDialog assessmentResultDialog) {
      // Null dialogs are rejected before construction.
      Preconditions.checkNotNull(assessmentResultDialog);
      return new AssessmentResultDialogSubcomponentImpl(appComponentImpl, assessmentResultDialog);
    }
  }

  /**
   * Injects AssessmentQuestionPageFragment with navigation-style wiring.
   */
  private static final class AssessmentQuestionPageFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent {
    private final AssessmentQuestionPageFragmentSubcomponentImpl assessmentQuestionPageFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AssessmentQuestionPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentQuestionPageFragment assessmentQuestionPageFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AssessmentQuestionPageFragment assessmentQuestionPageFragment) {
      injectAssessmentQuestionPageFragment(assessmentQuestionPageFragment);
    }

    private AssessmentQuestionPageFragment injectAssessmentQuestionPageFragment(
        AssessmentQuestionPageFragment instance) {
      // The android injector is set before the view model factory, the same as the other BaseNav
      // screens.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per question page fragment, all sharing the app component.
   */
  private static final class AssessmentQuestionPageFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentQuestionPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent create(
        AssessmentQuestionPageFragment assessmentQuestionPageFragment) {
      // Null fragments are rejected before construction.
      Preconditions.checkNotNull(assessmentQuestionPageFragment);
      return new AssessmentQuestionPageFragmentSubcomponentImpl(appComponentImpl, assessmentQuestionPageFragment);
    }
  }

  /**
   * Injects AssessmentListFragment with navigation-style wiring.
   */
  private static final class AssessmentListFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent {
    private final AssessmentListFragmentSubcomponentImpl assessmentListFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AssessmentListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentListFragment assessmentListFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AssessmentListFragment assessmentListFragment) {
      injectAssessmentListFragment(assessmentListFragment);
    }

    private AssessmentListFragment injectAssessmentListFragment(AssessmentListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds list subcomponents that are tied to the shared app component.
   */
  private static final class AssessmentListFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent create(
        AssessmentListFragment assessmentListFragment) {
      // Null fragments are rejected before construction.
      Preconditions.checkNotNull(assessmentListFragment);
      return new AssessmentListFragmentSubcomponentImpl(appComponentImpl, assessmentListFragment);
    }
  }

  /**
   * Injects AssessmentIntroFragment with navigation-style wiring.
   */
  private static final class AssessmentIntroFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent {
    private final AssessmentIntroFragmentSubcomponentImpl assessmentIntroFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AssessmentIntroFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentIntroFragment assessmentIntroFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AssessmentIntroFragment assessmentIntroFragment) {
      injectAssessmentIntroFragment(assessmentIntroFragment);
    }

    private AssessmentIntroFragment injectAssessmentIntroFragment(
        AssessmentIntroFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds intro subcomponents that are tied to the shared app component.
   */
  private static final class AssessmentIntroFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentIntroFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent create(
        AssessmentIntroFragment assessmentIntroFragment) {
      // Null fragments are rejected before construction.
      Preconditions.checkNotNull(assessmentIntroFragment);
      return new AssessmentIntroFragmentSubcomponentImpl(appComponentImpl, assessmentIntroFragment);
    }
  }

  /**
   * Injects AssessmentDetailsFragment with navigation-style wiring.
   */
  private static final class AssessmentDetailsFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent {
    private final AssessmentDetailsFragmentSubcomponentImpl assessmentDetailsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AssessmentDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentDetailsFragment assessmentDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AssessmentDetailsFragment assessmentDetailsFragment) {
      injectAssessmentDetailsFragment(assessmentDetailsFragment);
    }

    private AssessmentDetailsFragment injectAssessmentDetailsFragment(
        AssessmentDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds details subcomponents that are tied to the shared app component.
   */
  private static final class AssessmentDetailsFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssessmentDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent create(
        AssessmentDetailsFragment assessmentDetailsFragment) {
      // Null fragments are rejected before construction.
      Preconditions.checkNotNull(assessmentDetailsFragment);
      return new AssessmentDetailsFragmentSubcomponentImpl(appComponentImpl, assessmentDetailsFragment);
    }
  }

  /**
   * Subcomponent for AssessmentContainerFragment. Like the others, it keeps only the app component
   * and ignores the fragment passed to its constructor.
   */
  private static final class AssessmentContainerFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent {
    private final AssessmentContainerFragmentSubcomponentImpl assessmentContainerFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    AssessmentContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssessmentContainerFragment assessmentContainerFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Delegates to the member-injection helper for the container fragment.
     */
    @Override
    public void inject(AssessmentContainerFragment assessmentContainerFragment) {
      injectAssessmentContainerFragment(assessmentContainerFragment);
    }
  }
}
