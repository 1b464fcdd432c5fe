/*
 * Puts eight teleconsult view models into the multibound map from ViewModel class to provider.
 * Each is keyed by @ViewModelKey with its own class, so a factory reading the map builds the
 * requested one with its injected dependencies. The map is shared with any other module in the
 * same component that binds view models the same way.
 */
package com.lantedor.newArch.features.teleconsult.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragmentViewModel
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewViewModel
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatSearchResultsViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TeleconsultViewModelModule {

    /**
     * The binding adds no scope. Whether one instance is shared between screens depends on the
     * ViewModelStoreOwner it is requested from, not on this entry.
     */
    @Binds @IntoMap
    @ViewModelKey(QrCodeSharedViewModel::class)
    abstract fun bindQrCodeSharedViewModel(viewModel: QrCodeSharedViewModel) : ViewModel

    @Binds @IntoMap
    @ViewModelKey(ChatContainerViewModel::class)
    abstract fun bindChatContainerViewModel(viewModel: ChatContainerViewModel) : ViewModel

    @Binds @IntoMap
    @ViewModelKey(ChatSearchResultsViewModel::class)
    abstract fun bindChatSearchResultsViewModel(viewModel: ChatSearchResultsViewModel) : ViewModel

    @Binds @IntoMap
    @ViewModelKey(DoctorProfileFragmentViewModel::class)
    abstract fun bindDoctorProfileFragmentViewModel(viewModel: DoctorProfileFragmentViewModel) : ViewModel

    @Binds @IntoMap
    @ViewModelKey(PreChatViewModel::class)
    abstract fun bindPreChatViewModel(viewModel: PreChatViewModel) : ViewModel

    @Binds @IntoMap
    @ViewModelKey(ChatListViewModel::class)
    abstract fun bindChatListViewModel(viewModel: ChatListViewModel) : ViewModel

    @Binds @IntoMap
    @ViewModelKey(UserInfoUpdateViewModel::class)
    abstract fun bindUserInfoUpdateViewModel(viewModel: UserInfoUpdateViewModel) : ViewModel

    /**
     * The key must name the bound type's own class, or a lookup by that class returns a different
     * view model. A key repeated anywhere in the component fails at compile time.
     */
    @Binds @IntoMap
    @ViewModelKey(PendingReviewViewModel::class)
    abstract fun bindPendingReviewViewModel(viewModel: PendingReviewViewModel) : ViewModel
}
