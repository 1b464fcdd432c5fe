package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.activ.details.types.CaloriesActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartMonthsFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartWeeksFragment;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.healthManagement.datadetails.view.BodyFatDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBodyFatDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.CertDisplayFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesCertDisplayFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails;
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.BottomSheetChallengeDetails;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.settings.cardlist.CardListActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesCardListActivity;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.BottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesBottomSheetChatFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Preconditions;

/**
 * Each screen type has a factory and subcomponent pair. Every pair reads its bindings from the one
 * AppComponentImpl it was created with, so screens share the app-level graph and hold no state of
 * their own.
 */
public final class DaggerAppComponent {

  private static final class CertDisplayFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The screen passed here is not kept. The same screen is passed again to inject, and only that
     * call writes its fields.
     */
    CertDisplayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CertDisplayFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CertDisplayFragment instance) {
      // The return value is dropped. Injection works only by writing fields on the given instance.
      injectCertDisplayFragment(instance);
    }

    /**
     * Fragments on the nav base get two fields: the dispatching injector, so their child screens
     * can be injected in turn, and the view-model factory.
     */
    private CertDisplayFragment injectCertDisplayFragment(CertDisplayFragment instance) {
      // A new dispatching injector is fetched from the app component on every injection rather
      // than cached in this subcomponent.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs once per injection. Whether screens share one factory depends on how the app
      // component scopes that provider.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * A new subcomponent is built for each screen instance it is asked to inject.
   */
  private static final class CertDisplayFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CertDisplayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent create(
        CertDisplayFragment instance) {
      // A null screen fails here, at creation, even though the screen is not stored. Without this
      // check the failure would surface later, inside inject.
      Preconditions.checkNotNull(instance);
      return new CertDisplayFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CardListActivitySubcomponentImpl implements SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent {
    private final CardListActivitySubcomponentImpl cardListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CardListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CardListActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardListActivity instance) {
      injectCardListActivity(instance);
    }

    /**
     * Activities on the nav base get the same two fields as nav fragments, through the activity
     * members injector. The activity injector must be used because the fields belong to a
     * different base class.
     */
    private CardListActivity injectCardListActivity(CardListActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CardListActivitySubcomponentFactory implements SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CardListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent create(
        CardListActivity instance) {
      // A null activity is rejected before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new CardListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CaloriesActivDetailsFragmentSubcomponentImpl implements ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent {
    private final CaloriesActivDetailsFragmentSubcomponentImpl caloriesActivDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CaloriesActivDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CaloriesActivDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CaloriesActivDetailsFragment instance) {
      injectCaloriesActivDetailsFragment(instance);
    }

    /**
     * This follows the same steps as every other nav-base fragment: the dispatching injector
     * first, then the view-model factory.
     */
    private CaloriesActivDetailsFragment injectCaloriesActivDetailsFragment(
        CaloriesActivDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CaloriesActivDetailsFragmentSubcomponentFactory implements ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CaloriesActivDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent create(
        CaloriesActivDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CaloriesActivDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The short prefix keeps this type name apart from other subcomponents that would otherwise
   * share the name ChartWeeksFragment. The fragment type is fully qualified for the same reason.
   */
  private static final class CSIM_CCWF_ChartWeeksFragmentSubcomponentImpl implements CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent {
    private final CSIM_CCWF_ChartWeeksFragmentSubcomponentImpl cSIM_CCWF_ChartWeeksFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The weeks, months and chart fragments of the cycling challenge are written with full package
     * names wherever they appear. A plain import of a same-named class from another package would
     * make them ambiguous.
     */
    CSIM_CCWF_ChartWeeksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment instance) {
      injectChartWeeksFragment(instance);
    }

    private com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment injectChartWeeksFragment(
        com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CSIM_CCWF_ChartWeeksFragmentSubcomponentFactory implements CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CSIM_CCWF_ChartWeeksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent create(
        com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CSIM_CCWF_ChartWeeksFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This subcomponent works the same way as the weeks one, but for the months chart fragment.
   */
  private static final class CSIM_CCMF_ChartMonthsFragmentSubcomponentImpl implements CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent {
    private final CSIM_CCMF_ChartMonthsFragmentSubcomponentImpl cSIM_CCMF_ChartMonthsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CSIM_CCMF_ChartMonthsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment instance) {
      injectChartMonthsFragment(instance);
    }

    private com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment injectChartMonthsFragment(
        com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CSIM_CCMF_ChartMonthsFragmentSubcomponentFactory implements CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CSIM_CCMF_ChartMonthsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent create(
        com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CSIM_CCMF_ChartMonthsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This subcomponent works the same way as the weeks one, but for the parent chart fragment.
   */
  private static final class CSIM_CCF_ChartFragmentSubcomponentImpl implements CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent {
    private final CSIM_CCF_ChartFragmentSubcomponentImpl cSIM_CCF_ChartFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CSIM_CCF_ChartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.cyclingChallenge.chart.ChartFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.lantedor.newArch.features.cyclingChallenge.chart.ChartFragment instance) {
      injectChartFragment(instance);
    }

    private com.lantedor.newArch.features.cyclingChallenge.chart.ChartFragment injectChartFragment(
        com.lantedor.newArch.features.cyclingChallenge.chart.ChartFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CSIM_CCF_ChartFragmentSubcomponentFactory implements CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CSIM_CCF_ChartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent create(
        com.lantedor.newArch.features.cyclingChallenge.chart.ChartFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CSIM_CCF_ChartFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The quiz tab is also a nav-base fragment, so it receives both the injector and the view-model
   * factory.
   */
  private static final class CQUIM_CQTF_QuizTabFragmentSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesQuizTabFragment.QuizTabFragmentSubcomponent {
    private final CQUIM_CQTF_QuizTabFragmentSubcomponentImpl cQUIM_CQTF_QuizTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CQUIM_CQTF_QuizTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment instance) {
      injectQuizTabFragment(instance);
    }

    private com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment injectQuizTabFragment(
        com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CQUIM_CQTF_QuizTabFragmentSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesQuizTabFragment.QuizTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CQUIM_CQTF_QuizTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesQuizTabFragment.QuizTabFragmentSubcomponent create(
        com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CQUIM_CQTF_QuizTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The application is the only value the caller supplies. Every module listed in build is created
   * here with its no-argument constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    private BookDocApp application;

    @Override
    public Builder application(BookDocApp application) {
      // Passing null fails at once with a NullPointerException, so an unset application can only
      // come from never calling this method.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // This throws IllegalStateException, naming BookDocApp, if application was never called.
      // That stops a component from being built without its root object.
      Preconditions.checkBuilderRequirement(application, BookDocApp.class);
      // Each build creates new module instances and a new AppComponentImpl. Two builds share no
      // module state. The order of the arguments must match the AppComponentImpl constructor.
      return new AppComponentImpl(new NetworkModule(), new MentalHealthModule(), new AtwModule(), new RoomModule(), new ChangePhoneNoModule(), new TeleconsultOnDemandModule(), new ReferralModule(), new SearchAndBookModule(), new AiniModule(), application);
    }
  }

  private static final class BottomSheetChatFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent {
    private final BottomSheetChatFragmentSubcomponentImpl bottomSheetChatFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BottomSheetChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BottomSheetChatFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BottomSheetChatFragment instance) {
      injectBottomSheetChatFragment(instance);
    }

    /**
     * Bottom sheets on the dialog base receive only the view-model factory. No dispatching
     * injector is set on them, unlike nav fragments.
     */
    private BottomSheetChatFragment injectBottomSheetChatFragment(BottomSheetChatFragment instance) {
      // This is the dialog base class's members injector, not the nav fragment one. The fields it
      // writes belong to a separate base type.
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class BottomSheetChatFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BottomSheetChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesBottomSheetChatFragment.BottomSheetChatFragmentSubcomponent create(
        BottomSheetChatFragment instance) {
      // A null bottom sheet fails before a subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new BottomSheetChatFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BottomSheetChallengeDetailsSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent {
    private final BottomSheetChallengeDetailsSubcomponentImpl bottomSheetChallengeDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BottomSheetChallengeDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        BottomSheetChallengeDetails instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BottomSheetChallengeDetails instance) {
      injectBottomSheetChallengeDetails(instance);
    }

    /**
     * This sheet gets the same single field as the chat sheet: the view-model factory only.
     */
    private BottomSheetChallengeDetails injectBottomSheetChallengeDetails(
        BottomSheetChallengeDetails instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class BottomSheetChallengeDetailsSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BottomSheetChallengeDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent create(
        BottomSheetChallengeDetails instance) {
      // A null sheet is rejected here, in the same way as every other factory.
      Preconditions.checkNotNull(instance);
      return new BottomSheetChallengeDetailsSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BodyFatDetailsFragmentSubcomponentImpl implements HealthManagementInjectorModule_ContributesBodyFatDetailsFragment.BodyFatDetailsFragmentSubcomponent {
    private final BodyFatDetailsFragmentSubcomponentImpl bodyFatDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BodyFatDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BodyFatDetailsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BodyFatDetailsFragment instance) {
      injectBodyFatDetailsFragment(instance);
    }

    /**
     * Body fat details is a nav-base fragment, so it receives the dispatching injector and then
     * the view-model factory.
     */
    private BodyFatDetailsFragment injectBodyFatDetailsFragment(BodyFatDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
