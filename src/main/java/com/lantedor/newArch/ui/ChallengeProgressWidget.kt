/*
 * Builds a card that shows a corporate step challenge: its name, step totals, percentage, date
 * range, motivation text, milestone icon, a behind-target notice and a configured progress bar.
 * Construction inflates the layout and reads the styled attributes once, and setCorporateChallenge
 * then fills every view through initLayout. Most of the UI is derived from one ratio, progress
 * divided by the expected progress for today, bucketed by the 95 and 105 percent limits.
 * Visibility setters only store flags, so they must be called before setCorporateChallenge to
 * affect the progress bar.
 */
package com.lantedor.newArch.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lantedor.R
import com.lantedor.databinding.LayoutChallengeProgressBinding
import com.lantedor.newArch.data.remote.models.response.CorporateChallenge
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.views.AwesomeProgressBar
import com.lantedor.oldArch.common.views.AwesomeProgressBarConfig

import java.text.DecimalFormat
import kotlin.math.abs

class ChallengeProgressWidget : ConstraintLayout {
    private var ctx: Context
    private var attrs: AttributeSet? = null
    private lateinit var viewInflated: LayoutChallengeProgressBinding
    private var corporateChallenge: CorporateChallenge? = null
    /**
     * Maps a status color resource id, as returned by getStatusColorAccordingToProgress, to the
     * progress drawable handed to the bar.
     */
    private val progressDrawableMap = SparseIntArray().apply {
        put(R.color.aqua_blue, R.drawable.drawable_awesome_progress_bar)
        put(
            R.color.turquoise,
            R.drawable.drawable_petronas_awesome_progress_bar
        )
        put(R.color.scarlet, R.drawable.drawable_awesome_progress_bar_scarlet)
        put(R.color.white, R.drawable.drawable_awesome_progress_bar)
        put(R.color.grape, R.drawable.drawable_awesome_progress_bar)
        put(R.color.green_petronas, R.drawable.drawable_petronas_awesome_progress_bar)
    }
    private var stylesTypedArray: TypedArray? = null
    /**
     * Keys name the integer values of the widget_theme attribute, so comparisons against
     * getCurrentTheme are plain int checks.
     */
    private val themeMap = hashMapOf("default" to 0, "petronas" to 1)
    /**
     * Theme value to accent color. Themes other than 0 and 1 have no entry, and SparseIntArray
     * lookups then return 0.
     */
    private val colorThemeMap = SparseIntArray().apply {
        put(0, R.color.white)
        put(1, R.color.green_petronas)
    }
    /**
     * Both flags default to shown and are read only when the bar is configured in
     * setProgressBarConfiguration.
     */
    private var isEndFlagVisible: Boolean = true
    private var isIndicatorVisible: Boolean = true

    /**
     * Each constructor stores ctx and attrs before inflateLayout, because inflateLayout reads both
     * fields.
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

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        this.ctx = ctx
        this.attrs = attrs
        inflateLayout()
    }

    /**
     * The binding is attached to this layout, and the TypedArray is kept in a field so the theme
     * and icon attributes can be read later, after a challenge is set.
     */
    private fun inflateLayout() {
        viewInflated = LayoutChallengeProgressBinding.inflate(
            LayoutInflater.from(ctx),
            this,
            true
        )
        stylesTypedArray =
            ctx.obtainStyledAttributes(attrs, R.styleable.ChallengeProgressWidget)
    }

    /**
     * Each call rebuilds all views from the new challenge, so it can be called again to refresh.
     */
    fun setCorporateChallenge(corporateChallenge: CorporateChallenge) {
        this.corporateChallenge = corporateChallenge
        initLayout()
    }

    fun setEndFlagVisibility(isVisible: Boolean) {
        isEndFlagVisible = isVisible
    }

    fun setIndicatorVisibility(isVisible: Boolean) {
        isIndicatorVisible = isVisible
    }

    private fun initLayout() {
        viewInflated.tvCorporateMilestone.text = corporateChallenge?.name
        viewInflated.tvProgressStepCount.text = ctx.getString(
            R.string.corporate_total_step_count,
            formatNumber(corporateChallenge?.progress ?: 0),
            formatNumber(corporateChallenge?.goal ?: 0)
        )
        // A server message takes precedence. Only when message is null is a quote chosen from
        // progress against expected progress.
        viewInflated.tvCorporateMotivate.text = corporateChallenge?.message ?: ctx.getString(
            getMotivationQuote(
                corporateChallenge?.progress ?: 0,
                corporateChallenge?.goal ?: 0
            )
        )
        // For example, progress 4500 and goal 10000 give 45.0 as the format argument.
        viewInflated.tvProgressPercentage.text = String.format(
            ctx.getString(R.string.progress_percent),
            corporateChallenge?.let { (it.progress.toFloat() / it.goal) * 100 }
        )
        // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are set to the
        // intrinsic size first, or the icon would not show.
        val unknownDrawable = ContextCompat.getDrawable(ctx, getMilestoneIcon())
        unknownDrawable?.setBounds(
            0,
            0,
            unknownDrawable.intrinsicWidth,
            unknownDrawable.intrinsicHeight
        )
        viewInflated.tvCorporateMilestone.setCompoundDrawablesRelative(
            unknownDrawable,
            null,
            null,
            null
        )
        // Both dates are converted from yyyy-MM-dd to a form like 05 Mar 2024 before insertion.
        viewInflated.tvCorporateDateRange.text = ctx.getString(
            R.string.corporate_date_range,
            DateTimeUtilsX.switchDateFormats(
                corporateChallenge?.startDate,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            ),
            DateTimeUtilsX.switchDateFormats(
                corporateChallenge?.endDate,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            )
        )

        // Theme colors are applied after the texts are set, and the bar is configured last, using
        // the stored visibility flags.
        setStepsBehindTarget()
        setCorporateSpecificTheme()
        setProgressBarConfiguration(viewInflated.pbProgress)
    }

    /**
     * Shows how many steps the user trails the expected count, only when they are behind and at or
     * below the 95 percent limit. For example, progress 9000 against expected 10000 gives
     * difference -1000 and performance 90, so the text reads 1,000 followed by stepsLabel. When
     * expected is -1, the difference is positive for any non-negative progress, so the notice
     * hides.
     */
    private fun setStepsBehindTarget() {
        val difference = (corporateChallenge?.progress ?: 0) - calculateDailyProgress()

        val milestonePerformance =
            corporateChallenge?.let { (it.progress.toFloat() / calculateDailyProgress()) * 100 }
                ?.let { if (it.isNaN()) 100f else it }
                ?.toInt() ?: 0

        // Ahead of target or above danger limit
        if (difference > 0 || milestonePerformance > MILESTONE_DANGER_LIMIT) {
            viewInflated.tvProgressBehindSteps.visibility = View.GONE
            return
        }
        viewInflated.tvProgressBehindSteps.visibility = View.VISIBLE
        viewInflated.tvProgressBehindSteps.text =
            "${formatNumber(abs(difference))} ${corporateChallenge?.stepsLabel}"
    }

    /**
     * Picks the card background by theme, then tints the milestone indicator and two labels with
     * the theme's accent color.
     */
    private fun setCorporateSpecificTheme() {
        val theme = getCurrentTheme() ?: return

        if (theme == themeMap["petronas"]) {
            viewInflated.root.background = ContextCompat.getDrawable(
                ctx,
                R.drawable.bg_corporate_challenge_purple
            )
        } else {
            viewInflated.root.background = ContextCompat.getDrawable(
                ctx,
                R.drawable.bg_corporate_challenge_black
            )
        }

        viewInflated.pbProgress.setMilestoneIndicatorBackgroundColor(
            ContextCompat.getColor(
                ctx,
                colorThemeMap[theme]
            )
        )

        arrayOf(
            viewInflated.tvCorporateMilestone,
            viewInflated.tvProgressPercentage
        ).forEach { it.setTextColor(ContextCompat.getColor(ctx, colorThemeMap[theme])) }
    }

    /**
     * Defaults to 0, the default theme, when the attribute is not set.
     */
    private fun getCurrentTheme() = stylesTypedArray?.getInt(
        R.styleable.ChallengeProgressWidget_widget_theme,
        0
    )

    private fun setProgressBarConfiguration(pbProgress: AwesomeProgressBar) {
        // finish_icon holds the bar background, end_icon the end flag, indicator_icon the
        // milestone indicator
        val backgroundProgressBarDrawableId = stylesTypedArray?.getResourceId(
            R.styleable.ChallengeProgressWidget_finish_icon,
            -1
        )
        // A hidden flag or indicator passes -1, the same value used when the attribute is absent.
        val endFlagDrawableId = if (isEndFlagVisible)
            stylesTypedArray?.getResourceId(
                R.styleable.ChallengeProgressWidget_end_icon,
                -1
            )
        else -1

        val milestoneIndicator = if (isIndicatorVisible)
            stylesTypedArray?.getResourceId(
                R.styleable.ChallengeProgressWidget_indicator_icon,
                -1
            )
        else -1

        pbProgress.setAwesomeProgressBarConfiguration(
            AwesomeProgressBarConfig(
                endFlagDrawableId ?: -1,
                backgroundProgressBarDrawableId ?: -1,
                milestoneIndicator ?: -1,
                corporateChallenge?.progress ?: 0,
                calculateDailyProgress(),
                corporateChallenge?.goal ?: 0,
                progressDrawableMap[getStatusColorAccordingToProgress()]
            )
        )
    }

    /**
     * Returns the pro-rated goal expected by now, or -1 when the date difference is negative. For
     * example, a difference of 10 with goal 30000 over 30 total days gives 10 * 30000 / 30 =
     * 10000, using Long division that truncates. The goal!! throws if no challenge is set.
     */
    private fun calculateDailyProgress(): Long {
        val timeRemainingToStart = DateTimeUtilsX.getTimeDifferenceToday(
            dateTarget = corporateChallenge?.startDate,
            pattern = "yyyy-MM-dd"
        )
        val totalDays = DateTimeUtilsX.getTimeDifferenceInDays(
            startDate = corporateChallenge?.startDate,
            endDate = corporateChallenge?.endDate,
            pattern = "yyyy-MM-dd"
        )

        if (timeRemainingToStart < 0) return -1
        return timeRemainingToStart * corporateChallenge?.goal!! / totalDays
    }

    /**
     * Before the expected count becomes non-negative, the theme accent color is used. Otherwise,
     * performance below 95 gives scarlet, and anything from 95 up gives the theme's progress
     * color. A 0/0 ratio counts as 100, and x/0 is Infinity, which toInt turns into Int.MAX_VALUE.
     */
    private fun getStatusColorAccordingToProgress(): Int {
        if (calculateDailyProgress() < 0) return colorThemeMap[getCurrentTheme() ?: 0]

        val milestonePerformance =
            corporateChallenge?.let { (it.progress.toFloat() / calculateDailyProgress()) * 100 }
                ?.let { if (it.isNaN()) 100f else it }
                ?.toInt()

        // Below danger limit
        if (milestonePerformance in 0 until MILESTONE_DANGER_LIMIT) return R.color.scarlet
        // Below surpass limit
        if (milestonePerformance in MILESTONE_DANGER_LIMIT until MILESTONE_SURPASS_LIMIT) return getProgresColorBasedOnCorporate()
        // Above surpass limit
        return getProgresColorBasedOnCorporate()
    }

    /**
     * The petronas theme value 1 gives turquoise, and any other value gives aqua_blue.
     */
    private fun getProgresColorBasedOnCorporate(): Int {
        val theme = getCurrentTheme() ?: R.color.aqua_blue

        if (theme == themeMap["petronas"]) return R.color.turquoise

        return R.color.aqua_blue
    }

    /**
     * Order matters: reaching the goal wins over every other state, then a negative expected
     * count, then the bands. For example, progress 9600 against expected 10000 gives 96, which is
     * on track, and 9400 gives 94, which is behind.
     */
    @StringRes
    private fun getMotivationQuote(currentProgress: Long, goal: Long): Int {
        // Goal achieved
        if (currentProgress >= goal) return R.string.target_achieved

        if (calculateDailyProgress() < 0) return R.string.no_motivation_yet

        val milestonePerformance =
            corporateChallenge?.let { (it.progress.toFloat() / calculateDailyProgress()) * 100 }
                ?.let { if (it.isNaN()) 100f else it }
                ?.toInt()

        // Below danger limit
        if (milestonePerformance in 0 until MILESTONE_DANGER_LIMIT) return R.string.you_are_behind

        // Below surpass limit
        if (milestonePerformance in MILESTONE_DANGER_LIMIT until MILESTONE_SURPASS_LIMIT) return R.string.you_are_on_track

        // Above surpass limit
        return R.string.milestone_surpassed
    }

    /**
     * Uses the same bands as the color: a neutral icon before the expected count is non-negative,
     * red below 95, and the theme's surpassed icon otherwise.
     */
    private fun getMilestoneIcon(): Int {
        if (calculateDailyProgress() < 0) {
            if (getCurrentTheme() == themeMap["petronas"]) {
                return R.drawable.ic_milestone_dark_purple_copy
            }

            return R.drawable.ic_milestone
        }

        val milestonePerformance =
            corporateChallenge?.let { (it.progress.toFloat() / calculateDailyProgress()) * 100 }
                ?.let { if (it.isNaN()) 100f else it }
                ?.toInt()

        // Below danger limit
        if (milestonePerformance in 0 until MILESTONE_DANGER_LIMIT)
            return R.drawable.ic_milestone_red

        // Below surpass limit
        if (milestonePerformance in MILESTONE_DANGER_LIMIT until MILESTONE_SURPASS_LIMIT)
            return getMilestoneSurpassedIcon()

        // Above surpass limit
        return getMilestoneSurpassedIcon()
    }

    /**
     * The petronas theme gets the green icon, and every other theme gets the cyan one.
     */
    private fun getMilestoneSurpassedIcon(): Int {
        if (getCurrentTheme() == themeMap["petronas"]) {
            return R.drawable.ic_milestone_petronas_green
        }

        return R.drawable.ic_milestone_cyan
    }

    /**
     * The function accepts a long number and returns a formatted string
     * that represents the number in a more readable format.
     *
     * The formatting rules are as follows:
     *  - Numbers from 10^9 up to below 10^12 are shown in billions followed by the letter "B",
     *    without decimals when an exact multiple of 10^9, otherwise with two decimals
     *  - Numbers from 10^6 up to below 10^9 are shown in millions followed by the letter "M",
     *    without decimals when an exact multiple of 10^6, otherwise with two decimals
     *  - All other numbers are formatted with grouping separators.
     *
     * @param number: Long, the number to format
     * @return String, the formatted number as a string
     */
    private fun formatNumber(number: Long): String {
        // Worked cases: 2000000000 gives 2B, 1234567 gives 1.23M, and 12345 gives 12,345. Values
        // of 10^12 and above, and negatives, fall to grouping. String.format uses the default
        // locale, so the decimal separator can differ.
        val billion = 1_000_000_000L
        val million = 1_000_000L

        return when {
            billion <= number && number < billion * 1_000 -> {
                if (number % billion == 0L) {
                    String.format("%.0fB", number.toDouble() / billion)
                } else {
                    String.format("%.2fB", number.toDouble() / billion)
                }
            }
            million <= number && number < billion -> {
                if (number % million == 0L) {
                    String.format("%.0fM", number.toDouble() / million)
                } else {
                    String.format("%.2fM", number.toDouble() / million)
                }
            }
            else -> {
                DecimalFormat("###,###.#").format(number)
            }
        }
    }

    /**
     * Percentage thresholds compared against the integer performance ratio in every status
     * decision.
     */
    private companion object {
        const val MILESTONE_DANGER_LIMIT = 95
        const val MILESTONE_SURPASS_LIMIT = 105
    }
}
