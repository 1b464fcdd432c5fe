/*
 * Turns a provider of the challenge repository into GroupChallengeViewModel instances. create
 * wraps the provider, and every get asks it for a repository and passes that to newInstance, which
 * constructs a new view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group;

import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupChallengeViewModel_Factory implements Factory<GroupChallengeViewModel> {
    private final Provider<ChallengeRepository> challengeRepositoryProvider;

    private GroupChallengeViewModel_Factory(Provider<ChallengeRepository> challengeRepositoryProvider) {
        this.challengeRepositoryProvider = challengeRepositoryProvider;
    }

    @Override
    public GroupChallengeViewModel get() {
        return newInstance(this.challengeRepositoryProvider.get());
    }

    public static GroupChallengeViewModel_Factory create(Provider<ChallengeRepository> challengeRepositoryProvider) {
        return new GroupChallengeViewModel_Factory(challengeRepositoryProvider);
    }

    /**
     * Usable directly when a repository is already at hand, bypassing the provider.
     */
    public static GroupChallengeViewModel newInstance(ChallengeRepository challengeRepository) {
        return new GroupChallengeViewModel(challengeRepository);
    }
}
