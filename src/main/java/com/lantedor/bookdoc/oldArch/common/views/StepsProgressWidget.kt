/*
 * A horizontal step indicator that builds one StepView per string resource in `steps` and colours
 * them against `currentIndex`. Setting `progressType` swaps the step list, which rebuilds the
 * views, while setting `currentIndex` only restyles them. Each redraw first sets separator
 * colours, then each step's state, and finally re-adds every view to the bound container. The
 * binding has to be inflated before `applyStyle` runs, because assigning `progressType` there
 * already triggers a rebuild and redraw.
 */
package com.lantedor.bookdoc.oldArch.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.StepsProgressViewBinding
import kotlin.properties.Delegates

class StepsProgressWidget @JvmOverloads constructor(ctx: Context,
                          val attrs: AttributeSet? = null,
                          defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {


    private val preRegisterSteps = listOf(
            R.string.entitlement_step_title,
            R.string.panel_step_title,
            R.string.confirm_step_title)

    private val claimSteps = listOf(
            R.string.claim_info_step,
            R.string.claim_details_step,
            R.string.claim_upload_step,
            R.string.claim_review_step)

    /**
     * Every assignment fires the callback, even with the same list, so the StepViews are recreated
     * and then restyled at the index that is already current.
     */
    var steps: List<Int> by Delegates.observable(preRegisterSteps) {
        _, _, newValue ->
            initStepViews(newValue)
            redraw(currentIndex)
    }

    var progressType: StepsProgressType by Delegates.observable(StepsProgressType.PreVisit) {
        _, _, newValue -> steps = when (newValue) {
            StepsProgressType.PreVisit -> preRegisterSteps
            StepsProgressType.Claim -> claimSteps
        }
    }

    var stepViewsList: MutableList<StepView> = mutableListOf()

    interface OnStepClickedListener {
        fun onStepClickedListener(index: Int)
    }

    var onStepClickedListener: OnStepClickedListener? = null

    enum class StepsProgressType (val value: Int) {
        PreVisit(0),
        Claim(1)
    }
    
    /**
     * The value may equal `stepViewsList.size`, which means every step is shown as Done.
     */
    var currentIndex: Int by Delegates.observable(0) { _, _, newValue ->
        redraw(newValue)
    }

    private lateinit var binding: StepsProgressViewBinding

    init {
        binding = StepsProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
        applyStyle()
        initStepViews(steps)
        redraw(0)
    }

    private fun applyStyle() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepsProgressWidget)
        // Reads the first attribute of the styleable, defaulting to 0; any non-zero value selects
        // the Claim steps.
        progressType = getProgressTypeBasedOnValue(typedArray.getInt(0, 0))
        typedArray.recycle()
    }

    private fun redraw(currentIndex: Int) {
        setSeparatorColors(currentIndex)
        setStepViewsState(currentIndex)
        drawSteps()
    }

    private fun initStepViews(steps: List<Int>) {
        stepViewsList.clear()
        steps.forEachIndexed { index, stepTitle ->
            val stepStr = context.getString(stepTitle)
            val stepView = StepView(context, attrs).apply {
                setStepLabelStr(stepStr)
                setFirst(index == 0)
                setLast(index == steps.size - 1)
                setStepNumber(index + 1)
                // The listener is looked up when the click happens, so one assigned after the
                // views are built still receives the clicks.
                setOnClickListener { onStepClickedListener?.onStepClickedListener(index)}
            }
            stepViewsList.add(stepView)
        }
    }

    private fun drawSteps() {
        binding.stepsContainer.removeAllViewsInLayout()
        stepViewsList.forEach { stepView ->
            binding.stepsContainer.addView(stepView)
        }
    }

    /**
     * Step i's left separator and step i-1's right separator both take step i's state. For
     * example, with three steps at index 1, the line between steps 0 and 1 is Current and the line
     * between steps 1 and 2 is Next.
     */
    private fun setSeparatorColors(currentIndex: Int) {
        stepViewsList.forEachIndexed { index, stepView ->
            val state = getState(index, currentIndex)
            stepView.setLeftSeparatorColorState(state)
            if (index > 0) {
                val prevStepView = stepViewsList[index - 1]
                prevStepView.setRightSeparatorColorState(state)
            }
        }
    }

    private fun setStepViewsState(currentIndex: Int) {
        stepViewsList.forEachIndexed { index, stepView ->
            stepView.setState(getState(index, currentIndex))
        }
    }

    fun goToNextStep() {
        // Stops one past the last step, so the furthest forward state has all steps Done.
        if (currentIndex == stepViewsList.size)
            return
        currentIndex += 1
    }

    fun goToPrevStep() {
        if (currentIndex == 0)
            return
        currentIndex -= 1
    }

    fun goToStep(index: Int) {
        // Only existing step positions are accepted here, unlike `goToNextStep` and
        // `setAllStepsDone`, which can reach `size`.
        if (index < 0 || index >= stepViewsList.size)
            return
        currentIndex = index
    }

    fun setAllStepsDone() {
        // Because no index is below `size`, `getState` returns Done for every step.
        currentIndex = stepViewsList.size
    }

    private fun getState(index: Int, currentIndex: Int): StepView.State = when {
        index < currentIndex -> StepView.State.Done
        index == currentIndex -> StepView.State.Current
        else -> StepView.State.Next
    }

    private fun getProgressTypeBasedOnValue(value: Int) = when(value) {
        0 -> StepsProgressType.PreVisit
        else -> StepsProgressType.Claim
    }
}
