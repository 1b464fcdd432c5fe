/*
 * A single step marker for a progress row that inflates a circle, step number, check image, label
 * and two separators, and restyles them through observable properties. Each callback runs only on
 * assignment, so the view shows the layout's own defaults until the owner sets state, number,
 * label and the first/last flags.
 */
package com.lantedor.oldArch.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lantedor.R
import com.lantedor.databinding.StepCustomViewBinding
import kotlin.properties.Delegates

class StepView @JvmOverloads constructor(ctx: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(ctx, attrs, defStyleAttr) {
    /**
     * The value doubles as an index into statesBackground and separatorColorsList, so those lists
     * must follow this order: Done 0, Current 1, Next 2.
     */
    enum class State(val value: Int) { Done(0), Current(1), Next(2) }

    // Maps a raw step value to its State; anything other than 0 or 1 counts as Next.
    private fun getStateBasedOnValue(value: Int): State {
        return when (value) {
            0 -> State.Done
            1 -> State.Current
            else -> State.Next
        }
    }

    private val statesBackground = listOf(R.drawable.step_done_state, R.drawable.step_current_state, R.drawable.step_next_state)
    private val separatorColorsList = listOf(R.color.divider_grey, R.color.divider_grey, R.color.divider_grey)
    private val txtColors = mapOf(State.Current to R.color.standard_green, State.Next to R.color.divider_grey, State.Done to R.color.greyish_brown)
    private val fontsList = mapOf(State.Done to R.font.poppins_medium, State.Current to R.font.poppins_medium, State.Next to R.font.poppins_medium)
    /**
     * attachToParent is true, so the children are added to this FrameLayout during construction.
     */
    private val binding = StepCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Hiding the outer separator keeps the connector from running past the row's end; isFirst does
     * the same on the left.
     */
    var isLast: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.rightSeparator.visibility = if (newValue) GONE else VISIBLE
    }

    var isFirst: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.leftSeparator.visibility = if (newValue) GONE else VISIBLE
    }
    /**
     * For example, Current picks step_current_state, shows the number instead of the check and
     * colours the label standard_green; Done shows the check image instead.
     */
    var state: State by Delegates.observable(State.Next) { _, _, newValue ->
        binding.stepCircle.background = ContextCompat.getDrawable(context, statesBackground[newValue.value])
        if (newValue == State.Done) {
            binding.txtStepNumber.visibility = GONE
            binding.imgCheck.visibility = VISIBLE
        } else {
            binding.txtStepNumber.visibility = VISIBLE
            binding.imgCheck.visibility = GONE
        }
        // The number's colour is parsed from fixed strings, separate from the txtColors map used
        // for the label.
        if (newValue == State.Current) {
            binding.txtStepNumber.setTextColor(Color.parseColor("#03DAC5"))
        } else if (newValue == State.Done) {
            binding.txtStepNumber.setTextColor(Color.parseColor("#4E4E4E"))
        } else {
            binding.txtStepNumber.setTextColor(Color.parseColor("#D6D6D6"))
        }
        val color: Int =
            ContextCompat.getColor(context, txtColors[newValue] ?: R.color.pale_lilac)
        binding.stepLabel.setTextColor(color)
        val font = ResourcesCompat.getFont(
            context,
            fontsList[newValue] ?: R.font.helvetica_neue_medium
        )
        // Number and label always share one font.
        binding.txtStepNumber.typeface = font
        binding.stepLabel.typeface = font
    }

    /**
     * The colour is picked by state value as a list index; the Done default is never applied until
     * assigned.
     */
    var rightSeparatorColorState: State by Delegates.observable(State.Done) { _, _, newValue ->
        binding.rightSeparator.setBackgroundColor(
            ContextCompat.getColor(
                context,
                separatorColorsList[newValue.value]
            )
        )
    }

    var leftSeparatorColorState: State by Delegates.observable(State.Done) { _, _, newValue ->
        binding.leftSeparator.setBackgroundColor(
            ContextCompat.getColor(
                context,
                separatorColorsList[newValue.value]
            )
        )
    }

    var stepNumber: Int by Delegates.observable(1) { _, _, newValue ->
        binding.txtStepNumber.text = newValue.toString()
    }

    var stepLabelStr: String by Delegates.observable("") { _, _, newValue ->
        binding.stepLabel.text = newValue
    }

}
