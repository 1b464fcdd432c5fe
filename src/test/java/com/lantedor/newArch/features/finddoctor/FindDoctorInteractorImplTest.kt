package com.lantedor.newArch.features.finddoctor

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.ViewGroup
import com.lantedor.BookDocApp
import com.lantedor.backend.StandInBackend
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.newArch.features.finddoctor.search.SearchDoctorResponse
import com.lantedor.oldArch.common.network.ResponseError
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

/** Search and book: searching a specialty sends it to the backend and hands back that specialty's doctors. */
@RunWith(RobolectricTestRunner::class)
class FindDoctorInteractorImplTest {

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
    fun searchingASpecialtyReturnsItsDoctors() {
        signIn()
        var result: SearchDoctorResponse? = null
        var failure: ResponseError? = null
        val interactor = FindDoctorInteractorImpl(object : OnFindDoctorListener {
            override fun onSuccess(response: SearchDoctorResponse) { result = response }
            override fun onErrorSearchDeactivate(message: String) { failure = ResponseError(message) }
            override fun onFailure(error: ResponseError): Boolean { failure = error; return true }
            override fun onSuccess() {}
        })

        interactor.findDoctors(FindDoctorOptions().apply { setSpecialtyId(12) })
        awaitBackend { result != null || failure != null }

        assertEquals(backend.received.map { "${it.path} ${it.status}" }.toString(), null, failure)
        assertEquals(listOf("Farah Aziz", "Tan Wei Ming"), result!!.doctors.map { it.name }.sorted())
        val call = backend.received.last { it.path.endsWith("doctors/search") }
        assertEquals(call.authorization, BookDocApp.getUser()?.authToken)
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
