/*
 * Draws a bar chart as a row of inflated child views. setData caps each value at 9999, replaces
 * the stored list and rebuilds. invalidateView clears both containers and derives the grid row
 * count from the largest value. It then adds one bar with its own grid bitmap to graphLayout and
 * one day label to graphLayoutLabel for each entry, and finally appends a value-label column
 * through drawLineLabels. Only setData triggers a rebuild after init, so changes to monthBoolean
 * or the sizes appear on the next setData.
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
import android.widget.RelativeLayout
import android.widget.TextView

import com.lantedor.R
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.oldArch.common.utils.ViewUtils

import java.text.SimpleDateFormat
import java.util.Locale

class BarGraph(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    lateinit var graphLayout: ViewGroup
    lateinit var graphLayoutLabel: ViewGroup
    /**
     * When true, bars use the narrow wMonth width and only every fifth day's label is shown.
     */
    var monthBoolean = false
    var list = mutableListOf<LineBarGraphData>()
    val monthDateFormat = SimpleDateFormat("dd", Locale.US)
    /**
     * Data units covered by one grid row; grid lines and axis labels step by 50.
     */
    var lineDividerHeight = 50 * 1f
    /**
     * Height in pixels shared by every bar area, grid bitmap and the axis column.
     */
    var h = ViewUtils.convertDpToPx(200)
    var wDay = ViewUtils.convertDpToPx(50)
    var wMonth = ViewUtils.convertDpToPx(17)

    fun setData(data: List<LineBarGraphData>) {
        data.forEach {
            // The cap changes the caller's own objects. It also limits the row count: 9999 / 50 +
            // 1 = 200.98, which gives 200 rows.
            if (it.value.toSafeDouble() > 9999) {
                it.value = "9999"
            }
        }
        list.clear()
        list.addAll(data)
        invalidateView()
    }

    init {
        initView()
    }

    private fun initView() {
        val v = inflate(context, R.layout.view_bar_graph, this)
        graphLayout = v.findViewById(R.id.graphLayout)
        graphLayoutLabel = v.findViewById(R.id.graphLayoutLabel)

        invalidateView()
    }

    private fun invalidateView() {
        graphLayout.removeAllViews()
        graphLayoutLabel.removeAllViews()
        // Number of grid rows, from the largest value: 120 gives 120 / 50 + 1 = 3.4, truncated to
        // 3. An empty list gives 1, and coerceAtLeast(2) raises it to 2, which keeps the divisions
        // below non-zero.
        val max = ((list.sortedByDescending { it.value.toSafeDouble() }.getOrNull(0)?.value?.toSafeDouble() ?: 0.0) / lineDividerHeight + 1).toInt().coerceAtLeast(2)
        list.forEach {
            val v = LayoutInflater.from(context).inflate(R.layout.iot_view_graph_bar, graphLayout, false)
            val relativeView = v.findViewById<RelativeLayout>(R.id.relativeView)
            val barView = v.findViewById<View>(R.id.barView)
            val bgGraph = v.findViewById<ImageView>(R.id.bgGraph)
            // Integer pixels per row, with 10 px taken off for headroom: with h = 600 and max = 3
            // this is 590 / 3 = 196.
            val lineDividerHeightPx = (h - 10) / max
            val width: Int = if (!monthBoolean) wDay else wMonth
            when (it.status) {
                GraphStatus.LOW -> barView.setBackgroundResource(R.drawable.iot_graph_bar_orange_1)
                GraphStatus.NORMAL -> barView.setBackgroundResource(R.drawable.iot_graph_bar_orange_2)
                GraphStatus.HIGH -> barView.setBackgroundResource(R.drawable.iot_graph_bar_orange_3)
                GraphStatus.RISK -> barView.setBackgroundResource(R.drawable.iot_graph_bar_orange_4)
            }
            // A bar spans value / 50 rows, so value 120 at 196 px per row gives 196 * 2.4 = 470
            // px.
            barView.layoutParams.height = (lineDividerHeightPx * (it.value.toSafeDouble() / lineDividerHeight)).toInt()
            barView.requestLayout()

            relativeView.layoutParams.height = h
            relativeView.requestLayout()

            // Each bar gets a new bitmap of its own width, so the grid lines continue across
            // adjacent bars.
            val bitmap = Bitmap.createBitmap(
                width,
                h,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val p = Paint()
            p.color = resources.getColor(R.color.iot_greyColor2)
            p.strokeWidth = ViewUtils.convertDpToPx(1).toFloat()

            // Below 16 rows, every row gets a line. From 16 rows up, only the bottom, middle and
            // top lines are drawn, so the grid doesn't get cluttered.
            if (max < MAX_TIME_VALUE) {
                for (i in 0 until max) {
                    canvas.drawLine(0f, (h - i * lineDividerHeightPx).toFloat(), width.toFloat(), (h - i * lineDividerHeightPx).toFloat(), p)
                }
            } else {
                //bottom line
                canvas.drawLine(0f, h.toFloat(), width.toFloat(), h.toFloat(), p)
                //center line
                canvas.drawLine(0f, (h - ((max / 2) * lineDividerHeightPx)).toFloat(), width.toFloat(), (h - ((max / 2) * lineDividerHeightPx)).toFloat(), p)
                //top line
                canvas.drawLine(0f, (h - ((max - 1) * lineDividerHeightPx)).toFloat(), width.toFloat(), (h - ((max - 1) * lineDividerHeightPx)).toFloat(), p)
            }
            bgGraph.setImageBitmap(bitmap)

            graphLayout.addView(v)
            // Inflated against graphLayout only to obtain layout params; it is added to
            // graphLayoutLabel.
            val labelV = LayoutInflater.from(context).inflate(R.layout.iot_view_graph_line_label, graphLayout, false)
            val labelRelativeView = labelV.findViewById<ViewGroup>(R.id.relativeView)
            val labelLine = labelV.findViewById<View>(R.id.labelLine)
            val labelDot = labelV.findViewById<TextView>(R.id.labelDot)

            // "dd" gives a two-digit day of month, which the month-mode match below depends on;
            // Locale.US keeps the digits ASCII.
            val date = monthDateFormat.format(it.date)
            labelDot.text = date

            labelRelativeView.layoutParams.width = width
            labelRelativeView.requestLayout()
            //add label

            if (monthBoolean) {
                // INVISIBLE rather than GONE keeps each label's width, so labels stay aligned
                // under their bars.
                labelLine.visibility = View.INVISIBLE
                labelDot.visibility = View.INVISIBLE
                when (date) {
                    "05", "10", "15", "20", "25", "30" ->
                    {
                        labelLine.visibility = View.VISIBLE
                        labelDot.visibility = View.VISIBLE
                    }
                }
            }
            graphLayoutLabel.addView(labelV)
        }
        //line
        drawLineLabels(max)
    }

    /**
     * Builds the value-axis column; it must use the same row count as the bars for its labels to
     * line up with their grid lines.
     */
    private fun drawLineLabels(timeValue: Int) {

        val v = LayoutInflater.from(context).inflate(R.layout.iot_view_graph_line, graphLayout, false)
        val relativeView = v.findViewById<ViewGroup>(R.id.relativeView)
        val bgGraph = v.findViewById<ImageView>(R.id.bgGraph)
        val startDot = v.findViewById<LinearLayout>(R.id.startDot)
        startDot.visibility = View.GONE
        val p = Paint()
        p.color = resources.getColor(R.color.iot_blackColor2)
        p.textSize = 30f
        // The same computation as in invalidateView, so the label rows match the bar rows.
        val lineDividerHeightPx = (h - 10) / timeValue
        // The width is measured from timeValue * 50, such as "150.0" for three rows, which is
        // wider than any label drawn, plus 12 px of padding.
        val width = p.measureText((timeValue * lineDividerHeight).toString()) + 12f
        relativeView.layoutParams.height = h
        relativeView.requestLayout()

        val bitmap = Bitmap.createBitmap(
            width.toInt(),
            h,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        if (timeValue < MAX_TIME_VALUE) {
            for (i in 1 until timeValue) {
                // Starts at i = 1, so no zero label is drawn; the text baseline sits on the row's
                // grid line, so each label appears just above it.
                canvas.drawText((i * lineDividerHeight).toString(), 10f, h - i * lineDividerHeightPx * 1f, p)
            }
        } else {
            //center line
            canvas.drawText(((timeValue / 2) * lineDividerHeight).toString(), 10f, h - (timeValue / 2) * lineDividerHeightPx * 1f, p)
            //top line
            canvas.drawText(((timeValue - 1) * lineDividerHeight).toString(), 10f, h - (timeValue - 1) * lineDividerHeightPx * 1f, p)
        }
        bgGraph.setImageBitmap(bitmap)
        // Added after the bars, so the axis column comes last in graphLayout.
        graphLayout.addView(v)
    }

    companion object {
        /**
         * From this many rows up, the grid and the labels switch to bottom, center and top lines
         * only.
         */
        const val MAX_TIME_VALUE = 16
    }
}
