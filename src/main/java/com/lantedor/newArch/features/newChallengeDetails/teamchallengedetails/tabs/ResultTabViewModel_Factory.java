/*
 * Creates ResultTabViewModel instances from a single provider of the V2 challenge API. create
 * wraps the provider, and every get fetches a value from it and builds a new view model through
 * newInstance.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResultTabViewModel_Factory implements Factory<ResultTabViewModel> {
    private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

    private ResultTabViewModel_Factory(Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
        this.remoteApiV2Provider = remoteApiV2Provider;
    }

    @Override
    public ResultTabViewModel get() {
        return newInstance(this.remoteApiV2Provider.get());
    }

    public static ResultTabViewModel_Factory create(Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
        return new ResultTabViewModel_Factory(remoteApiV2Provider);
    }

    /**
     * Takes an already resolved API object, so no provider lookup happens here.
     */
    public static ResultTabViewModel newInstance(ChallengeRemoteApiV2 remoteApiV2) {
        return new ResultTabViewModel(remoteApiV2);
    }
}
