/*
 * Compound view that shows progress through a reward cycle as a bar with a days-left label
 * positioned near the end of the filled part, text above and below, and a red or grey indicator.
 * Callers set the maximum first and then the elapsed days. Both steps defer their work with post
 * so the bar's width is known after layout, and posted runnables run in order, so the minimum
 * display progress computed for setMaxProgress is ready when setDaysElapsed runs. That minimum
 * keeps the filled part wide enough to hold the label.
 */
package com.lantedor.bookdoc.oldArch.common.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RewardsIndicator extends FrameLayout {
    public static final int COLOUR_OPTION_RED = 1;
    public static final int COLOUR_OPTION_GREY = 2;

    private TextView mTxtAboveProgress;

    private ProgressBar mProgressBarRewardCycleClaim;

    private TextView mTxtDaysLeft;

    private TextView mTxtBelowProgress;

    private ImageView mIvIndicator;

    @ColourOption
    private int mColourOption;

    /**
     * Pixel width of the widest expected label, set in calculateMinDisplayProgress; stays 0 until
     * that runs.
     */
    private int mTextWidth;
    private int mMinDisplayProgress;
    private int mMaxProgress;
    /**
     * Progress after clamping, which drives the label's position rather than the raw day count.
     */
    private int displayProgress;

    @IntDef(value = {
            COLOUR_OPTION_RED,
            COLOUR_OPTION_GREY
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ColourOption {
    }

    public RewardsIndicator(Context context) {
        super(context);
        init();
    }

    public RewardsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RewardsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this frame before looking up children; the default colour is grey.
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.view_rewards_indicator, null);
        addView(view);

        findViews();

        setColour(COLOUR_OPTION_GREY);
    }

    private void findViews() {
        mTxtAboveProgress = findViewById(R.id.txt_above_progress);
        mIvIndicator = findViewById(R.id.tv_indicator);
        mProgressBarRewardCycleClaim = findViewById(R.id.progress_bar_reward_cycle_claim);
        mTxtDaysLeft = findViewById(R.id.txt_days_left);
        mTxtBelowProgress = findViewById(R.id.txt_below_progress);
    }

    public void setTextAboveProgress(int stringResId) {
        mTxtAboveProgress.setText(stringResId);
    }

    public void setTextAboveProgress(String text) {
        mTxtAboveProgress.setText(text);
    }

    public void setTextBelowProgress(int stringResId) {
        mTxtBelowProgress.setVisibility(View.VISIBLE);
        mTxtBelowProgress.setText(stringResId);
    }

    public void setTextBelowProgress(String text) {
        if (text != null) {
            mTxtBelowProgress.setVisibility(View.VISIBLE);
            mTxtBelowProgress.setText(text);
        } else {
            mTxtBelowProgress.setVisibility(View.GONE);
        }
    }

    public void setColour(@ColourOption int colourOption) {
        mColourOption = colourOption;
        int colourId = 0;
        int indicatorId = 0;
        switch (colourOption) {
            case COLOUR_OPTION_RED:
                colourId = R.drawable.progress_bar_red;
                indicatorId = R.drawable.ic_active_indicator_active;
                break;
            case COLOUR_OPTION_GREY:
                colourId = R.drawable.progress_bar_dark_gray;
                indicatorId = R.drawable.ic_activ_indicator_inactive;
                break;
        }
        mProgressBarRewardCycleClaim.setProgressDrawable(getContext().getResources().getDrawable(colourId));
        mIvIndicator.setImageResource(indicatorId);
    }

    public void setMaxProgress(int maxProgress) {
        mProgressBarRewardCycleClaim.setMax(maxProgress);
        this.mMaxProgress = maxProgress;

        // Deferred so the bar has been laid out and has a width to measure against.
        post(() -> mMinDisplayProgress = calculateMinDisplayProgress());
    }

    /**
     * Converts the label's width plus 16dp into progress units. For example, a 40px label plus
     * 32px padding on a 720px bar gives a ratio of 0.1, and with a maximum of 30 that rounds up to
     * 3.
     */
    private int calculateMinDisplayProgress() {
        Rect bounds = new Rect();
        mTxtDaysLeft.getPaint()
                .getTextBounds("99d", 0, 3, bounds);

        mTextWidth = bounds.width();

        int totalWidth = mTextWidth + ViewUtils.convertDpToPx(16);
        final int width = mProgressBarRewardCycleClaim.getWidth();
        float ratio = (float) totalWidth / width;

        return (int) Math.ceil(ratio * mMaxProgress);
    }

    public void setDaysElapsed(int progress) {
        post(() -> {
            int animProgress;

            // The maximum is checked first, so it wins if the minimum ever exceeds it; values
            // between the bounds pass through unchanged.
            if (progress >= mMaxProgress) {
                animProgress = mMaxProgress;
            } else if (progress <= mMinDisplayProgress) {
                animProgress = mMinDisplayProgress;
            } else {
                animProgress = progress;
            }

            displayProgress = animProgress;

            mProgressBarRewardCycleClaim.setProgress(animProgress);

            // Uses the raw progress, not the clamped one: a maximum of 30 with 10 days elapsed
            // shows 21, and progress past the maximum gives 0 or less.
            int daysLeft = mMaxProgress - progress + 1;
            mTxtDaysLeft.setText(getContext().getString(R.string.txt_days_left_short, daysLeft));

            mTxtDaysLeft.setPadding(calculateDaysLeftPadding(), 0, 0, 0);
        });
    }

    /**
     * Places the label's left edge so it ends just before the fill's end. Example with 24px of
     * side padding: a 720px bar at half progress fills (720 - 48) * 0.5 = 336, and a 40px label
     * gives 336 - 40 - 12 = 284; the cast applies before the division, and the result never goes
     * below 0.
     */
    private int calculateDaysLeftPadding() {
        float ratio = (float) displayProgress / mMaxProgress;

        float rightPadding = ViewUtils.convertDpToPx(12);
        int fillWidth = Math.round((mProgressBarRewardCycleClaim.getWidth() - rightPadding * 2) * ratio);

        return Math.max(0, fillWidth - mTextWidth - (int) rightPadding / 2);
    }

    /**
     * @return colour of progress bar
     * @see #COLOUR_OPTION_GREY
     * @see #COLOUR_OPTION_RED
     */
    public int getColourOption() {
        return mColourOption;
    }

    /**
     * A maximum of 1 with 2 days elapsed yields a full bar and a count of 0.
     */
    public void showZeroDaysLeft() {
        setMaxProgress(1);
        setDaysElapsed(2);
    }
}
