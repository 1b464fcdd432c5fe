package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesRecipeTabFragment;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeDetailsActivity;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeFilterDialog;
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeTabFragment;
import com.lantedor.newArch.features.newActivRewards.details.RedeemVoucherDialog;
import com.lantedor.newArch.features.newActivRewards.details.RedeemWithQuestionnaireFragment;
import com.lantedor.newArch.features.newActivRewards.details.RedemptionCodeFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizContainerFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizListFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizResponseDialog;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizResultDialog;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTimerDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizResultDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Generated component. Among others it holds the subcomponent implementations and factories
 * for the rewards redemption screens, the food log recipe screens and the challenge quiz dialogs,
 * each wiring its target's members to the shared application component.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for RedemptionCodeFragment. It holds only the parent component; the fragment
   * passed to the constructor is ignored, so every dependency comes from the application scope.
   */
  private static final class RedemptionCodeFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment.RedemptionCodeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The instanceParam is accepted to match the factory's create signature but is not stored, so
     * one subcomponent is not tied to the fragment it was built for.
     */
    RedemptionCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RedemptionCodeFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private RedemptionCodeFragment injectRedemptionCodeFragment(RedemptionCodeFragment instance) {
      // The android injector is set before the view model factory. Each value is fetched from the
      // parent at inject time, so a new dispatching injector is obtained on every call.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory is read through the parent's provider on each injection, so whether fragments
      // share one factory depends on how that provider is scoped.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RedemptionCodeFragment instance) {
      injectRedemptionCodeFragment(instance);
    }
  }

  /**
   * Factory that Android injection uses to build a subcomponent for each RedemptionCodeFragment it
   * injects. It keeps only the parent component.
   */
  private static final class RedemptionCodeFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment.RedemptionCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RedemptionCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment.RedemptionCodeFragmentSubcomponent create(RedemptionCodeFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new RedemptionCodeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RedeemWithQuestionnaireFragment. It injects the same two members, in the same
   * order, as the other nav fragments.
   */
  private static final class RedeemWithQuestionnaireFragmentSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment.RedeemWithQuestionnaireFragmentSubcomponent {
    /**
     * The self reference is never read in this class.
     */
    private final RedeemWithQuestionnaireFragmentSubcomponentImpl redeemWithQuestionnaireFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RedeemWithQuestionnaireFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RedeemWithQuestionnaireFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private RedeemWithQuestionnaireFragment injectRedeemWithQuestionnaireFragment(RedeemWithQuestionnaireFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RedeemWithQuestionnaireFragment instance) {
      injectRedeemWithQuestionnaireFragment(instance);
    }
  }

  /**
   * Factory for the questionnaire redemption subcomponent. It rejects a null fragment and
   * otherwise builds a new subcomponent on every call.
   */
  private static final class RedeemWithQuestionnaireFragmentSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment.RedeemWithQuestionnaireFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RedeemWithQuestionnaireFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesRedeemWithQuestionnaireFragment.RedeemWithQuestionnaireFragmentSubcomponent create(
        RedeemWithQuestionnaireFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RedeemWithQuestionnaireFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RedeemVoucherDialog. The android injector is set through the library
   * DaggerDialogFragment injector, while the view model factory goes through the project's dialog
   * base class.
   */
  private static final class RedeemVoucherDialogSubcomponentImpl implements NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog.RedeemVoucherDialogSubcomponent {
    private final RedeemVoucherDialogSubcomponentImpl redeemVoucherDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RedeemVoucherDialogSubcomponentImpl(AppComponentImpl appComponentImpl, RedeemVoucherDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private RedeemVoucherDialog injectRedeemVoucherDialog(RedeemVoucherDialog instance) {
      // This step uses the library's injector and not a project base injector, because the android
      // injector field belongs to DaggerDialogFragment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RedeemVoucherDialog instance) {
      injectRedeemVoucherDialog(instance);
    }
  }

  /**
   * Factory for the voucher dialog subcomponent. It rejects null and otherwise creates a new
   * subcomponent on each call.
   */
  private static final class RedeemVoucherDialogSubcomponentFactory implements NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog.RedeemVoucherDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RedeemVoucherDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesRedeemVoucherDialog.RedeemVoucherDialogSubcomponent create(RedeemVoucherDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RedeemVoucherDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RecipeTabFragment. Its wiring is the same as the other nav fragments: the
   * android injector first, then the view model factory.
   */
  private static final class RecipeTabFragmentSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent {
    private final RecipeTabFragmentSubcomponentImpl recipeTabFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RecipeTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RecipeTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private RecipeTabFragment injectRecipeTabFragment(RecipeTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RecipeTabFragment instance) {
      injectRecipeTabFragment(instance);
    }
  }

  /**
   * Factory for the recipe tab subcomponent. A null fragment throws; any other fragment gets a
   * fresh subcomponent.
   */
  private static final class RecipeTabFragmentSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecipeTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent create(RecipeTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RecipeTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RecipeFilterDialog. Unlike the fragment and dialog subcomponents, it injects
   * only the view model factory.
   */
  private static final class RecipeFilterDialogSubcomponentImpl implements FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog.RecipeFilterDialogSubcomponent {
    private final RecipeFilterDialogSubcomponentImpl recipeFilterDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RecipeFilterDialogSubcomponentImpl(AppComponentImpl appComponentImpl, RecipeFilterDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private RecipeFilterDialog injectRecipeFilterDialog(RecipeFilterDialog instance) {
      // Only the view model factory is set here. The bottom-sheet base class gets no android
      // injector from this component, so any child injection it needs must come from elsewhere.
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RecipeFilterDialog instance) {
      injectRecipeFilterDialog(instance);
    }
  }

  /**
   * Factory for the recipe filter dialog subcomponent. It rejects a null dialog before building
   * one.
   */
  private static final class RecipeFilterDialogSubcomponentFactory implements FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog.RecipeFilterDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecipeFilterDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog.RecipeFilterDialogSubcomponent create(RecipeFilterDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RecipeFilterDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RecipeDetailsActivity. It goes through the activity base injectors and not
   * the fragment ones, setting the same two members in the same order.
   */
  private static final class RecipeDetailsActivitySubcomponentImpl implements FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity.RecipeDetailsActivitySubcomponent {
    private final RecipeDetailsActivitySubcomponentImpl recipeDetailsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RecipeDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RecipeDetailsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private RecipeDetailsActivity injectRecipeDetailsActivity(RecipeDetailsActivity instance) {
      // This android injector is what lets fragments hosted by this activity be resolved through
      // the shared dispatching injector.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RecipeDetailsActivity instance) {
      injectRecipeDetailsActivity(instance);
    }
  }

  /**
   * Factory for the recipe details activity subcomponent. A null activity throws; otherwise it
   * builds a new subcomponent for each activity injected.
   */
  private static final class RecipeDetailsActivitySubcomponentFactory implements FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecipeDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity.RecipeDetailsActivitySubcomponent create(RecipeDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RecipeDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for QuizTimerDialog. It is wired like RedeemVoucherDialog: the library dialog
   * injector, then the project dialog view model factory.
   */
  private static final class QuizTimerDialogSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog.QuizTimerDialogSubcomponent {
    private final QuizTimerDialogSubcomponentImpl quizTimerDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    QuizTimerDialogSubcomponentImpl(AppComponentImpl appComponentImpl, QuizTimerDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizTimerDialog injectQuizTimerDialog(QuizTimerDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizTimerDialog instance) {
      injectQuizTimerDialog(instance);
    }
  }

  /**
   * Factory for the quiz timer dialog subcomponent. It rejects null and otherwise creates a new
   * subcomponent on each call.
   */
  private static final class QuizTimerDialogSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog.QuizTimerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizTimerDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesQuizTimerDialog.QuizTimerDialogSubcomponent create(QuizTimerDialog instance) {
      Preconditions.checkNotNull(instance);
      return new QuizTimerDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for QuizResultDialog. Its wiring matches the other DaggerDialogFragment-based
   * dialogs.
   */
  private static final class QuizResultDialogSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesQuizResultDialog.QuizResultDialogSubcomponent {
    private final QuizResultDialogSubcomponentImpl quizResultDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    QuizResultDialogSubcomponentImpl(AppComponentImpl appComponentImpl, QuizResultDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizResultDialog injectQuizResultDialog(QuizResultDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizResultDialog instance) {
      injectQuizResultDialog(instance);
    }
  }

  /**
   * Factory for the quiz result dialog subcomponent. A null dialog throws before construction.
   */
  private static final class QuizResultDialogSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesQuizResultDialog.QuizResultDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizResultDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesQuizResultDialog.QuizResultDialogSubcomponent create(QuizResultDialog instance) {
      Preconditions.checkNotNull(instance);
      return new QuizResultDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for QuizResponseDialog. It is a bottom-sheet dialog like RecipeFilterDialog, so
   * only the view model factory is injected.
   */
  private static final class QuizResponseDialogSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog.QuizResponseDialogSubcomponent {
    private final QuizResponseDialogSubcomponentImpl quizResponseDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    QuizResponseDialogSubcomponentImpl(AppComponentImpl appComponentImpl, QuizResponseDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizResponseDialog injectQuizResponseDialog(QuizResponseDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizResponseDialog instance) {
      injectQuizResponseDialog(instance);
    }
  }

  /**
   * Factory for the quiz response dialog subcomponent. It rejects null and otherwise builds a new
   * subcomponent on each call.
   */
  private static final class QuizResponseDialogSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog.QuizResponseDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizResponseDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesQuizResponseDialog.QuizResponseDialogSubcomponent create(QuizResponseDialog instance) {
      Preconditions.checkNotNull(instance);
      return new QuizResponseDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for QuizListFragment. It uses the nav fragment wiring: the android injector, then
   * the view model factory.
   */
  private static final class QuizListFragmentSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesQuizListFragment.QuizListFragmentSubcomponent {
    private final QuizListFragmentSubcomponentImpl quizListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    QuizListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, QuizListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizListFragment injectQuizListFragment(QuizListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizListFragment instance) {
      injectQuizListFragment(instance);
    }
  }

  /**
   * Factory for the quiz list subcomponent. A null fragment throws; every other call gets a new
   * subcomponent.
   */
  private static final class QuizListFragmentSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesQuizListFragment.QuizListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesQuizListFragment.QuizListFragmentSubcomponent create(QuizListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuizListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for QuizContainerFragment. Because it receives the android injector, child
   * fragments it hosts can be injected through the shared dispatcher.
   */
  private static final class QuizContainerFragmentSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment.QuizContainerFragmentSubcomponent {
    private final QuizContainerFragmentSubcomponentImpl quizContainerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    QuizContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, QuizContainerFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizContainerFragment injectQuizContainerFragment(QuizContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizContainerFragment instance) {
      injectQuizContainerFragment(instance);
    }
  }

  /**
   * Factory for the quiz container subcomponent. It rejects a null fragment and otherwise builds a
   * fresh subcomponent.
   */
  private static final class QuizContainerFragmentSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment.QuizContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesQuizContainerFragment.QuizContainerFragmentSubcomponent create(QuizContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuizContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
