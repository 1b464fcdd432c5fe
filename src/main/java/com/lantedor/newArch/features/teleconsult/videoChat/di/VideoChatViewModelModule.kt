package com.lantedor.newArch.features.teleconsult.videoChat.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Adds VideoCallViewModel to the ViewModel multibinding map, keyed by its class. VerifyIdViewModel
 * is bound by PrescriptionViewModelModule, so it is not repeated here.
 */
@Module
abstract class VideoChatViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VideoCallViewModel::class)
    abstract fun bindVideoCallViewModel(viewModel: VideoCallViewModel): ViewModel
}
