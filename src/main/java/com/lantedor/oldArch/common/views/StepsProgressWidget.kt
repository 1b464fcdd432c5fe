/*
 * Shows a sequence of numbered step views, each titled from a string resource, inside an inflated
 * container, and marks each one done, current or next relative to currentIndex. The step list
 * comes from progressType, which is read from the progressType XML attribute at construction.
 * Every assignment to progressType replaces steps, and the steps observer builds new StepView
 * objects and redraws them. Changing currentIndex, directly or through the goTo and
 * setAllStepsDone methods, only recomputes states and separator colours and re-adds the existing
 * views. A tap on a step reports its zero-based index to onStepClickedListener.
 */
package com.lantedor.oldArch.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lantedor.R
import com.lantedor.databinding.StepsProgressViewBinding
import kotlin.properties.Delegates

class StepsProgressWidget @JvmOverloads constructor(
    ctx: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * Assigned in init before applyStyle, because the steps observer triggered there reaches
     * binding.stepsContainer through drawSteps.
     */
    private lateinit var binding: StepsProgressViewBinding
    var onStepClickedListener: OnStepClickedListener? = null

    internal val preRegisterSteps = listOf(
        R.string.entitlement_step_title,
        R.string.panel_step_title,
        R.string.confirm_step_title
    )

    internal val claimSteps = listOf(
        R.string.txt_info,
        R.string.claim_details_step,
        R.string.claim_upload_step,
        R.string.claim_review_step
    )

    /**
     * The observer runs on each assignment but not for this initial value; it redraws at the
     * existing currentIndex.
     */
    var steps: List<Int> by Delegates.observable(preRegisterSteps) { _, _, value ->
        initStepViews(value)
        redraw(currentIndex)
    }

    // Changing ProgressType automatically changes the steps
    var progressType: StepsProgressType by Delegates.observable(StepsProgressType.PreVisit) {_, _, value ->
        steps = when (value) {
            StepsProgressType.PreVisit -> preRegisterSteps
            StepsProgressType.Claim -> claimSteps
        }
    }
    var stepViewsList: MutableList<StepView> = mutableListOf()

    /**
     * Ranges from 0 to stepViewsList.size; at size no step is current, so every step shows Done.
     * Each assignment redraws, even with an unchanged value.
     */
    var currentIndex: Int by Delegates.observable(0) { _, _, value ->
        redraw(value)
    }

    init {
        binding = StepsProgressViewBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        // The style must be applied before initStepViews so the step views are built from the list
        // picked by progressType. The redraw it triggers runs on step views built by the steps observer.
        applyStyle()
        initStepViews(steps)
        redraw(0)
    }

    private fun applyStyle() {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StepsProgressWidget)
        // Reads the progressType attribute, defaulting to 0, so an absent attribute gives
        // PreVisit.
        progressType = getProgressTypeBasedOnValue(ta.getInt(R.styleable.StepsProgressWidget_progressType, 0))
        ta.recycle()
    }


    internal fun redraw(currentIndex: Int) {
        setSeparatorColors(currentIndex)
        setStepViewsState(currentIndex)
        drawSteps()
    }

    private fun initStepViews(steps: List<Int>) {
        stepViewsList.clear()

        steps.forEachIndexed{ index, stepTitle ->
            val title = context.getString(stepTitle)
            val stepView = StepView(context, null).apply {
                stepLabelStr = title
                isFirst = index == 0
                isLast = index == steps.size - 1
                stepNumber = index + 1
                // The listener is read at click time, so one set after the views are built still
                // receives taps.
                setOnClickListener {
                    onStepClickedListener?.onStepClickedListener(index)
                }
            }
            stepViewsList.add(stepView)
        }
    }

    private fun drawSteps() {
        binding.stepsContainer.apply {
            // Views are detached first because redraw re-adds the same instances, and addView
            // throws for a child that already has a parent.
            removeAllViewsInLayout()
            stepViewsList.forEach {
                addView(it)
            }
        }
    }

    /**
     * The separator between steps i-1 and i takes step i's state; with currentIndex 1, step 0's
     * right and step 1's left separators are Current, and step 1's right and step 2's left are
     * Next.
     */
    private fun setSeparatorColors(currentIndex: Int) {
        stepViewsList.forEachIndexed { index, stepView ->
            val state = getState(index, currentIndex)
            stepView.leftSeparatorColorState = state
            if (index > 0) {
                stepViewsList[index - 1].rightSeparatorColorState = state
            }
        }
    }

    private fun setStepViewsState(currentIndex: Int) {
        stepViewsList.forEachIndexed {stepIndex, stepView ->
            stepView.state = getState(stepIndex, currentIndex)
        }
    }

    fun goToNextStep() {
        // Stops at stepViewsList.size rather than size - 1, so one call past the last step marks
        // every step Done, as setAllStepsDone does.
        if (currentIndex == stepViewsList.size) {
            // do nothing
            return
        }
        currentIndex += 1
    }

    fun goToPrevStep() {
        if (currentIndex == 0){
            // do nothing
            return
        }
        currentIndex -= 1
    }

    /**
     * Indices outside 0 until size are ignored, so unlike goToNextStep this cannot reach the
     * all-done state.
     */
    fun goToStep(index: Int) {
        if (index < 0 || index >= stepViewsList.size)
            return
        currentIndex = index
    }

    fun setAllStepsDone() {
        currentIndex = stepViewsList.size
    }

    /**
     * With currentIndex 2 among four steps, indices 0 and 1 are Done, 2 is Current and 3 is Next.
     */
    private fun getState(index: Int, currentIndex: Int) =
        if (index < currentIndex) StepView.State.Done
        else if (index == currentIndex) StepView.State.Current
        else StepView.State.Next

    /**
     * Any non-zero attribute value, not only 1, gives Claim.
     */
    private fun getProgressTypeBasedOnValue(value: Int ) = when (value) {
        0 -> StepsProgressType.PreVisit
        else -> StepsProgressType.Claim
    }


    interface OnStepClickedListener {
        fun onStepClickedListener(index: Int)
    }

    enum class StepsProgressType(val value: Int) {
        PreVisit(0), Claim(1)
    }
}
