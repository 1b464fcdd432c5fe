/*
 * Exercises the employee benefits screens opened from home's tile as a signed-in user: dashboard,
 * entitlement details, claim and guarantee-letter submission, document picking, bills, visits and
 * panel search. Each test starts with openEb, which waits for home and then the dashboard before
 * returning the controller, so tests can drive lifecycle changes. Screens the app starts are
 * rebuilt from their intents, and results are handed back through Robolectric's receiveResult.
 * Fragments are reached through step and allFragments, which walk nested fragment managers.
 * Assertions check both the texts on screen and the method, path and status of the requests the
 * backend recorded.
 */
package com.lantedor.newArch.features.eb

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TabHost
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lantedor.R
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment
import com.lantedor.newArch.features.eb.cliniclist.EbClinicListActivity
import com.lantedor.newArch.features.eb.guaranteeLetter.RequestGLFragment
import com.lantedor.newArch.features.enhancement.eb.EbDiagnosisListActivity
import com.lantedor.newArch.features.enhancement.eb.EbHospitalListActivity
import com.lantedor.newArch.features.enhancement.gl.EbGLDetailsActivity
import com.lantedor.newArch.features.enhancement.gl.EbGLListActivity
import com.lantedor.newArch.features.enhancement.gl.EbGLReviewActivity
import com.lantedor.newArch.features.enhancement.gl.EbGLReviewResultActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.lantedor.testing.SignedInApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.lantedor.testing.SignedInTest

/** Employee benefits, opened from home's tile, starts on the dashboard with the user's e-card and entitlements. */
@RunWith(RobolectricTestRunner::class)
class EBMainActivityTest : SignedInTest() {
    @Test
    fun dashboardShowsTheUsersCardAndEntitlements() {
        val screen = openEb().get()
        val shown = SignedInApp.texts(screen)
        println("[eb] $shown ${backend.received.map { it.method + " " + it.path + " " + it.status }}")

        // The dashboard is a navigation graph hosted in eb_nav_fragment, and its current
        // destination tells which screen is showing.
        val nav = screen.supportFragmentManager.findFragmentById(R.id.eb_nav_fragment) as NavHostFragment
        assertEquals(R.id.EBDashboardMainFragment, nav.navController.currentDestination?.id)
        assertTrue(backend.received.any { it.path == "eb/dashboard" && it.status == 200 })
        // The principal's e-card, and both entitlements in the row; the first card on screen is GP, its balance less the approved claim.
        assertTrue(shown.toString(), shown.containsAll(listOf("Aisha Rahman", "Lantedor Health Co", "Outpatient GP")))
        // endsWith lets the balance carry a label or currency before its digits.
        assertTrue(shown.toString(), shown.any { it.endsWith("1414.50") })
        // The adapter must hold two items, whether or not both rows are laid out.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_entitlements_dashboard).adapter?.itemCount)
    }

    /** An entitlement's row opens its benefit details: its claims and bills in two tabs side by side, above their content. */
    @Test
    fun entitlementRowOpensItsClaimsAndBillsTabs() {
        val screen = openEb().get()
        // The !! fails the test if no view shows exactly that text.
        tapRow(textView(screen.findViewById(R.id.rv_entitlements_dashboard), "Outpatient GP")!!)
        SignedInApp.await { "2026-11-02" in SignedInApp.texts(screen) }
        val tabs = screen.findViewById<TabHost>(R.id.tabhost).tabWidget
        val (claims, bills) = (0..1).map { tabs.getChildTabViewAt(it) }
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).containsAll(listOf("Claim history", "Bills", "2026-11-02", "Approved")))
        // The same top, with bills starting at or right of the claims tab's right edge, means the
        // two tabs sit in one row.
        assertEquals(claims.top, bills.top)
        assertTrue(bills.left >= claims.right)
        val content = screen.findViewById<View>(android.R.id.tabcontent)
        // getLocationInWindow fills x then y, so index 1 compares window tops: the content must
        // start at or below the tab widget's bottom edge.
        assertTrue(IntArray(2).also(content::getLocationInWindow)[1] >= IntArray(2).also(tabs::getLocationInWindow)[1] + tabs.height)

        // Switching tabs replaces the claims list with the bills list; the absence check below
        // shows the claim's row is gone.
        SignedInApp.tap(bills)
        SignedInApp.await { "2026-10-14" in SignedInApp.texts(screen) }
        println("[eb benefit] ${SignedInApp.texts(screen)}")
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).containsAll(listOf("2026-10-14", "RM 62.00")))
        assertTrue("2026-11-02" !in SignedInApp.texts(screen))
    }

    /** A claim goes through its four steps (Next with nothing chosen flags the fields), is submitted, then shown with its details. */
    @Test
    fun submittedClaimIsListedWithItsDetails() {
        val controller = openEb()
        val screen = controller.get()
        SignedInApp.tap(screen.findViewById(R.id.btn_submit_claim))
        // Opening the claim flow both shows the first step and creates a draft claim with a POST,
        // and the wait covers both.
        SignedInApp.await { step<SubmitClaimInfoFragment>(screen)?.view != null && backend.received.any { it.path == "eb/claims" && it.method == "POST" } }
        // The draft claim's POST must have answered 201.
        assertEquals(201, backend.received.last { it.path == "eb/claims" && it.method == "POST" }.status)

        val info = step<SubmitClaimInfoFragment>(screen)!!
        // The step starts from the claim the backend opened.
        SignedInApp.await { info.requireView().findViewById<TextView>(R.id.tvClaimantValue).text.isNotEmpty() }
        assertTrue(info.requireView().findViewById<TextView>(R.id.tvClaimantValue).text.isNotEmpty())
        // With no claimant picked, Next shows the claimant error at once.
        info.click(R.id.btnNext)
        assertEquals(View.VISIBLE, info.requireView().findViewById<View>(R.id.tvClaimantError).visibility)
        info.click(R.id.tvClaimantValue); info.pick("Aisha Rahman")
        info.click(R.id.tvEntitlementValue); info.pick("Outpatient GP")
        info.click(R.id.tvCategoryValue); info.pick("Outpatient GP")
        info.click(R.id.tvVisitDateValue)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 5); SignedInApp.tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
        SignedInApp.await { info.requireView().findViewById<TextView>(R.id.tvVisitDateValue).text == "05 Dec 2026" }
        assertEquals("05 Dec 2026", info.requireView().findViewById<TextView>(R.id.tvVisitDateValue).text.toString())
        info.click(R.id.btnNext)
        // vpSubmitClaim holds the claim steps as pages, one width apart.
        val steps = screen.findViewById<ViewPager>(R.id.vpSubmitClaim)
        // scrollX equals the page index times the width once the scroll has finished; each check
        // runs a frame first so the scroll can advance.
        SignedInApp.await { SignedInApp.frame(screen); steps.scrollX == steps.width }
        // Comparing pairs checks the page index and the finished scroll in one assertion, with the
        // screen's texts as its message.
        assertEquals("info step not passed: ${SignedInApp.texts(screen)}", 1 to steps.width, steps.currentItem to steps.scrollX)

        val details = step<SubmitClaimDetailsFragment>(screen)!!
        details.click(R.id.edServiceProviderName)
        // The clinic list is started for a result. After a clinic is tapped, its result intent is
        // handed back to the EB screen through receiveResult.
        val clinicsCall = shadowOf(screen).nextStartedActivityForResult
        val clinics = Robolectric.buildActivity(EbClinicListActivity::class.java, clinicsCall.intent).setup().get()
        clinics.findViewById<EditText>(R.id.searchLocation).setText("mediviron")
        SignedInApp.await { textView(clinics.window.decorView, "Klinik Mediviron Bangsar") != null }
        SignedInApp.tap(textView(clinics.window.decorView, "Klinik Mediviron Bangsar")!!)
        shadowOf(screen).receiveResult(clinicsCall.intent, Activity.RESULT_OK, shadowOf(clinics).resultIntent)
        details.click(R.id.edDiagnosis)
        // The diagnosis list is started plainly, not for a result, so nothing is handed back from
        // it.
        val diagnoses = Robolectric.buildActivity(EbDiagnosisListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        SignedInApp.await { textView(diagnoses.window.decorView, "Acute pharyngitis") != null }
        SignedInApp.tap(textView(diagnoses.window.decorView, "Acute pharyngitis")!!)
        SignedInApp.tap(diagnoses.findViewById(R.id.okeButton))
        // Pausing and resuming the EB screen stands in for the return from the diagnosis list.
        controller.pause().resume()
        // Typing the amount updates the remaining balance: 1414.50 minus 48.50 is 1366.00, shown
        // with two decimals.
        details.requireView().findViewById<EditText>(R.id.edClaimAmount).setText("48.50")
        // The entitlement's 1414.50 less the amount, in ringgit and sen.
        assertEquals("Remaining balance: RM 1366.00", details.requireView().findViewById<TextView>(R.id.tvClaimAmountRemaining).text.toString())
        details.click(R.id.tvBankNameValue); details.pick("Maybank")
        details.requireView().findViewById<EditText>(R.id.edBankAccount).setText("1122334455")
        details.requireView().findViewById<EditText>(R.id.edClaimantEmail).setText("aisha@example.com")
        details.click(R.id.btnNext)
        // Page index 2 is the upload step, so the scroll ends at twice the width.
        SignedInApp.await { SignedInApp.frame(screen); steps.scrollX == 2 * steps.width }
        assertEquals("details step not passed: ${SignedInApp.texts(screen)}", 2 to 2 * steps.width, steps.currentItem to steps.scrollX)

        val upload = step<SubmitClaimUploadFragment>(screen)!!
        // The picker hands the fragment the file the user chose.
        val receipt = File(screen.cacheDir, "receipt.pdf").apply { writeText("%PDF-1.4 receipt") }
        // The picker is skipped: the file goes straight to onImagePicked with the attachment
        // request code, and the wait below looks for its 201 upload.
        upload.onImagePicked(SubmitClaimUploadFragment.REQUEST_CODE_ADD_ATTACHMENT, receipt)
        // Next counts the file once the answer reaches the step: its row then shows the file's size.
        SignedInApp.await { backend.received.any { it.path.endsWith("/claim_documents") && it.status == 201 } && "16 B" in SignedInApp.texts(screen) }
        assertTrue(backend.received.any { it.path.endsWith("/claim_documents") && it.status == 201 })
        assertTrue(SignedInApp.texts(screen).toString(), "16 B" in SignedInApp.texts(screen))
        upload.click(R.id.btnNext)

        val review = step<SubmitClaimReviewFragment>(screen)!!
        // The wait runs frames until the pager has resumed the review page, before its checkboxes
        // are tapped.
        SignedInApp.await { SignedInApp.frame(screen); review.isResumed }
        assertTrue(review.isResumed)
        review.click(R.id.cbAgreeToDocuments)
        review.click(R.id.cbAgreeToTerms)
        review.click(R.id.btnNext)
        // The submission is a PUT to the claim's own path under eb/claims.
        SignedInApp.await { backend.received.any { it.method == "PUT" && it.path.startsWith("eb/claims/") } }
        val put = backend.received.last { it.method == "PUT" }
        // The request body is the assertion's message, so a failure shows what was submitted.
        assertEquals(put.body, 200, put.status)
        // The pager moves to the last step (its reference number is set on the page before it comes into view).
        SignedInApp.await { SignedInApp.frame(screen); steps.scrollX == 4 * steps.width && SignedInApp.texts(screen).any { it.startsWith("CLM") } }
        // Four widths is page index 4, the page after review.
        assertEquals(4 * steps.width, steps.scrollX)
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).any { it.startsWith("CLM") })

        SignedInApp.tap(screen.findViewById(R.id.tvViewClaimDetails))
        SignedInApp.await { "Acute pharyngitis" in SignedInApp.texts(screen) }
        val shown = SignedInApp.texts(screen)
        println("[eb claim] $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Klinik Mediviron Bangsar", "Outpatient GP", "Acute pharyngitis")))
        // a pending claim shows no rejection reason
        assertTrue(shown.toString(), screen.getString(R.string.label_rejection_email) !in shown)

        // Back leaves the claim details; the dashboard's Claims button then opens the list.
        screen.onBackPressedDispatcher.onBackPressed()
        SignedInApp.tap(screen.findViewById(R.id.btn_claims))
        // The claims list holds it beside the two seeded claims.
        SignedInApp.await { (screen.findViewById<RecyclerView>(R.id.rvClaimsList)?.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rvClaimsList).adapter?.itemCount)
    }

    /** A document picker that answers OK without a file leaves the letter's attachments as they were. */
    @Test
    fun glDocumentPickerAnsweringWithoutAFileAttachesNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = openEb().get()
        SignedInApp.tap(screen.findViewById(R.id.btn_request_gl))
        SignedInApp.await { step<RequestGLFragment>(screen)?.view != null }
        val request = step<RequestGLFragment>(screen)!!
        request.click(R.id.btnAttachDocs)
        SignedInApp.await { request.childFragmentManager.findFragmentByTag("ImageSourcePickDialogFragment") != null }
        // The dialog fragment is found by its tag in the request step's child fragment manager.
        // Its dialog is a framework AlertDialog whose list rows are the image sources.
        val sources = ((request.childFragmentManager.findFragmentByTag("ImageSourcePickDialogFragment") as DialogFragment).dialog as android.app.AlertDialog).listView
        SignedInApp.tapItem(sources, 2) // Choose a document
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Choosing a document starts a GET_CONTENT picker for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // RESULT_OK with an empty Intent carries no data, so there is no file to attach.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        SignedInApp.frame(screen)
        assertEquals(0, request.requireView().findViewById<RecyclerView>(R.id.rvLetterDocuments).adapter?.itemCount)
    }

    /** From the dashboard: panel bills (one opened with its items) and panel visits. */
    @Test
    fun billsAndVisitsAreShown() {
        val screen = openEb().get()
        SignedInApp.tap(screen.findViewById(R.id.btn_medical_bills))
        SignedInApp.await { SignedInApp.texts(screen).containsAll(listOf("2026-11-20", "Pantai Hospital KL")) }
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).containsAll(listOf("2026-11-20", "Pantai Hospital KL")))
        tapRow(textView(screen.window.decorView, "Pantai Hospital KL")!!)
        SignedInApp.await { "Knee X-ray" in SignedInApp.texts(screen) }
        println("[eb bill] ${SignedInApp.texts(screen)}")
        assertTrue(SignedInApp.texts(screen).containsAll(listOf("Knee X-ray", "Knee sprain", "TX6102")))

        // Two backs return from the bill's details through the bills list to the dashboard.
        screen.onBackPressedDispatcher.onBackPressed(); screen.onBackPressedDispatcher.onBackPressed()
        SignedInApp.tap(screen.findViewById(R.id.btn_pre_registration_visits))
        SignedInApp.await { SignedInApp.texts(screen).containsAll(listOf("Upcoming", "Klinik Mediviron Bangsar")) }
        println("[eb visits] ${SignedInApp.texts(screen)}")
        assertTrue(SignedInApp.texts(screen).containsAll(listOf("Dr. Ahmad Zaki", "Upcoming", "Dr. Lim Siew Mei", "Attended")))
        assertTrue("the no-visits note shows beside the visits", !screen.findViewById<View>(R.id.tvNoVisits).isShown)
        // Each path's latest request must have answered 200: the bills list, the opened bill and
        // the visits list.
        assertEquals(listOf(200, 200, 200), listOf("eb/bills", "eb/bills/6102", "eb/visits").map { p -> backend.received.last { it.path == p }.status })
    }

    /** A visit's Go, on a phone with no app for map links, leaves the visit's details on screen. */
    @Test
    fun visitGoWithNoMapAppKeepsTheDetails() {
        val screen = openEb().get()
        SignedInApp.tap(screen.findViewById(R.id.btn_pre_registration_visits))
        SignedInApp.await { textView(screen.window.decorView, "Dr. Ahmad Zaki") != null }
        tapRow(textView(screen.window.decorView, "Dr. Ahmad Zaki")!!)
        SignedInApp.await { "E00101" in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), "E00101" in SignedInApp.texts(screen))
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // installed activity handles, as on a phone with no map app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        SignedInApp.tap(screen.findViewById(R.id.btnGo))
        // Reaching this line means the tap did not throw; the button still shown means the details
        // stayed.
        assertTrue(screen.findViewById<View>(R.id.btnGo).isShown)
    }

    /** Find panels, for the specialist entitlement: only its speciality's clinics, each with its city and state. */
    @Test
    fun panelSearchListsTheEntitlementsSpecialitiesWithCityAndState() {
        val screen = openEb().get()
        SignedInApp.tap(screen.findViewById(R.id.btn_find_panels))
        SignedInApp.await { textView(screen.window.decorView, "Specialist Care")?.isShown == true }
        // The entitlement tapped here decides which speciality the search covers.
        tapRow(textView(screen.window.decorView, "Specialist Care")!!)
        SignedInApp.await { SignedInApp.texts(screen).any { it.contains("Ahmad Zaki") } }
        val shown = SignedInApp.texts(screen)
        println("[eb panels] $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Pantai Hospital KL (Kuala Lumpur)",
            "8 Jalan Bukit Pantai, 59100 Kuala Lumpur, Kuala Lumpur, Wilayah Persekutuan")))
        // No GP doctor's row appears, and the literal text null appears in none of the shown
        // texts.
        assertTrue(shown.toString(), shown.none { "Lim Siew Mei" in it || "Priya Nair" in it || "null" in it }) // the GPs
        // eb/search is the panel search's request.
        assertEquals(200, backend.received.last { it.path == "eb/search" }.status)
    }

    /** A guarantee letter: Next with nothing chosen flags the fields; claimant, date, hospital and its doctor, then sent, listed and opened. */
    @Test
    fun requestedGuaranteeLetterIsListedWithItsVisitDate() {
        val controller = openEb()
        val screen = controller.get()
        SignedInApp.tap(screen.findViewById(R.id.btn_request_gl))
        // Opening the request both shows the step and creates a draft letter answered with 201,
        // and the wait covers both.
        SignedInApp.await { step<RequestGLFragment>(screen)?.view != null && backend.received.any { it.path == "eb/guarantee_letters" && it.status == 201 } }
        assertTrue(backend.received.any { it.path == "eb/guarantee_letters" && it.status == 201 })
        val request = step<RequestGLFragment>(screen)!!
        request.click(R.id.btnNext)
        assertEquals(View.VISIBLE, request.requireView().findViewById<View>(R.id.tvClaimantError).visibility)

        request.click(R.id.tvClaimantValue); request.pick("Aisha Rahman")
        request.click(R.id.tvVisitDateValue)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 28); SignedInApp.tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
        SignedInApp.await { request.requireView().findViewById<TextView>(R.id.tvVisitDateValue).text.contains("2026") }
        assertEquals("28 Dec 2026", request.requireView().findViewById<TextView>(R.id.tvVisitDateValue).text.toString())
        request.click(R.id.tvClinicAddressValue)
        // The hospital list is built from the intent the EB screen started for it.
        val hospitals = Robolectric.buildActivity(EbHospitalListActivity::class.java, SignedInApp.started(screen, EbHospitalListActivity::class.java)).setup().get()
        SignedInApp.await { textView(hospitals.window.decorView, "Pantai Hospital KL") != null }
        val searches = backend.received.filter { it.path == "eb/search" }.map { "${it.query} ${it.status}" }
        // checkNotNull's message lists the hospital list's texts and every eb/search query with
        // its status, telling an empty search apart from a missing row.
        tapRow(checkNotNull(textView(hospitals.window.decorView, "Pantai Hospital KL")) { "hospital list shows ${SignedInApp.texts(hospitals)}; the stand-in received $searches" })
        SignedInApp.tap(hospitals.findViewById(R.id.okeButton))
        SignedInApp.await { hospitals.isFinishing }
        assertTrue(hospitals.isFinishing)
        // As after the diagnosis list, pausing and resuming the screen stands in for the return
        // from the hospital list.
        controller.pause().resume()
        request.click(R.id.tvPanelName); request.pick("Dr. Ahmad Zaki")
        request.click(R.id.btnNext)

        // Next starts the review as a separate activity, unlike the claim flow's pager.
        val review = Robolectric.buildActivity(EbGLReviewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        SignedInApp.tap(review.findViewById(R.id.submitButton))
        SignedInApp.await { review.isFinishing } // the answer reached the screen, which opens its result and closes
        assertTrue(review.isFinishing)
        // The submission is a PUT on the letter's own path under eb/guarantee_letters.
        assertEquals(200, backend.received.last { it.method == "PUT" && it.path.startsWith("eb/guarantee_letters/") }.status)
        val result = Robolectric.buildActivity(EbGLReviewResultActivity::class.java, SignedInApp.started(review, EbGLReviewResultActivity::class.java)).setup().get()
        SignedInApp.tap(result.findViewById(R.id.okButton))

        // Back in employee benefits, which returns to its dashboard: View GL lists it with its visit date; the row opens its details.
        controller.pause().resume()
        // The wait covers the EB screen returning to its dashboard, where View GL is.
        SignedInApp.await { screen.findViewById<View>(R.id.btn_view_gl) != null }
        SignedInApp.tap(screen.findViewById(R.id.btn_view_gl))
        val list = Robolectric.buildActivity(EbGLListActivity::class.java, SignedInApp.started(screen, EbGLListActivity::class.java)).setup().get()
        SignedInApp.await { SignedInApp.texts(list).containsAll(listOf("28 Dec 2026", "Dr. Ahmad Zaki", "Pantai Hospital KL", "Pending")) }
        println("[eb gl] ${SignedInApp.texts(list)}")
        assertTrue(SignedInApp.texts(list).toString(), SignedInApp.texts(list).containsAll(listOf("28 Dec 2026", "Dr. Ahmad Zaki", "Pantai Hospital KL", "Pending")))
        // The empty page stays hidden once the list holds a letter.
        assertFalse(list.findViewById<View>(R.id.emptyPage).isShown)
        SignedInApp.tap(list.findViewById(R.id.viewClick))
        val details = Robolectric.buildActivity(EbGLDetailsActivity::class.java, SignedInApp.started(list, EbGLDetailsActivity::class.java)).setup().get()
        SignedInApp.await { SignedInApp.texts(details).containsAll(listOf("Aisha Rahman", "Dr. Ahmad Zaki", "Pantai Hospital KL", "28 Dec 2026")) }
        println("[eb gl details] ${SignedInApp.texts(details)}")
        assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).containsAll(listOf("Aisha Rahman", "Dr. Ahmad Zaki", "Pantai Hospital KL", "28 Dec 2026")))
        assertFalse("a pending letter has no rejection row", details.findViewById<View>(R.id.clickEmail).isShown)
    }

    /** Home's Employee Benefits tile opens EB on its dashboard. */
    private fun openEb(): ActivityController<EBMainActivity> {
        // The tile is tapped only after home's content has loaded.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) }
        assertTrue(SignedInApp.texts(home).toString(), "Sunrise Fun Run" in SignedInApp.texts(home)) // home loaded
        SignedInApp.tap(home.findViewById(R.id.menuEmployeeBenefits))
        // setup runs create, start and resume. The controller is returned rather than the
        // activity, so tests can pause and resume it.
        val controller = Robolectric.buildActivity(EBMainActivity::class.java, SignedInApp.started(home, EBMainActivity::class.java)).setup()
        SignedInApp.await { "Outpatient GP" in SignedInApp.texts(controller.get()) }
        assertTrue(SignedInApp.texts(controller.get()).toString(), "Outpatient GP" in SignedInApp.texts(controller.get()))
        return controller
    }

    /** Taps the row that holds [label], as a finger on it would. */
    private fun tapRow(label: View) = SignedInApp.tap(generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() })

    /**
     * Finds the first fragment of type T anywhere under the screen's fragment manager, including
     * nested child managers. It returns null until such a fragment exists, which the waits rely
     * on.
     */
    private inline fun <reified T : Fragment> step(screen: AppCompatActivity): T? = allFragments(screen.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    /**
     * Returns the given fragments first, then every descendant of each, reached through its child
     * fragment manager.
     */
    fun allFragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { allFragments(it.childFragmentManager.fragments) }

    /**
     * requireView throws if the fragment has no view yet.
     */
    private fun Fragment.click(id: Int) = SignedInApp.tap(requireView().findViewById(id))

    /** Chooses a row of the list dialog the step opened, then Select. */
    private fun Fragment.pick(label: String) {
        // The list dialog is a RadioButtonDialogList in this fragment's child manager, and one
        // with a view is the one showing.
        SignedInApp.await { childFragmentManager.fragments.any { it is RadioButtonDialogList && it.view != null } }
        assertTrue(childFragmentManager.fragments.toString(), childFragmentManager.fragments.any { it is RadioButtonDialogList && it.view != null })
        // last with a view picks the newest open list when older ones remain in the manager.
        val dialog = childFragmentManager.fragments.filterIsInstance<RadioButtonDialogList>().last { it.view != null }
        // The row's label must be on a RadioButton, or the cast fails.
        SignedInApp.tap(textView(dialog.requireView(), label) as RadioButton)
        SignedInApp.tap(dialog.requireView().findViewById(R.id.btnSelect))
        // A null view means the dialog has been dismissed.
        SignedInApp.await { dialog.view == null }
        assertEquals(null, dialog.view) // closed
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null
     * when none matches.
     */
    private fun textView(v: View, text: String): TextView? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }
}

