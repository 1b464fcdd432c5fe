/*
 * A progress indicator for a reward cycle: a bar that fills with elapsed days, a days-left label
 * that slides along the bar, and texts above and below it. setMaxProgress must come before
 * setDaysElapsed. Both defer their work with post(), which runs after layout, when the bar's width
 * is known. Because posted tasks run in order, the minimum display progress is computed before any
 * progress is applied.
 */
package com.lantedor.oldArch.common.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.lantedor.R;
import com.lantedor.oldArch.common.utils.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RewardsIndicator extends FrameLayout {

    @Retention(RetentionPolicy.RUNTIME)
    @IntDef({COLOUR_OPTION_RED, COLOUR_OPTION_GREY})
    public @interface ColourOption {
    }

    public static final int COLOUR_OPTION_RED = 1;
    public static final int COLOUR_OPTION_GREY = 2;

    private TextView mTxtAboveProgress;
    private ImageView mIvIndicator;
    private ProgressBar mProgressBarRewardCycleClaim;
    private TextView mTxtDaysLeft;
    private TextView mTxtBelowProgress;
    /**
     * One of the two colour constants; grey is set at construction.
     */
    private @ColourOption
    int mColourOption;
    /**
     * Lowest progress the bar will draw, in progress units, so the days-left label always fits
     * inside the filled part.
     */
    private int mMinDisplayProgress;
    private int mMaxProgress;
    private int displayProgress;
    /**
     * Width in pixels of the sample label, saved here so the padding calculation can reuse it.
     */
    private int mTextWidth;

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

    private void init() {
        addView(View.inflate(getContext(), R.layout.view_rewards_indicator, null));
        findViews();
        setColour(COLOUR_OPTION_GREY);
    }

    private void findViews() {
        mTxtAboveProgress = (TextView) findViewById(R.id.txt_above_progress);
        mIvIndicator = (ImageView) findViewById(R.id.tv_indicator);
        mProgressBarRewardCycleClaim = (ProgressBar) findViewById(R.id.progress_bar_reward_cycle_claim);
        mTxtDaysLeft = (TextView) findViewById(R.id.txt_days_left);
        mTxtBelowProgress = (TextView) findViewById(R.id.txt_below_progress);
    }

    public void setTextAboveProgress(@StringRes int textId) {
        mTxtAboveProgress.setText(textId);
    }

    public void setTextAboveProgress(String text) {
        mTxtAboveProgress.setText(text);
    }

    public void setTextBelowProgress(@StringRes int textId) {
        mTxtBelowProgress.setVisibility(View.VISIBLE);
        mTxtBelowProgress.setText(textId);
    }

    /**
     * A null text hides the lower label instead of showing it empty.
     */
    public void setTextBelowProgress(String text) {
        if (text != null) {
            mTxtBelowProgress.setVisibility(View.VISIBLE);
            mTxtBelowProgress.setText(text);
        } else {
            mTxtBelowProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Switches the bar drawable and the indicator icon together, so the two always match.
     */
    public void setColour(@ColourOption int colourOption) {
        mColourOption = colourOption;
        int progressDrawableId = 0;
        int drawableId = 0;
        switch (colourOption) {
            case COLOUR_OPTION_GREY:
                progressDrawableId = R.drawable.progress_bar_dark_gray;
                drawableId = R.drawable.ic_activ_indicator_inactive;
                break;
            case COLOUR_OPTION_RED:
                progressDrawableId = R.drawable.progress_bar_red;
                drawableId = R.drawable.ic_active_indicator_active;
                break;
        }
        mProgressBarRewardCycleClaim.setProgressDrawable(getContext().getResources().getDrawable(progressDrawableId));
        mIvIndicator.setImageResource(drawableId);
    }

    public void setMaxProgress(int maxProgress) {
        mProgressBarRewardCycleClaim.setMax(maxProgress);
        mMaxProgress = maxProgress;
        // Deferred because the bar width is 0 until layout.
        post(() -> {
            mMinDisplayProgress = calculateMinDisplayProgress();
        });
    }

    private int calculateMinDisplayProgress() {
        Rect textBound = new Rect();
        // Measures a fixed three-character sample as the room to reserve for the label.
        mTxtDaysLeft.getPaint().getTextBounds("99d", 0, 3, textBound);
        mTextWidth = textBound.width();
        int paddingLeft = mTextWidth + ViewUtils.convertDpToPx(16);

        // Converts the reserved pixels into progress units, rounding up. For example, with 78px
        // reserved, a 300px bar and a max of 30: ceil(78/300*30) = ceil(7.8) = 8.
        return (int) Math.ceil((float) paddingLeft / (float) mProgressBarRewardCycleClaim.getWidth() * mMaxProgress);
    }

    public void setDaysElapsed(int progress) {
        post(() -> {
            // Clamps the drawn progress into [min, max]. With min 8 and max 30, progress 3 draws
            // as 8 and 40 draws as 30. The label still uses the raw progress.
            if (progress >= mMaxProgress) {
                displayProgress = mMaxProgress;
            } else if (progress <= mMinDisplayProgress) {
                displayProgress = mMinDisplayProgress;
            } else {
                displayProgress = progress;
            }

            mProgressBarRewardCycleClaim.setProgress(displayProgress);

            // Days left counts the current day. With max 30, progress 1 gives 30 and progress 30
            // gives 1.
            String text = getContext().getString(R.string.txt_days_left_short, mMaxProgress - (progress - 1));
            mTxtDaysLeft.setText(text);
            mTxtDaysLeft.setPadding(calculateDaysLeftPadding(), 0, 0, 0);
        });
    }

    private int calculateDaysLeftPadding() {
        // The label's left padding follows the filled fraction across the bar's inner width, then
        // steps back by the label width and half the end padding. For example, with width 300,
        // 36px padding and ratio 0.5: round(228*0.5) - 30 - 18 = 66. The result is never negative.
        float progressRatio = (float) displayProgress / mMaxProgress;
        int progressBarPadding = ViewUtils.convertDpToPx(12);
        int progressBarWidth = mProgressBarRewardCycleClaim.getWidth();
        return Math.max(
                0,
                Math.round((progressBarWidth - (progressBarPadding * 2)) * progressRatio) - mTextWidth - progressBarPadding / 2
        );
    }

    public @ColourOption
    int getColourOption() {
        return mColourOption;
    }

    /**
     * A max of 1 with progress 2 fills the bar fully (the progress is clamped to 1) and gives a
     * label of 1 - (2 - 1) = 0 days.
     */
    public void showZeroDaysLeft() {
        setMaxProgress(1);
        setDaysElapsed(2);
    }

}
