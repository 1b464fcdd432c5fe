package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import com.lantedor.testing.SignedInApp
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.lantedor.newArch.features.adapters.DoctorsResultsAdapter
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

/**
 * Searching doctors for a chat, as DoctorsSearchResultsFragment does: the chat host's view model
 * factory builds the results view model, a name search goes to the backend with the category and
 * the name, and the results adapter holds the matching doctors.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSearchResultsViewModelTest : SignedInTest() {
    @Test
    fun searchingByNameListsTheMatchingChatDoctors() {
        // Created only (not started): started, its first screen ChatCategoriesFragment throws in onStart
        // (fragment_chat_categories.xml's loadingView has no AnimationDrawable background) — a main-code fault.
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(ViewModelStore(), chat.viewModelFactory)[ChatSearchResultsViewModel::class.java]
        val adapter = DoctorsResultsAdapter { }
        chat.lifecycleScope.launch { viewModel.doctorResults.collectLatest { adapter.submitData(it) } }

        viewModel.setChatCategoryId(1)
        viewModel.setName("lim")
        viewModel.startFilterAction()
        SignedInApp.await { adapter.itemCount > 0 }

        assertEquals(listOf("Daniel Lim"), adapter.snapshot().items.map { it.name })
        val call = backend.received.last { it.path == "doctors/chat_search" }
        assertEquals(200, call.status)
    }

}
