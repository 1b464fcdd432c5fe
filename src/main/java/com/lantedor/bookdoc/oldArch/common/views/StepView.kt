/*
 * Draws one step of a step indicator: a circle showing a number or a check mark, a label, and left
 * and right separator lines, all inflated through StepCustomViewBinding. Each public property is
 * an observable delegate whose callback pushes the new value straight into the bound views, so
 * callers set up a step just by assigning properties. The callbacks run only on assignment and not
 * for the initial values, so a newly built view shows the layout's own defaults until each
 * property is set.
 */
package com.lantedor.bookdoc.oldArch.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.StepCustomViewBinding
import kotlin.properties.Delegates

class StepView @JvmOverloads constructor(ctx: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr){
    enum class State(val value: Int) {
        Done(0),
        Current(1),
        Next(2)
    }
    /**
     * Indexed by State.value, so the order must stay Done, Current, Next; for example
     * State.Current (value 1) picks step_current_state.
     */
    private val statesBackground = listOf(R.drawable.step_done_state, R.drawable.step_current_state, R.drawable.step_next_state)
    private val separatorColorsList = listOf(R.color.divider_grey, R.color.divider_grey, R.color.divider_grey)
    private val txtColors = mapOf(
        State.Current to R.color.standard_green,
        State.Next to R.color.divider_grey,
        State.Done to R.color.greyish_brown)
    private val fontsList = mapOf(State.Done to R.font.poppins_medium,
        State.Current to R.font.poppins_medium,
        State.Next to R.font.poppins_medium)

    /**
     * Maps a raw int to a State; any value other than 0 or 1, such as 5 or -1, becomes Next.
     */
    private fun getStateBasedOnValue(value: Int): State = when (value){
        0 -> State.Done
        1 -> State.Current
        else -> State.Next
    }

    /**
     * Data Binding
     */
    private val binding = StepCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True hides the right separator so the last step has no trailing line; false shows it again.
     */
    var isLast: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) binding.rightSeparator.visibility = View.GONE
        else binding.rightSeparator.visibility = View.VISIBLE
    }
    var isFirst: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) binding.leftSeparator.visibility = View.GONE
        else binding.leftSeparator.visibility = View.VISIBLE
    }

    /**
     * Every assignment, even of the same state, sets the background, the number or check
     * visibility, the colors and the font again.
     */
    var state: State by Delegates.observable(State.Next) { _, _, newState ->
        binding.stepCircle.background = ContextCompat.getDrawable(context, statesBackground[newState.value])
        if(newState == State.Done){
            binding.txtStepNumber.visibility = View.GONE
            binding.imgCheck.visibility = View.VISIBLE
        } else {
            binding.txtStepNumber.visibility = View.VISIBLE
            binding.imgCheck.visibility = View.GONE
        }
        // The number's color comes from these hex strings rather than from resources, while the
        // label's color comes from txtColors.
        if(newState == State.Current){
            binding.txtStepNumber.setTextColor(Color.parseColor("#03DAC5"))
        } else if(newState == State.Done){
            binding.txtStepNumber.setTextColor(Color.parseColor("#4E4E4E"))
        } else {
            binding.txtStepNumber.setTextColor(Color.parseColor("#D6D6D6"))
        }
        binding.stepLabel.setTextColor(ContextCompat.getColor(context, txtColors[newState] ?: R.color.pale_lilac))

        // Done, Current and Next all map to poppins_medium, so every state gets the same font for
        // both the number and the label.
        val font: Typeface? = ResourcesCompat.getFont(context, fontsList[newState] ?: R.font.helvetica_neue_medium)
        binding.txtStepNumber.typeface = font
        binding.stepLabel.typeface = font
    }

    /**
     * The color is looked up by State.value in separatorColorsList, which uses the same order as
     * statesBackground.
     */
    var rightSeparatorColorState: State by Delegates.observable(State.Done) { _, _, newState ->
        binding.rightSeparator.setBackgroundColor(ContextCompat.getColor(context, separatorColorsList[newState.value]))
    }

    var leftSeparatorColorState: State by Delegates.observable(State.Done) { _, _, newState ->
        binding.leftSeparator.setBackgroundColor(ContextCompat.getColor(context, separatorColorsList[newState.value]))
    }
    var stepNumber: Int by Delegates.observable(1) { _, _, newNumber ->
        binding.txtStepNumber.text = newNumber.toString()
    }
    var stepLabelStr: String by Delegates.observable("") { _, _, newLabel ->
        binding.stepLabel.text = newLabel
    }
}
