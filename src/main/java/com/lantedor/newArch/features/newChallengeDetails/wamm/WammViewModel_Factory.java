/*
 * Builds WammViewModel instances from providers of the user manager, the challenge repository and
 * the libphonenumber phone number utility. create stores the three providers. Each get resolves
 * them in user manager, repository, phone utility order before newInstance calls the view model
 * constructor. Every get returns a new view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class WammViewModel_Factory implements Factory<WammViewModel> {
    private final Provider<ChallengeRepository> challengeRepositoryProvider;
    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order of create, the constructor and newInstance matters to callers.
     */
    private final Provider<PhoneNumberUtil> phUtilProvider;
    private final Provider<UserManager> userManagerProvider;

    private WammViewModel_Factory(Provider<UserManager> userManagerProvider, Provider<ChallengeRepository> challengeRepositoryProvider, Provider<PhoneNumberUtil> phUtilProvider) {
        this.userManagerProvider = userManagerProvider;
        this.challengeRepositoryProvider = challengeRepositoryProvider;
        this.phUtilProvider = phUtilProvider;
    }

    @Override
    public WammViewModel get() {
        return newInstance(this.userManagerProvider.get(), this.challengeRepositoryProvider.get(), this.phUtilProvider.get());
    }

    public static WammViewModel_Factory create(Provider<UserManager> userManagerProvider, Provider<ChallengeRepository> challengeRepositoryProvider, Provider<PhoneNumberUtil> phUtilProvider) {
        return new WammViewModel_Factory(userManagerProvider, challengeRepositoryProvider, phUtilProvider);
    }

    public static WammViewModel newInstance(UserManager userManager, ChallengeRepository challengeRepository, PhoneNumberUtil phUtil) {
        return new WammViewModel(userManager, challengeRepository, phUtil);
    }
}
