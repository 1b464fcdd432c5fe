/*
 * Shared base for reward fragments that implements RewardView. It holds view references and state
 * fields for tiers, steps, wearable reporters and tokens, which subclasses fill in. Subclasses
 * must set mView before calling createView, which records the start time and binds the step,
 * wearable and tier text views. onDestroy reports the time spent on screen to analytics. Several
 * RewardView callbacks do nothing here unless a subclass overrides them. Redeem results and
 * wearable errors are shown as alert dialogs. Subclasses must supply handleRewardsIndicator.
 */
package com.lantedor.oldArch.reward;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.data.managers.activ.managers.HuaweiWearableManager;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.activ.reporters.FitbitReporter;
import com.lantedor.oldArch.activ.reporters.GarminReporter;
import com.lantedor.oldArch.activ.reporters.GoogleFitReporter;
import com.lantedor.oldArch.activ.reporters.SHealthReporter;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.common.views.HalfCircleProgressNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Date;

import javax.inject.Inject;

public abstract class RewardBaseFragment extends BaseFragment implements RewardView {
    private static final String TAG = "RewardBaseFragment";
    public static final String EXTRA_WEARABLE_NAME = "com.lantedor.activity.reward.wearable.name";
    public static final String EXTRA_WEARABLE_ID = "com.lantedor.activity.reward.wearable.id";
    /**
     * RewardActivity reads this extra; a non-zero value there stops back from going to
     * MainActivity.
     */
    public static final String EXTRA_NOTIFICATION_ID = "com.lantedor.activity.reward.notification.id";
    public static final String EXTRA_BOOLEAN_WEBVIEW = "com.lantedor.activity.reward.webview";
    /**
     * Distinct request codes let onActivityResult tell the two sign-in flows apart.
     */
    protected static final int GARMIN_ACTIVITY_REQUEST_CODE = 30;
    protected static final int FITBIT_ACTIVITY_REQUEST_CODE = 26;


    protected static final String GOLD = "gold";
    protected static final String SILVER = "silver";
    protected static final String BRONZE = "bronze";
    protected static final String PLATINUM = "platinum";

    /**
     * Wall-clock milliseconds at createView; onDestroy subtracts it to get the seconds spent on
     * screen.
     */
    protected long mStartTime;

    protected TextView mBtnRedeem;
    protected HalfCircleProgressNew mImgStatusProgress;
    protected TextView mTxtBronzeNumber;
    protected TextView mTxtSilverNumber;
    protected TextView mTxtGoldNumber;
    protected ImageView mWearableIcon;
    protected TextView mTxtWearableName;
    protected TextView mTxtTodayStep;
    protected String mSilverNumber;
    protected String mBronzeNumber;
    protected String mGoldNumber;
    protected String mNoRankingNumber;
    protected String mStatusStr;
    protected String mProvider;
    protected String mDateJawbone;
    protected int mWearableId;
    protected String mWearableName;
    protected boolean mIsGotWearableData = false;
    protected boolean mIsWebview = false;
    protected boolean mIsClickUnsync = false;
    protected String mOauthTokenGarmin;
    protected String mOauthTokenSecretGarmin;
    protected boolean mIsGetVerifierGarminWeb = false;
    protected String mAccessTokenGarmin;
    protected String mAccessTokenSecretGarmin;
    protected int mGoldValue;
    protected int mSilverValue;
    protected int mBronzeValue;
    protected GarminReporter mGarminReporter;
    protected int mSteps;
    protected GoogleFitReporter mGoogleFitReporter;
    protected SHealthReporter mReporter;
    protected FitbitReporter mFitbitReporter;
    protected String mGarminWebView;
    protected SharedPreferences mSharedPreferences;
    protected View mView;
    protected AlertDialog mDialogGarmin;

    /**
     * Written directly by RewardBaseFragment_MembersInjector and RewardFragment_MembersInjector,
     * so the field must stay non-private; it is null until injection runs.
     */
    @Inject
    public HuaweiWearableManager huwaeiReporter;
    protected View mLayoutRedeem;
    protected FloatingActionButton mChallengesFloatingActionBtn;
    protected TextView mTxtIndicator;

    /**
     * mView must already be inflated, because every lookup here goes through it.
     */
    public void createView() {

        mStartTime = (new Date()).getTime();
        mSharedPreferences = BookDocApp.getSharedPreferences();

        mTxtTodayStep = (TextView) mView.findViewById(R.id.txt_today_step);

        mWearableIcon = (ImageView) mView.findViewById(R.id.ivSyncWith);
        mTxtWearableName = (TextView) mView.findViewById(R.id.tvSyncWith);

        mTxtGoldNumber = (TextView) mView.findViewById(R.id.txt_gold_number);
        mTxtSilverNumber = (TextView) mView.findViewById(R.id.txt_silver_number);
        mTxtBronzeNumber = (TextView) mView.findViewById(R.id.txt_bronze_number);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Whole seconds, truncated: 95,400 ms after createView gives "95".
        String time = String.valueOf(((new Date()).getTime() - mStartTime) / 1000L);

        String email = Utils.getCurrentUserEmail();

        FirebaseAnalyticsUtils sInstance = FirebaseAnalyticsUtils.getInstance();
        // Logged under a fixed page name together with the user's email and the duration.
        sInstance.firePageViewedEvent("Summary Reward",email,time);
    }

    @Override
    public void getDailySteps(ActivityResponse activityResponse) {

    }

    @Override
    public void showIndicatorReward(View imgIndicator, TextView txtIndicator) {
        // The animation is loaded on each call but started only when no earlier one is still
        // running.
        Animation rotation = AnimationUtils.loadAnimation(BookDocApp.getContext(), R.anim.rotate_around_center_point);

        txtIndicator.setText(R.string.txt_data_loading);

        // Skips restarting a spin that is already running, which would jump it back to its start;
        // the loading text is set either way.
        if(imgIndicator.getAnimation() != null && !imgIndicator.getAnimation().hasEnded()){
            return;
        }

        imgIndicator.startAnimation(rotation);
    }

    @Override
    public void stopIndicatorReward(View imgIndicator, TextView txtIndicator) {
        // A null indicator view is tolerated, but then the text is left unchanged too.
        if(imgIndicator!=null) {
            imgIndicator.clearAnimation();
            txtIndicator.setText(R.string.txt_reloading_data);
        }
    }

    /**
     * Each subclass decides how to draw the rewards indicator from the activity data, whether it
     * is the current month, and the claim state.
     */
    protected abstract void handleRewardsIndicator( ActivityResponse activityResponse, boolean isThisCurrentMonth,ClaimStatusModel claimStatusModel);

    @Override
    public void saveDataStepsSuccess() {

    }

    @Override
    public void unSyncSuccess() {

    }

	@Override
    public void updateTokenGarminSuccess(Wearable wearable) {

	}

    @Override
    public void updateRefreshTokenSuccess() {

    }

    @Override
    public void showRedeemResult(String result) {
        // The OK button only dismisses the alert; the same pattern is used for redeem errors.
        DialogInterface.OnClickListener onOkButtonClickListener = (dialog, which) -> dialog.dismiss();
        ViewUtils.showAlert(mActivity, result, onOkButtonClickListener);
    }

    @Override
    public void showRedeemError(String errorMessage) {
        DialogInterface.OnClickListener onOkButtonClickListener = (dialog, which) -> dialog.dismiss();
        ViewUtils.showAlert(mActivity, errorMessage, onOkButtonClickListener);
    }

    @Override
    public void showWearableError(int errorRes, String email, String errorMessage) {
        // No alert is shown once finished() returns true.
        if(finished())return;

        // A server message is shown as is; otherwise the resource string is formatted with the
        // email, prefixed by a comma and a space, as its argument.
        if(errorMessage != null){
            ViewUtils.showAlert(mActivity,errorMessage);
        }else{
            ViewUtils.showAlert(mActivity, getString(errorRes,", " + email));
        }
    }

    protected void navigateToChallenges() {
        // Both the navigation call and the analytics event pass false.
        NavigationUtils.navigateToChallenge(requireActivity(), false);
        FirebaseAnalyticsUtils.getInstance().openChallenges(false);
    }
}
