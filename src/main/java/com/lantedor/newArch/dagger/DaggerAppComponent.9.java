package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeSearchClinicFragment;
import com.lantedor.newArch.features.eb.guaranteeLetter.SearchClinicsFragment;
import com.lantedor.newArch.features.eventsAndNews.articleList.view.SearchArticleFilterDialog;
import com.lantedor.newArch.features.eventsAndNews.articleList.view.SearchArticlesV2Activity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity;
import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookScreensModule_ContributesSearchAndBookActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookScreensModule_ContributesSearchFragment;
import com.lantedor.newArch.features.finddoctor.search.SearchFragment;
import com.lantedor.newArch.features.finddoctor.search.SearchFragment_MembersInjector;
import com.lantedor.newArch.features.healthManagement.SelectDeviceActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesSelectDeviceActivity;
import com.lantedor.newArch.features.newChallengeDetails.common.joining.SelectPrizeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.SeeAllMembersDialog;
import com.lantedor.newArch.features.newChallengeDetails.wamm.SeeAllMemberFragment;
import com.lantedor.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment;
import com.lantedor.newArch.features.swimmingChallenge.chart.weeks.ChartWeeksFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartMonthsFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartWeeksFragment;
import com.lantedor.newArch.features.teleconsult.chat.scanQr.ScanQrFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesScanQr;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen. Every factory keeps the shared
 * AppComponentImpl and hands it to each subcomponent it builds, so all screens draw their
 * injectors and view-model factories from the same application-level graph.
 */
public final class DaggerAppComponent {
  /**
   * Injects a ScanQrFragment through the BaseNavFragmentWithDagger members injector, which sets
   * both the Android injector and the view-model factory.
   */
  private static final class ScanQrFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesScanQr.ScanQrFragmentSubcomponent {
    private final ScanQrFragmentSubcomponentImpl scanQrFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not stored. The instance that gets injected is the one later
     * handed to inject().
     */
    ScanQrFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ScanQrFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ScanQrFragment instance) {
      injectScanQrFragment(instance);
    }

    /**
     * The Android injector is set before the view-model factory. Both values are fetched fresh
     * from appComponentImpl on each call, so injecting the same fragment twice sets both fields
     * again.
     */
    private ScanQrFragment injectScanQrFragment(ScanQrFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one ScanQrFragment subcomponent per fragment instance.
   */
  private static final class ScanQrFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesScanQr.ScanQrFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScanQrFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesScanQr.ScanQrFragmentSubcomponent create(
        ScanQrFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ScanQrFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * SearchFragment has its own members injector rather than the BaseNavFragmentWithDagger one used
   * by the other fragments here.
   */
  private static final class SearchFragmentSubcomponentImpl implements SearchAndBookScreensModule_ContributesSearchFragment.SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SearchFragment instance) {
      injectSearchFragment(instance);
    }

    /**
     * The view-model factory is set before the Android injector, which is the reverse of the order
     * the BaseNav fragments use. Keep this order if the fragment's setters rely on it.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // viewModelFactoryProvider.get() runs once for each injection. Whether every call returns
      // the same factory depends on how that provider is scoped.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class SearchFragmentSubcomponentFactory implements SearchAndBookScreensModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchAndBookScreensModule_ContributesSearchFragment.SearchFragmentSubcomponent create(
        SearchFragment instance) {
      // A null fragment is rejected with NullPointerException, so inject() is never reached with a
      // null argument.
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects ChartMonthsFragment through the BaseNavFragmentWithDagger members injector, in the
   * same order as the other nav fragments.
   */
  private static final class SSIM_CCMF_ChartMonthsFragmentSubcomponentImpl implements SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent {
    private final SSIM_CCMF_ChartMonthsFragmentSubcomponentImpl sSIM_CCMF_ChartMonthsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SSIM_CCMF_ChartMonthsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChartMonthsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChartMonthsFragment instance) {
      injectChartMonthsFragment(instance);
    }

    /**
     * The Android injector goes in first, then the view-model factory.
     */
    private ChartMonthsFragment injectChartMonthsFragment(ChartMonthsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ChartWeeksFragment through the BaseNavFragmentWithDagger members injector.
   */
  private static final class SSIM_CCWF_ChartWeeksFragmentSubcomponentImpl implements SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent {
    private final SSIM_CCWF_ChartWeeksFragmentSubcomponentImpl sSIM_CCWF_ChartWeeksFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SSIM_CCWF_ChartWeeksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChartWeeksFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChartWeeksFragment instance) {
      injectChartWeeksFragment(instance);
    }

    /**
     * The Android injector goes in first, then the view-model factory, each fetched from
     * appComponentImpl at the moment of injection.
     */
    private ChartWeeksFragment injectChartWeeksFragment(ChartWeeksFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one ChartWeeksFragment subcomponent per fragment instance.
   */
  private static final class SSIM_CCWF_ChartWeeksFragmentSubcomponentFactory implements SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SSIM_CCWF_ChartWeeksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent create(
        ChartWeeksFragment instance) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SSIM_CCWF_ChartWeeksFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a SearchAndBookActivity through the BaseNavActivityWithDagger members injector.
   */
  private static final class SearchAndBookActivitySubcomponentImpl implements SearchAndBookScreensModule_ContributesSearchAndBookActivity.SearchAndBookActivitySubcomponent {
    private final SearchAndBookActivitySubcomponentImpl searchAndBookActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SearchAndBookActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchAndBookActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SearchAndBookActivity instance) {
      injectSearchAndBookActivity(instance);
    }

    /**
     * The activity gets the dispatching Android injector, which its child fragments can later use,
     * followed by the view-model factory.
     */
    private SearchAndBookActivity injectSearchAndBookActivity(SearchAndBookActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Bottom-sheet dialogs only receive a view-model factory. No Android injector is set, so this
   * dialog cannot dispatch injection to anything nested inside it.
   */
  private static final class SeeAllMembersDialogSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog.SeeAllMembersDialogSubcomponent {
    private final SeeAllMembersDialogSubcomponentImpl seeAllMembersDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SeeAllMembersDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        SeeAllMembersDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SeeAllMembersDialog instance) {
      injectSeeAllMembersDialog(instance);
    }

    /**
     * This is the only field set through BaseBottomSheetDialogWithDagger_MembersInjector.
     */
    private SeeAllMembersDialog injectSeeAllMembersDialog(SeeAllMembersDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one SeeAllMembersDialog subcomponent per dialog instance.
   */
  private static final class SeeAllMembersDialogSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog.SeeAllMembersDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeeAllMembersDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog.SeeAllMembersDialogSubcomponent create(
        SeeAllMembersDialog instance) {
      // A null dialog fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SeeAllMembersDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a SeeAllMemberFragment through the BaseNavFragmentWithDagger members injector.
   */
  private static final class SeeAllMemberFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment.SeeAllMemberFragmentSubcomponent {
    private final SeeAllMemberFragmentSubcomponentImpl seeAllMemberFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SeeAllMemberFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SeeAllMemberFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SeeAllMemberFragment instance) {
      injectSeeAllMemberFragment(instance);
    }

    /**
     * The Android injector goes in first, then the view-model factory.
     */
    private SeeAllMemberFragment injectSeeAllMemberFragment(SeeAllMemberFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one SeeAllMemberFragment subcomponent per fragment instance.
   */
  private static final class SeeAllMemberFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment.SeeAllMemberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeeAllMemberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment.SeeAllMemberFragmentSubcomponent create(
        SeeAllMemberFragment instance) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SeeAllMemberFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a SearchClinicsFragment through the BaseNavFragmentWithDagger members injector.
   */
  private static final class SearchClinicsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeSearchClinicFragment.SearchClinicsFragmentSubcomponent {
    private final SearchClinicsFragmentSubcomponentImpl searchClinicsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SearchClinicsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchClinicsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SearchClinicsFragment instance) {
      injectSearchClinicsFragment(instance);
    }

    /**
     * The Android injector goes in first, then the view-model factory.
     */
    private SearchClinicsFragment injectSearchClinicsFragment(SearchClinicsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one SearchClinicsFragment subcomponent per fragment instance.
   */
  private static final class SearchClinicsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeSearchClinicFragment.SearchClinicsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchClinicsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeSearchClinicFragment.SearchClinicsFragmentSubcomponent create(
        SearchClinicsFragment instance) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SearchClinicsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a SearchArticlesV2Activity through the BaseNavActivityWithDagger members injector.
   */
  private static final class SearchArticlesV2ActivitySubcomponentImpl implements EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity.SearchArticlesV2ActivitySubcomponent {
    private final SearchArticlesV2ActivitySubcomponentImpl searchArticlesV2ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SearchArticlesV2ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchArticlesV2Activity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SearchArticlesV2Activity instance) {
      injectSearchArticlesV2Activity(instance);
    }

    /**
     * The Android injector goes in first, then the view-model factory.
     */
    private SearchArticlesV2Activity injectSearchArticlesV2Activity(
        SearchArticlesV2Activity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one SearchArticlesV2Activity subcomponent per activity instance.
   */
  private static final class SearchArticlesV2ActivitySubcomponentFactory implements EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity.SearchArticlesV2ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchArticlesV2ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity.SearchArticlesV2ActivitySubcomponent create(
        SearchArticlesV2Activity instance) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SearchArticlesV2ActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Bottom-sheet dialog injection: only the view-model factory is set, with no Android injector.
   */
  private static final class SearchArticleFilterDialogSubcomponentImpl implements EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog.SearchArticleFilterDialogSubcomponent {
    private final SearchArticleFilterDialogSubcomponentImpl searchArticleFilterDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SearchArticleFilterDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchArticleFilterDialog instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SearchArticleFilterDialog instance) {
      injectSearchArticleFilterDialog(instance);
    }

    /**
     * This is the only field set here. A member added to the dialog class will not be filled
     * unless it is injected through this method.
     */
    private SearchArticleFilterDialog injectSearchArticleFilterDialog(
        SearchArticleFilterDialog instance) {
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one SearchArticleFilterDialog subcomponent per dialog instance.
   */
  private static final class SearchArticleFilterDialogSubcomponentFactory implements EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog.SearchArticleFilterDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchArticleFilterDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog.SearchArticleFilterDialogSubcomponent create(
        SearchArticleFilterDialog instance) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SearchArticleFilterDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds one SearchAndBookActivity subcomponent per activity instance.
   */
  private static final class SearchAndBookActivitySubcomponentFactory implements SearchAndBookScreensModule_ContributesSearchAndBookActivity.SearchAndBookActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchAndBookActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchAndBookScreensModule_ContributesSearchAndBookActivity.SearchAndBookActivitySubcomponent create(
        SearchAndBookActivity instance) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SearchAndBookActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a SelectDeviceActivity through the BaseNavActivityWithDagger members injector.
   */
  private static final class SelectDeviceActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesSelectDeviceActivity.SelectDeviceActivitySubcomponent {
    private final SelectDeviceActivitySubcomponentImpl selectDeviceActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SelectDeviceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectDeviceActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SelectDeviceActivity instance) {
      injectSelectDeviceActivity(instance);
    }

    /**
     * The Android injector goes in first, then the view-model factory.
     */
    private SelectDeviceActivity injectSelectDeviceActivity(SelectDeviceActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one SelectDeviceActivity subcomponent per activity instance.
   */
  private static final class SelectDeviceActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesSelectDeviceActivity.SelectDeviceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectDeviceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesSelectDeviceActivity.SelectDeviceActivitySubcomponent create(
        SelectDeviceActivity instance) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SelectDeviceActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves the subcomponent bound under
   * NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment, which builds for
   * SelectPrizeFragment.
   */
  private static final class SelectPrizeFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectPrizeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeTshirtPickerFragment.SelectPrizeFragmentSubcomponent create(
        SelectPrizeFragment instance) {
      // A null fragment fails here with NullPointerException, before
      // SelectPrizeFragmentSubcomponentImpl is constructed.
      Preconditions.checkNotNull(instance);
      return new SelectPrizeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
