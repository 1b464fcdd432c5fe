/*
 * Adds the team challenge view models to a Dagger multibound map of ViewModel providers. Each
 * entry is keyed by the class named in ViewModelKey. Each binding aliases a concrete view model
 * type as ViewModel, so the map can hand out instances by class. Dagger must be able to build
 * every concrete type, either through an injectable constructor or another binding in the same
 * graph.
 */
package com.lantedor.newArch.features.newChallengeDetails.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.ParticipantDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabViewModel
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.BmiProgressTabViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface TeamChallengeViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TeamChallengeViewModel::class)
    fun bindTeamChallengeViewModel(teamChallengeViewModel: TeamChallengeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TeamDetailsViewModel::class)
    fun bindTeamDetailsViewModel(viewModel: TeamDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardTabViewModel::class)
    fun bindLeaderboardTabViewModel(leaderboardTabViewModel: LeaderboardTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgressTabViewModel::class)
    fun bindProgressTabViewModel(progressTabViewModel: ProgressTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParticipantDetailsViewModel::class)
    fun bindParticipantDetailsViewModel(participantDetailsViewModel: ParticipantDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResultTabViewModel::class)
    fun bindResultTabViewModel(resultTabViewModel: ResultTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardFilterViewModel::class)
    fun bindLeaderboardFilterViewModel(leaderboardFilterViewModel: LeaderboardFilterViewModel): ViewModel

    /**
     * BmiProgressTabViewModel is imported from the tmchallenge package but is added to the same
     * map. Any view model reachable by this component can be requested by its class regardless of
     * package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BmiProgressTabViewModel::class)
    fun bindBmiProgressTabViewModel(bmiProgressTabViewModel: BmiProgressTabViewModel): ViewModel
}
