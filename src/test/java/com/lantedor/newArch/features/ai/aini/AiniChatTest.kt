package com.lantedor.newArch.features.ai.aini

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParser
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.ai.aini.remote.AiniRole
import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerDirectActivity
import com.lantedor.testing.SignedInApp
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class AiniChatTest : SignedInTest() {
    /** A message to Aini is sent and the chat then shows it followed by Aini's answer. */
    @Test
    fun messageToAiniShowsWithTheAnswer() {
        val host = Robolectric.buildActivity(MoodContainerDirectActivity::class.java).setup().get()
        val vm = ViewModelProvider(host)[AiniViewModel::class.java]
        host.lifecycleScope.launch { vm.messageList.collect {} }
        vm.getLatestOpenConversation()
        SignedInApp.await { vm.messageList.value != null }
        vm.postNewMessage("I can't sleep")
        SignedInApp.await { vm.postMessage.value is Resource.Success }

        val sent = JsonParser.parseString(backend.received.last { it.path == "ainis/chat" }.body).asJsonObject
        assertEquals("I can't sleep", sent["message"].asString)
        val shown = vm.messageList.value!!.messages!!
        assertEquals(listOf(AiniRole.USER, AiniRole.ASSISTANT), shown.map { it.role })
        assertEquals("I can't sleep", shown[0].content)
    }
}
