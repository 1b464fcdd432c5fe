/*
 * Wraps a provider of the mental health repository and turns it into BmiProgressTabViewModel
 * instances. Each get call resolves the provider and forwards the result to newInstance, producing
 * one new object per call.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge;

import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BmiProgressTabViewModel_Factory implements Factory<BmiProgressTabViewModel> {
    private final Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

    private BmiProgressTabViewModel_Factory(Provider<MentalHealthRepository> mentalHealthRepositoryProvider) {
        // Stored without a check, so a null provider surfaces as a NullPointerException on the
        // first get rather than in create.
        this.mentalHealthRepositoryProvider = mentalHealthRepositoryProvider;
    }

    @Override
    public BmiProgressTabViewModel get() {
        return newInstance(this.mentalHealthRepositoryProvider.get());
    }

    public static BmiProgressTabViewModel_Factory create(Provider<MentalHealthRepository> mentalHealthRepositoryProvider) {
        return new BmiProgressTabViewModel_Factory(mentalHealthRepositoryProvider);
    }

    public static BmiProgressTabViewModel newInstance(MentalHealthRepository mentalHealthRepository) {
        return new BmiProgressTabViewModel(mentalHealthRepository);
    }
}
