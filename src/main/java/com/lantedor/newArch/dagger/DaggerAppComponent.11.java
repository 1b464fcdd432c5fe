package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment;
import com.lantedor.newArch.dagger.newActivRewards.NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeRequestGlFragment;
import com.lantedor.newArch.features.eb.guaranteeLetter.RequestGLFragment;
import com.lantedor.newArch.features.newActivRewards.details.RedemptionInstructionDialog;
import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionPagerFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesRegionPagerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesRegionTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesResultTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeReferralCodeFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.ReferralCodeFragment;
import com.lantedor.newArch.features.referral.ReferralActivity;
import com.lantedor.newArch.features.referral.di.ReferralScreensModule_ContributesReferralActivity;
import com.lantedor.newArch.features.referral.di.ReferralScreensModule_ContributesReferralEntryFragment;
import com.lantedor.newArch.features.referral.di.ReferralScreensModule_ContributesReferralShareFragment;
import com.lantedor.newArch.features.referral.ui.main.ReferralEntryFragment;
import com.lantedor.newArch.features.referral.ui.main.ReferralShareFragment;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.ReviewTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesReviewTabFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

// Nested subcomponent implementations and factories for review, result, request, region, referral
// and redemption screens, each of which injects its fragment or activity using the shared
// application component.
public final class DaggerAppComponent {
  /**
   * Each subcomponent is built for one ReviewTabFragment and keeps only the shared
   * AppComponentImpl. Every binding it supplies comes from the application graph, so no state is
   * scoped to the fragment.
   */
  private static final class ReviewTabFragmentSubcomponentImpl
      implements TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent {
    /**
     * Self-reference that nothing in this class reads. Removing it changes no behaviour shown
     * here.
     */
    private final ReviewTabFragmentSubcomponentImpl reviewTabFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The instance argument is accepted to satisfy the factory contract but is not stored. The
     * fragment passed later to inject() is the one that receives fields.
     */
    ReviewTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReviewTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReviewTabFragment instance) {
      injectReviewTabFragment(instance);
    }

    /**
     * The order is the android injector first, then the view-model factory. Both values are read
     * from the app component at call time, so a re-injected fragment gets the current provider
     * result each time.
     */
    private ReviewTabFragment injectReviewTabFragment(ReviewTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider.get() is called once per injection. Whether callers see the same
      // factory object depends on that provider's scoping, not on this subcomponent.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds the app component so that each create() call yields a fresh, independent subcomponent
   * bound to the same application graph.
   */
  private static final class ReviewTabFragmentSubcomponentFactory
      implements TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReviewTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesReviewTabFragment.ReviewTabFragmentSubcomponent create(
        ReviewTabFragment instance) {
      // Rejects a null fragment here, before a subcomponent exists. A null therefore fails at
      // creation rather than later inside inject().
      Preconditions.checkNotNull(instance);
      return new ReviewTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same shape as the review-tab subcomponent: no per-screen bindings, only the app-wide injector
   * and view-model factory.
   */
  private static final class ResultTabFragmentSubcomponentImpl
      implements TeamChallengeUiInjectorModule_ContributesResultTabFragment.ResultTabFragmentSubcomponent {
    private final ResultTabFragmentSubcomponentImpl resultTabFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ResultTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResultTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ResultTabFragment instance) {
      injectResultTabFragment(instance);
    }

    /**
     * Injects through the BaseNavFragmentWithDagger members injector. ResultTabFragment must keep
     * that base class for these two setters to apply.
     */
    private ResultTabFragment injectResultTabFragment(ResultTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ResultTabFragmentSubcomponentFactory
      implements TeamChallengeUiInjectorModule_ContributesResultTabFragment.ResultTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResultTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesResultTabFragment.ResultTabFragmentSubcomponent create(
        ResultTabFragment instance) {
      // Null fragments are refused before construction, matching every other factory in this
      // component.
      Preconditions.checkNotNull(instance);
      return new ResultTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RequestGLFragment. It carries no bindings of its own beyond the shared app
   * component.
   */
  private static final class RequestGLFragmentSubcomponentImpl
      implements EBScreensInjectorModule_ContributeRequestGlFragment.RequestGLFragmentSubcomponent {
    private final RequestGLFragmentSubcomponentImpl requestGLFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RequestGLFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RequestGLFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RequestGLFragment instance) {
      injectRequestGLFragment(instance);
    }

    /**
     * Uses the nav-fragment base injector. Changing RequestGLFragment's base class requires
     * switching these calls to the matching members injector.
     */
    private RequestGLFragment injectRequestGLFragment(RequestGLFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RequestGLFragmentSubcomponentFactory
      implements EBScreensInjectorModule_ContributeRequestGlFragment.RequestGLFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RequestGLFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeRequestGlFragment.RequestGLFragmentSubcomponent create(
        RequestGLFragment instance) {
      // Fails fast on a null fragment, so a subcomponent is never built without a target.
      Preconditions.checkNotNull(instance);
      return new RequestGLFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RegionTabFragment. It is one of three region screens that share identical
   * wiring.
   */
  private static final class RegionTabFragmentSubcomponentImpl
      implements NewCyclingScreensInjectorModule_ContributesRegionTabFragment.RegionTabFragmentSubcomponent {
    private final RegionTabFragmentSubcomponentImpl regionTabFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RegionTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegionTabFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegionTabFragment instance) {
      injectRegionTabFragment(instance);
    }

    /**
     * The injector is set before the view-model factory, the same order used by every nav fragment
     * here.
     */
    private RegionTabFragment injectRegionTabFragment(RegionTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RegionTabFragmentSubcomponentFactory
      implements NewCyclingScreensInjectorModule_ContributesRegionTabFragment.RegionTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegionTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesRegionTabFragment.RegionTabFragmentSubcomponent create(
        RegionTabFragment instance) {
      // A null instance throws before any subcomponent is allocated.
      Preconditions.checkNotNull(instance);
      return new RegionTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RegionPagerFragment. It is stateless apart from the app component reference.
   */
  private static final class RegionPagerFragmentSubcomponentImpl
      implements NewCyclingScreensInjectorModule_ContributesRegionPagerFragment.RegionPagerFragmentSubcomponent {
    private final RegionPagerFragmentSubcomponentImpl regionPagerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RegionPagerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegionPagerFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegionPagerFragment instance) {
      injectRegionPagerFragment(instance);
    }

    /**
     * Pager and tab fragments are injected separately. Each receives its own provider call rather
     * than a shared factory instance held here.
     */
    private RegionPagerFragment injectRegionPagerFragment(RegionPagerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RegionPagerFragmentSubcomponentFactory
      implements NewCyclingScreensInjectorModule_ContributesRegionPagerFragment.RegionPagerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegionPagerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesRegionPagerFragment.RegionPagerFragmentSubcomponent create(
        RegionPagerFragment instance) {
      // Null check guards construction; the instance itself is discarded after this call.
      Preconditions.checkNotNull(instance);
      return new RegionPagerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for RegionDetailsFragment, wired exactly like the other region screens.
   */
  private static final class RegionDetailsFragmentSubcomponentImpl
      implements NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment.RegionDetailsFragmentSubcomponent {
    private final RegionDetailsFragmentSubcomponentImpl regionDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RegionDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegionDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegionDetailsFragment instance) {
      injectRegionDetailsFragment(instance);
    }

    /**
     * Both members come from the app component, so details, pager and tab screens resolve
     * dependencies from the same graph.
     */
    private RegionDetailsFragment injectRegionDetailsFragment(RegionDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RegionDetailsFragmentSubcomponentFactory
      implements NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment.RegionDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegionDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment.RegionDetailsFragmentSubcomponent create(
        RegionDetailsFragment instance) {
      // Rejects null input before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new RegionDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ReferralShareFragment. It adds no referral-specific bindings.
   */
  private static final class ReferralShareFragmentSubcomponentImpl
      implements ReferralScreensModule_ContributesReferralShareFragment.ReferralShareFragmentSubcomponent {
    private final ReferralShareFragmentSubcomponentImpl referralShareFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ReferralShareFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReferralShareFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReferralShareFragment instance) {
      injectReferralShareFragment(instance);
    }

    /**
     * The share fragment depends on BaseNavFragmentWithDagger for both injected fields.
     */
    private ReferralShareFragment injectReferralShareFragment(ReferralShareFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ReferralShareFragmentSubcomponentFactory
      implements ReferralScreensModule_ContributesReferralShareFragment.ReferralShareFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReferralShareFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ReferralScreensModule_ContributesReferralShareFragment.ReferralShareFragmentSubcomponent create(
        ReferralShareFragment instance) {
      // Null fragments fail here rather than during injection.
      Preconditions.checkNotNull(instance);
      return new ReferralShareFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ReferralEntryFragment, with the same shared-graph wiring as the share screen.
   */
  private static final class ReferralEntryFragmentSubcomponentImpl
      implements ReferralScreensModule_ContributesReferralEntryFragment.ReferralEntryFragmentSubcomponent {
    private final ReferralEntryFragmentSubcomponentImpl referralEntryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ReferralEntryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReferralEntryFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReferralEntryFragment instance) {
      injectReferralEntryFragment(instance);
    }

    /**
     * The injector is set first, then the view-model factory. Both are pulled per call from the
     * app component.
     */
    private ReferralEntryFragment injectReferralEntryFragment(ReferralEntryFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ReferralEntryFragmentSubcomponentFactory
      implements ReferralScreensModule_ContributesReferralEntryFragment.ReferralEntryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReferralEntryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ReferralScreensModule_ContributesReferralEntryFragment.ReferralEntryFragmentSubcomponent create(
        ReferralEntryFragment instance) {
      // Guards against a null fragment before construction.
      Preconditions.checkNotNull(instance);
      return new ReferralEntryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ReferralCodeFragment. Although it lives under a challenge module, it is wired
   * identically to the referral screens.
   */
  private static final class ReferralCodeFragmentSubcomponentImpl
      implements WammChallengeUiInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent {
    private final ReferralCodeFragmentSubcomponentImpl referralCodeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ReferralCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReferralCodeFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReferralCodeFragment instance) {
      injectReferralCodeFragment(instance);
    }

    /**
     * Injects through the nav-fragment base members injector, so ReferralCodeFragment must extend
     * that base.
     */
    private ReferralCodeFragment injectReferralCodeFragment(ReferralCodeFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ReferralCodeFragmentSubcomponentFactory
      implements WammChallengeUiInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReferralCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributeReferralCodeFragment.ReferralCodeFragmentSubcomponent create(
        ReferralCodeFragment instance) {
      // A null instance throws immediately.
      Preconditions.checkNotNull(instance);
      return new ReferralCodeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The only activity subcomponent here. It uses the nav-activity base injector instead of the
   * fragment one.
   */
  private static final class ReferralActivitySubcomponentImpl
      implements ReferralScreensModule_ContributesReferralActivity.ReferralActivitySubcomponent {
    private final ReferralActivitySubcomponentImpl referralActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    ReferralActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReferralActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReferralActivity instance) {
      injectReferralActivity(instance);
    }

    /**
     * BaseNavActivityWithDagger_MembersInjector replaces the fragment injector. Moving
     * ReferralActivity to another base class means changing both calls.
     */
    private ReferralActivity injectReferralActivity(ReferralActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ReferralActivitySubcomponentFactory
      implements ReferralScreensModule_ContributesReferralActivity.ReferralActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReferralActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ReferralScreensModule_ContributesReferralActivity.ReferralActivitySubcomponent create(
        ReferralActivity instance) {
      // Null activity is rejected before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new ReferralActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Dialog subcomponent. Its two fields are set through two different base-class injectors.
   */
  private static final class RedemptionInstructionDialogSubcomponentImpl
      implements NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog.RedemptionInstructionDialogSubcomponent {
    private final RedemptionInstructionDialogSubcomponentImpl redemptionInstructionDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    RedemptionInstructionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        RedemptionInstructionDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RedemptionInstructionDialog instance) {
      injectRedemptionInstructionDialog(instance);
    }

    /**
     * The android injector is set via DaggerDialogFragment's members injector, and the view-model
     * factory via BaseDialogFragmentWithDagger's. Both are needed because the fields live on
     * different classes in the dialog's hierarchy.
     */
    private RedemptionInstructionDialog injectRedemptionInstructionDialog(
        RedemptionInstructionDialog instance) {
      // This must target the dagger.android support dialog base, not the nav-fragment injector,
      // since the dialog does not extend BaseNavFragmentWithDagger.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RedemptionInstructionDialogSubcomponentFactory
      implements NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog.RedemptionInstructionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RedemptionInstructionDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewActivRewardsInjectorModule_ContributesRedemptionInstructionDialog.RedemptionInstructionDialogSubcomponent create(
        RedemptionInstructionDialog instance) {
      // Null dialogs fail here, before construction.
      Preconditions.checkNotNull(instance);
      return new RedemptionInstructionDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds only the self-reference and the app component reference. It defines no constructor,
   * inject method or factory.
   */
  private static final class RedemptionCodeFragmentSubcomponentImpl
      implements NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment.RedemptionCodeFragmentSubcomponent {
    private final RedemptionCodeFragmentSubcomponentImpl redemptionCodeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
  }

}
