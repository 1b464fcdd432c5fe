/*
 * Builds QrCodeSharedViewModel instances for dagger from a chat QR code repository, a carnival
 * repository and a challenge repository. create wraps the three providers, and get resolves them
 * in argument order and passes them to newInstance, which calls the view model constructor.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel;

import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepository;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class QrCodeSharedViewModel_Factory implements Factory<QrCodeSharedViewModel> {
  private final Provider<ChatQrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<CarnivalRepository> carnivalRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private QrCodeSharedViewModel_Factory(Provider<ChatQrCodeRepository> qrCodeRepositoryProvider,
      Provider<CarnivalRepository> carnivalRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.carnivalRepositoryProvider = carnivalRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  @Override
  public QrCodeSharedViewModel get() {
    // Returns a new view model per call and fetches the three repositories from their providers
    // each time, so sharing between view models depends on those providers.
    return newInstance(qrCodeRepositoryProvider.get(), carnivalRepositoryProvider.get(), challengeRepositoryProvider.get());
  }

  public static QrCodeSharedViewModel_Factory create(
      Provider<ChatQrCodeRepository> qrCodeRepositoryProvider,
      Provider<CarnivalRepository> carnivalRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    return new QrCodeSharedViewModel_Factory(qrCodeRepositoryProvider, carnivalRepositoryProvider, challengeRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved, so callers can build the view model without
   * going through providers.
   */
  public static QrCodeSharedViewModel newInstance(ChatQrCodeRepository qrCodeRepository,
      CarnivalRepository carnivalRepository, ChallengeRepository challengeRepository) {
    return new QrCodeSharedViewModel(qrCodeRepository, carnivalRepository, challengeRepository);
  }
}
