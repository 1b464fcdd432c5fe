/*
 * Builds PointTypeViewModel objects from a provider of the V2 challenge API. create wraps the
 * provider, and each get resolves it and constructs a new view model through newInstance.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointTypeViewModel_Factory implements Factory<PointTypeViewModel> {
    private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

    private PointTypeViewModel_Factory(Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
        this.remoteApiV2Provider = remoteApiV2Provider;
    }

    @Override
    public PointTypeViewModel get() {
        // Whether the API object is shared across view models depends on how the provider is
        // bound, not on this factory.
        return newInstance(this.remoteApiV2Provider.get());
    }

    public static PointTypeViewModel_Factory create(Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
        return new PointTypeViewModel_Factory(remoteApiV2Provider);
    }

    public static PointTypeViewModel newInstance(ChallengeRemoteApiV2 remoteApiV2) {
        return new PointTypeViewModel(remoteApiV2);
    }
}
