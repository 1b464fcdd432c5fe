package com.lantedor.newArch.features.activ.bmi

import androidx.appcompat.app.AppCompatActivity
import com.lantedor.R
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerActivity
import com.lantedor.newArch.utils.getLocale
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckWearableActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.activ.ActivPartnerActivity
import org.robolectric.RuntimeEnvironment
import android.widget.EditText
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.BeforeClass

/**
 * BMI details, opened from home's BMI card, starts on the record container and shows the user's record from the
 * stand-in. The user has the built-in step tracker linked (a BMI record is saved through the linked wearable).
 */
@RunWith(RobolectricTestRunner::class)
class ActivBmiDetailsActivityTest : SignedInTest() {
    companion object {
        @BeforeClass @JvmStatic
        fun withTracker() = backend.users.replaceAll {
            it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101", "wearable_type" to mapOf("id" to "9", "name" to "BookDoc Step Tracker")))
        }
    }

    /** Home's BMI card: the partner screen it opens sees the linked wearable and opens the BMI record in its place. */
    @Test
    fun bmiDetailsShowsTheUsersRecord() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = home.findViewById<RecyclerView>(R.id.rvKnowYourNumbers)
        fun bmiCard() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == home.getString(R.string.bmi) }
        SignedInApp.await { bmiCard()?.isShown == true }
        SignedInApp.tap(bmiCard()!!)
        val partner = Robolectric.buildActivity(ActivPartnerActivity::class.java, SignedInApp.started(home, ActivPartnerActivity::class.java)).setup().get()
        val intent = SignedInApp.started(partner, ActivBmiDetailsActivity::class.java)
        assertTrue(partner.isFinishing)

        val screen = Robolectric.buildActivity(ActivBmiDetailsActivity::class.java, intent).setup().get()
        SignedInApp.await { SignedInApp.texts(screen).any { it.contains("22.4") } }
        val shown = SignedInApp.texts(screen)
        println("[bmi] $shown ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        // 62.5 kg at 167 cm, the stand-in's record of today: BMI 22.4, each under its title and over its unit.
        assertTrue(shown.toString(), shown.containsAll(listOf("BMI", "22.4", "kg/m²", "Height", "167", "cm", "Weight", "62.5", "kg")))
    }

    /** A challenge's add-data step, with the step tracker on: the employer takes BMI photos, so the record opens with its photo step. */
    @Test
    fun addDataForAnEmployerWithBmiPhotosOpensThePhotoStep() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        PreferencesManagerImpl(host).isBookDocStepTrackerEnabled = true
        CheckWearableActivity.startActivity(host, 12)
        val check = Robolectric.buildActivity(CheckWearableActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val intent = SignedInApp.started(check, ActivBmiDetailsActivity::class.java)
        assertEquals(UpdateBmiUseCase.BmiPhoto::class.java, intent.getParcelableExtra<UpdateBmiUseCase>("EXTRA_INPUT_USECASE")?.javaClass)
    }

    /** The BMI history: its overview names the latest record's level (22.4 at 167 cm, today) as that record's row does. */
    @Test
    fun theOverviewAndTheLatestRecordReadOneLevel() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToDetailHistory(host, 6)
        val history = Robolectric.buildActivity(ActivDetailsContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // the overview's level, then each record's level (the latest first)
        fun levels(v: View = history.window.decorView): List<String> = if (v.id == R.id.tv_bmi_label && v.isShown) listOf((v as TextView).text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { levels(g.getChildAt(it)) } }.orEmpty()
        SignedInApp.await { levels().size >= 2 && levels()[0].isNotEmpty() }
        assertEquals(listOf("Optimal", "Optimal"), levels().take(2))
    }

    /** On a phone that writes a decimal comma, today's 62.5 kg edited to 62.8 goes on to the (optional) photo step. */
    @Test
    fun editedFractionalWeightGoesOnUnderADecimalComma() {
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("id-ID"))
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
            NavigationUtils.navigateToBmiRecord(host, LocalDate.now())
            val screen = Robolectric.buildActivity(ActivBmiDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            SignedInApp.await { screen.findViewById<View?>(R.id.action_edit)?.isShown == true }
            SignedInApp.tap(screen.findViewById(R.id.action_edit))
            // the shown view of [id] (the record's own fields stay in the tree beside the form's)
            fun shown(id: Int, v: View = screen.window.decorView): View? = if (v.id == id && v.isShown) v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(id, g.getChildAt(it)) } }
            SignedInApp.await { (shown(R.id.et_weight_input) as? EditText)?.text?.length == 4 }
            val weight = shown(R.id.et_weight_input) as EditText
            weight.setText(weight.text.toString().dropLast(1) + "8")
            SignedInApp.tap(shown(R.id.btn_save)!!)
            SignedInApp.await { shown(R.id.rv_photos) != null }
            assertTrue(SignedInApp.texts(screen).toString(), shown(R.id.rv_photos) != null)
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /**
     * Yesterday's record (none yet), Edit: weight above height is refused by the screen's own check; 68.4 kg at
     * 172 cm goes on through the (optional) photo step, is sent and saved, and the day's record then shows BMI 23.1.
     */
    @Test
    fun editedRecordIsSavedAndShown() {
        val yesterday = LocalDate.now().minusDays(1)
        // The phone's id, which a device always has: the record goes up as the linked tracker on this phone.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "phone-101")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToBmiRecord(host, yesterday)
        val screen = Robolectric.buildActivity(ActivBmiDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // yesterday has no record yet: Edit
        SignedInApp.await { screen.findViewById<View?>(R.id.action_edit)?.isShown == true }
        SignedInApp.tap(screen.findViewById(R.id.action_edit))
        SignedInApp.await { screen.findViewById<View?>(R.id.et_weight_input)?.isShown == true }
        val weight = screen.findViewById<EditText>(R.id.et_weight_input)
        val height = screen.findViewById<EditText>(R.id.et_height_input)
        assertTrue(weight.isShown && height.isShown)
        // each field under its title and beside its unit, the button after them
        val form = listOf("Height", "cm", "Weight", "kg", screen.findViewById<TextView>(R.id.btn_save).text.toString())
        assertEquals(form, SignedInApp.texts(screen).filter { it in form })
        weight.setText("172"); height.setText("68.4")
        SignedInApp.tap(screen.findViewById(R.id.btn_save))
        SignedInApp.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertTrue(backend.received.none { it.method == "POST" && it.path == "rewards" })
        ShadowDialog.getLatestDialog()?.dismiss()

        weight.setText("68.4"); height.setText("172")
        SignedInApp.tap(screen.findViewById(R.id.btn_save)) // Continue: to the (optional) photo step
        SignedInApp.await { screen.findViewById<View?>(R.id.rv_photos)?.isShown == true }
        println("[bmi photo step] ${SignedInApp.texts(screen)}")
        SignedInApp.tap(screen.findViewById(R.id.btn_save))
        SignedInApp.await { backend.received.any { it.method == "POST" && it.path == "rewards" } }
        val sent = backend.received.single { it.method == "POST" && it.path == "rewards" }
        println("[bmi save] ${sent.status} ${sent.body}")
        assertEquals(200, sent.status)
        assertEquals(1.72, JsonParser.parseString(sent.body).asJsonObject["height"].asDouble, 1e-9)

        NavigationUtils.navigateToBmiRecord(host, yesterday)
        val again = Robolectric.buildActivity(ActivBmiDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        SignedInApp.await { SignedInApp.texts(again).contains("23.1") }
        val shown = SignedInApp.texts(again)
        println("[bmi again] $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("23.1", "68.4", "172")))

        // The BMI records list (the BMI history the app opens from the food log and after a challenge's record): each
        // record drawn with its BMI and date, the one just saved among the seeded ones.
        NavigationUtils.navigateToDetailHistory(host, 6)
        val history = Robolectric.buildActivity(ActivDetailsContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun records() = history.findViewById<View?>(R.id.rv_bmi)?.let { SignedInApp.texts(it) }.orEmpty()
        SignedInApp.await { "23.1" in records() }
        val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(getLocale())
        val today = LocalDate.now()
        assertTrue(records().toString(), records().containsAll(listOf("22.4", date.format(today), "23.1", date.format(yesterday), "22.7", date.format(today.minusDays(7)))))
        // the saved record's row reads its weight as entered
        assertTrue(records().toString(), history.getString(R.string.weigt_details, "68.4") in records())
        // The weight to go: the latest weight, 62.5 kg, less the ideal weight at 167 cm, 61.4 kg (BMI 22).
        assertTrue(SignedInApp.texts(history).toString(), history.getString(R.string.label_health_manage_bmi_details_weight_to_go, "1.1") in SignedInApp.texts(history))
        // The titled toolbar and its toggle on top; the overview and its weight to go above the records.
        val page = SignedInApp.texts(history)
        assertEquals(listOf("BMI", history.getString(R.string.words_progress), history.getString(R.string.words_history)), page.take(3))
        assertTrue(page.toString(), page.indexOf(history.getString(R.string.label_health_manage_bmi_details_weight_to_go, "1.1")) < page.indexOf("23.1"))
    }

    /** The photo step's grid: slot 1's placeholder given its photo is redrawn as the photo with its remove button; once saved, without it. */
    @Test
    fun aSlotThatChangesKindIsRedrawn() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val grid = RecyclerView(host).apply { layoutManager = GridLayoutManager(host, 3) }
        host.setContentView(grid)
        val adapter = BmiPhotoAdapter(onPhotoClick = {})
        grid.adapter = adapter
        fun remove() = grid.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btn_remove)
        adapter.submitList(listOf(BmiPhoto.UploadPlaceholder(1)))
        SignedInApp.await { grid.findViewHolderForAdapterPosition(0) != null }
        adapter.submitList(listOf(BmiPhoto.Staged(1, java.io.File(host.cacheDir, "bmi-1.jpg"))))
        SignedInApp.await { remove()?.isShown == true }
        assertTrue(remove()?.isShown == true)
        adapter.submitList(listOf(BmiPhoto.Saved(1, "")))
        SignedInApp.await { remove()?.isShown == false }
        assertTrue(remove()?.isShown == false)
    }
}
