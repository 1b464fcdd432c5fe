/*
 * Builds LeaderboardTabViewModel instances for Dagger from three dependency providers. create
 * wraps the providers in a factory. Each get call asks every provider for a value and passes the
 * three to newInstance, which calls the view model constructor. Nothing is cached here, so every
 * get returns a fresh view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaderboardTabViewModel_Factory implements Factory<LeaderboardTabViewModel> {
    /**
     * Providers are stored as given with no null check, so a null provider only fails, with a
     * NullPointerException, when get runs.
     */
    private final Provider<ChallengeRemoteApi> remoteApiProvider;
    private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;
    private final Provider<ChallengeRepository> challengeRepositoryProvider;

    private LeaderboardTabViewModel_Factory(Provider<ChallengeRemoteApi> remoteApiProvider, Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<ChallengeRepository> challengeRepositoryProvider) {
        this.remoteApiProvider = remoteApiProvider;
        this.remoteApiV2Provider = remoteApiV2Provider;
        this.challengeRepositoryProvider = challengeRepositoryProvider;
    }

    @Override
    public LeaderboardTabViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in the order remote
        // API, V2 API, repository.
        return newInstance(this.remoteApiProvider.get(), this.remoteApiV2Provider.get(), this.challengeRepositoryProvider.get());
    }

    public static LeaderboardTabViewModel_Factory create(Provider<ChallengeRemoteApi> remoteApiProvider, Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<ChallengeRepository> challengeRepositoryProvider) {
        return new LeaderboardTabViewModel_Factory(remoteApiProvider, remoteApiV2Provider, challengeRepositoryProvider);
    }

    public static LeaderboardTabViewModel newInstance(ChallengeRemoteApi remoteApi, ChallengeRemoteApiV2 remoteApiV2, ChallengeRepository challengeRepository) {
        return new LeaderboardTabViewModel(remoteApi, remoteApiV2, challengeRepository);
    }
}
