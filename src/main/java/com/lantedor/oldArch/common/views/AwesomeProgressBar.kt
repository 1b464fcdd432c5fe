/*
 * A FrameLayout that inflates a progress-bar layout and draws it from an AwesomeProgressBarConfig.
 * The primary and secondary values are scaled against the goal onto a 0–100 bar, an end icon or
 * finish flag is chosen, a milestone marker is placed at the secondary value, and an indicator
 * icon follows the primary value. Both constructors inflate the layout at once, but nothing is
 * drawn until setAwesomeProgressBarConfiguration supplies the config. Marker and indicator
 * positions need the bar's measured width, so they are set in global-layout listeners that remove
 * themselves after one run.
 */
package com.lantedor.oldArch.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.lantedor.databinding.LayoutAwesomeProgressBarBinding

class AwesomeProgressBar: FrameLayout {

    private lateinit var viewInflatedBinding: LayoutAwesomeProgressBarBinding
    private lateinit var ctx: Context
    private var attrs: AttributeSet? = null
    private lateinit var config: AwesomeProgressBarConfig

    companion object {
        const val MAX_PROGRESS = 100
    }


    constructor(context: Context): super(context) {
        this.ctx = context
        inflateLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        this.ctx = context
        this.attrs = attributeSet
        inflateLayout()
    }

    fun setAwesomeProgressBarConfiguration(config: AwesomeProgressBarConfig) {
        this.config = config
        initLayout()
    }

    private fun inflateLayout() {
        val layoutInflater = LayoutInflater.from(ctx)
        viewInflatedBinding = LayoutAwesomeProgressBarBinding.inflate(layoutInflater, this, true)
    }



    private fun initLayout() {
        // Double division then scaling to percent: progress 30 of goal 120 gives 0.25 * 100 = 25.
        // Values above the goal exceed 100 and are capped below. With goal 0, a positive value
        // gives Infinity, which toInt turns into Int.MAX_VALUE and the cap lowers to 100, while
        // 0/0 gives NaN, which toInt turns into 0.
        var progress: Int = (((config.progress.toDouble() / config.goal) * MAX_PROGRESS)).toInt()
        var secondaryProgress: Int = (((config.secondaryProgress.toDouble() / config.goal) * MAX_PROGRESS)).toInt()

        if (progress > MAX_PROGRESS)
            progress = MAX_PROGRESS

        if (secondaryProgress > MAX_PROGRESS)
            secondaryProgress = MAX_PROGRESS

        // Max is set before the progress values so they are clamped against 100, not against
        // whatever max the layout declared.
        viewInflatedBinding.pbAwesome.max = MAX_PROGRESS
        viewInflatedBinding.pbAwesome.secondaryProgress = secondaryProgress
        viewInflatedBinding.pbAwesome.progress = progress
        viewInflatedBinding.pbAwesome.progressDrawable = ContextCompat.getDrawable(ctx, config.progressBarDrawable)

        // These helpers take the raw Long values, not the capped percentages above.
        setEndOfProgressIcons(config.progress, config.goal)
        setLimitSeparator(config.progress, config.secondaryProgress, config.goal)
        setIndicator(config.progress, config.goal)

    }

    private fun setEndOfProgressIcons(progress: Long, goal: Long) {

        val finishIcon = config.finishIcon
        val endIcon = config.endIcon

        // A resource id of 0 or less means no icon; in that case ivFinishFlag keeps whatever image
        // it already had.
        if (progress >= goal && finishIcon > 0) {
            viewInflatedBinding.ivFinishFlag.setImageDrawable(ContextCompat.getDrawable(ctx, finishIcon))
            viewInflatedBinding.ivProgressIndicator.visibility = View.GONE
            return
        } else if (progress < goal && endIcon > 0){
            viewInflatedBinding.ivFinishFlag.setImageDrawable(ContextCompat.getDrawable(ctx, endIcon))
        }
    }

    private fun setLimitSeparator(progress: Long, secondaryProgress: Long, goal: Long) {
        // The marker is shown only when the secondary value is ahead of the primary one, for
        // example progress 40 with secondary 60.
        if (progress >= secondaryProgress) {
            viewInflatedBinding.vMilestoneIndicator.visibility = View.GONE
            return
        }

        viewInflatedBinding.vMilestoneIndicator.visibility = View.VISIBLE

        val vto: ViewTreeObserver = viewInflatedBinding.pbAwesome.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before doing any work so each call positions the marker once. Its left
                // edge goes to width * secondary / goal: width 300 with 60 of 120 gives x 150.
                viewInflatedBinding.pbAwesome.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val percentage = secondaryProgress.toDouble() / goal

                val nornalizeProgressPosition = (viewInflatedBinding.pbAwesome.width.toDouble() * percentage).toFloat()
                viewInflatedBinding.vMilestoneIndicator.x = nornalizeProgressPosition
            }
        })
    }

    private fun setIndicator(progress: Long, goal: Long) {
        // Hidden at or below 5% of the goal, or once the goal is reached: 5 of 100 is hidden, 6 of
        // 100 is shown.
        if (progress.toDouble() / goal <= 0.05f || progress >= goal) {
            viewInflatedBinding.ivProgressIndicator.visibility = View.GONE
        } else {
            if (config.indicatorIcon > 0) {
                viewInflatedBinding.ivProgressIndicator.visibility = View.VISIBLE
                viewInflatedBinding.ivProgressIndicator.setImageDrawable(ContextCompat.getDrawable(ctx, config.indicatorIcon))

                viewInflatedBinding.pbAwesome.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewInflatedBinding.pbAwesome.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val progressPosition = viewInflatedBinding.pbAwesome.width.toDouble() * (progress.toDouble() / goal)
                        // Aligns the icon's right edge with the progress point: width 300 with 30
                        // of 100 gives 90, and a 20 px icon then sits at x 70.
                        val nornalizeProgressPosition = (progressPosition - viewInflatedBinding.ivProgressIndicator.width.toDouble()).toFloat()
                        viewInflatedBinding.ivProgressIndicator.x = nornalizeProgressPosition
                    }
                })
            } else {
                viewInflatedBinding.ivProgressIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Safe to call before any config is set, because both constructors inflate the binding.
     */
    fun setMilestoneIndicatorBackgroundColor(color: Int) {
        viewInflatedBinding.vMilestoneIndicator.setBackgroundColor(color)
    }

}
