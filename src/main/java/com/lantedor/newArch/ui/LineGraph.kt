/*
 * Draws a line chart of one or two series as a row of equal-width columns, one per data point,
 * plus a column of axis numbers. Each setData call caps values at 9999, replaces the stored lists
 * and calls invalidateView. invalidateView clears the containers, derives a shared vertical scale
 * from the largest value, and then builds the columns. For each point, drawLine places the dot and
 * draws the segments to its neighbours onto a bitmap, grid lines are added, and a date label is
 * appended. monthBoolean and the size fields are only read during a rebuild, so set them before
 * setData.
 */
package com.lantedor.newArch.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lantedor.R
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.oldArch.common.utils.ViewUtils

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.max

class LineGraph @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    companion object {
        /**
         * Grid-step count at or above which only the baseline, middle and top lines and labels are
         * drawn, not one per step.
         */
        const val MAX_TIME_VALUE = 16
    }

    val monthDateFormat = SimpleDateFormat("EEE", Locale.US)
    /**
     * Picks wMonth columns and day-of-month labels instead of wDay columns and weekday labels;
     * read only inside invalidateView.
     */
    var monthBoolean = false
    lateinit var graphLayout: ViewGroup
    lateinit var graphLayout2: ViewGroup
    lateinit var graphLayoutLabel: ViewGroup
    private lateinit var lineGraph2: ViewGroup
    /**
     * Pixel height of one grid step (h / timeValue), recomputed on every rebuild.
     */
    private var divHeight = 0
    private var maxValue = 0.0
    var showSecondLine = false
    private var timeValue = 0
    var list: MutableList<LineBarGraphData> = mutableListOf()
    var list2: MutableList<LineBarGraphData> = mutableListOf()
    /**
     * Value span of one grid step: a value v is drawn (v / lineDividerHeight) * divHeight pixels
     * above the column bottom.
     */
    var lineDividerHeight = 50f
    /**
     * Column height in pixels, shared by every bitmap and layout this view builds.
     */
    var h = ViewUtils.convertDpToPx(200)
    var wDay = ViewUtils.convertDpToPx(50)
    var wMonth = ViewUtils.convertDpToPx(30)

    init {
        initView()
    }

    /**
     * The 9999 cap writes into the caller's own items, not copies.
     */
    fun setData(data: List<LineBarGraphData>) {
        showSecondLine = false
        data.forEach {
            if (it.value.toSafeDouble() > 9999) {
                it.value = "9999"
            }
        }
        list.clear()
        list.addAll(data)
        invalidateView()
    }

    /**
     * Sizes must match because invalidateView reads list2 with the same index it uses for list.
     */
    fun setData(data1: List<LineBarGraphData>, data2: List<LineBarGraphData>) {
        if (data1.size != data2.size)
            throw RuntimeException("data1 size has to be equal with data2 length")

        data1.forEach {
            if (it.value.toSafeDouble() > 9999) {
                it.value = "9999"
            }
        }
        data2.forEach {
            if (it.value.toSafeDouble() > 9999) {
                it.value = "9999"
            }
        }
        showSecondLine = true
        list.clear()
        list.addAll(data1)
        list2.clear()
        list2.addAll(data2)
        invalidateView()
    }

    private fun initView() {
        val view = inflate(context, R.layout.view_line_graph, this)
        graphLayout = view.findViewById(R.id.graphLayout)
        graphLayout2 = view.findViewById(R.id.graphLayout2)
        lineGraph2 = view.findViewById(R.id.lineGraph2)
        graphLayoutLabel = view.findViewById(R.id.graphLayoutLabel)

        // Runs during construction with empty lists, giving the minimum two-step scale and only
        // the axis-number column.
        invalidateView()
    }

    private fun drawLine(
        pos: Int,
        canvas: Canvas,
        w: Int,
        view: View,
        lineColor: Int,
        dotBackground: Int,
        list: List<LineBarGraphData>
    ) {

        val item = list[pos]
        val relativeView = view.findViewById<ViewGroup>(R.id.relativeView)
        val startDot = view.findViewById<LinearLayout>(R.id.startDot)
        val dotLabel = view.findViewById<TextView>(R.id.labelDot)
        val dot = view.findViewById<View>(R.id.viewDot)
        val labelDot = item.value
        // Example: h=600, divHeight=200, value "100", lineDividerHeight 50 gives 600 - 2*200 + 2dp
        // = 200px + 2dp for the dot holder's height.
        val startHeight =
            h.toDouble() - (item.value.toSafeDouble() / lineDividerHeight) * divHeight + ViewUtils.convertDpToPx(
                2
            )
        dot.setBackgroundResource(dotBackground)
        startDot.layoutParams.height = startHeight.toInt()
        startDot.requestLayout()
        dotLabel.text = labelDot
        relativeView.layoutParams.height = h
        relativeView.requestLayout()
        // Each column draws half of each neighbouring segment from its centre, with the rest
        // clipped at the bitmap edge. Because columns are adjacent and equally wide, the halves
        // from neighbouring columns meet at their shared border.
        val next = pos + 1
        val pt = Paint()
        pt.color = resources.getColor(lineColor)
        pt.strokeWidth = ViewUtils.convertDpToPx(1).toFloat()
        if (next < list.size) {
            canvas.drawLine(
                w / 2f,
                h - ((item.value.toSafeDouble() / lineDividerHeight) * divHeight).toFloat(),
                w / 2f + w,
                h - ((list[next].value.toSafeDouble() / lineDividerHeight) * divHeight).toFloat(),
                pt
            )
        }
        val back = pos - 1
        if (back >= 0) {
            val backData = list[back]
            canvas.drawLine(
                -w / 2f,
                h - ((backData.value.toSafeDouble() / lineDividerHeight) * divHeight).toFloat(),
                w / 2f,
                h - ((item.value.toSafeDouble() / lineDividerHeight) * divHeight).toFloat(),
                pt
            )
        }
    }

    private fun invalidateView() {
        graphLayout.removeAllViews()
        graphLayoutLabel.removeAllViews()

        // Largest value of the first series, or 0.0 when it is empty.
        maxValue =
            list.sortedByDescending { it.value.toSafeDouble() }.getOrNull(0)?.value?.toSafeDouble()
                ?: 0.0

        if (showSecondLine) {
            graphLayout2.removeAllViews()
            lineGraph2.visibility = View.VISIBLE
            // With two series the scale spans both, so the lines share one axis.
            maxValue =
                (list + list2).sortedByDescending { it.value.toSafeDouble() }
                    .getOrNull(0)?.value?.toSafeDouble() ?: 0.0
        }
        // Adds one step of headroom above the top value, with at least 2 steps. Example: max 120
        // gives ceil(2.4)=3, +1 = 4 steps, so divHeight = h/4; the integer division drops leftover
        // pixels.
        timeValue = max(ceil(maxValue / lineDividerHeight).toInt() + 1, 2)
        divHeight = h / timeValue

        for (i in list.indices) {
            val list = list[i]
            val w = if (monthBoolean) wMonth else wDay
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val inflater = LayoutInflater.from(context)
            val lineLayout =
                inflater.inflate(R.layout.iot_view_graph_line, graphLayout, false)

            val view =
                lineLayout.findViewById<ImageView>(R.id.bgGraph)

            // Both series are drawn with index i, relying on the equal sizes enforced by setData.
            drawLine(
                i,
                canvas,
                w,
                lineLayout,
                R.color.iot_redColor,
                R.drawable.iot_dot_orange,
                this.list
            )

            if (showSecondLine) {
                val bitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas2 = Canvas(bitmap2)
                val lineLayout2 =
                    inflater.inflate(R.layout.iot_view_graph_line, graphLayout2, false)

                val view2 =
                    lineLayout2.findViewById<ImageView>(R.id.bgGraph)
                drawLine(
                    i,
                    canvas2,
                    w,
                    lineLayout2,
                    R.color.iot_blueColor,
                    R.drawable.iot_dot_blue,
                    this.list2
                )
                view2.setImageBitmap(bitmap2)
                graphLayout2.addView(lineLayout2)
            }

            // Grid lines go only onto the first series' bitmap, drawn after its line.
            val pt = Paint()
            pt.color = resources.getColor(R.color.iot_greyColor2)
            pt.strokeWidth = ViewUtils.convertDpToPx(1).toFloat()
            // Below the threshold there is one line per step from the baseline (a=0) up to step
            // timeValue-1. Otherwise, for example with timeValue 20, lines are drawn only at steps
            // 0, 10 and 19.
            if (timeValue < MAX_TIME_VALUE) {
                for (a in 0 until timeValue) {
                    canvas.drawLine(
                        0f,
                        (h - a * divHeight).toFloat(),
                        w.toFloat(),
                        (h - a * divHeight).toFloat(),
                        pt
                    )
                }
            } else {
                canvas.drawLine(0f, h.toFloat(), w.toFloat(), h.toFloat(), pt)
                canvas.drawLine(
                    0f,
                    (h - (timeValue / 2) * divHeight).toFloat(),
                    w.toFloat(),
                    (h - (timeValue / 2) * divHeight).toFloat(),
                    pt
                )
                canvas.drawLine(
                    0f,
                    (h - (timeValue - 1) * divHeight).toFloat(),
                    w.toFloat(),
                    (h - (timeValue - 1) * divHeight).toFloat(),
                    pt
                )
            }

            view.setImageBitmap(bitmap)
            graphLayout.addView(lineLayout)

            val itemLabel =
                LayoutInflater.from(context).inflate(R.layout.iot_view_graph_line_label,
                    graphLayout, false)
            val relativeView = itemLabel.findViewById<ViewGroup>(R.id.relativeView)
            val labelLine = itemLabel.findViewById<View>(R.id.labelLine)
            val labelDot = itemLabel.findViewById<TextView>(R.id.labelDot)
            val labelDate = list.date
            // The "EEE" pattern yields weekday names. In month mode the label is the two-digit day
            // of month, which the month branch below uses to pick the labels it shows.
            val date = if (monthBoolean) SimpleDateFormat("dd", Locale.US).format(labelDate)
            else monthDateFormat.format(labelDate)
            labelDot.text = date

            relativeView.layoutParams.width = w
            relativeView.requestLayout()
            // INVISIBLE keeps each label's space so labels stay under their columns while only
            // days 05, 10 … 30 are shown.
            if (monthBoolean) {
                labelLine.visibility = View.INVISIBLE
                labelDot.visibility = View.INVISIBLE
                when (date) {
                    "05", "10", "15", "20", "25", "30" -> {
                        labelLine.visibility = View.VISIBLE
                        labelDot.visibility = View.VISIBLE
                    }
                }
            }

            graphLayoutLabel.addView(itemLabel)
        }
        // Appended after the point columns, so the axis numbers end up last in graphLayout.
        drawLineLabels(timeValue, divHeight)
    }

    /**
     * Builds a column whose text sits on the same heights as the grid lines drawn in
     * invalidateView, using the same threshold to choose which steps get a number.
     */
    private fun drawLineLabels(timeValue: Int, divHeight: Int) {
        val lineLayout =
            LayoutInflater.from(context).inflate(R.layout.iot_view_graph_line, graphLayout, false)
        val relativeView = lineLayout.findViewById<ViewGroup>(R.id.relativeView)
        val labelView = lineLayout.findViewById<ImageView>(R.id.bgGraph)
        lineLayout.findViewById<LinearLayout>(R.id.startDot).visibility = View.GONE

        val pt = Paint()
        pt.color = resources.getColor(R.color.iot_blackColor2)
        pt.textSize = 30f

        // Width comes from the text of the top step's value plus 12px of padding. Example:
        // timeValue 4 measures "200".
        val w = pt.measureText((timeValue * lineDividerHeight.toInt()).toString()) + 12
        relativeView.layoutParams.height = h
        relativeView.requestLayout()


        val bitmap = Bitmap.createBitmap(w.toInt(), h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (timeValue < MAX_TIME_VALUE) {
            // Starts at 1, so the baseline gets no number; each text baseline sits on its grid
            // line.
            for (a in 1 until timeValue) {
                canvas.drawText(
                    (a * lineDividerHeight.toInt()).toString(),
                    10f,
                    (h - a * divHeight).toFloat(),
                    pt
                )
            }
        } else {
            canvas.drawText(
                ((timeValue / 2) * lineDividerHeight.toInt()).toString(),
                10f,
                (h - (timeValue / 2) * divHeight).toFloat(),
                pt
            )
            canvas.drawText(
                ((timeValue - 1) * lineDividerHeight.toInt()).toString(),
                10f,
                (h - (timeValue - 1) * divHeight).toFloat(),
                pt
            )
        }

        labelView.setImageBitmap(bitmap)
        graphLayout.addView(lineLayout)
    }
}
