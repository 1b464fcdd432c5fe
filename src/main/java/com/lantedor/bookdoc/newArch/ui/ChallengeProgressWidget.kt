/*
 * Renders a corporate step challenge as a card: a CorporateChallenge passed to
 * setCorporateChallenge fills the name, step counts, percentage, motivation text, milestone icon,
 * date range and a behind-target label, then themes the card and configures the
 * AwesomeProgressBar. Style attributes are read once while the view is built and kept in
 * stylesTypedArray. Their theme value (0 default, 1 petronas) steers backgrounds, text colors,
 * icons and bar colors. Most states come from comparing actual progress with the progress expected
 * by today, derived from the start and end dates. Nothing is filled in until the setter is called.
 */
package com.lantedor.bookdoc.newArch.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.LayoutChallengeProgressBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.views.AwesomeProgressBar
import com.lantedor.bookdoc.oldArch.common.views.AwesomeProgressBarConfig
import java.text.DecimalFormat
import kotlin.math.abs

class ChallengeProgressWidget : ConstraintLayout {

    /**
     * Thresholds are percentages of today's expected progress, not of the whole goal: below 95
     * counts as behind, 95 up to 104 as on track, and 105 or more as surpassed.
     */
    private companion object {
        const val MILESTONE_DANGER_LIMIT = 95
        const val MILESTONE_SURPASS_LIMIT = 105
    }

    private val ctx: Context
    private var attrs: AttributeSet? = null
    /**
     * Set by every constructor through inflateLayout, so it is ready before any setter call.
     */
    private lateinit var viewInflated: LayoutChallengeProgressBinding
    /**
     * Kept so that the theme, thumb drawable and milestone dimensions can be read later, each time
     * the layout is filled.
     */
    private var stylesTypedArray: TypedArray? = null
    /**
     * Stays null until setCorporateChallenge; the calculations below read it on every call.
     */
    private var corporateChallenge: CorporateChallenge? = null

    // Key is the resource id of progress bar color -> Value is the background drawable for the progress bar. Default is aqua blue.
    private val progressDrawableMap = SparseIntArray().apply {
        put(R.color.aqua_blue, R.drawable.drawable_awesome_progress_bar)
        put(R.color.turquoise, R.drawable.drawable_petronas_awesome_progress_bar)
        put(R.color.scarlet, R.drawable.drawable_awesome_progress_bar_scarlet)
        put(R.color.white, R.drawable.drawable_awesome_progress_bar)
        put(R.color.grape, R.drawable.drawable_awesome_progress_bar)
    }

    /**
     * Maps theme names to the integer values read from the theme attribute; only "petronas" (1) is
     * compared against anywhere.
     */
    private val themeMap: HashMap<String, Int> = hashMapOf(
        "default" to 0,
        "petronas" to 1
    )

    /**
     * Keyed by the theme index from themeMap; gives the text, milestone indicator and not-started
     * bar color for each theme.
     */
    private val colorThemeMap: SparseIntArray = SparseIntArray().apply {
        put(0, R.color.white) // ColorRef: default theme
        put(1, R.color.green_petronas) // ColorRef: specific petronas theme
    }

    /**
     * Each constructor assigns ctx (and attrs where given) before inflateLayout, because that
     * method reads both.
     */
    constructor(ctx: Context) : super(ctx) {
        this.ctx = ctx
        inflateLayout()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        this.attrs = attrs
        inflateLayout()
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        this.ctx = ctx
        this.attrs = attrs
        inflateLayout()
    }

    private fun inflateLayout() {
        // Passing this with attachToRoot true puts the inflated views directly inside this
        // ConstraintLayout.
        viewInflated = LayoutChallengeProgressBinding.inflate(LayoutInflater.from(ctx), this, true)
        // With the one-argument constructor attrs is null, so every later read of the array falls
        // back to its default value.
        stylesTypedArray = ctx.obtainStyledAttributes(attrs, R.styleable.ChallengeProgressWidget)
    }

    fun setCorporateChallenge(corporateChallenge: CorporateChallenge) {
        this.corporateChallenge = corporateChallenge
        // Each call fills the layout again from the new challenge, so the widget can be reused for
        // another challenge.
        initLayout()
    }

    private fun initLayout() {
        viewInflated.tvCorporateMilestone.text = corporateChallenge?.name
        viewInflated.tvProgressStepCount.text = ctx.getString(
            R.string.corporate_total_step_count,
            formatNumber(corporateChallenge?.progress ?: 0),
            formatNumber(corporateChallenge?.goal ?: 0)
        )
        // A message supplied with the challenge takes precedence; the local quote is only used
        // when message is null.
        viewInflated.tvCorporateMotivate.text = corporateChallenge?.message
            ?: ctx.getString(getMotivationQuote(corporateChallenge?.progress ?: 0, corporateChallenge?.goal ?: 0))

        // This percentage is measured against the whole goal, e.g. progress 30000 of goal 100000
        // gives 30.0, unlike calculateProgressPercentage, which compares with today's expected
        // steps.
        viewInflated.tvProgressPercentage.text = String.format(
            /* format = */ ctx.getString(R.string.progress_percent),
            /* args = */ corporateChallenge?.let {
                ((it.progress.toFloat() / it.goal.toFloat()) * 100)
            }
        )

        val corporateLabelDrawable = ContextCompat.getDrawable(ctx, getMilestoneIcon())
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are set
        // to the intrinsic size first, otherwise the icon would not appear.
        corporateLabelDrawable?.setBounds(0, 0, corporateLabelDrawable.intrinsicWidth, corporateLabelDrawable.intrinsicHeight)

        viewInflated.tvCorporateMilestone.setCompoundDrawablesRelative(corporateLabelDrawable, null,null, null)
        // Dates are passed as yyyy-MM-dd strings and shown as dd MMM yyyy.
        viewInflated.tvCorporateDateRange.text = ctx.getString(
            R.string.corporate_date_range,
            DateTimeUtilsX.switchDateFormats(corporateChallenge?.startDate, "yyyy-MM-dd", "dd MMM yyyy"),
            DateTimeUtilsX.switchDateFormats(corporateChallenge?.endDate, "yyyy-MM-dd", "dd MMM yyyy")
        )

        setStepsBehindTarget()
        setCorporateSpecificTheme()
        setProgressBarConfiguration(viewInflated.pbProgress)
    }

    private fun setStepsBehindTarget() {
        // Expected steps are -1 before the start date, so diff is then progress + 1 and, for
        // non-negative progress, the label stays hidden. Example: expected 40000 and progress
        // 30000 give diff -10000 and 75 percent, so "10,000" plus the steps label is shown.
        val diff = (corporateChallenge?.progress ?: 0) - calculateDailyProgress()
        val progressPercentageDiff = corporateChallenge?.let {
            ((it.progress.toFloat() / calculateDailyProgress().toFloat()) * 100.0f).toInt()
        } ?: 0

        // Uses 95 inclusively, whereas the color, icon and quote logic treat exactly 95 as on
        // track, so at 95 the label is still shown.
        if ((diff <= 0L) && (progressPercentageDiff <= MILESTONE_DANGER_LIMIT)) {
            viewInflated.tvProgressBehindSteps.visibility = View.VISIBLE
            viewInflated.tvProgressBehindSteps.text = formatNumber(abs(diff)) + " ${corporateChallenge?.stepsLabel}"
        } else {
            viewInflated.tvProgressBehindSteps.visibility = View.GONE
        }
    }

    private fun setCorporateSpecificTheme() {
        getCurrentTheme()?.let {
            val themeId = it
            when (themeId) {
                // themeMap lookup yields 1 for petronas; any other theme value gets the black
                // background.
                themeMap["petronas"] -> {
                    viewInflated.root.background = ContextCompat.getDrawable(ctx, R.drawable.bg_corporate_challenge_purple)
                }

                else -> {
                    viewInflated.root.background = ContextCompat.getDrawable(ctx, R.drawable.bg_corporate_challenge_black)
                }
            }

            // The indicator and the two texts share the theme color: white for the default theme,
            // petronas green for theme 1.
            viewInflated.pbProgress.setMilestoneIndicatorBackgroundColor(
                ContextCompat.getColor(ctx, colorThemeMap.get(themeId))
            )

            listOf(
                viewInflated.tvCorporateMilestone,
                viewInflated.tvProgressPercentage,
            ).forEach {
                it.setTextColor(ContextCompat.getColor(ctx, colorThemeMap.get(themeId)))
            }
        }
    }

    /**
     * Reads the theme attribute with 0 (default) when it is absent.
     */
    private fun getCurrentTheme(): Int? = stylesTypedArray?.getInt(R.styleable.ChallengeProgressWidget_theme, 0)

    private fun setProgressBarConfiguration(pbProgress: AwesomeProgressBar) {
        // The thumb drawable and the two dimensions are passed as -1 when their attributes are
        // missing; todaySteps is the expected progress for today, which is -1 before the start.
        pbProgress.setAwesomeProgressBarConfiguration(
            config = AwesomeProgressBarConfig(
                progressDrawable = progressDrawableMap.get(getStatusColorAccordingToProgress()),
                progress = corporateChallenge?.progress ?: 0,
                emptyDrawable = stylesTypedArray?.getResourceId(R.styleable.ChallengeProgressWidget_android_thumb, -1) ?: -1,
                targetSteps = corporateChallenge?.goal ?: 0,
                todaySteps = calculateDailyProgress(),
                dimensionMilestoneIndicator = stylesTypedArray?.getResourceId(R.styleable.ChallengeProgressWidget_milestone_indicator_dimension, -1) ?: -1,
                dimensionMilestoneIcon = stylesTypedArray?.getResourceId(R.styleable.ChallengeProgressWidget_milestone_icon_dimension, -1) ?: -1
            )
        )
    }

    /**
     * Calculates the expected achievement (progress) for today ==> (N * today) / numberOfDays
     *          where N => Target steps / Goal for a whole challenge,
     *                  => today => DateToday - Initial Date
     *                  => numberOfDays => Number of days the whole challenges span around
     * Returns -1 if the challenge has not started yet.
     * */
    private fun calculateDailyProgress(): Long {
        val todayFromStart = DateTimeUtilsX.getTimeDifferenceToday(corporateChallenge?.startDate, "yyyy-MM-dd")
        val diff = DateTimeUtilsX.getTimeDifferenceInDays(corporateChallenge?.startDate, corporateChallenge?.endDate, "yyyy-MM-dd")

        // Uses whole-number Long division. Example: goal 100000 over a 30-day span on day 12 gives
        // 12 * 100000 / 30 = 40000 expected steps.
        return if (todayFromStart < 0) -1
        else (todayFromStart * corporateChallenge?.goal!!) / diff
    }

    /**
     * Get the corresponding color of the progression of the progress bar (completion percentage)
     *          if the challenge has not started -> theme color
     *          if [0, 95) -> scarlet
     *          otherwise -> aqua blue, or turquoise for the petronas theme
     * */
    private fun getStatusColorAccordingToProgress(): Int {
        val completionPercentageToday = calculateDailyProgress()
        // Before the start there is no expected value to compare with, so the theme color from
        // colorThemeMap is used instead.
        if (completionPercentageToday < 0) {
            return colorThemeMap.get(getCurrentTheme() ?: 0)
        }

        val progressPercentage = calculateProgressPercentage()

        // A null percentage or a negative one falls outside the first range and gets the
        // theme-based color, like any value of 95 or more.
        return if (progressPercentage in 0 until MILESTONE_DANGER_LIMIT) {
            R.color.scarlet
        } else if (progressPercentage in MILESTONE_DANGER_LIMIT until MILESTONE_SURPASS_LIMIT) {
            getProgresColorBasedOnCorporate()
        } else {
            getProgresColorBasedOnCorporate()
        }
    }

    private fun getProgresColorBasedOnCorporate(): Int {
        // Theme 1 gives turquoise and every other theme gives aqua blue.
        val currentTheme = getCurrentTheme() ?: R.color.aqua_blue
        return if (currentTheme == themeMap["petronas"]) {
            R.color.turquoise
        } else {
            R.color.aqua_blue
        }
    }

    private fun getMotivationQuote(currentProgress: Long, goal: Long): Int {
        // Reaching the goal is checked first, so a completed challenge shows the achieved text
        // even before its start date.
        if (currentProgress >= goal) return R.string.target_achieved
        else if (calculateDailyProgress() < 0) return R.string.no_motivation_yet

        val progressPercentage = calculateProgressPercentage()

        return if (progressPercentage in 0 until MILESTONE_DANGER_LIMIT) {
            R.string.you_are_behind
        } else if (progressPercentage in MILESTONE_DANGER_LIMIT until MILESTONE_SURPASS_LIMIT) {
            R.string.you_are_on_track
        } else {
            R.string.milestone_surpassed
        }
    }

    private fun getMilestoneIcon(): Int {
        // Before the start date the icon depends only on the theme: dark purple for theme 1, the
        // plain icon otherwise.
        if (calculateDailyProgress() < 0) {
            return when (getCurrentTheme()) {
                1 -> {  R.drawable.ic_milestone_dark_purple_copy }
                else -> { R.drawable.ic_milestone }
            }
        }

        val percentage = calculateProgressPercentage()

        // Only below 95 percent is the icon red; on-track and surpassed share the theme's
        // surpassed icon.
        return if (percentage in 0 until MILESTONE_DANGER_LIMIT) {
            R.drawable.ic_milestone_red
        } else if (percentage in MILESTONE_DANGER_LIMIT until MILESTONE_SURPASS_LIMIT) {
            getMilestoneSurpassedIcon()
        } else {
            getMilestoneSurpassedIcon()
        }
    }

    private fun getMilestoneSurpassedIcon() =
        when (getCurrentTheme()) {
            themeMap["petronas"] -> { R.drawable.ic_milestone_petronas_green }
            else -> { R.drawable.ic_milestone_cyan }
        }

    /**
     * Returns null when there is no challenge. On the first day the expected value is 0, so the
     * float division gives NaN for zero progress (converted to 0, read as behind) or Infinity
     * otherwise (converted to Int.MAX_VALUE, read as surpassed).
     */
    private fun calculateProgressPercentage() =
        corporateChallenge?.let {
            ((it.progress.toFloat() / calculateDailyProgress().toFloat()) * 100.0f).toInt()
        }

    private fun formatNumber(number: Long): String {
        val formattedNumber: String
        // Billions and millions get a B or M suffix, with two decimals unless the value is exact:
        // 2500000 becomes "2.50M" and 3000000 becomes "3M". Smaller, negative or trillion-plus
        // values get thousands grouping, as in "12,345".
        formattedNumber = when (number) {
            in 1000000000L..999999999999L -> {
                if (number % 1000000000 == 0L) {
                    String.format("%.0fB", number.toDouble() / 1000000000)
                } else {
                    String.format("%.2fB", number.toDouble() / 1000000000)
                }
            }
            in 1000000L..999999999L -> {
                if (number % 1000000 == 0L) {
                    String.format("%.0fM", number.toDouble() / 1000000)
                } else {
                    String.format("%.2fM", number.toDouble() / 1000000)
                }
            }
            else -> DecimalFormat("###,###.#").format(number)
        }
        return formattedNumber
    }
}
