package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.EBMainActivity;
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListActivity;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbMainActivity;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbVisitsConfirmFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributesClinicListActivity;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelListFragment;
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelMapFragment;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmFragment;
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmationFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeEditMoodFragment;
import com.lantedor.newArch.features.mentalHealth.newMood.EditMoodFragment;
import com.lantedor.newArch.features.newChallengeDetails.common.EMedalBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesEditGroupNameFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.EditTeamNameDialog;
import com.lantedor.newArch.features.newChallengeDetails.wamm.group.EditGroupNameFragment;
import com.lantedor.newArch.features.teleconsult.emc.EmcFragment;
import com.lantedor.newArch.features.teleconsult.emc.di.EmcScreenInjectorsModule_ContributesEmcFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and one factory per screen type. Each factory takes the
 * single AppComponentImpl that is shared by every screen. The subcomponents keep no per-instance
 * state: the constructor ignores the screen instance it is given, and every dependency is read
 * from appComponentImpl each time inject runs.
 */
public final class DaggerAppComponent {
  private static final class EmcFragmentSubcomponentImpl implements EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * instanceParam is accepted but never stored, because no binding in this subcomponent depends
     * on the screen instance. The instance that gets filled is the one passed to inject.
     */
    EmcFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EmcFragment instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EmcFragment instance) {
      injectEmcFragment(instance);
    }

    /**
     * Returns the same object it was given, after its fields are set. The public inject method
     * discards this return value.
     */
    private EmcFragment injectEmcFragment(EmcFragment instance) {
      // The injector is set before the view model factory. Both are plain field writes with no
      // dependency between them, so the order carries no meaning beyond keeping the methods
      // uniform.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider.get() is called once per inject. Whether each screen gets a
      // shared or a fresh factory depends on that provider's scope, not on this method.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EmcFragmentSubcomponentFactory implements EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EmcFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent create(EmcFragment instance) {
      // Fails fast on a null screen rather than building a subcomponent that would later inject
      // into null. This is the only null check on the path, since inject itself does not check its
      // argument.
      Preconditions.checkNotNull(instance);
      return new EmcFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EditTeamNameDialogSubcomponentImpl implements TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent {
    /**
     * This self-reference is never read inside the class.
     */
    private final EditTeamNameDialogSubcomponentImpl editTeamNameDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EditTeamNameDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditTeamNameDialog instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditTeamNameDialog instance) {
      injectEditTeamNameDialog(instance);
    }

    private EditTeamNameDialog injectEditTeamNameDialog(EditTeamNameDialog instance) {
      // The injector field comes from the library's DaggerDialogFragment, while the view model
      // factory below comes from BaseDialogFragmentWithDagger. Both setters must stay so the
      // dialog gets both fields. Changing the dialog's base class means changing which
      // MembersInjector is called here.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EditTeamNameDialogSubcomponentFactory implements TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditTeamNameDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent create(EditTeamNameDialog instance) {
      // Same null rule as the other factories: create rejects null before any subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new EditTeamNameDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EditMoodFragmentSubcomponentImpl implements MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent {
    private final EditMoodFragmentSubcomponentImpl editMoodFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EditMoodFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditMoodFragment instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditMoodFragment instance) {
      injectEditMoodFragment(instance);
    }

    private EditMoodFragment injectEditMoodFragment(EditMoodFragment instance) {
      // Mood editing uses the nav-fragment base injectors, so EditMoodFragment must keep extending
      // the class that BaseNavFragmentWithDagger_MembersInjector writes into.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EditMoodFragmentSubcomponentFactory implements MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditMoodFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent create(EditMoodFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditMoodFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EditGroupNameFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent {
    private final EditGroupNameFragmentSubcomponentImpl editGroupNameFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EditGroupNameFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditGroupNameFragment instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditGroupNameFragment instance) {
      injectEditGroupNameFragment(instance);
    }

    private EditGroupNameFragment injectEditGroupNameFragment(EditGroupNameFragment instance) {
      // Group name editing is a fragment injected through the nav-fragment base, not a dialog like
      // EditTeamNameDialog. A change to either base class needs a matching change to the injector
      // here.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EditGroupNameFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditGroupNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent create(EditGroupNameFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditGroupNameFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EbClinicListActivitySubcomponentImpl implements EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent {
    private final EbClinicListActivitySubcomponentImpl ebClinicListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EbClinicListActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EbClinicListActivity instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EbClinicListActivity instance) {
      injectEbClinicListActivity(instance);
    }

    private EbClinicListActivity injectEbClinicListActivity(EbClinicListActivity instance) {
      // Activities are filled through BaseNavActivityWithDagger_MembersInjector. An activity that
      // stops extending that base will no longer compile here until the injector is changed with
      // it.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EbClinicListActivitySubcomponentFactory implements EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EbClinicListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent create(EbClinicListActivity instance) {
      // A null activity is rejected here, before a subcomponent exists for it.
      Preconditions.checkNotNull(instance);
      return new EbClinicListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EMedalBottomSheetSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent {
    private final EMedalBottomSheetSubcomponentImpl eMedalBottomSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EMedalBottomSheetSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EMedalBottomSheet instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EMedalBottomSheet instance) {
      injectEMedalBottomSheet(instance);
    }

    private EMedalBottomSheet injectEMedalBottomSheet(EMedalBottomSheet instance) {
      // Only the view model factory is set here, unlike every other screen in this file, which
      // also receives an AndroidInjector. If EMedalBottomSheet or its base class starts calling
      // AndroidInjection for child fragments, a matching injectAndroidInjector call is needed or
      // that field stays unset.
      BaseBottomSheetDialogWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EMedalBottomSheetSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EMedalBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent create(EMedalBottomSheet instance) {
      // A null bottom sheet is rejected here. The subcomponent that follows sets only the view
      // model factory.
      Preconditions.checkNotNull(instance);
      return new EMedalBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EBPreRegisterVisitConfirmationFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent {
    private final EBPreRegisterVisitConfirmationFragmentSubcomponentImpl eBPreRegisterVisitConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EBPreRegisterVisitConfirmationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EBPreRegisterVisitConfirmationFragment instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBPreRegisterVisitConfirmationFragment instance) {
      injectEBPreRegisterVisitConfirmationFragment(instance);
    }

    private EBPreRegisterVisitConfirmationFragment injectEBPreRegisterVisitConfirmationFragment(EBPreRegisterVisitConfirmationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EBPreRegisterVisitConfirmationFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBPreRegisterVisitConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent create(
        EBPreRegisterVisitConfirmationFragment instance) {
      // The confirmation fragment and the confirm fragment below have separate subcomponents and
      // factories, each keyed by its own class. Renaming or merging the two screens means changing
      // both pairs.
      Preconditions.checkNotNull(instance);
      return new EBPreRegisterVisitConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EBPreRegisterVisitConfirmFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent {
    private final EBPreRegisterVisitConfirmFragmentSubcomponentImpl eBPreRegisterVisitConfirmFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EBPreRegisterVisitConfirmFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EBPreRegisterVisitConfirmFragment instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBPreRegisterVisitConfirmFragment instance) {
      injectEBPreRegisterVisitConfirmFragment(instance);
    }

    private EBPreRegisterVisitConfirmFragment injectEBPreRegisterVisitConfirmFragment(EBPreRegisterVisitConfirmFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EBPreRegisterVisitConfirmFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBPreRegisterVisitConfirmFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent create(
        EBPreRegisterVisitConfirmFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EBPreRegisterVisitConfirmFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EBMainActivitySubcomponentImpl implements EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent {
    private final EBMainActivitySubcomponentImpl eBMainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EBMainActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EBMainActivity instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBMainActivity instance) {
      injectEBMainActivity(instance);
    }

    /**
     * The main activity gets the same two fields as the clinic list activity. Its dispatching
     * injector is what lets fragments hosted in this activity resolve their own factories from
     * this file.
     */
    private EBMainActivity injectEBMainActivity(EBMainActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EBMainActivitySubcomponentFactory implements EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBMainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent create(EBMainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EBMainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EBDoctorsPanelMapFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent {
    private final EBDoctorsPanelMapFragmentSubcomponentImpl eBDoctorsPanelMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EBDoctorsPanelMapFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EBDoctorsPanelMapFragment instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBDoctorsPanelMapFragment instance) {
      injectEBDoctorsPanelMapFragment(instance);
    }

    /**
     * The map and list panel fragments are injected the same way, through the nav-fragment base,
     * with the shared injector and the shared view model factory.
     */
    private EBDoctorsPanelMapFragment injectEBDoctorsPanelMapFragment(EBDoctorsPanelMapFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EBDoctorsPanelMapFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBDoctorsPanelMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEBDoctorsPanelMapFragment.EBDoctorsPanelMapFragmentSubcomponent create(EBDoctorsPanelMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EBDoctorsPanelMapFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EBDoctorsPanelListFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent {
    private final EBDoctorsPanelListFragmentSubcomponentImpl eBDoctorsPanelListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EBDoctorsPanelListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EBDoctorsPanelListFragment instanceParam) {


      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EBDoctorsPanelListFragment instance) {
      injectEBDoctorsPanelListFragment(instance);
    }

    private EBDoctorsPanelListFragment injectEBDoctorsPanelListFragment(EBDoctorsPanelListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EBDoctorsPanelListFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EBDoctorsPanelListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent create(EBDoctorsPanelListFragment instance) {
      // The last factory follows the same rule as every other factory in this file: the instance
      // must be non-null, and the subcomponent it builds shares appComponentImpl with every other
      // screen.
      Preconditions.checkNotNull(instance);
      return new EBDoctorsPanelListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
