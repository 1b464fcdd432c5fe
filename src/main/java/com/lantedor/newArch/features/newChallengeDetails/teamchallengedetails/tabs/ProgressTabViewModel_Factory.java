/*
 * Supplies ProgressTabViewModel objects through Dagger's Factory contract, holding providers for
 * the two challenge remote APIs and the challenge repository. The constructor is private, so the
 * static create method is the only way to get a factory. get then resolves all three providers on
 * each call and hands the results to newInstance. Each get builds a new view model rather than
 * reusing one.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressTabViewModel_Factory implements Factory<ProgressTabViewModel> {
    private final Provider<ChallengeRemoteApi> remoteApiProvider;
    private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;
    private final Provider<ChallengeRepository> challengeRepositoryProvider;

    private ProgressTabViewModel_Factory(Provider<ChallengeRemoteApi> remoteApiProvider, Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<ChallengeRepository> challengeRepositoryProvider) {
        this.remoteApiProvider = remoteApiProvider;
        this.remoteApiV2Provider = remoteApiV2Provider;
        this.challengeRepositoryProvider = challengeRepositoryProvider;
    }

    @Override
    public ProgressTabViewModel get() {
        return newInstance(this.remoteApiProvider.get(), this.remoteApiV2Provider.get(), this.challengeRepositoryProvider.get());
    }

    public static ProgressTabViewModel_Factory create(Provider<ChallengeRemoteApi> remoteApiProvider, Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<ChallengeRepository> challengeRepositoryProvider) {
        return new ProgressTabViewModel_Factory(remoteApiProvider, remoteApiV2Provider, challengeRepositoryProvider);
    }

    /**
     * Callers that already hold the three dependencies can call this directly, skipping the
     * providers entirely.
     */
    public static ProgressTabViewModel newInstance(ChallengeRemoteApi remoteApi, ChallengeRemoteApiV2 remoteApiV2, ChallengeRepository challengeRepository) {
        return new ProgressTabViewModel(remoteApi, remoteApiV2, challengeRepository);
    }
}
