package com.lantedor.newArch.features.eb

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListActivity
import com.lantedor.newArch.features.eb.guaranteeLetter.RequestGLFragment
import com.lantedor.newArch.features.enhancement.eb.EbDiagnosisListActivity
import com.lantedor.newArch.features.enhancement.eb.EbHospitalListActivity
import com.lantedor.newArch.features.enhancement.gl.EbGLListActivity
import com.lantedor.newArch.features.enhancement.gl.EbGLReviewActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.lantedor.testing.SignedInApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.lantedor.testing.SignedInTest

/** Employee benefits, opened as the app opens it, starts on the dashboard with the user's e-card and entitlements. */
@RunWith(RobolectricTestRunner::class)
class EBMainActivityTest : SignedInTest() {
    @Test
    fun dashboardShowsTheUsersCardAndEntitlements() {
        val screen = openEb().get()
        val shown = SignedInApp.texts(screen)
        println("[eb] $shown ${backend.received.map { it.method + " " + it.path + " " + it.status }}")

        val nav = screen.supportFragmentManager.findFragmentById(R.id.eb_nav_fragment) as NavHostFragment
        assertEquals(R.id.EBDashboardMainFragment, nav.navController.currentDestination?.id)
        assertTrue(backend.received.any { it.path == "eb/dashboard" && it.status == 200 })
        // The principal's e-card, and both entitlements in the row; the first card on screen is GP, its balance less the approved claim.
        assertTrue(shown.toString(), shown.containsAll(listOf("Aisha Rahman", "Lantedor Health Co", "Outpatient GP")))
        assertTrue(shown.toString(), shown.any { it.endsWith("1414.50") })
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_entitlements_dashboard).adapter?.itemCount)
    }

    /** A claim goes through its four steps (Next with nothing chosen flags the fields), is submitted, then shown with its details. */
    @Test
    fun submittedClaimIsListedWithItsDetails() {
        val controller = openEb()
        val screen = controller.get()
        screen.findViewById<View>(R.id.btn_submit_claim).performClick()
        SignedInApp.await { step<SubmitClaimInfoFragment>(screen)?.view != null && backend.received.any { it.path == "eb/claims" && it.method == "POST" } }

        val info = step<SubmitClaimInfoFragment>(screen)!!
        // The step starts from the claim the backend opened.
        SignedInApp.await { info.requireView().findViewById<TextView>(R.id.tvClaimantValue).text.isNotEmpty() }
        info.click(R.id.btnNext)
        assertEquals(View.VISIBLE, info.requireView().findViewById<View>(R.id.tvClaimantError).visibility)
        info.click(R.id.tvClaimantValue); info.pick("Aisha Rahman")
        info.click(R.id.tvEntitlementValue); info.pick("Outpatient GP")
        info.click(R.id.tvCategoryValue); info.pick("Outpatient GP")
        info.click(R.id.tvVisitDateValue)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        SignedInApp.await { info.requireView().findViewById<TextView>(R.id.tvVisitDateValue).text == "05 Dec 2026" }
        info.click(R.id.btnNext)
        SignedInApp.await { frame(screen); step<SubmitClaimUploadFragment>(screen) != null }
        assertTrue("info step not passed: ${SignedInApp.texts(screen)}", step<SubmitClaimUploadFragment>(screen) != null)

        val details = step<SubmitClaimDetailsFragment>(screen)!!
        details.click(R.id.edServiceProviderName)
        val clinicsCall = shadowOf(screen).nextStartedActivityForResult
        val clinics = Robolectric.buildActivity(EbClinicListActivity::class.java, clinicsCall.intent).setup().get()
        clinics.findViewById<EditText>(R.id.searchLocation).setText("mediviron")
        SignedInApp.await { textView(clinics.window.decorView, "Klinik Mediviron Bangsar") != null }
        textView(clinics.window.decorView, "Klinik Mediviron Bangsar")!!.performClick()
        shadowOf(screen).receiveResult(clinicsCall.intent, Activity.RESULT_OK, shadowOf(clinics).resultIntent)
        details.click(R.id.edDiagnosis)
        val diagnoses = Robolectric.buildActivity(EbDiagnosisListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        SignedInApp.await { textView(diagnoses.window.decorView, "Acute pharyngitis") != null }
        textView(diagnoses.window.decorView, "Acute pharyngitis")!!.performClick()
        diagnoses.findViewById<View>(R.id.okeButton).performClick()
        controller.pause().resume()
        details.requireView().findViewById<EditText>(R.id.edClaimAmount).setText("48.50")
        details.click(R.id.tvBankNameValue); details.pick("Maybank")
        details.requireView().findViewById<EditText>(R.id.edBankAccount).setText("1122334455")
        details.requireView().findViewById<EditText>(R.id.edClaimantEmail).setText("aisha@example.com")
        details.click(R.id.btnNext)
        SignedInApp.await { frame(screen); step<SubmitClaimReviewFragment>(screen) != null }
        assertTrue("details step not passed: ${SignedInApp.texts(screen)}", step<SubmitClaimReviewFragment>(screen) != null)

        val upload = step<SubmitClaimUploadFragment>(screen)!!
        // The picker hands the fragment the file the user chose.
        val receipt = File(screen.cacheDir, "receipt.pdf").apply { writeText("%PDF-1.4 receipt") }
        upload.onImagePicked(SubmitClaimUploadFragment.REQUEST_CODE_ADD_ATTACHMENT, receipt)
        SignedInApp.await { backend.received.any { it.path.endsWith("/claim_documents") && it.status == 201 } }
        upload.click(R.id.btnNext)

        val review = step<SubmitClaimReviewFragment>(screen)!!
        SignedInApp.await { frame(screen); review.isResumed }
        review.requireView().findViewById<CheckBox>(R.id.cbAgreeToDocuments).isChecked = true
        review.requireView().findViewById<CheckBox>(R.id.cbAgreeToTerms).isChecked = true
        review.click(R.id.btnNext)
        SignedInApp.await { backend.received.any { it.method == "PUT" && it.path.startsWith("eb/claims/") } }
        val put = backend.received.last { it.method == "PUT" }
        assertEquals(put.body, 200, put.status)
        SignedInApp.await { frame(screen); SignedInApp.texts(screen).any { it.startsWith("CLM") } }

        screen.findViewById<View>(R.id.tvViewClaimDetails).performClick()
        SignedInApp.await { "Acute pharyngitis" in SignedInApp.texts(screen) }
        val shown = SignedInApp.texts(screen)
        println("[eb claim] $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Klinik Mediviron Bangsar", "Outpatient GP", "Acute pharyngitis")))

        screen.onBackPressedDispatcher.onBackPressed()
        screen.findViewById<View>(R.id.btn_claims).performClick()
        // The claims list holds it beside the two seeded claims.
        SignedInApp.await { (screen.findViewById<RecyclerView>(R.id.rvClaimsList)?.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rvClaimsList).adapter?.itemCount)
    }

    /** From the dashboard: panel bills (one opened with its items), panel visits, and the panel clinics and their doctors. */
    @Test
    fun billsVisitsAndPanelClinicsAreShown() {
        val screen = openEb().get()
        screen.findViewById<View>(R.id.btn_medical_bills).performClick()
        SignedInApp.await { SignedInApp.texts(screen).containsAll(listOf("Pantai Hospital KL", "Specialist Care")) }
        textView(screen.window.decorView, "Pantai Hospital KL")!!.let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        SignedInApp.await { "Knee X-ray" in SignedInApp.texts(screen) }
        println("[eb bill] ${SignedInApp.texts(screen)}")
        assertTrue(SignedInApp.texts(screen).containsAll(listOf("Knee X-ray", "Knee sprain", "TX6102")))

        screen.onBackPressedDispatcher.onBackPressed(); screen.onBackPressedDispatcher.onBackPressed()
        screen.findViewById<View>(R.id.btn_pre_registration_visits).performClick()
        SignedInApp.await { SignedInApp.texts(screen).containsAll(listOf("Upcoming", "Klinik Mediviron Bangsar")) }
        println("[eb visits] ${SignedInApp.texts(screen)}")
        assertTrue(SignedInApp.texts(screen).containsAll(listOf("Dr. Ahmad Zaki", "Upcoming", "Dr. Lim Siew Mei", "Attended")))

        screen.onBackPressedDispatcher.onBackPressed()
        screen.findViewById<View>(R.id.btn_find_panels).performClick()
        SignedInApp.await { textView(screen.window.decorView, "Outpatient GP")?.isShown == true }
        textView(screen.window.decorView, "Outpatient GP")!!.let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        SignedInApp.await { SignedInApp.texts(screen).any { it.contains("Lim Siew Mei") } }
        println("[eb panels] ${SignedInApp.texts(screen)}")
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).any { it.contains("Lim Siew Mei") })
        assertTrue(backend.received.filter { it.path.startsWith("eb/") }.all { it.status == 200 })
    }

    /** A guarantee letter: Next with nothing chosen flags the fields; claimant, date, hospital and its doctor, then sent and listed. */
    @Test
    fun requestedGuaranteeLetterIsListed() {
        val controller = openEb()
        val screen = controller.get()
        screen.findViewById<View>(R.id.btn_request_gl).performClick()
        SignedInApp.await { step<RequestGLFragment>(screen)?.view != null && backend.received.any { it.path == "eb/guarantee_letters" && it.status == 201 } }
        val request = step<RequestGLFragment>(screen)!!
        request.click(R.id.btnNext)
        assertEquals(View.VISIBLE, request.requireView().findViewById<View>(R.id.tvClaimantError).visibility)

        request.click(R.id.tvClaimantValue); request.pick("Aisha Rahman")
        request.click(R.id.tvVisitDateValue)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 28); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        SignedInApp.await { request.requireView().findViewById<TextView>(R.id.tvVisitDateValue).text.contains("2026") }
        request.click(R.id.tvClinicAddressValue)
        val hospitals = Robolectric.buildActivity(EbHospitalListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        SignedInApp.await { textView(hospitals.window.decorView, "Pantai Hospital KL") != null }
        textView(hospitals.window.decorView, "Pantai Hospital KL")!!.let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        hospitals.findViewById<View>(R.id.okeButton).performClick()
        SignedInApp.await { hospitals.isFinishing }
        controller.pause().resume()
        request.click(R.id.tvPanelName); request.pick("Dr. Ahmad Zaki")
        request.click(R.id.btnNext)

        val review = Robolectric.buildActivity(EbGLReviewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        review.findViewById<View>(R.id.submitButton).performClick()
        SignedInApp.await { backend.received.any { it.method == "PUT" && it.path.startsWith("eb/guarantee_letters/") } }
        assertEquals(200, backend.received.last { it.method == "PUT" }.status)

        // Back in employee benefits, View GL lists it.
        val again = openEb().get()
        again.findViewById<View>(R.id.btn_view_gl).performClick()
        val list = Robolectric.buildActivity(EbGLListActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        SignedInApp.await { "Pantai Hospital KL" in SignedInApp.texts(list) }
        println("[eb gl] ${SignedInApp.texts(list)}")
    }

    private fun openEb(): ActivityController<EBMainActivity> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToEmployeeBenefits(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(EBMainActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(EBMainActivity::class.java, intent).setup()
        SignedInApp.await { "Outpatient GP" in SignedInApp.texts(controller.get()) }
        return controller
    }

    private inline fun <reified T : Fragment> step(screen: AppCompatActivity): T? = allFragments(screen.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    fun allFragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { allFragments(it.childFragmentManager.fragments) }

    /** A layout pass on a phone-sized window, as a frame on a device: the pager shows the page it moved to. */
    private fun frame(activity: Activity) {
        activity.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        ShadowLooper.idleMainLooper()
    }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Chooses a row of the list dialog the step opened, then Select. */
    private fun Fragment.pick(label: String) {
        SignedInApp.await { childFragmentManager.fragments.any { it is RadioButtonDialogList && it.view != null } }
        val dialog = childFragmentManager.fragments.filterIsInstance<RadioButtonDialogList>().last { it.view != null }
        (textView(dialog.requireView(), label) as RadioButton).performClick()
        dialog.requireView().findViewById<View>(R.id.btnSelect).performClick()
        SignedInApp.await { true }
    }

    private fun textView(v: View, text: String): TextView? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }
}

