package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.backend.StandInBackend
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.newArch.features.adapters.DoctorsResultsAdapter
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Searching doctors for a chat, as DoctorsSearchResultsFragment does: the chat host's view model
 * factory builds the results view model, a name search goes to the backend with the category and
 * the name, and the results adapter holds the matching doctors.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSearchResultsViewModelTest {

    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = StandInBackend().start() }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.shutdown() }
    }

    @Before
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    @Test
    fun searchingByNameListsTheMatchingChatDoctors() {
        signIn()
        // Created only (not started): started, its first screen ChatCategoriesFragment throws in onStart
        // (fragment_chat_categories.xml's loadingView has no AnimationDrawable background) — a main-code fault.
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(ViewModelStore(), chat.viewModelFactory)[ChatSearchResultsViewModel::class.java]
        val adapter = DoctorsResultsAdapter { }
        chat.lifecycleScope.launch { viewModel.doctorResults.collectLatest { adapter.submitData(it) } }

        viewModel.setChatCategoryId(1)
        viewModel.setName("lim")
        viewModel.startFilterAction()
        awaitBackend { adapter.itemCount > 0 }

        assertEquals(listOf("Daniel Lim"), adapter.snapshot().items.map { it.name })
        val call = backend.received.last { it.path == "doctors/chat_search" }
        assertEquals(200, call.status)
    }

    private fun signIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityNewLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etEmail.setText("aisha@example.com")
        binding.etPassword.setText("secret123")
        binding.btnSignIn.performClick()
        awaitBackend { BookDocApp.isLoggedIn() }
        assertTrue(BookDocApp.isLoggedIn())
    }

    private fun awaitBackend(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }
}
