/*
 * Fills Dagger's multibound map from ViewModel class to ViewModel for the teleconsult chat
 * screens, with one entry per abstract method. Each @Binds method tells Dagger that the concrete
 * class stands for ViewModel under the key in its ViewModelKey annotation. Dagger must be able to
 * build that concrete class on its own. A factory reading this map can then create whichever
 * ViewModel class a screen asks for.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragmentViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.pendingReview.PendingReviewViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.ChatSearchResultsViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Map keys are checked at compile time, so two entries with the same class in one component stop
 * the build.
 */
@Module
abstract class TeleconsultViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChatListViewModel::class)
    abstract fun bindChatListViewModel(viewModel: ChatListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatSearchResultsViewModel::class)
    abstract fun bindChatSearchResultsViewModel(viewModel: ChatSearchResultsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreChatViewModel::class)
    abstract fun bindPreChatViewModel(viewModel: PreChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatContainerViewModel::class)
    abstract fun bindChatContainerViewModel(viewModel: ChatContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PendingReviewViewModel::class)
    abstract fun bindPendingReviewViewModel(viewModel: PendingReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserInfoUpdateViewModel::class)
    abstract fun bindUserInfoUpdateViewModel(viewModel: UserInfoUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrCodeSharedViewModel::class)
    abstract fun bindQrCodeSharedViewModel(viewModel: QrCodeSharedViewModel): ViewModel

    /**
     * A key that differs from the parameter type would still compile, so the key and the parameter
     * class have to be kept in step by hand.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DoctorProfileFragmentViewModel::class)
    abstract fun bindDoctorProfileFragmentViewModel(viewModel: DoctorProfileFragmentViewModel): ViewModel
}
