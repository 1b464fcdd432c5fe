package com.lantedor.newArch.features.finddoctor

import com.lantedor.testing.SignedInApp
import android.view.ViewGroup
import com.lantedor.BookDocApp
import com.lantedor.newArch.features.finddoctor.search.SearchDoctorResponse
import com.lantedor.oldArch.common.network.ResponseError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

/** Search and book: searching a specialty sends it to the backend and hands back that specialty's doctors. */
@RunWith(RobolectricTestRunner::class)
class FindDoctorInteractorImplTest : SignedInTest() {
    @Test
    fun searchingASpecialtyReturnsItsDoctors() {
        var result: SearchDoctorResponse? = null
        var failure: ResponseError? = null
        val interactor = FindDoctorInteractorImpl(object : OnFindDoctorListener {
            override fun onSuccess(response: SearchDoctorResponse) { result = response }
            override fun onErrorSearchDeactivate(message: String) { failure = ResponseError(message) }
            override fun onFailure(error: ResponseError): Boolean { failure = error; return true }
            override fun onSuccess() {}
        })

        interactor.findDoctors(FindDoctorOptions().apply { setSpecialtyId(12) })
        SignedInApp.await { result != null || failure != null }

        assertEquals(backend.received.map { "${it.path} ${it.status}" }.toString(), null, failure)
        assertEquals(listOf("Farah Aziz", "Tan Wei Ming"), result!!.doctors.map { it.name }.sorted())
        val call = backend.received.last { it.path.endsWith("doctors/search") }
        assertEquals(call.authorization, BookDocApp.getUser()?.authToken)
    }

}
