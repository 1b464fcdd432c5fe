/*
 * Fills one assessment result card: the title, level, score and description text views. When the
 * graph is enabled it also fills a disabled SeekBar drawn as a colour gradient, with up to five
 * labelled score ranges under it. The ranges come from the item's mapped stress type, and
 * bindProcessRange formats each one using the end of the range before it. The same list places the
 * seekbar progress so each range gets an equal slice of a 0–1000 scale.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.TextView

import com.lantedor.R
import com.lantedor.databinding.LayoutMentalHealthAssessmentResultBinding
import com.lantedor.newArch.data.remote.models.response.AssessmentResult
import com.lantedor.oldArch.common.utils.ViewUtils

import kotlin.math.roundToInt

internal fun LayoutMentalHealthAssessmentResultBinding.bind(
    item: AssessmentResult,
    isGraphDisplayed: Boolean
) {
    tvTitle.apply {
        // The title is built only for a non-empty stressType. localiseRiskType first turns it into
        // a name, which is then placed in the risk format string; otherwise the view is hidden.
        val title = item.stressType?.takeIf { it.isNotEmpty() }
            ?.let {
                root.context.getString(
                    R.string.mental_health_assessment_risk, localiseRiskType(root.context, it)
                )
            }
        visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = title
    }
    tvLevel.apply {
        // Visibility follows the raw _level string, while the text comes from level and falls back
        // to the normal risk label when level is null.
        visibility = if (item._level.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = root.context.getString(
            item.level?.textResCode ?: R.string.label_mental_health_insights_normal_risk
        )
    }
    with(tvScore) {
        // The score is shown only when the graph flag is set and a score exists. The text is still
        // formatted with 0 when score is null, though it is then hidden.
        visibility = if (isGraphDisplayed && item.score != null) View.VISIBLE else View.GONE
        text = root.context.getString(R.string.test_score, item.score ?: 0)
    }
    tvDesc.apply {
        visibility = if (item.result.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = item.result
    }
    // When the flag is false none of this runs, so the seekbar and range views keep the visibility
    // they already had.
    if (isGraphDisplayed) {
        seekbar.visibility = View.VISIBLE
        groupRangeStart.visibility = View.VISIBLE

        val DEFAULT_INNER_RADIUS = ViewUtils.convertDpToPx(4)
        seekbar.isEnabled = false
        // RoundRectShape takes eight radii, an x and y pair for each of the four corners, all set
        // here to the same 4 dp value.
        val roundRadii =
            FloatArray(8) { DEFAULT_INNER_RADIUS.toFloat() }
        seekbar.progressDrawable = ShapeDrawable(RoundRectShape(roundRadii, null, null)).apply {
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(
                    width: Int,
                    height: Int
                ): Shader {
                    // resize receives the drawable's size, so the horizontal gradient always spans
                    // the full bar at mid-height. With null positions the eight colours are spread
                    // evenly.
                    val linearGradient = LinearGradient(
                        0f,
                        (height / 2).toFloat(),
                        width.toFloat(),
                        (height / 2).toFloat(),
                        IntArray(8) { i ->
                            when (i) {
                                0 -> Color.parseColor("#4D9356")
                                1 -> Color.parseColor("#6EA732")
                                2 -> Color.parseColor("#B4C814")
                                3 -> Color.parseColor("#FEE000")
                                4 -> Color.parseColor("#F6AD00")
                                5 -> Color.parseColor("#EA610B")
                                6 -> Color.parseColor("#C5220E")
                                else -> Color.parseColor("#800000")
                            }
                        },
                        null,
                        Shader.TileMode.MIRROR
                    )
                    return linearGradient
                }
            }
        }

        val rangeScores = item.getMappedStressType()?.getRangeScore()
        val score1 = rangeScores?.getOrNull(0)
        val score2 = rangeScores?.getOrNull(1)
        val score3 = rangeScores?.getOrNull(2)
        val score4 = rangeScores?.getOrNull(3)
        val score5 = rangeScores?.getOrNull(4)
        // Each call gets the previous range so its label can start one past that range's end; the
        // first call gets null and starts at 0.
        bindProcessRange(
            rangeScores,
            item.getMappedStressType(),
            this,
            tvRangeValue1,
            tvRangeLabel1,
            score1,
            null
        )
        bindProcessRange(
            rangeScores,
            item.getMappedStressType(),
            this,
            tvRangeValue2,
            tvRangeLabel2,
            score2,
            score1
        )
        bindProcessRange(
            rangeScores,
            item.getMappedStressType(),
            this,
            tvRangeValue3,
            tvRangeLabel3,
            score3,
            score2
        )
        bindProcessRange(
            rangeScores,
            item.getMappedStressType(),
            this,
            tvRangeValue4,
            tvRangeLabel4,
            score4,
            score3
        )
        // The fifth column appears only when a fifth range exists.
        groupRangeEnd.visibility = if (score5 != null) View.VISIBLE else View.GONE
        if (score5 != null) {
            bindProcessRange(
                rangeScores,
                item.getMappedStressType(),
                this,
                tvRangeValue5,
                tvRangeLabel5,
                score5,
                score4
            )
        }
        // Every range gets an equal share of the bar; the score is placed proportionally inside its own range.
        val score = item.score ?: 0
        // Picks the first range whose end reaches the score; indexOfFirst gives -1 when the score
        // is above every end.
        val indexOfFirst = rangeScores?.indexOfFirst {
            it.endInclusive >= score
        } ?: 0
        val rangeScore = rangeScores?.getOrNull(indexOfFirst)
        val maxValue = rangeScore?.endInclusive ?: 1
        val minValue = rangeScores?.getOrNull(indexOfFirst - 1)?.endInclusive ?: 0
        // Ranges are inclusive, so the count of values in the current range is its end minus the
        // previous end plus one.
        val difference = maxValue - minValue + 1
        val segments = rangeScores?.size ?: 1
        seekbar.max = 1000
        val progressIn1000 = 1000 / segments
        val currentScoreInCurrentRange = score - minValue
        val scoreRatio = progressIn1000.toFloat() / difference
        // Example: five ranges ending at 7, 10, 13, 16 and 42 with score 12 give index 2, min 10,
        // max 13, difference 4 and 200 units per range. That makes a ratio of 50 and an offset of
        // 100, so progress is 400 + 100 = 500.
        val diff = (scoreRatio * currentScoreInCurrentRange).roundToInt()
        val startingRangProgress = indexOfFirst * progressIn1000
        seekbar.progress = startingRangProgress + diff
    }
}

private fun bindProcessRange(
    rangeScores: List<RangeScore>?,
    type: StressType?,
    binding: LayoutMentalHealthAssessmentResultBinding,
    tvRangeValue: TextView,
    tvRangeLabel: TextView,
    currentScore: RangeScore?,
    previousScore: RangeScore?
) {
    // A range counts as last when it equals the final element of the list, which selects the
    // type-specific format.
    val isLastItem = currentScore == rangeScores?.last()
    if (isLastItem) {
        // For the last range, Dass21 types show an open-ended ≥ from one past the previous end,
        // and Cbi types show only the range's own end. Phq types or a null type show min-max.
        tvRangeValue.text = when (type) {
            is Dass21.DassStressType -> "≥${(previousScore?.endInclusive ?: 0) + 1}"
            is Cbi.CbiStressType -> (currentScore?.endInclusive ?: 0).toString()
            is Phq.PhqStressType, null -> {
                val min = (previousScore?.endInclusive ?: 0) + 1
                val max = currentScore?.endInclusive ?: 0
                "$min-$max"
            }
        }
        currentScore?.label?.let { resId ->
            tvRangeLabel.text = binding.root.context.getString(resId)
        }
    } else {
        // Other ranges run from one past the previous end to their own end; for example, a
        // previous end of 7 and a current end of 10 give 8-10. The first range starts at 0.
        val min = previousScore?.endInclusive?.plus(1) ?: 0
        val max = currentScore?.endInclusive ?: 0
        tvRangeValue.text = "$min-$max"
        currentScore?.label?.let { resId ->
            tvRangeLabel.text = binding.root.context.getString(resId)
        }
    }
}

private fun String.parseIntoDisplayFormat(substitute: String? = null): String? {
    if (this.isEmpty()) {
        if (!substitute.isNullOrEmpty()) return substitute
    }
    if (this.toIntOrNull() != null) return substitute
    return split("_").map { word ->
        if (word.isNotEmpty()) {
            word.replaceFirstChar { firstChar ->
                firstChar.uppercase()
            }
        } else {
            word
        }
    }.joinToString(" ")
}

// Maps a stress type key to its localised label; unknown keys are returned unchanged.
private fun localiseRiskType(context: Context, stressType: String) = when (stressType) {
    "0" -> context.getString(RiskTypeEnum.DEPRESSION.resId)
    RiskTypeEnum.STRESS.text -> context.getString(RiskTypeEnum.STRESS.resId)
    RiskTypeEnum.DEPRESSION.text -> context.getString(RiskTypeEnum.DEPRESSION.resId)
    RiskTypeEnum.ANXIETY.text -> context.getString(RiskTypeEnum.ANXIETY.resId)
    RiskTypeEnum.PERSONAL_BURNOUT.text -> context.getString(RiskTypeEnum.PERSONAL_BURNOUT.resId)
    RiskTypeEnum.WORK_BURNOUT.text -> context.getString(RiskTypeEnum.WORK_BURNOUT.resId)
    RiskTypeEnum.CLIENT_BURNOUT.text -> context.getString(RiskTypeEnum.CLIENT_BURNOUT.resId)
    else -> stressType
}
