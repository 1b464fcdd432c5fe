package com.lantedor.newArch.features.teleconsult

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.dorbetor.IPayIH
import com.dorbetor.IPayIHActivity
import com.dorbetor.IPayIHPayment
import com.google.gson.JsonParser
import com.huawei.hms.push.RemoteMessage
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.TeleconsultRoutes
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.features.finddoctor.SearchAndBookFlow
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.payment.PaymentListActivity
import com.lantedor.newArch.features.payment.SelectPaymentMethodContract
import com.lantedor.newArch.features.settings.cardlist.CardListActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewDialogFragment
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import com.lantedor.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity
import com.lantedor.newArch.features.teleconsult.videoChat.ui.TwilioOngoingVideoCall
import com.lantedor.newArch.models.ChatPendingReview
import com.lantedor.oldArch.common.SimpleRatingBar
import com.lantedor.oldArch.common.service.gcm.GcmHandler
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import com.twilio.video.Room
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeleconsultTest : SignedInTest() {

    /** Taps the row or button that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        expect { text in SignedInApp.texts(activity) }
        assertTrue("no \"$text\" in ${SignedInApp.texts(activity)}; sent ${sent()}", text in SignedInApp.texts(activity))
        SignedInApp.tap(SearchAndBookFlow.row(activity, text))
    }

    private fun sent() = backend.received.map { "${it.method} ${it.path} ${it.status}" }

    /** Waits for [done] as SignedInApp.await does, then fails if it never came. */
    private fun expect(on: Activity? = null, done: () -> Boolean) {
        SignedInApp.await(done)
        if (!done()) fail("waited in vain on ${on?.let { SignedInApp.texts(it) }}; sent ${sent()}")
    }

    private fun chatWith(extra: String, value: Any): ChatMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java)
        when (value) { is Int -> intent.putExtra(extra, value); is Boolean -> intent.putExtra(extra, value) }
        return Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
    }

    /** The card checkout that the gateway's library opened over [activity]; nothing pays it, so the consult stays unpaid. */
    private fun checkout(activity: Activity): JSONObject {
        var opened: Intent? = null
        SignedInApp.await {
            opened = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == "com.razorpay.CheckoutActivity" }
            opened != null
        }
        assertTrue("no checkout opened; sent ${sent()}", opened != null)
        return JSONObject(opened!!.getStringExtra("OPTIONS")!!).also { assertEquals("rzp_test_00000000000000", it.getString("key")) }
    }

    /**
     * From home a user picks the category and a doctor, marks a body part and writes the problem (an empty one is
     * refused), verifies an ID, applies a promo code (an unknown one is refused), agrees, picks a saved card and pays:
     * the payment goes out for that doctor, card and symptoms, and the card checkout opens for the discounted price.
     */
    @Test
    fun chatConsultFromHome() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        expect { home.findViewById<View>(R.id.menuTeleconsult)?.isShown == true }
        SignedInApp.tap(home.findViewById(R.id.menuTeleconsult))
        val chat = SearchAndBookFlow.next<ChatMainActivity>(home)
        expect(chat) { "Dr. Daniel Lim" in SignedInApp.texts(chat) } // her ongoing consult, on the tab that opens
        tap(chat, "Search")
        SignedInApp.frame(chat, 1200)
        val categories = chat.findViewById<RecyclerView>(R.id.rv_chat_categories)
        expect { categories.findViewHolderForAdapterPosition(0)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        // Each tile shows its category's icon, the stand-in's image of its name.
        fun icon() = categories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_category_thumbnail)
        expect { icon().drawable != null }
        assertEquals(200, backend.received.last { it.path == "chat_categories/1/icon.png" }.status)
        SignedInApp.tap(categories.findViewHolderForAdapterPosition(0)!!.itemView) // General Practitioner
        tap(chat, "Dr. Daniel Lim")
        expect { chat.findViewById<TextView>(R.id.tvChatPrice)?.text?.isNotBlank() == true && chat.findViewById<View>(R.id.cvChatText)?.isShown == true } // the profile
        SignedInApp.tap(chat.findViewById(R.id.cvChatText))
        symptomsToConfirmation(chat, "Throbbing headache since this morning", bodyPart = true)
        // Only the marked body part is listed on the confirmation.
        assertTrue(chat.findViewById<View>(R.id.txt_head_desc).isShown && !chat.findViewById<View>(R.id.txt_body_desc).isShown)
        // A promo code the stand-in does not know is refused and wiped; the doctor's own code takes 5.00 off 27.00.
        val promo = chat.findViewById<EditText>(R.id.etPromoCode)
        for ((i, code) in listOf("NOSUCHCODE", "daniel5").withIndex()) {
            promo.setText(code)
            SignedInApp.tap(chat.findViewById(R.id.tvPromoCodeApply))
            // the refusal reaches the screen, which wipes the field, before the next code is typed
            expect { backend.received.count { it.path == "promo_codes" } == i + 1 && (i > 0 || promo.text.isEmpty()) }
        }
        assertEquals(listOf(422, 200), backend.received.filter { it.path == "promo_codes" }.map { it.status })
        expect { "Applied!" in SignedInApp.texts(chat) }
        assertTrue(SignedInApp.texts(chat).toString(), "Applied!" in SignedInApp.texts(chat) && "RM 22.00" in SignedInApp.texts(chat))
        payFromConfirmation(chat)
        expect { backend.received.any { it.method == "POST" && it.path == "payments" } }

        val payment = backend.received.last { it.method == "POST" && it.path == "payments" }
        assertEquals(sent().toString(), 201, payment.status)
        val body = JsonParser.parseString(payment.body).asJsonObject
        assertEquals(302, body["doctor_id"].asInt)
        assertEquals(1103, body["payment_method_id"].asInt) // the second saved card
        assertEquals("DANIEL5", body["code"].asString) // the stand-in charges 22.00 for it
        assertEquals(null, body["practice_location_id"]) // a text chat has no practice location
        assertEquals("Throbbing headache since this morning", body["description"].asString)
        assertTrue(body["body_part"].toString(), "Forehead" in body["body_part"].toString())
        val order = checkout(chat)
        assertEquals(2200, order.getInt("amount"))
        assertTrue(order.toString(), order.getString("order_id").startsWith("order_"))
    }

    /** Symptoms (a body part when the category asks for one; an empty problem is refused) and ID verification, up to the confirmation. */
    private fun symptomsToConfirmation(chat: ChatMainActivity, problem: String, bodyPart: Boolean) {
        expect { chat.findViewById<View>(R.id.btn_next)?.isShown == true }
        if (bodyPart) {
            SignedInApp.tap(chat.findViewById(R.id.btn_head))
            val host = chat.supportFragmentManager.findFragmentById(R.id.chat_nav_fragment)!!.childFragmentManager
            expect { host.findFragmentByTag("symptoms dialog") != null }
            val parts = (host.findFragmentByTag("symptoms dialog") as DialogFragment).requireView()
            val painList = parts.findViewById<RecyclerView>(R.id.rvPainList)
            expect { painList.findViewHolderForAdapterPosition(0) != null }
            SignedInApp.tap(painList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rbtnSymptomPart)) // Forehead
            SignedInApp.tap(parts.findViewById(R.id.btnOk))
        }
        // Nothing written yet: the problem field shows its error and nothing goes on.
        SignedInApp.tap(chat.findViewById(R.id.btn_next))
        expect { chat.findViewById<View>(R.id.txt_health_problem_err_msg).isShown }

        chat.findViewById<EditText>(R.id.editTextHealthProblem).setText(problem)
        SignedInApp.tap(chat.findViewById(R.id.btn_next))
        expect { chat.findViewById<View>(R.id.et_id_no)?.isShown == true }
        val idType = chat.findViewById<AutoCompleteTextView>(R.id.tv_id_type)
        idType.onItemClickListener!!.onItemClick(null, null, 0, 0) // NRIC, picked from the field's list
        chat.findViewById<EditText>(R.id.et_id_no).setText("900412145566")
        SignedInApp.tap(chat.findViewById(R.id.btn_next))
        expect { chat.findViewById<View>(R.id.payAndBeginBtn)?.isShown == true }
    }

    /**
     * The head's list of parts, open when the phone is turned, closes (the turned screen cannot tell it which body part it
     * lists); opened again, it lists the head's parts and OK marks the one picked.
     */
    @Test
    fun bodyPartListOpenWhenThePhoneIsTurned() {
        val screen = Robolectric.buildActivity(ChatMainActivity::class.java).setup()
        val chat = screen.get()
        tap(chat, "Search")
        SignedInApp.frame(chat, 1200)
        val categories = chat.findViewById<RecyclerView>(R.id.rv_chat_categories)
        expect { categories.findViewHolderForAdapterPosition(0)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        SignedInApp.tap(categories.findViewHolderForAdapterPosition(0)!!.itemView) // General Practitioner, which asks for the body part
        tap(chat, "Dr. Daniel Lim")
        expect { chat.findViewById<View>(R.id.cvChatText)?.isShown == true }
        SignedInApp.tap(chat.findViewById(R.id.cvChatText))
        expect { chat.findViewById<View>(R.id.btn_head)?.isShown == true }
        SignedInApp.tap(chat.findViewById(R.id.btn_head))
        fun parts(on: ChatMainActivity) = on.supportFragmentManager.findFragmentById(R.id.chat_nav_fragment)?.childFragmentManager
            ?.findFragmentByTag("symptoms dialog") as DialogFragment?
        expect { parts(chat) != null }

        val turned = screen.recreate().get()
        expect { turned.findViewById<View>(R.id.btn_head)?.isShown == true && parts(turned) == null }
        assertEquals(null, parts(turned))
        SignedInApp.tap(turned.findViewById(R.id.btn_head))
        val list = { parts(turned)?.view?.findViewById<RecyclerView>(R.id.rvPainList) }
        expect { list()?.findViewHolderForAdapterPosition(0) != null }
        SignedInApp.tap(list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rbtnSymptomPart)) // Forehead
        SignedInApp.tap(parts(turned)!!.requireView().findViewById(R.id.btnOk))
        expect { parts(turned) == null && turned.findViewById<View>(R.id.txt_head_pain).isShown }
        assertEquals("Forehead", turned.findViewById<TextView>(R.id.txt_head_pain).text.toString())
    }

    /** Agreement, then a saved card picked from the payment list, which starts the payment. */
    private fun payFromConfirmation(chat: ChatMainActivity) {
        chat.findViewById<CheckBox>(R.id.cbTermsConditions).takeUnless { it.isChecked }?.let { SignedInApp.tap(it) }
        chat.findViewById<CheckBox>(R.id.cbNoMC).takeIf { it.isShown && !it.isChecked }?.let { SignedInApp.tap(it) }
        SignedInApp.tap(chat.findViewById(R.id.payAndBeginBtn))
        // Without the full-screen notification permission the app asks for it; declining goes on to the payment.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvNegative)?.let { SignedInApp.tap(it) }
        expect { shadowOf(chat).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(PaymentListActivity::class.java.name, pick.intent.component?.className)
        val list = Robolectric.buildActivity(PaymentListActivity::class.java, pick.intent).setup().get()
        tap(list, "Credit/ Debit Card")
        tap(list, "CIMB Bank")
        assertTrue(list.isFinishing)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
    }

    /** A scheduled video consult: the doctor's slots for a day come from the stand-in; the chosen slot is confirmed, paid and checked out. */
    @Test
    fun videoSlotBookedFromTheDoctorsSlots() {
        val chat = chatWith(ChatMainActivity.EXTRA_DOCTOR_ID, 301)
        expect { chat.findViewById<TextView>(R.id.tvChatPrice)?.text?.isNotBlank() == true && chat.findViewById<View>(R.id.cvChatVideo)?.isShown == true } // the profile
        SignedInApp.tap(chat.findViewById(R.id.cvChatVideo))
        expect { chat.findViewById<RecyclerView>(R.id.rvDayDates)?.findViewHolderForAdapterPosition(1) != null }
        // Tomorrow: the list scrolls to it, then loads its slots.
        val asked = backend.received.count { it.path == "slots" }
        SignedInApp.tap(chat.findViewById<RecyclerView>(R.id.rvDayDates).findViewHolderForAdapterPosition(1)!!.itemView)
        SignedInApp.frame(chat, 1200)
        val slots = chat.findViewById<RecyclerView>(R.id.rvAvailableSlots)
        expect { backend.received.count { it.path == "slots" } > asked && slots.findViewHolderForAdapterPosition(3) != null }
        val first = (0 until slots.adapter!!.itemCount).first { slots.adapter!!.getItemViewType(it) == 1 }
        SignedInApp.tap(slots.findViewHolderForAdapterPosition(first + 1)!!.itemView) // the second slot of the morning
        expect { chat.findViewById<View>(R.id.btnBook).isEnabled }
        SignedInApp.tap(chat.findViewById(R.id.btnBook))
        symptomsToConfirmation(chat, "Follow-up on blood test results", bodyPart = false)
        val confirmation = SignedInApp.texts(chat)
        val tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy"))
        assertTrue(confirmation.toString(), "Video call" in confirmation && tomorrow in confirmation && confirmation.any { "09:30" in it } && "RM 42.00" in confirmation)
        // A video consult also needs the no-medical-certificate acknowledgement before paying.
        SignedInApp.tap(chat.findViewById(R.id.cbTermsConditions))
        SignedInApp.tap(chat.findViewById(R.id.payAndBeginBtn))
        assertEquals(chat.getString(R.string.label_please_agree_acknowledgment_no_mc), ShadowToast.getTextOfLatestToast())
        payFromConfirmation(chat)
        expect { backend.received.any { it.path == "video_sessions/payments" } }
        val payment = backend.received.last { it.path == "video_sessions/payments" }
        assertEquals(sent().toString(), 201, payment.status)
        assertEquals(4200, checkout(chat).getInt("amount"))
    }

    /**
     * The doctor's call push rings; answered, the call joins the push's Twilio room with the camera and microphone. No
     * video service is reachable here: the room fails to connect and the call screen closes.
     */
    @Test
    fun doctorsCallAnsweredReachesTheVideoService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true) // the phone is locked
        Robolectric.buildActivity(Activity::class.java).setup().pause() // and rings while the app is in the background
        Robolectric.buildService(GcmHandler::class.java).create().get().onMessageReceived(RemoteMessage(
            """{"type":"initiate_video_call","n_id":78,"twilio_token":"tw-token-6101","room":"VS6101","twilio_sid":"CH6101","caller_name":"Dr. Nurul Huda"}""",
            RemoteMessage.Notification(3)))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        expect { notifications.allNotifications.isNotEmpty() }
        val ring = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(IncomingCallActivity::class.java.name, ring.component?.className)
        val incoming = Robolectric.buildActivity(IncomingCallActivity::class.java, ring).setup().get()
        assertTrue(SignedInApp.texts(incoming).toString(), "Dr. Nurul Huda" in SignedInApp.texts(incoming))
        SignedInApp.tap(incoming.findViewById(R.id.fabAnswerCall))

        val call = SearchAndBookFlow.next<TwilioOngoingVideoCall>(incoming)
        val room = TwilioOngoingVideoCall::class.java.getDeclaredField("currentRoom").apply { isAccessible = true }.get(call) as Room
        assertEquals("VS6101", room.name)
        expect { room.state == Room.State.DISCONNECTED }
        assertTrue(call.isFinishing)
        assertTrue(SignedInApp.texts(call).toString(), "Dr. Nurul Huda" in SignedInApp.texts(call))
    }

    /** The payment list shows the user's saved cards with the gateway's methods; a card removed in the card list is gone. */
    @Test
    fun savedCardsListedAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(PaymentListActivity::class.java,
            SelectPaymentMethodContract().createIntent(app, FeaturePayment.PRESCRIPTIONS)).setup().get()
        tap(list, "Credit/ Debit Card")
        val methods = listOf("Online Banking", "Maybank", "*1111", "CIMB Bank", "*0004", "Pay with new card")
        expect { SignedInApp.texts(list).containsAll(methods) }

        val cards = Robolectric.buildActivity(CardListActivity::class.java).setup().get()
        expect { "Maybank" in SignedInApp.texts(cards) }
        val rows = cards.findViewById<RecyclerView>(R.id.rvCardList)
        SignedInApp.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.vRemoveCard))
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive))
        expect { backend.received.any { it.method == "DELETE" } && "Maybank" !in SignedInApp.texts(cards) }
        assertEquals("payment_methods/1102", backend.received.last { it.method == "DELETE" }.path)
        assertEquals(listOf("CIMB Bank"), SignedInApp.texts(cards).filter { it in listOf("Maybank", "CIMB Bank") })
    }

    /**
     * The ongoing chat's window loads its session and token; the chat service stand-in has no server, so the window shows
     * its error alert, and no review form. A past session's window opens the review (for its doctor) from the finished
     * timer's "Review"; the review needs a rating, then is sent.
     */
    @Test
    fun reviewAfterTheChat() {
        val live = chatWith(ChatMainActivity.EXTRA_CHAT_ID, 7101)
        fun alert() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString().orEmpty()
        expect { alert().isNotEmpty() }
        assertEquals(listOf(200, 200), listOf("chat_sessions/7101", "twilio_chat_tokens").map { p -> backend.received.last { it.path == p }.status })
        assertTrue(alert(), alert().startsWith(live.getString(R.string.something_went_wrong)))
        // The live chat's timer counts down; no review form stands under the chat.
        expect(live) { live.findViewById<View>(R.id.chatTimer)?.isShown == true }
        assertFalse(SignedInApp.texts(live).toString(), live.findViewById<View>(R.id.reviewSession).isShown || live.findViewById<View>(R.id.btnSubmit).isShown)

        val chat = openReview(6101)
        assertEquals("Dr. Nurul Huda", chat.findViewById<TextView>(R.id.txtDoctorName).text.toString())
        SignedInApp.tap(chat.findViewById(R.id.btnSubmit))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(backend.received.none { it.path.endsWith("/reviews") })

        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive))
        chat.findViewById<SimpleRatingBar>(R.id.ratingBar).rating = 4f
        chat.findViewById<EditText>(R.id.reviewInput).setText("Clear advice, thank you")
        SignedInApp.tap(chat.findViewById(R.id.btnSubmit))
        expect { backend.received.any { it.path == "chat_sessions/6101/reviews" } }
        val review = backend.received.last { it.path == "chat_sessions/6101/reviews" }
        assertEquals(201, review.status)
        assertTrue(review.body, "Clear advice" in review.body)
        // Sent, the form gives way to the rating given.
        expect { "Rated 4 stars" in SignedInApp.texts(chat) }
        assertFalse(chat.findViewById<View>(R.id.btnSubmit).isShown)
    }

    /**
     * A past chat's window: once its session has come, the finished timer's "Review" ("Summary" once rated: the class
     * shares one stand-in) is tapped and opens the review panel.
     */
    private fun openReview(chatId: Int): ChatMainActivity {
        val chat = chatWith(ChatMainActivity.EXTRA_CHAT_ID, chatId)
        val timer = { chat.findViewById<TextView>(R.id.chatTimer) }
        val finished = listOf(R.string.review, R.string.txt_summary).map { chat.getString(it) }
        expect(chat) { timer()?.isShown == true && timer()?.text?.toString() in finished }
        SignedInApp.tap(timer())
        expect(chat) { chat.findViewById<View>(R.id.reviewSession)?.isShown == true }
        return chat
    }

    /** Home's pending review, open when the phone is turned, still names the doctor, and the rating given is sent for its chat. */
    @Test
    fun pendingReviewSentAfterThePhoneIsTurned() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val photo = "${backend.v1Url}chat_categories/1/icon.png"
        PendingReviewDialogFragment.newInstance(ChatPendingReview(6101, "6101", "Dr. Nurul Huda", photo, "General Practitioner")) { _, _ -> }
            .show(screen.get().supportFragmentManager, "review")
        screen.get().supportFragmentManager.executePendingTransactions()
        val home = screen.recreate().get()
        SignedInApp.frame(home)
        val form = (home.supportFragmentManager.findFragmentByTag("review") as PendingReviewDialogFragment).requireDialog().window!!.decorView
        assertEquals("Dr. Nurul Huda", form.findViewById<TextView>(R.id.txtDoctorName).text.toString())
        form.findViewById<SimpleRatingBar>(R.id.ratingBar).rating = 5f
        val sent = backend.received.count { it.path == "chat_sessions/6101/reviews" }
        SignedInApp.tap(form.findViewById(R.id.btnSubmit))
        expect { backend.received.count { it.path == "chat_sessions/6101/reviews" } > sent }
        assertEquals(201, backend.received.last { it.path == "chat_sessions/6101/reviews" }.status)
        // The class's other tests review this chat afresh.
        backend.routes<TeleconsultRoutes>().sessions.first { it.id == 6101 }.review = null
    }

    /** A chat window shows its messages and form, not the nutritionist's disclaimer or the load error's Retry that no code shows. */
    @Test
    fun chatWindowShowsNoDisclaimerOrRetry() {
        val chat = openReview(6101)
        val words = listOf(R.string.nutritionist_disclaimer_title, R.string.label_retry_loading_dialog).map { chat.getString(it) }
        assertTrue(SignedInApp.texts(chat).toString(), words.none { it in SignedInApp.texts(chat) })
    }

    /**
     * A medical certificate of a past consult shows its amount and issue date (its patient rows wait for the payment) and
     * is paid through the online-banking gateway, which opens for that amount; its extra charge is paid by card: the card
     * checkout opens for its total.
     */
    @Test
    fun certificateAndExtraChargeArePaid() {
        val emc = chatWith(ChatMainActivity.EXTRA_EMC_ID, 77)
        expect { "Dr. Nurul Huda" in SignedInApp.texts(emc).joinToString() }
        assertTrue(SignedInApp.texts(emc).toString(), SignedInApp.texts(emc).any { it.endsWith("15.00") })
        assertTrue(Regex("\\d{2} \\w{3} \\d{4}").matches(emc.findViewById<TextView>(R.id.tvIssueDate).text)) // issued as the consult ended
        assertFalse(emc.findViewById<View>(R.id.tvPatientName).isShown) // the paid certificate's rows wait for its payment
        assertFalse(emc.findViewById<View>(R.id.btn_view_document).isShown) // and so does its document
        payByMaybank2u(emc)
        expect { backend.received.any { it.path == "medical_certificates/payments" } }
        val emcPayment = backend.received.last { it.path == "medical_certificates/payments" }
        assertEquals(201, emcPayment.status)
        assertEquals(77, JsonParser.parseString(emcPayment.body).asJsonObject["medical_certificate_id"].asInt)
        // The online-banking gateway opens for the certificate's amount, as its screen showed it, and the bank picked.
        val gateway = SignedInApp.started(emc, IPayIHActivity::class.java).getSerializableExtra(IPayIH.EXTRA_PAYMENT) as IPayIHPayment
        assertEquals("15.00", gateway.amount)
        assertEquals("6", gateway.paymentId) // Maybank2u

        val charge = chatWith(ChatMainActivity.EXTRA_EXTRA_CHARGE_ID, 88)
        expect(charge) { "RM 20.00" in SignedInApp.texts(charge) } // its two items' total
        val items = SearchAndBookFlow.views(charge.window.decorView, R.id.tvTitle).filter { it.getGlobalVisibleRect(Rect()) }
        assertEquals(listOf("Extended consult (15 min)", "Lab referral letter"), items.map { (it as TextView).text.toString() })
        assertTrue(Regex("\\d{2} \\w{3} \\d{4}").matches(charge.findViewById<TextView>(R.id.tvIssueDate).text)) // issued as the consult ended
        SignedInApp.tap(charge.findViewById(R.id.btnProceed))
        expect { backend.received.any { it.path == "teleconsult_extra_charges/payments" } }
        val chargePayment = backend.received.last { it.path == "teleconsult_extra_charges/payments" }
        assertEquals(201, chargePayment.status)
        assertEquals(88, JsonParser.parseString(chargePayment.body).asJsonObject["extra_charge_id"].asInt)
        val chargeOrder = checkout(charge)
        assertTrue(chargeOrder.getString("order_id").startsWith("order_"))
        assertEquals(2000, chargeOrder.getInt("amount")) // RM 20.00 in sen
    }

    /** A certificate's payment that the user cancels at the online-banking gateway is told as cancelled, with a retry offered. */
    @Test
    fun certificatePaymentCancelledAtTheGatewayIsToldSo() {
        val emc = chatWith(ChatMainActivity.EXTRA_EMC_ID, 77)
        expect { "Dr. Nurul Huda" in SignedInApp.texts(emc).joinToString() }
        payByMaybank2u(emc)
        val gateway = SignedInApp.started(emc, IPayIHActivity::class.java)
        val pay = Robolectric.buildActivity(IPayIHActivity::class.java, gateway).setup().get()
        // The gateway's page reports the user's cancel, as it does through its script bridge.
        pay.handleResult("RefNo:eMC;Amount:15.00;Status:0;ErrDesc:Customer Cancel Transaction")
        shadowOf(emc).receiveResult(gateway, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        fun alert() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { SignedInApp.texts(it.window!!.decorView) }.orEmpty()
        expect { "Payment unsuccessful" in alert() }
        assertTrue(alert().toString(), "The payment was cancelled. Do you want to try again?" in alert())
    }

    /** Proceeds to pay on [screen] and picks Maybank2u under online banking in the payment list. */
    private fun payByMaybank2u(screen: Activity) {
        SignedInApp.tap(screen.findViewById(R.id.btnProceed))
        val pick = shadowOf(screen).nextStartedActivityForResult
        val list = Robolectric.buildActivity(PaymentListActivity::class.java, pick.intent).setup().get()
        tap(list, "Online Banking")
        tap(list, "Maybank2u")
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
    }

    /**
     * A prescription's push opens it with its medicines; asking for delivery without a saved address opens the address
     * book, where a new address (in Petaling Jaya) is added and chosen; delivery is requested once both boxes are ticked.
     * Opened again, the couriers quote for that address, the next-day one is chosen, and the checkout opens for the
     * medicines and its fee, for the address's recipient.
     */
    @Test
    fun prescriptionDeliveredToANewAddress() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java)
            .putExtra(ChatMainActivity.EXTRA_PRESCRIPTION, true).putExtra("extra_prescription_id", 66)
        val rx = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        expect { SignedInApp.texts(rx).any { "Loratadine" in it } && rx.findViewById<View>(R.id.btn_delivery)?.isShown == true }
        val shown = SignedInApp.texts(rx).joinToString(" | ")
        assertTrue(shown, "Paracetamol" in shown && "Loratadine" in shown && "RX66" in shown)
        SignedInApp.tap(rx.findViewById(R.id.btn_delivery))
        expect { rx.findViewById<View>(R.id.flAddAddress)?.isShown == true }
        SignedInApp.tap(rx.findViewById(R.id.flAddAddress))
        expect { rx.findViewById<View>(R.id.btnSubmit)?.isShown == true }
        listOf(R.id.etFullName to "Aina Rahman", R.id.etPhoneNo to "198765432", R.id.etAddress to "12 Jalan SS2/24",
            R.id.etCity to "Petaling Jaya", R.id.etState to "Selangor", R.id.etPostalCode to "47300")
            .forEach { (id, value) -> rx.findViewById<EditText>(id).setText(value) }
        SignedInApp.tap(rx.findViewById(R.id.btnSubmit))
        expect { "12 Jalan SS2/24" in SignedInApp.texts(rx).joinToString() && rx.findViewById<View>(R.id.btn_next)?.isShown == true }
        assertEquals(201, backend.received.last { it.method == "POST" && it.path == "addresses" }.status)
        SignedInApp.tap(rx.findViewById(R.id.btn_next))
        expect { rx.findViewById<View>(R.id.cb_liability)?.isShown == true }
        SignedInApp.tap(rx.findViewById(R.id.cb_liability))
        SignedInApp.tap(rx.findViewById(R.id.cb_delivery_verification))
        SignedInApp.tap(rx.findViewById(R.id.btn_confirm))
        expect { backend.received.any { it.path == "prescriptions/66/request_delivery" } }
        assertEquals(200, backend.received.last { it.path == "prescriptions/66/request_delivery" }.status)
        expect { "Aina Rahman" in SignedInApp.texts(rx) } // the address's recipient

        // Opened again, the prescription (now awaiting its shipping fee) goes on to the delivery screen, with its medicines,
        // the chosen address and its recipient's phone in its country's format.
        val again = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        expect { SignedInApp.texts(again).any { "Loratadine" in it } && again.findViewById<View>(R.id.btn_delivery)?.isShown == true }
        SignedInApp.tap(again.findViewById(R.id.btn_delivery))
        expect { backend.received.any { it.path == "prescriptions/66/delivery_quote_fees" } && "6.00" in SignedInApp.texts(again).joinToString() }
        val delivery = SignedInApp.texts(again).joinToString(" | ")
        assertTrue(delivery, listOf("Paracetamol", "Loratadine", "12 Jalan SS2/24", "(+60) 19 8765432").all { it in delivery })
        // Its header shows the reference and the status (awaiting payment, in progress's colour) and the medicines' fee; no
        // courier has it yet, so there is nothing to track.
        expect(again) { "Awaiting payment" in SignedInApp.texts(again) }
        val status = again.findViewById<TextView>(R.id.tv_delivery_status_header)
        assertEquals(again.getColor(R.color.erx_status_in_progress), status.currentTextColor)
        assertEquals("Reference no.: RX66", again.findViewById<TextView>(R.id.tv_reference_no).text.toString())
        assertEquals("RM 13.40", again.findViewById<TextView>(R.id.tv_medicine_fee_value).text.toString())
        assertFalse(again.findViewById<View>(R.id.btn_track).isShown)
        // Each courier quotes for the address (express beyond the clinic's city); paying waits until one is chosen.
        assertTrue(delivery, listOf("12.50", "6.00").all { it in delivery })
        assertFalse(again.findViewById<View>(R.id.btn_confirm).isEnabled)
        // Until one is chosen there is no delivery fee row; the medicines' fee stands under its title.
        val rows = SignedInApp.texts(again)
        assertTrue(rows.toString(), "Delivery fee" !in rows && rows.indexOf("RM 13.40") == rows.indexOf("Medicine fee") + 1)
        SignedInApp.tap(again.findViewById(R.id.cv_next_day_delivery))
        expect { again.findViewById<View>(R.id.btn_confirm).isEnabled }
        assertTrue(SignedInApp.texts(again).toString(), "19.40" in SignedInApp.texts(again).joinToString()) // 13.40 of medicines and 6.00
        assertEquals("RM 6.00", SignedInApp.texts(again).let { it[it.indexOf("Delivery fee") + 1] })
        // The grand total stands apart from the chosen courier's card.
        val (card, bar) = listOf(R.id.cv_next_day_delivery, R.id.ll_total_amount).map { id -> Rect().also { again.findViewById<View>(id).getGlobalVisibleRect(it) } }
        assertFalse("$card $bar", Rect.intersects(card, bar))
        SignedInApp.tap(again.findViewById(R.id.btn_confirm))
        expect { backend.received.any { it.path == "prescriptions/payments" } }
        val payment = backend.received.last { it.path == "prescriptions/payments" }
        assertEquals(sent().toString(), 201, payment.status)
        val paid = JsonParser.parseString(payment.body).asJsonObject
        assertEquals(66, paid["prescription_id"].asInt)
        assertEquals(19.4, paid["amount"].asDouble, 0.001)
        val order = checkout(again)
        assertTrue(order.getString("order_id").startsWith("order_"))
        assertEquals(1940, order.getInt("amount")) // RM 19.40 in sen
    }

    /** A prescription that the clinic's system cancelled shows as cancelled on the delivery screen, not as a failed delivery. */
    @Test
    fun cancelledPrescriptionShownAsCancelled() {
        val routes = backend.routes<com.lantedor.backend.TeleconsultRoutes>()
        routes.prescriptionCancelled = true
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java)
                .putExtra(ChatMainActivity.EXTRA_PRESCRIPTION, true).putExtra("extra_prescription_id", 66)
            val rx = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
            expect { SignedInApp.texts(rx).any { "Loratadine" in it } && rx.findViewById<View>(R.id.btn_delivery)?.isShown == true }
            SignedInApp.tap(rx.findViewById(R.id.btn_delivery))
            val status = { rx.findViewById<TextView>(R.id.tv_delivery_status_header)?.takeIf { it.isShown }?.text?.toString().orEmpty() }
            expect(rx) { status().isNotEmpty() }
            assertEquals("Cancelled", status())
        } finally {
            routes.prescriptionCancelled = false
        }
    }

    /**
     * With delivery requested to a saved address, the recipient is opened from the delivery screen and left by back: the
     * prescription has no document yet, so the toolbar keeps its save action, and a tap on it no longer reaches the
     * closed screen (it crashed), and the delivery screen stays.
     */
    @Test
    fun saveLeftOnTheToolbarAfterTheRecipient() {
        backend.routes<com.lantedor.backend.TeleconsultRoutes>().apply {
            addresses += 101 to mutableMapOf("id" to 900, "name" to "Aina Rahman", "phone_number" to "60198765432",
                "full_address" to "12 Jalan SS2/24", "city" to "Petaling Jaya", "postcode" to "47300", "is_default" to true)
            deliveryAddressId = 900
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java)
            .putExtra(ChatMainActivity.EXTRA_PRESCRIPTION, true).putExtra("extra_prescription_id", 66)
        val rx = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        expect { SignedInApp.texts(rx).any { "Loratadine" in it } && rx.findViewById<View>(R.id.btn_delivery)?.isShown == true }
        SignedInApp.tap(rx.findViewById(R.id.btn_delivery))
        expect(rx) { rx.findViewById<View>(R.id.btn_edit_address)?.isShown == true }
        SignedInApp.tap(rx.findViewById(R.id.btn_edit_address))
        expect { rx.findViewById<View>(R.id.etFullName)?.isShown == true }
        rx.onBackPressedDispatcher.onBackPressed()
        expect { rx.findViewById<View>(R.id.btn_edit_address)?.isShown == true }
        SignedInApp.tap(rx.findViewById(R.id.tv_save))
        SignedInApp.frame(rx)
        assertTrue(SignedInApp.texts(rx).toString(), rx.findViewById<View>(R.id.btn_edit_address).isShown)
    }

    /**
     * The on-demand deeplink opens the booking sheet; with the permissions granted and the phone's last fix (in the
     * service area) the consult's info is fetched; its payment method is picked from the user's methods (the stand-in's list).
     * Book stays off until she books for herself (her ID asked once) and gives a reason; then it gets the doctor count
     * over the socket and creates the consult; once paid, a doctor accepts it on her channel and the call joins its
     * session at Zoom.
     */
    @Test
    fun onDemandSheetFromTheDeeplink() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val platform = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(platform).setLocationEnabled(true)
        shadowOf(platform).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(platform).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 3.1478; longitude = 101.6953 })
        val intent = Intent(Intent.ACTION_VIEW, com.lantedor.config.Deeplink.TELECONSULT_ON_DEMAND.generateUri())
            .setClass(app, ChatMainActivity::class.java)
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        val host = chat.supportFragmentManager.findFragmentById(R.id.chat_nav_fragment)!!.childFragmentManager
        fun sheetFragment() = host.fragments.firstOrNull { it is DialogFragment && it.view?.findViewById<View>(R.id.cl_payment_method) != null }
        expect { sheetFragment() != null && backend.received.any { it.path == "payment_methods" } && backend.received.any { it.path == "teleconsult_on_demands" } }
        val sheet = sheetFragment()!!.requireView()
        assertEquals(200, backend.received.last { it.path == "teleconsult_on_demands" }.status)
        expect { sheet.findViewById<TextView>(R.id.tv_price_amount).text.toString() == "RM 35.00" } // the consultation fee
        // The fee stands under its title, Book after it.
        fun top(id: Int) = IntArray(2).also { sheet.findViewById<View>(id).getLocationInWindow(it) }[1]
        assertTrue(top(R.id.tv_price_title) < top(R.id.tv_price_amount) && top(R.id.tv_price_amount) < top(R.id.btn_book))
        SignedInApp.tap(sheet.findViewById(R.id.cl_payment_method))
        val pick = shadowOf(chat).nextStartedActivityForResult
        val list = Robolectric.buildActivity(PaymentListActivity::class.java, pick.intent).setup().get()
        tap(list, "Online Banking")
        tap(list, "Maybank2u")
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        expect { sheet.findViewById<TextView>(R.id.tv_payment_method_label).text.toString() == "Maybank2u" }
        assertFalse(sheet.findViewById<View>(R.id.btn_book).isEnabled)
        // Booking for herself asks for her ID once; then the reason, and Book asks the socket for the doctors online.
        SignedInApp.tap(sheet.findViewById(R.id.rb_selection_me))
        val sheetChildren = sheetFragment()!!.childFragmentManager
        expect { sheetChildren.findFragmentByTag("OnDemandVerificationDialog") != null }
        val verify = (sheetChildren.findFragmentByTag("OnDemandVerificationDialog") as DialogFragment).requireDialog()
        verify.findViewById<AutoCompleteTextView>(R.id.tv_id_type).setText("Passport", false)
        verify.findViewById<EditText>(R.id.et_id_no).setText("A12345678")
        SignedInApp.tap(verify.findViewById(R.id.btn_positive))
        assertFalse(sheet.findViewById<View>(R.id.btn_book).isEnabled)
        sheet.findViewById<EditText>(R.id.et_reason).setText("Fever and sore throat since yesterday")
        SignedInApp.tap(sheet.findViewById(R.id.btn_book))
        expect { backend.received.any { it.path == "teleconsult_on_demands/payments" } }
        assertTrue(backend.received.any { it.method == "WS" && it.path == "/service/teleconsult_on_demand/doctor_count" && it.status == 200 })
        val created = backend.received.last { it.path == "teleconsult_on_demands/payments" }
        assertEquals(201, created.status)
        assertTrue(created.body, "Fever and sore throat" in created.body)
        // The online-banking gateway opens for the fee once the app has the created consult; its stand-in never pays,
        // so the test reports the payment as the gateway would. A free video doctor accepts and the user's channel
        // brings the consult: the call opens on it and reaches Zoom.
        assertEquals("35.00", (SignedInApp.started(chat, IPayIHActivity::class.java).getSerializableExtra(IPayIH.EXTRA_PAYMENT) as IPayIHPayment).amount)
        val id = backend.routes<com.lantedor.backend.TeleconsultRoutes>().onDemands.last().first
        backend.routes<com.lantedor.backend.OnDemandRoutes>().paid(id)
        expect { host.fragments.any { it is com.lantedor.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment } }
        SignedInApp.frame(chat, 1200)
        val zoom = us.zoom.sdk.ZoomVideoSDK.getInstance() as us.zoom.internal.ZoomVideoSDKImpl
        assertEquals(us.zoom.sdk.ZoomVideoSDKErrors.Errors_Session_Join_Failed, zoom.lastError)
        assertEquals("tod-$id", zoom.session.sessionName)
        assertTrue(SignedInApp.texts(chat).toString(), "Dr. Nurul Huda" in SignedInApp.texts(chat))
    }

    /** Health info for the ongoing chat is sent once every field is filled (the button stays off until then). */
    @Test
    fun healthInfoSentForTheChat() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateHealthInfoActivity::class.java)
            .putExtra(UpdateHealthInfoActivity.EXTRA_HEALTH_INFO_CHAT_ID, "7101")
        val info = Robolectric.buildActivity(UpdateHealthInfoActivity::class.java, intent).setup().get()
        val fields = listOf(R.id.etWeight to "62.5", R.id.etHeartRate to "72", R.id.etSystolicBloodPressure to "118",
            R.id.etDiastolicBloodPressure to "76", R.id.etOxygenLevel to "98", R.id.etWaterIntake to "1.8", R.id.etSodiumIntake to "")
        fields.forEach { (id, value) -> info.findViewById<EditText>(id).setText(value) }
        assertFalse(info.findViewById<View>(R.id.btnSubmit).isEnabled)
        info.findViewById<EditText>(R.id.etSodiumIntake).setText("1500")
        SignedInApp.tap(info.findViewById(R.id.btnSubmit))
        expect { info.isFinishing }
        val sent = backend.received.last { it.path == "chat_sessions/7101/chat_health_info" }
        assertEquals(201, sent.status)
        assertTrue(sent.body, "62.5" in sent.body && "1500" in sent.body)
    }

    /**
     * The gateway's checkout page may close its own window, and a pop-up it opened may open and close one of its own
     * before it closes: the checkout stays up, and each window that closes leaves the screen.
     */
    @Test
    fun gatewayWindowsCloseOnTheCheckout() {
        val payment = IPayIHPayment().apply { merchantCode = "M0001"; refNo = "chat-7101"; amount = "35.00"; prodDesc = "Teleconsult" }
        val intent = IPayIH.getInstance().checkout(payment, RuntimeEnvironment.getApplication(), null, 0)
        val pay = Robolectric.buildActivity(IPayIHActivity::class.java, intent).setup().get()
        fun webViews(v: View): List<WebView> = listOfNotNull(v as? WebView) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList())
        val page = webViews(pay.window.decorView).single()
        fun open(from: WebView): WebView {
            val transport = from.WebViewTransport()
            shadowOf(from).webChromeClient!!.onCreateWindow(from, false, true,
                Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport })
            return transport.webView
        }
        shadowOf(page).webChromeClient!!.onCloseWindow(page)
        assertFalse(pay.isFinishing)
        val popup = open(page)
        val nested = open(popup)
        assertEquals(listOf(1, 1), listOf(page.childCount, popup.childCount))
        shadowOf(popup).webChromeClient!!.onCloseWindow(nested)
        assertEquals(0, popup.childCount)
        shadowOf(popup).webChromeClient!!.onCloseWindow(popup)
        assertEquals(0, page.childCount)
    }

    /** A promo code applied to a booked video slot leaves the confirmation showing the video call and its slot. */
    @Test
    fun promoCodeKeepsTheVideoSlotOnTheConfirmation() {
        val chat = chatWith(ChatMainActivity.EXTRA_DOCTOR_ID, 301)
        expect { chat.findViewById<TextView>(R.id.tvChatPrice)?.text?.isNotBlank() == true && chat.findViewById<View>(R.id.cvChatVideo)?.isShown == true }
        SignedInApp.tap(chat.findViewById(R.id.cvChatVideo))
        expect { chat.findViewById<RecyclerView>(R.id.rvDayDates)?.findViewHolderForAdapterPosition(1) != null }
        SignedInApp.tap(chat.findViewById<RecyclerView>(R.id.rvDayDates).findViewHolderForAdapterPosition(1)!!.itemView)
        SignedInApp.frame(chat, 1200)
        val slots = chat.findViewById<RecyclerView>(R.id.rvAvailableSlots)
        expect { backend.received.any { it.path == "slots" } && slots.findViewHolderForAdapterPosition(3) != null }
        val first = (0 until slots.adapter!!.itemCount).first { slots.adapter!!.getItemViewType(it) == 1 }
        SignedInApp.tap(slots.findViewHolderForAdapterPosition(first + 1)!!.itemView)
        expect { chat.findViewById<View>(R.id.btnBook).isEnabled }
        SignedInApp.tap(chat.findViewById(R.id.btnBook))
        symptomsToConfirmation(chat, "Follow-up on blood test results", bodyPart = false)
        chat.findViewById<EditText>(R.id.etPromoCode).setText("CHAT20")
        SignedInApp.tap(chat.findViewById(R.id.tvPromoCodeApply))
        expect { "Applied!" in SignedInApp.texts(chat) }
        assertEquals("Video call", chat.findViewById<TextView>(R.id.tvConsultationType).text.toString())
        assertTrue(chat.findViewById<TextView>(R.id.tvTime).text.toString(), "09:30" in chat.findViewById<TextView>(R.id.tvTime).text)
    }

    /** A doctor found in the last minute of the search stops the search timer: the consult stays ongoing, not expired. */
    @Test
    fun stoppedSearchTimerLeavesTheConsult() {
        val repository = BookDocApp.appComponent.onDemandRepository()
        runBlocking { repository.saveSession(OnDemandSession(id = 7, status = OnDemandStatus.ONGOING, _paymentDate = OffsetDateTime.now().minusSeconds(598).toString())) }
        val timer = OnDemandTimerViewModel(repository)
        timer.viewModelScope.launch { timer.isTimerStartable.collect {} }
        expect { timer.isTimerStartable.value }
        assertTrue(timer.startSearchTimer())
        timer.stopTimer()
        val end = timer.searchExpiryDateTime()!!.plusSeconds(2)
        SignedInApp.await { ZonedDateTime.now().isAfter(end) }
        assertEquals(OnDemandStatus.ONGOING, runBlocking { repository.getLatestSession() }?.status)
    }

}
