/*
 * Covers the monitor that is reached from a health-warning push. pushInBackground posts the
 * notification, the alert is built from its content intent's saved Intent, and each later screen
 * (monitor, add, details) is built from the Intent the previous one started. Monitor rows are
 * found by their label text and looked up again on every poll, because values arrive later. After
 * an add, the caller takes the screen through pause and resume, or stop and start, before it waits
 * for the new value. Saved weights are checked on screen, shown to two decimals, and in the POST
 * bodies the backend recorded.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.lantedor.R
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeightEntryTest : SignedInTest() {
    /**
     * Only the health warning push opens the monitor that adds weights: its alert's Ok opens the monitor; from the weight
     * row's add the user saves 72.5 kg (not while the field is empty), then from the weight details 71.8 kg; the details
     * show the latest with the lowest and highest, and the monitor the latest.
     */
    @Test
    fun weightsAddedFromTheHealthWarningShowOnTheDetails() {
        // The returned notification's content intent holds the Intent that opens the alert screen.
        val posted = SignedInApp.pushInBackground(
            """{"type":"iot__health_warning","n_id":81,"title":"Health warning","message":"Your weight rose this week"}""")
        val alert = Robolectric.buildActivity(NotificationIotAlertActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        // Only texts starting with "Your" are kept, which leaves the message apart from the
        // screen's other texts.
        assertEquals(listOf("Your weight rose this week"), SignedInApp.texts(alert).filter { it.startsWith("Your") })
        SignedInApp.tap(alert.findViewById(R.id.btnDoItNow))

        val monitorController = Robolectric.buildActivity(MainMonitorActivity::class.java, shadowOf(alert).nextStartedActivity).setup()
        val monitor = monitorController.get()
        val rows = monitor.findViewById<ViewGroup>(R.id.listStatistic)
        fun weightRow() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.statisticLabel).text == monitor.getString(R.string.iot_main_weight) }
        // The row is looked up again on each poll because the list may rebuild its children as
        // data comes in.
        SignedInApp.await { weightRow()?.findViewById<TextView>(R.id.statisticValue)?.text == "62.50" } // the BMI record's weight
        // The !! holds because the wait above only ends once the row exists.
        SignedInApp.tap(weightRow()!!.findViewById(R.id.statisticAdd))
        addWeight(monitor, "72.5")

        // Pausing and resuming lets the monitor pick up the saved weight, shown as "72.50".
        monitorController.pause().resume()
        SignedInApp.await { weightRow()?.findViewById<TextView>(R.id.statisticValue)?.text == "72.50" }
        SignedInApp.tap(weightRow()!!.findViewById(R.id.staticView))
        val detailsController = Robolectric.buildActivity(DetailsWeightActivity::class.java, shadowOf(monitor).nextStartedActivity).setup()
        val details = detailsController.get()
        SignedInApp.await { details.findViewById<TextView>(R.id.scoreValue).text == "72.50" }
        SignedInApp.tap(details.findViewById(R.id.addButton))
        addWeight(details, "71.8")

        // Only POSTs to health_data_entries are kept, with their health_data_entry objects parsed
        // from the JSON bodies; request order gives 72.5 and then 71.8.
        val sent = backend.received.filter { it.method == "POST" && it.path == "health_data_entries" }
            .map { JsonParser.parseString(it.body).asJsonObject.getAsJsonObject("health_data_entry") }
        assertEquals(listOf("weight" to 72.5, "weight" to 71.8), sent.map { it["health_data_type"].asString to it["value"].asDouble })
        // The details are taken through stop and start before the refreshed latest value is
        // awaited.
        detailsController.pause().stop().start().resume()
        SignedInApp.await { details.findViewById<TextView>(R.id.scoreValue).text == "71.80" }
        println("[weight details] ${SignedInApp.texts(details)}")
        assertEquals(details.getString(R.string.title_weight), SignedInApp.texts(details).first()) // the header names the reading
        // The lowest label is formatted with 71.8 and the highest with 72.5, the two saved
        // weights, so the expected texts follow the resources' own format strings.
        assertEquals(listOf(details.getString(R.string.iot_score_current), "71.80", String.format(details.getString(R.string.iot_lowest_label), 71.8), String.format(details.getString(R.string.iot_highest_label), 72.5)),
            listOf(R.id.scoreTitle, R.id.scoreValue, R.id.lowestLabel, R.id.highestLabel).map { details.findViewById<TextView>(it).text.toString() })
    }

    /** With no heart rate recorded, the heart rate details count every day of the week as low: 100% low, 0% in the other bands. */
    @Test
    fun heartRateBandsCountTheRecordedValues() {
        val posted = SignedInApp.pushInBackground(
            """{"type":"iot__health_warning","n_id":82,"title":"Health warning","message":"Check your heart rate"}""")
        val alert = Robolectric.buildActivity(NotificationIotAlertActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        SignedInApp.tap(alert.findViewById(R.id.btnDoItNow))
        val monitor = Robolectric.buildActivity(MainMonitorActivity::class.java, shadowOf(alert).nextStartedActivity).setup().get()
        val rows = monitor.findViewById<ViewGroup>(R.id.listStatistic)
        fun heartRateRow() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.statisticLabel).text == monitor.getString(R.string.iot_main_heart_rate) }
        // The wait ends once the heart rate row exists, whatever value it shows.
        SignedInApp.await { heartRateRow() != null }
        SignedInApp.tap(heartRateRow()!!.findViewById(R.id.staticView))
        val details = Robolectric.buildActivity(DetailsHeartRateActivity::class.java, shadowOf(monitor).nextStartedActivity).setup().get()
        val labels = listOf(R.id.chartLabel_1, R.id.chartLabel_2, R.id.chartLabel_3, R.id.chartLabel_4)
        fun bands() = labels.map { details.findViewById<TextView>(it).text.toString() }
        // The bands are read only after all four labels end in "%", which means the percentages
        // have been filled in.
        SignedInApp.await { bands().all { it.endsWith("%") } }
        // Four labels in layout order; the first one holds every recorded day, so it reads 100%.
        assertEquals(listOf("100%", "0%", "0%", "0%"), bands())
    }

    /** A health warning whose text has the word "false" in it still opens the alert screen with that text. */
    @Test
    fun healthWarningMentioningFalseOpensTheAlert() {
        // A plain Activity is enough here, because only the Intent that
        // navigateToNotificationIotAlert starts from it is used.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils.navigateToNotificationIotAlert(screen, "A false low reading is possible: weigh again")
        val alert = Robolectric.buildActivity(NotificationIotAlertActivity::class.java,
            SignedInApp.started(screen, NotificationIotAlertActivity::class.java)).setup().get()
        // The whole message must appear as one text, word "false" included.
        assertTrue(SignedInApp.texts(alert).toString(), "A false low reading is possible: weigh again" in SignedInApp.texts(alert))
    }

    /** The add screen [from] opened: continue stays off while the field is empty; the weight is saved and the screen closes. */
    private fun addWeight(from: Activity, kg: String) {
        // nextStartedActivity takes the Intent that from started next, so this must be called
        // right after the tap that opens the add screen.
        val add = Robolectric.buildActivity(AddWeightActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The field is cleared first, so the disabled check holds even if the screen fills it in.
        add.findViewById<EditText>(R.id.etWeight).setText("")
        assertFalse(add.findViewById<View>(R.id.continueButton).isEnabled)
        add.findViewById<EditText>(R.id.etWeight).setText(kg)
        SignedInApp.tap(add.findViewById(R.id.continueButton))
        // The add screen finishes once the weight is saved, which is the signal this wait uses.
        SignedInApp.await { add.isFinishing }
        assertEquals(true, add.isFinishing)
    }
}
