/*
 * Produces ActivityChallengeViewModel objects for Dagger from providers of the user info
 * repository and the user manager. get pulls one value from each provider, user info repository
 * first, and passes both to newInstance, which runs the view model constructor. The factory holds
 * no other state, so each get yields a separate view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityChallengeViewModel_Factory implements Factory<ActivityChallengeViewModel> {
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    private ActivityChallengeViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserManager> userManagerProvider) {
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ActivityChallengeViewModel get() {
        return newInstance(this.userInfoRepositoryProvider.get(), this.userManagerProvider.get());
    }

    public static ActivityChallengeViewModel_Factory create(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserManager> userManagerProvider) {
        // The private constructor leaves this as the single entry point for building the factory.
        return new ActivityChallengeViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
    }

    public static ActivityChallengeViewModel newInstance(UserInfoRepository userInfoRepository, UserManager userManager) {
        return new ActivityChallengeViewModel(userInfoRepository, userManager);
    }
}
