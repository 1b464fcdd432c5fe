package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PrivatePhotoPreviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs.PublicPhotoPreviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizAnswerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireFragment;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireItemFragment;
import com.lantedor.newArch.features.promocode.PromoCodeActivity;
import com.lantedor.newArch.features.promocode.PromoCodeHistoryActivity;
import com.lantedor.newArch.features.promocode.di.PromoCodeInjectorModule_ContributesPromoCodeActivity;
import com.lantedor.newArch.features.promocode.di.PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesProfileActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesProfileEditNameActivity;
import com.lantedor.newArch.features.settings.profile.ProfileActivity;
import com.lantedor.newArch.features.settings.profile.ProfileEditNameActivity;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.ProfileTabFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesProfileTabFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.ui.PrescriptionDetailsFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen type that takes part in per-instance
 * injection. Every subcomponent fills the same two members, an Android injector and a view model
 * factory, and differs only in which members-injector helpers it calls.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for a single QuizAnswerFragment. It keeps only the parent component, so
   * everything it injects comes from the app-wide graph.
   */
  private static final class QuizAnswerFragmentSubcomponentImpl implements ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment.QuizAnswerFragmentSubcomponent {
    private final QuizAnswerFragmentSubcomponentImpl quizAnswerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not kept, because injection works on the instance
     * passed to inject().
     */
    QuizAnswerFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        QuizAnswerFragment quizAnswerFragmentParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(QuizAnswerFragment quizAnswerFragment) {
      injectQuizAnswerFragment(quizAnswerFragment);
    }

    /**
     * Fills the Android injector first and the view model factory second. Both come from the
     * parent, so changing either binding there changes every screen in this file. The factory is
     * fetched through the provider on each call, so whether screens share one instance depends on
     * how that provider is scoped in the parent.
     */
    private QuizAnswerFragment injectQuizAnswerFragment(QuizAnswerFragment instance) {
      // Passes a dispatching injector so that child fragments of this fragment can look up their
      // own subcomponent factories.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a QuizAnswerFragment subcomponent each time a fragment of that type asks to be
   * injected.
   */
  private static final class QuizAnswerFragmentSubcomponentFactory implements ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment.QuizAnswerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizAnswerFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public ChallengeQuizUiInjectorModule_ContributesQuizAnswerFragment.QuizAnswerFragmentSubcomponent create(
        QuizAnswerFragment quizAnswerFragmentParam) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(quizAnswerFragmentParam);
      return new QuizAnswerFragmentSubcomponentImpl(appComponentImpl, quizAnswerFragmentParam);
    }
  }

  /**
   * Subcomponent for a single QuestionaireItemFragment. Its injection steps match those of the
   * quiz fragment.
   */
  private static final class QuestionaireItemFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment.QuestionaireItemFragmentSubcomponent {
    private final QuestionaireItemFragmentSubcomponentImpl questionaireItemFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    QuestionaireItemFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        QuestionaireItemFragment questionaireItemFragmentParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(QuestionaireItemFragment questionaireItemFragment) {
      injectQuestionaireItemFragment(questionaireItemFragment);
    }

    /**
     * Uses the BaseNavFragmentWithDagger helpers, so this fragment type must keep extending that
     * base class, or these calls no longer apply.
     */
    private QuestionaireItemFragment injectQuestionaireItemFragment(QuestionaireItemFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new QuestionaireItemFragment subcomponent for each injection request.
   */
  private static final class QuestionaireItemFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment.QuestionaireItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuestionaireItemFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment.QuestionaireItemFragmentSubcomponent create(
        QuestionaireItemFragment questionaireItemFragmentParam) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(questionaireItemFragmentParam);
      return new QuestionaireItemFragmentSubcomponentImpl(appComponentImpl, questionaireItemFragmentParam);
    }
  }

  /**
   * Subcomponent for a single QuestionaireFragment, which holds only the parent component.
   */
  private static final class QuestionaireFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment.QuestionaireFragmentSubcomponent {
    private final QuestionaireFragmentSubcomponentImpl questionaireFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    QuestionaireFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        QuestionaireFragment questionaireFragmentParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(QuestionaireFragment questionaireFragment) {
      injectQuestionaireFragment(questionaireFragment);
    }

    /**
     * Sets the Android injector before the view model factory, matching the other fragment
     * subcomponents.
     */
    private QuestionaireFragment injectQuestionaireFragment(QuestionaireFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new QuestionaireFragment subcomponent for each injection request.
   */
  private static final class QuestionaireFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment.QuestionaireFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuestionaireFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesQuestionnaireFragment.QuestionaireFragmentSubcomponent create(
        QuestionaireFragment questionaireFragmentParam) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(questionaireFragmentParam);
      return new QuestionaireFragmentSubcomponentImpl(appComponentImpl, questionaireFragmentParam);
    }
  }

  /**
   * Subcomponent for PublicPhotoPreviewDialog. Dialogs take their injector members from two
   * different helpers, unlike fragments and activities.
   */
  private static final class PublicPhotoPreviewDialogSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog.PublicPhotoPreviewDialogSubcomponent {
    private final PublicPhotoPreviewDialogSubcomponentImpl publicPhotoPreviewDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PublicPhotoPreviewDialogSubcomponentImpl(AppComponentImpl appComponentImplParam,
        PublicPhotoPreviewDialog publicPhotoPreviewDialogParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(PublicPhotoPreviewDialog publicPhotoPreviewDialog) {
      injectPublicPhotoPreviewDialog(publicPhotoPreviewDialog);
    }

    /**
     * The Android injector is set through DaggerDialogFragment's helper, while the view model
     * factory is set through BaseDialogFragmentWithDagger's helper. Each call goes to the class
     * that declares that member, so both classes must stay in the dialog's class hierarchy.
     */
    private PublicPhotoPreviewDialog injectPublicPhotoPreviewDialog(PublicPhotoPreviewDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new PublicPhotoPreviewDialog subcomponent for each injection request.
   */
  private static final class PublicPhotoPreviewDialogSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog.PublicPhotoPreviewDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicPhotoPreviewDialogSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesPublicPhotoPreviewDialog.PublicPhotoPreviewDialogSubcomponent create(
        PublicPhotoPreviewDialog publicPhotoPreviewDialogParam) {
      // Rejects a null dialog with a NullPointerException.
      Preconditions.checkNotNull(publicPhotoPreviewDialogParam);
      return new PublicPhotoPreviewDialogSubcomponentImpl(appComponentImpl, publicPhotoPreviewDialogParam);
    }
  }

  /**
   * Subcomponent for PromoCodeHistoryActivity.
   */
  private static final class PromoCodeHistoryActivitySubcomponentImpl implements PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent {
    private final PromoCodeHistoryActivitySubcomponentImpl promoCodeHistoryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PromoCodeHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        PromoCodeHistoryActivity promoCodeHistoryActivityParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(PromoCodeHistoryActivity promoCodeHistoryActivity) {
      injectPromoCodeHistoryActivity(promoCodeHistoryActivity);
    }

    /**
     * Activities use the BaseNavActivityWithDagger helpers for both members, so this activity must
     * extend that base class.
     */
    private PromoCodeHistoryActivity injectPromoCodeHistoryActivity(PromoCodeHistoryActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new PromoCodeHistoryActivity subcomponent for each injection request.
   */
  private static final class PromoCodeHistoryActivitySubcomponentFactory implements PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoCodeHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent create(
        PromoCodeHistoryActivity promoCodeHistoryActivityParam) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(promoCodeHistoryActivityParam);
      return new PromoCodeHistoryActivitySubcomponentImpl(appComponentImpl, promoCodeHistoryActivityParam);
    }
  }

  /**
   * Subcomponent for PromoCodeActivity. It is built the same way as the history screen.
   */
  private static final class PromoCodeActivitySubcomponentImpl implements PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent {
    private final PromoCodeActivitySubcomponentImpl promoCodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PromoCodeActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        PromoCodeActivity promoCodeActivityParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(PromoCodeActivity promoCodeActivity) {
      injectPromoCodeActivity(promoCodeActivity);
    }

    /**
     * Sets the Android injector and then the view model factory, both taken from the parent
     * component.
     */
    private PromoCodeActivity injectPromoCodeActivity(PromoCodeActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new PromoCodeActivity subcomponent for each injection request.
   */
  private static final class PromoCodeActivitySubcomponentFactory implements PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoCodeActivitySubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent create(
        PromoCodeActivity promoCodeActivityParam) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(promoCodeActivityParam);
      return new PromoCodeActivitySubcomponentImpl(appComponentImpl, promoCodeActivityParam);
    }
  }

  /**
   * Subcomponent for ProfileTabFragment, which is part of the teleconsult screens.
   */
  private static final class ProfileTabFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent {
    private final ProfileTabFragmentSubcomponentImpl profileTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ProfileTabFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        ProfileTabFragment profileTabFragmentParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(ProfileTabFragment profileTabFragment) {
      injectProfileTabFragment(profileTabFragment);
    }

    /**
     * Goes through the BaseNavFragmentWithDagger helpers, so this fragment must extend that base
     * class.
     */
    private ProfileTabFragment injectProfileTabFragment(ProfileTabFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new ProfileTabFragment subcomponent for each injection request.
   */
  private static final class ProfileTabFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileTabFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent create(
        ProfileTabFragment profileTabFragmentParam) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(profileTabFragmentParam);
      return new ProfileTabFragmentSubcomponentImpl(appComponentImpl, profileTabFragmentParam);
    }
  }

  /**
   * Subcomponent for ProfileEditNameActivity.
   */
  private static final class ProfileEditNameActivitySubcomponentImpl implements SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent {
    private final ProfileEditNameActivitySubcomponentImpl profileEditNameActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ProfileEditNameActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        ProfileEditNameActivity profileEditNameActivityParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(ProfileEditNameActivity profileEditNameActivity) {
      injectProfileEditNameActivity(profileEditNameActivity);
    }

    /**
     * Uses the activity base-class helpers for both injected members.
     */
    private ProfileEditNameActivity injectProfileEditNameActivity(ProfileEditNameActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new ProfileEditNameActivity subcomponent for each injection request.
   */
  private static final class ProfileEditNameActivitySubcomponentFactory implements SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileEditNameActivitySubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent create(
        ProfileEditNameActivity profileEditNameActivityParam) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(profileEditNameActivityParam);
      return new ProfileEditNameActivitySubcomponentImpl(appComponentImpl, profileEditNameActivityParam);
    }
  }

  /**
   * Subcomponent for ProfileActivity.
   */
  private static final class ProfileActivitySubcomponentImpl implements SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent {
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        ProfileActivity profileActivityParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    /**
     * Uses the activity base-class helpers, injector first and view model factory second.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new ProfileActivity subcomponent for each injection request.
   */
  private static final class ProfileActivitySubcomponentFactory implements SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity profileActivityParam) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(profileActivityParam);
      return new ProfileActivitySubcomponentImpl(appComponentImpl, profileActivityParam);
    }
  }

  /**
   * Subcomponent for PrivatePhotoPreviewDialog. It uses the same split helpers as the public
   * preview dialog.
   */
  private static final class PrivatePhotoPreviewDialogSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent {
    private final PrivatePhotoPreviewDialogSubcomponentImpl privatePhotoPreviewDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PrivatePhotoPreviewDialogSubcomponentImpl(AppComponentImpl appComponentImplParam,
        PrivatePhotoPreviewDialog privatePhotoPreviewDialogParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(PrivatePhotoPreviewDialog privatePhotoPreviewDialog) {
      injectPrivatePhotoPreviewDialog(privatePhotoPreviewDialog);
    }

    /**
     * The injector comes from DaggerDialogFragment's helper and the view model factory from
     * BaseDialogFragmentWithDagger's helper, so both types must stay ancestors of this dialog.
     */
    private PrivatePhotoPreviewDialog injectPrivatePhotoPreviewDialog(PrivatePhotoPreviewDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new PrivatePhotoPreviewDialog subcomponent for each injection request.
   */
  private static final class PrivatePhotoPreviewDialogSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrivatePhotoPreviewDialogSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent create(
        PrivatePhotoPreviewDialog privatePhotoPreviewDialogParam) {
      // Rejects a null dialog with a NullPointerException.
      Preconditions.checkNotNull(privatePhotoPreviewDialogParam);
      return new PrivatePhotoPreviewDialogSubcomponentImpl(appComponentImpl, privatePhotoPreviewDialogParam);
    }
  }

  /**
   * Subcomponent for PrescriptionDetailsFragment.
   */
  private static final class PrescriptionDetailsFragmentSubcomponentImpl implements PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment.PrescriptionDetailsFragmentSubcomponent {
    private final PrescriptionDetailsFragmentSubcomponentImpl prescriptionDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PrescriptionDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        PrescriptionDetailsFragment prescriptionDetailsFragmentParam) {
      this.appComponentImpl = appComponentImplParam;


    }

    @Override
    public void inject(PrescriptionDetailsFragment prescriptionDetailsFragment) {
      injectPrescriptionDetailsFragment(prescriptionDetailsFragment);
    }

    /**
     * Uses the fragment base-class helpers for both members, taken from the parent component.
     */
    private PrescriptionDetailsFragment injectPrescriptionDetailsFragment(PrescriptionDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds the parent component used to build PrescriptionDetailsFragment subcomponents.
   */
  private static final class PrescriptionDetailsFragmentSubcomponentFactory implements PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment.PrescriptionDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
  }
}
