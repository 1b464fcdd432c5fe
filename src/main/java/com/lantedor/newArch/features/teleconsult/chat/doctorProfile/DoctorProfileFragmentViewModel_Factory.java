/*
 * Builds a DoctorProfileFragmentViewModel from a chat doctor profile repository, as a dagger
 * Factory. create wraps the repository provider, get resolves it and passes it to newInstance, and
 * newInstance calls the view model constructor directly.
 */
package com.lantedor.newArch.features.teleconsult.chat.doctorProfile;

import com.lantedor.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DoctorProfileFragmentViewModel_Factory implements Factory<DoctorProfileFragmentViewModel> {
  private final Provider<ChatDoctorProfileRepositoryImpl> chatRepositoryProvider;

  private DoctorProfileFragmentViewModel_Factory(
      Provider<ChatDoctorProfileRepositoryImpl> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public DoctorProfileFragmentViewModel get() {
    // Each call resolves the repository again and returns a new view model, since this factory
    // caches nothing.
    return newInstance(chatRepositoryProvider.get());
  }

  public static DoctorProfileFragmentViewModel_Factory create(
      Provider<ChatDoctorProfileRepositoryImpl> chatRepositoryProvider) {
    return new DoctorProfileFragmentViewModel_Factory(chatRepositoryProvider);
  }

  public static DoctorProfileFragmentViewModel newInstance(
      ChatDoctorProfileRepositoryImpl chatRepository) {
    return new DoctorProfileFragmentViewModel(chatRepository);
  }
}
