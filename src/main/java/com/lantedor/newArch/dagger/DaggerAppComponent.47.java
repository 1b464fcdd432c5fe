package com.lantedor.newArch.dagger;
import android.content.Context;
import com.lantedor.newArch.data.managers.PreferencesManagerImpl;
import com.lantedor.newArch.data.remote.activ.ActivRemoteApiV2;
import com.lantedor.newArch.data.remote.payment.PaymentRemoteDataSource;
import com.lantedor.newArch.data.remote.popupImage.PopupImageDataSource;
import com.lantedor.newArch.data.repository.PopupImageRepository;
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl;
import com.lantedor.newArch.features.activ.details.remote.ActivDetailsRemoteApiV2;
import com.lantedor.newArch.features.ai.aini.remote.AiniRemoteApi;
import com.lantedor.newArch.features.auth.di.AuthModule_ContributesPetronasActivationConfirmActivity;
import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmViewModel;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesPackageSelectionDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog;
import com.lantedor.newArch.features.landing.di.LandingInjectorModule_ContributesPopupImageDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPhotoGridFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.ParticipantDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabViewModel;
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointTypeViewModel;
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerGetTestedDialog;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerQuizConfirmationFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerQuizContainerFragment;
import com.lantedor.newArch.features.partnerprograms.pfizer.di.PfizerScreensModule_ContributesPfizerQuizWelcomeFragment;
import com.lantedor.newArch.features.payment.PaymentViewModel;
import com.lantedor.newArch.features.payment.di.PaymentScreenInjectorModule_ContributesPaymentActivity;
import com.lantedor.newArch.features.promocode.PromoCodeViewModel;
import com.lantedor.newArch.features.promocode.di.PromoCodeInjectorModule_ContributesPromoCodeActivity;
import com.lantedor.newArch.features.promocode.di.PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesPremiumProgrammeActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesProfileActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesProfileEditNameActivity;
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeViewModel;
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesProfileTabFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributePaymentSuccessFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesPaymentFailureDialog;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment;
import com.lantedor.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository;
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment;
import com.lantedor.newArch.features.teleconsult.videoChat.di.VideoScreenInjectorModule_ContributesPendingReviewDialogFragment;
import dagger.internal.Provider;

import okhttp3.Interceptor;

/**
 * Holds the component implementation privately, so the providers it wires are reachable only
 * through the AppComponent interface it implements.
 */
public final class DaggerAppComponent {

  /**
   * Each field keeps one Provider, not an instance. Calling get() is what produces the value, so
   * whether a call returns a fresh or a shared object depends on how that binding is scoped, not
   * on these fields.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * The view-model providers below are listed by type, one field per class. A second field of
     * the same type would be a second, separate binding rather than an alias.
     */
    Provider<PetronasActivationConfirmViewModel> petronasActivationConfirmViewModelProvider;

    Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    Provider<PendingReviewViewModel> pendingReviewViewModelProvider;

    Provider<PremiumProgrammeViewModel> premiumProgrammeViewModelProvider;

    Provider<PaymentViewModel> paymentViewModelProvider;

    Provider<PfizerQuizViewModel> pfizerQuizViewModelProvider;

    /**
     * API and data-source providers sit beside the view-model providers because view models and
     * repositories draw on them. Reordering these declarations changes nothing at runtime, since
     * Java field order carries no wiring.
     */
    Provider<AiniRemoteApi> provideAiniRemoteApiProvider;

    Provider<ParticipantDetailsViewModel> participantDetailsViewModelProvider;

    Provider<ActivRemoteApiV2> provideActivRemoteApiV2Provider;

    Provider<ProgressTabViewModel> progressTabViewModelProvider;

    Provider<PreChatViewModel> preChatViewModelProvider;

    Provider<PrescriptionViewModel> prescriptionViewModelProvider;

    Provider<PointTypeViewModel> pointTypeViewModelProvider;

    Provider<PopupImageDataSource> popupImageDataSourceProvider;

    Provider<PopupImageRepository> popupImageRepositoryProvider;

    Provider<PreferencesManagerImpl> preferencesManagerImplProvider;

    /**
     * A Provider of Context supplies whatever Context was bound for the whole component. Anything
     * built from it inherits that context's lifetime.
     */
    Provider<Context> provideContextProvider;

    /**
     * Declared as the okhttp3 Interceptor interface, so consumers see only the interceptor
     * contract and never its concrete class.
     */
    Provider<Interceptor> provideApiLoggingInterceptorProvider;

    Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

    Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    Provider<PrescriptionRepository> prescriptionRepositoryProvider;

    Provider<ActivDetailsRemoteApiV2> provideActivDetailsRemoteApiV2Provider;

    /**
     * From here on, each field supplies a Factory for a per-screen subcomponent. The factory type
     * is nested in the module class that contributes the screen, and the field name follows the
     * subcomponent's own name.
     */
    Provider<AuthModule_ContributesPetronasActivationConfirmActivity.PetronasActivationConfirmActivitySubcomponent.Factory> petronasActivationConfirmActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent.Factory> profileEditNameActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesPremiumProgrammeActivity.PremiumProgrammeActivitySubcomponent.Factory> premiumProgrammeActivitySubcomponentFactoryProvider;

    Provider<SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    Provider<PaymentScreenInjectorModule_ContributesPaymentActivity.PaymentListActivitySubcomponent.Factory> paymentListActivitySubcomponentFactoryProvider;

    Provider<PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent.Factory> promoCodeActivitySubcomponentFactoryProvider;

    Provider<PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent.Factory> promoCodeHistoryActivitySubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerQuizWelcomeFragment.PfizerQuizWelcomeFragmentSubcomponent.Factory> pfizerQuizWelcomeFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory> paymentSuccessFragmentSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment.PrescriptionDetailsFragmentSubcomponent.Factory> prescriptionDetailsFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerQuizConfirmationFragment.PfizerQuizConfirmationFragmentSubcomponent.Factory> pfizerQuizConfirmationFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerQuizContainerFragment.PfizerQuizContainerFragmentSubcomponent.Factory> pfizerQuizContainerFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent is named ProgressTabFragmentSubcomponent here and also in
     * NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment. The two are different
     * nested types, so the fields are told apart only by the trailing 2 on the next one.
     */
    Provider<TeamChallengeUiInjectorModule_ContributesTeamChallengeProgressTabFragment.ProgressTabFragmentSubcomponent.Factory> progressTabFragmentSubcomponentFactoryProvider;

    /**
     * Same simple subcomponent name as the field above, but from a different module. Keep the 2
     * suffix, or the two field names would collide.
     */
    Provider<NewCyclingScreensInjectorModule_ContributesTmProgressTabFragment.ProgressTabFragmentSubcomponent.Factory> progressTabFragmentSubcomponentFactoryProvider2;

    Provider<NewCyclingScreensInjectorModule_ContributesPhotoGridFragment.PhotoGridFragmentSubcomponent.Factory> photoGridFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesPointsRecordListFragment.PointsRecordListFragmentSubcomponent.Factory> pointsRecordListFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment.PaymentDetailsTabFragmentSubcomponent.Factory> paymentDetailsTabFragmentSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesPhotoUploadDialog.PhotoUploadDialogSubcomponent.Factory> photoUploadDialogSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesPhotoReviewDialog.PhotoReviewDialogSubcomponent.Factory> photoReviewDialogSubcomponentFactoryProvider;

    Provider<NewCyclingScreensInjectorModule_ContributesPrivatePhotoPreviewDialog.PrivatePhotoPreviewDialogSubcomponent.Factory> privatePhotoPreviewDialogSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPhCheckpointInfoDialog.PhCheckpointInfoDialogSubcomponent.Factory> phCheckpointInfoDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog.PremiumPlusUpsellDialogSubcomponent.Factory> premiumPlusUpsellDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent.Factory> packageSelectionDialogSubcomponentFactoryProvider;

    Provider<PrescriptionInjectorModule_ContributesPaymentFailureDialog.PaymentFailureDialogSubcomponent.Factory> paymentFailureDialogSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent.Factory> profileTabFragmentSubcomponentFactoryProvider;

    Provider<TeamChallengeUiInjectorModule_ContributesParticipantDetailsFragment.ParticipantDetailsFragmentSubcomponent.Factory> participantDetailsFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent.Factory> painAssessmentDialogFragmentSubcomponentFactoryProvider;

    Provider<VideoScreenInjectorModule_ContributesPendingReviewDialogFragment.PendingReviewDialogFragmentSubcomponent.Factory> pendingReviewDialogFragmentSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerGetTestedDialog.PfizerGetTestedDialogSubcomponent.Factory> pfizerGetTestedDialogSubcomponentFactoryProvider;

    Provider<PfizerScreensModule_ContributesPfizerPrescriptionReadyDialog.PfizerPrescriptionReadyDialogSubcomponent.Factory> pfizerPrescriptionReadyDialogSubcomponentFactoryProvider;

    Provider<LandingInjectorModule_ContributesPopupImageDialog.PopupImageDialogSubcomponent.Factory> popupImageDialogSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment.PHDetailsTabFragmentSubcomponent.Factory> pHDetailsTabFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent.Factory> pHLeaderboardTabFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab.PHChallengeProgressTabSubcomponent.Factory> pHChallengeProgressTabSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent.Factory> pHProgressTabFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment.PHTeamProfileFragmentSubcomponent.Factory> pHTeamProfileFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent.Factory> pHTeamChallengeFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent.Factory> pHTeamDisqualifiedDialogSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent.Factory> pHTeamActivityLogFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment.PHTeamInviteFragmentSubcomponent.Factory> pHTeamInviteFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent.Factory> pHRegionDetailsFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent.Factory> pHInternationalRegionDetailsFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment.PHCreateTeamFragmentSubcomponent.Factory> pHCreateTeamFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent.Factory> pHTeamCreatedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent.Factory> pHEditTeamNameFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent.Factory> pHTeamChallengeJoinedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent.Factory> pHTeamChallengeInvitationAcceptedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent.Factory> pHTeamChallengeInvitationDeclinedFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent.Factory> pHTeamChallengeInvitationFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment.PHChallengePostersFragmentSubcomponent.Factory> pHChallengePostersFragmentSubcomponentFactoryProvider;

    /**
     * The field name follows the subcomponent, PHMyTeamLeaderboardListFragmentSubcomponent, not
     * the contributing module method, which ends in SeeAllMyTeamLeaderboardFragment. Search by
     * subcomponent name when tracing this binding.
     */
    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent.Factory> pHMyTeamLeaderboardListFragmentSubcomponentFactoryProvider;

    Provider<PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent.Factory> pHTeamChallengeJoinFragmentSubcomponentFactoryProvider;

  }
}
