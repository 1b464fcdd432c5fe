package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.finddoctor.SearchAndBookFlow
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.models.SpinnerItem
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Searching the chat doctors of a category: the category lists its doctors from the backend; a name typed in the
 * search box narrows them to the doctors whose name holds it; the filter's state list holds the country's states, and a
 * state picked narrows them to the doctors of that state.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSearchResultsViewModelTest : SignedInTest() {
    @Test
    fun searchingByNameListsTheMatchingChatDoctors() {
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java).setup().get()
        SignedInApp.await { "Search" in SignedInApp.texts(chat) }
        assertTrue(SignedInApp.texts(chat).toString(), "Search" in SignedInApp.texts(chat))
        SignedInApp.tap(SearchAndBookFlow.row(chat, "Search"))
        val categories = chat.findViewById<RecyclerView>(R.id.rv_chat_categories)
        SignedInApp.await { (categories.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0) > 0 }
        assertTrue("no category shown", (categories.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0) > 0)
        SignedInApp.tap(categories.findViewHolderForAdapterPosition(0)!!.itemView) // General Practitioner
        fun doctors() = SignedInApp.texts(chat).filter { it.startsWith("Dr. ") }
        SignedInApp.await { doctors().containsAll(listOf("Dr. Nurul Huda", "Dr. Daniel Lim")) }
        assertTrue(doctors().toString(), doctors().containsAll(listOf("Dr. Nurul Huda", "Dr. Daniel Lim")))

        chat.findViewById<EditText>(R.id.etSearch).setText("lim")
        SignedInApp.tap(chat.findViewById(R.id.ivSearchBg))
        SignedInApp.await { "Dr. Nurul Huda" !in doctors() }
        assertEquals(listOf("Dr. Daniel Lim"), doctors().distinct())
        assertEquals(200, backend.received.last { it.path == "doctors/chat_search" }.status)

        // The filter's states, for e-prescriptions: those of the seed's country (Malaysia, its clinics' states).
        SignedInApp.tap(chat.findViewById(R.id.tvFilter))
        SignedInApp.frame(chat, 500)
        assertTrue(SignedInApp.texts(chat).containsAll(listOf("Video call", "Text chat", "e-Prescription", "Medical certificate"))) // the four types
        SignedInApp.tap(chat.findViewById(R.id.ivFilterEprescription))
        val states = chat.findViewById<Spinner>(R.id.spinner_state)
        SignedInApp.await { states.isEnabled && states.adapter?.count == 3 }
        assertEquals(200, backend.received.last { it.path == "states/2" }.status)
        assertEquals(listOf("", "Wilayah Persekutuan", "Selangor"), (0 until states.adapter.count).map { (states.adapter.getItem(it) as SpinnerItem).title })
        assertTrue(SignedInApp.texts(chat).toString(), states.isEnabled && "Malaysia" in SignedInApp.texts(chat))

        // A state picked narrows the doctors to those practising there (Dr. Nurul Huda in Wilayah Persekutuan).
        chat.findViewById<EditText>(R.id.etSearch).setText("")
        states.setSelection(1)
        SignedInApp.frame(chat, 100)
        SignedInApp.tap(chat.findViewById(R.id.btnApply))
        SignedInApp.await { doctors().distinct() == listOf("Dr. Nurul Huda") }
        assertEquals(listOf("Dr. Nurul Huda"), doctors().distinct())
        assertEquals("14", backend.received.last { it.path == "doctors/chat_search" }.query["state_id"])
    }
}
