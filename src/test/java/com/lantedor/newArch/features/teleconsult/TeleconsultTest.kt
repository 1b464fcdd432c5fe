package com.lantedor.newArch.features.teleconsult

import android.app.Activity
import android.content.Intent
import com.lantedor.oldArch.common.SimpleRatingBar
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.features.payment.SelectPaymentMethodContract
import com.lantedor.newArch.features.settings.cardlist.CardListActivity
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lantedor.newArch.features.payment.PaymentListActivity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lantedor.R
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class TeleconsultTest : SignedInTest() {

    private fun chatFromHome(): ChatMainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuTeleconsult)?.isShown == true }
        home.findViewById<View>(R.id.menuTeleconsult).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ChatMainActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(ChatMainActivity::class.java, started).setup().get()
    }

    /** Taps the row or button that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        SignedInApp.await { text in SignedInApp.texts(activity) }
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(activity.window.decorView) ?: error("no \"$text\" in ${SignedInApp.texts(activity)}; sent ${backend.received.map { "${it.method} ${it.path} ${it.status}" }}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        SignedInApp.await { false }
    }

    private fun sent() = backend.received.map { "${it.method} ${it.path} ${it.status}" }

    /**
     * From home a user picks the category and a doctor, marks a body part and writes the problem (an empty one is
     * refused), verifies an ID, agrees, picks a saved card from the payment list and pays: the payment goes out for
     * that doctor, card and symptoms.
     */
    @Test
    fun chatConsultFromHome() {
        val chat = chatFromHome()
        tap(chat, "Tab title search chat")
        val categories = chat.findViewById<RecyclerView>(R.id.rv_chat_categories)
        SignedInApp.await { categories.findViewHolderForAdapterPosition(0) != null }
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // General Practitioner
        tap(chat, "Dr. Daniel Lim")
        SignedInApp.await { backend.received.any { it.path == "doctor_chat_infos/302" && it.status == 200 } }
        SignedInApp.await { false }
        chat.findViewById<View>(R.id.cvChatText).performClick()
        symptomsToConfirmation(chat, "Throbbing headache since this morning", bodyPart = true)
        // A promo code the stand-in does not know is refused and wiped; the doctor's own code takes 5.00 off 27.00.
        val promo = chat.findViewById<EditText>(R.id.etPromoCode)
        for (code in listOf("NOSUCHCODE", "daniel5")) {
            promo.setText(code)
            chat.findViewById<View>(R.id.tvPromoCodeApply).performClick()
            SignedInApp.await { backend.received.count { it.path == "promo_codes" } == (if (code == "daniel5") 2 else 1) }
            SignedInApp.await { false }
        }
        assertEquals(listOf(422, 200), backend.received.filter { it.path == "promo_codes" }.map { it.status })
        println("[promo] " + SignedInApp.texts(chat))
        assertTrue(SignedInApp.texts(chat).toString(), "Applied!" in SignedInApp.texts(chat) && SignedInApp.texts(chat).any { it.endsWith("22.00") })
        payFromConfirmation(chat)
        SignedInApp.await { backend.received.any { it.method == "POST" && it.path == "payments" } }

        val payment = backend.received.last { it.method == "POST" && it.path == "payments" }
        assertEquals(sent().toString(), 201, payment.status)
        val body = JsonParser.parseString(payment.body).asJsonObject
        assertEquals(302, body["doctor_id"].asInt)
        assertEquals(1103, body["payment_method_id"].asInt) // the second saved card
        assertEquals("DANIEL5", body["code"].asString) // the stand-in charges 22.00 for it
        assertEquals(null, body["practice_location_id"]) // a text chat has no practice location
        assertEquals("Throbbing headache since this morning", body["description"].asString)
        assertTrue(body["body_part"].toString(), "Forehead" in body["body_part"].toString())
        println("[paid] " + SignedInApp.texts(chat))
    }

    /** Symptoms (a body part when the category asks for one; an empty problem is refused) and ID verification, up to the confirmation. */
    private fun symptomsToConfirmation(chat: ChatMainActivity, problem: String, bodyPart: Boolean) {
        SignedInApp.await { chat.findViewById<View>(R.id.btn_next) != null }

        // Nothing written yet: the problem field shows its error and nothing goes on.
        if (bodyPart) chat.findViewById<View>(R.id.btn_head).performClick()
        SignedInApp.await { false }
        if (bodyPart) {
        val host = chat.supportFragmentManager.findFragmentById(R.id.chat_nav_fragment)!!.childFragmentManager
        val parts = (host.findFragmentByTag("symptoms dialog") as DialogFragment).requireView()
        val painList = parts.findViewById<RecyclerView>(R.id.rvPainList)
        (painList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.rbtnSymptomPart)).performClick() // Forehead
        parts.findViewById<View>(R.id.btnOk).performClick()
        }
        SignedInApp.await { false }
        chat.findViewById<View>(R.id.btn_next).performClick()
        SignedInApp.await { false }
        assertTrue(SignedInApp.texts(chat).toString(), chat.findViewById<View>(R.id.txt_health_problem_err_msg).isShown)

        chat.findViewById<EditText>(R.id.editTextHealthProblem).setText(problem)
        chat.findViewById<View>(R.id.btn_next).performClick()
        SignedInApp.await { chat.findViewById<View>(R.id.et_id_no) != null }
        val idType = chat.findViewById<AutoCompleteTextView>(R.id.tv_id_type)
        idType.onItemClickListener!!.onItemClick(null, null, 0, 0) // NRIC
        chat.findViewById<EditText>(R.id.et_id_no).setText("900412145566")
        SignedInApp.await { false }
        chat.findViewById<View>(R.id.btn_next).performClick()
        SignedInApp.await { chat.findViewById<View>(R.id.payAndBeginBtn) != null }
        println("[confirm] " + SignedInApp.texts(chat))
    }

    /** Then agreement, and a saved card picked from the payment list, which starts the payment. */
    private fun symptomsToPayment(chat: ChatMainActivity, problem: String, bodyPart: Boolean) {
        symptomsToConfirmation(chat, problem, bodyPart)
        payFromConfirmation(chat)
    }

    private fun payFromConfirmation(chat: ChatMainActivity) {
        chat.findViewById<CheckBox>(R.id.cbTermsConditions).isChecked = true
        chat.findViewById<CheckBox>(R.id.cbNoMC).takeIf { it.isShown }?.isChecked = true
        chat.findViewById<View>(R.id.payAndBeginBtn).performClick()
        SignedInApp.await { false }
        // Without the full-screen notification permission the app asks for it; declining goes on to the payment.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvNegative)?.performClick()
        SignedInApp.await { false }
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(PaymentListActivity::class.java.name, pick.intent.component?.className)
        val list = Robolectric.buildActivity(PaymentListActivity::class.java, pick.intent).setup().get()
        tap(list, "Credit/ Debit Card")
        println("[payment list] " + SignedInApp.texts(list))
        tap(list, "CIMB Bank")
        assertTrue(list.isFinishing)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
    }

    /** A scheduled video consult: the doctor's slots for a day come from the stand-in; the chosen slot is confirmed and paid. */
    @Test
    fun videoSlotBookedFromTheDoctorsSlots() {
        val chat = chatWith(ChatMainActivity.EXTRA_DOCTOR_ID, 301)
        SignedInApp.await { backend.received.any { it.path == "doctor_chat_infos/301" && it.status == 200 } }
        SignedInApp.await { false }
        chat.findViewById<View>(R.id.cvChatVideo).performClick()
        SignedInApp.await { chat.findViewById<RecyclerView>(R.id.rvDayDates)?.findViewHolderForAdapterPosition(1) != null }
        val days = chat.findViewById<RecyclerView>(R.id.rvDayDates)
        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // tomorrow
        SignedInApp.await { backend.received.any { it.path == "slots" } }
        val slots = chat.findViewById<RecyclerView>(R.id.rvAvailableSlots)
        SignedInApp.await { (slots.adapter?.itemCount ?: 0) > 3 && slots.findViewHolderForAdapterPosition(3) != null }
        println("[slots] " + SignedInApp.texts(chat))
        val first = (0 until slots.adapter!!.itemCount).first { slots.adapter!!.getItemViewType(it) == 1 }
        slots.findViewHolderForAdapterPosition(first + 1)!!.itemView.performClick() // the second slot of the morning
        chat.findViewById<View>(R.id.btnBook).performClick()
        symptomsToConfirmation(chat, "Follow-up on blood test results", bodyPart = false)
        val confirmation = SignedInApp.texts(chat)
        assertTrue(confirmation.toString(), "Video chat" in confirmation && confirmation.any { "09:30" in it } && "42.00" in confirmation)
        // A video consult also needs the no-medical-certificate acknowledgement before paying.
        chat.findViewById<CheckBox>(R.id.cbTermsConditions).isChecked = true
        chat.findViewById<View>(R.id.payAndBeginBtn).performClick()
        assertEquals(chat.getString(R.string.label_please_agree_acknowledgment_no_mc), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        payFromConfirmation(chat)
        SignedInApp.await { backend.received.any { it.path == "video_sessions/payments" } }
        val payment = backend.received.last { it.path == "video_sessions/payments" }
        assertEquals(sent().toString(), 201, payment.status)
        println("[video paid] " + payment.body + " " + SignedInApp.texts(chat))
    }

    /** The payment list shows the user's saved cards with the gateway's methods; a card removed in the card list is gone. */
    @Test
    fun savedCardsListedAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(PaymentListActivity::class.java,
            SelectPaymentMethodContract().createIntent(app, FeaturePayment.PRESCRIPTIONS)).setup().get()
        tap(list, "Credit/ Debit Card")
        assertTrue(SignedInApp.texts(list).containsAll(listOf("Online Banking", "Maybank", "*1111", "CIMB Bank", "*0004", "Pay with new card")))

        val cards = Robolectric.buildActivity(CardListActivity::class.java).setup().get()
        SignedInApp.await { "Maybank" in SignedInApp.texts(cards) }
        val rows = cards.findViewById<RecyclerView>(R.id.rvCardList)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.vRemoveCard).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        SignedInApp.await { backend.received.any { it.method == "DELETE" } && "Maybank" !in SignedInApp.texts(cards) }
        assertEquals("payment_methods/1102", backend.received.last { it.method == "DELETE" }.path)
        assertEquals(listOf("CIMB Bank"), SignedInApp.texts(cards).filter { it in listOf("Maybank", "CIMB Bank") })
    }

    /**
     * The ongoing chat's window loads its session and token; the chat service stand-in has no server, so the window shows
     * its error alert. A past session's window asks for a review, which needs a rating, then is sent.
     */
    @Test
    fun reviewAfterTheChat() {
        val live = chatWith(ChatMainActivity.EXTRA_CHAT_ID, 7101)
        fun alert() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString().orEmpty()
        SignedInApp.await { alert().isNotEmpty() }
        println("[live chat] ${alert()} | ${SignedInApp.texts(live)}")
        assertEquals(listOf(200, 200), listOf("chat_sessions/7101", "twilio_chat_tokens").map { p -> backend.received.last { it.path == p }.status })
        assertTrue(alert(), alert().startsWith(live.getString(R.string.something_went_wrong)))

        val intent = Intent(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java).putExtra(ChatMainActivity.EXTRA_CHAT_ID, 6101)
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        SignedInApp.await { backend.received.any { it.path == "chat_sessions/6101" } && chat.findViewById<View>(R.id.btnSubmit) != null }
        SignedInApp.await { false }
        println("[chat window] " + SignedInApp.texts(chat))
        chat.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(backend.received.none { it.path.endsWith("/reviews") })

        chat.findViewById<SimpleRatingBar>(R.id.ratingBar).rating = 4f
        chat.findViewById<EditText>(R.id.reviewInput).setText("Clear advice, thank you")
        chat.findViewById<View>(R.id.btnSubmit).performClick()
        SignedInApp.await { backend.received.any { it.path == "chat_sessions/6101/reviews" } }
        val review = backend.received.last { it.path == "chat_sessions/6101/reviews" }
        assertEquals(201, review.status)
        assertTrue(review.body, "Clear advice" in review.body)
        println("[reviewed] " + SignedInApp.texts(chat))
    }

    private fun chatWith(extra: String, value: Any): ChatMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java)
        when (value) { is Int -> intent.putExtra(extra, value); is Boolean -> intent.putExtra(extra, value) }
        return Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
    }

    /** A medical certificate and an extra charge of a past consult show with their amounts; each is paid through the stand-in gateway. */
    @Test
    fun certificateAndExtraChargeArePaid() {
        val emc = chatWith(ChatMainActivity.EXTRA_EMC_ID, 77)
        SignedInApp.await { "Dr. Nurul Huda" in SignedInApp.texts(emc).joinToString() }
        println("[emc] " + SignedInApp.texts(emc))
        emc.findViewById<View>(R.id.btnProceed).performClick()
        val pick = shadowOf(emc).nextStartedActivityForResult
        val list = Robolectric.buildActivity(PaymentListActivity::class.java, pick.intent).setup().get()
        tap(list, "Online Banking")
        tap(list, "Maybank2u")
        shadowOf(emc).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        SignedInApp.await { backend.received.any { it.path == "medical_certificates/payments" } }
        val emcPayment = backend.received.last { it.path == "medical_certificates/payments" }
        assertEquals(201, emcPayment.status)
        assertEquals(77, JsonParser.parseString(emcPayment.body).asJsonObject["medical_certificate_id"].asInt)
        SignedInApp.await { false }
        println("[emc gateway] " + shadowOf(emc).nextStartedActivity?.component)

        val charge = chatWith(ChatMainActivity.EXTRA_EXTRA_CHARGE_ID, 88)
        SignedInApp.await { "Lab referral letter" in SignedInApp.texts(charge) }
        println("[extra charge] " + SignedInApp.texts(charge))
        charge.findViewById<View>(R.id.btnProceed).performClick()
        SignedInApp.await { backend.received.any { it.path == "teleconsult_extra_charges/payments" } }
        val chargePayment = backend.received.last { it.path == "teleconsult_extra_charges/payments" }
        assertEquals(201, chargePayment.status)
        val chargeBody = JsonParser.parseString(chargePayment.body).asJsonObject
        assertEquals(88, chargeBody["extra_charge_id"].asInt)
        assertEquals(20.0, chargeBody["amount"].asDouble, 0.001)
    }

    /**
     * A prescription shows its medicines with their prices; asking for delivery without a saved address opens the
     * address book, where a new address is added; it is chosen, and delivery is requested once both boxes are ticked.
     */
    @Test
    fun prescriptionShowsItsMedicines() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java)
            .putExtra(ChatMainActivity.EXTRA_PRESCRIPTION, true).putExtra("extra_prescription_id", 66)
        val rx = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        SignedInApp.await { SignedInApp.texts(rx).any { "Loratadine" in it } }
        val shown = SignedInApp.texts(rx).joinToString(" | ")
        assertTrue(shown, "Paracetamol" in shown && "Loratadine" in shown && "RX66" in shown)
        SignedInApp.await { false }
        rx.findViewById<View>(R.id.btn_delivery).performClick()
        SignedInApp.await { rx.findViewById<View>(R.id.flAddAddress) != null }
        rx.findViewById<View>(R.id.flAddAddress).performClick()
        SignedInApp.await { rx.findViewById<View>(R.id.btnSubmit) != null }
        SignedInApp.await { backend.received.count { it.path == "addresses" } >= 2 }
        println("[address book] " + SignedInApp.texts(rx))
        assertEquals(200, backend.received.last { it.path == "addresses" }.status)
        listOf(R.id.etFullName to "Aina Rahman", R.id.etPhoneNo to "123456789", R.id.etAddress to "12 Jalan Ampang",
            R.id.etCity to "Kuala Lumpur", R.id.etState to "Selangor", R.id.etPostalCode to "50450")
            .forEach { (id, value) -> rx.findViewById<EditText>(id).setText(value) }
        rx.findViewById<View>(R.id.btnSubmit).performClick()
        SignedInApp.await { backend.received.any { it.method == "POST" && it.path == "addresses" } }
        println("[address sent] " + sent() + " " + backend.received.lastOrNull { it.method == "POST" && it.path == "addresses" }?.body)
        SignedInApp.await { "12 Jalan Ampang" in SignedInApp.texts(rx).joinToString() && rx.findViewById<View>(R.id.btn_next)?.isShown == true }
        rx.findViewById<View>(R.id.btn_next).performClick()
        SignedInApp.await { rx.findViewById<View>(R.id.cb_liability)?.isShown == true }
        println("[delivery confirmation] " + SignedInApp.texts(rx))
        rx.findViewById<CheckBox>(R.id.cb_liability).isChecked = true
        rx.findViewById<CheckBox>(R.id.cb_delivery_verification).isChecked = true
        rx.findViewById<View>(R.id.btn_confirm).performClick()
        SignedInApp.await { backend.received.any { it.path == "prescriptions/66/request_delivery" } }
        assertEquals(200, backend.received.last { it.path == "prescriptions/66/request_delivery" }.status)
        println("[delivery requested] " + SignedInApp.texts(rx))

        // Opened again, the prescription (now awaiting its shipping fee) goes on to the delivery screen, with the chosen
        // address and the recipient's phone in its country's format.
        val again = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        SignedInApp.await { SignedInApp.texts(again).any { "Loratadine" in it } }
        SignedInApp.await { false }
        again.findViewById<View>(R.id.btn_delivery).performClick()
        SignedInApp.await { backend.received.any { it.path == "prescriptions/66/delivery_quote_fees" } }
        SignedInApp.await { false }
        val delivery = SignedInApp.texts(again).joinToString(" | ")
        assertTrue(delivery, "12 Jalan Ampang" in delivery && "(+60) 12 3456789" in delivery)
        // Each courier shows its fee from the stand-in's quote; paying waits until one is chosen, then the total adds its fee.
        assertTrue(delivery, listOf("8.50", "6.00").all { it in delivery })
        assertEquals(false, again.findViewById<View>(R.id.btn_confirm).isEnabled)
        again.findViewById<View>(R.id.cv_express_delivery).performClick()
        SignedInApp.await { again.findViewById<View>(R.id.btn_confirm).isEnabled }
        assertTrue(SignedInApp.texts(again).toString(), "21.90" in SignedInApp.texts(again).joinToString()) // 13.40 of medicines and 8.50
    }

    /**
     * The on-demand deeplink opens the booking sheet; with the permissions granted and the phone's last fix (in the
     * service area) the consult's info is fetched; its payment method is picked from the user's methods (the stand-in's list).
     * With her ID and a reason, Book gets the doctor count over the socket and creates the consult; once paid, a doctor
     * accepts it on her channel and the video call joins its session at Zoom.
     */
    @Test
    fun onDemandSheetFromTheDeeplink() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val platform = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(platform).setLocationEnabled(true)
        shadowOf(platform).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(platform).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 3.1478; longitude = 101.6953 })
        val intent = Intent(Intent.ACTION_VIEW, com.lantedor.config.Deeplink.TELECONSULT_ON_DEMAND.generateUri())
            .setClass(RuntimeEnvironment.getApplication(), ChatMainActivity::class.java)
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java, intent).setup().get()
        val host = chat.supportFragmentManager.findFragmentById(R.id.chat_nav_fragment)!!.childFragmentManager
        SignedInApp.await { host.fragments.any { it is DialogFragment && it.view?.findViewById<View>(R.id.cl_payment_method) != null } }
        val sheet = host.fragments.first { it is DialogFragment && it.view?.findViewById<View>(R.id.cl_payment_method) != null }.requireView()
        SignedInApp.await { backend.received.any { it.path == "payment_methods" } && backend.received.any { it.path == "teleconsult_on_demands" } }
        assertEquals(200, backend.received.last { it.path == "teleconsult_on_demands" }.status)
        sheet.findViewById<View>(R.id.cl_payment_method).performClick()
        SignedInApp.await { false }
        val pick = shadowOf(chat).nextStartedActivityForResult
        val list = Robolectric.buildActivity(PaymentListActivity::class.java, pick.intent).setup().get()
        tap(list, "Online Banking")
        tap(list, "Maybank2u")
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        SignedInApp.await { false }
        assertEquals("Maybank2u", sheet.findViewById<TextView>(R.id.tv_payment_method_label).text.toString())
        // Booking for herself asks for her ID once; then the reason, and Book asks the socket for the doctors online.
        sheet.findViewById<View>(R.id.rb_selection_me).performClick()
        val sheetChildren = host.fragments.first { it.view === sheet }.childFragmentManager
        SignedInApp.await { sheetChildren.findFragmentByTag("OnDemandVerificationDialog") != null }
        val verify = (sheetChildren.findFragmentByTag("OnDemandVerificationDialog") as DialogFragment).requireDialog()
        verify.findViewById<AutoCompleteTextView>(R.id.tv_id_type).setText("Passport", false)
        verify.findViewById<EditText>(R.id.et_id_no).setText("A12345678")
        verify.findViewById<View>(R.id.btn_positive).performClick()
        sheet.findViewById<EditText>(R.id.et_reason).setText("Fever and sore throat since yesterday")
        SignedInApp.await { sheet.findViewById<View>(R.id.btn_book).isEnabled }
        sheet.findViewById<View>(R.id.btn_book).performClick()
        SignedInApp.await { backend.received.any { it.path == "teleconsult_on_demands/payments" } }
        println("[on-demand sheet] " + sent())
        assertTrue(backend.received.any { it.method == "WS" && it.path == "/service/teleconsult_on_demand/doctor_count" && it.status == 200 })
        val created = backend.received.last { it.path == "teleconsult_on_demands/payments" }
        assertEquals(201, created.status)
        assertTrue(created.body, "Fever and sore throat" in created.body)
        // The gateway stand-in never pays; the test reports the payment as the gateway would. A free video doctor
        // accepts and the user's channel brings the consult: the call opens on it and reaches Zoom.
        val id = backend.routes<com.lantedor.backend.TeleconsultRoutes>().onDemands.last().first
        backend.routes<com.lantedor.backend.OnDemandRoutes>().paid(id)
        SignedInApp.await { host.fragments.any { it is com.lantedor.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment } }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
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
        assertEquals(false, info.findViewById<View>(R.id.btnSubmit).isEnabled)
        info.findViewById<EditText>(R.id.etSodiumIntake).setText("1500")
        info.findViewById<View>(R.id.btnSubmit).performClick()
        SignedInApp.await { info.isFinishing }
        val sent = backend.received.last { it.path == "chat_sessions/7101/chat_health_info" }
        assertEquals(201, sent.status)
        assertTrue(sent.body, "62.5" in sent.body && "1500" in sent.body)
    }
}
