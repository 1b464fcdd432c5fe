/*
 * Shared base for the reward summary screen. It binds the step and tier-count views, runs the
 * loading spinner, shows alerts and redeem results, and starts re-authentication with a wearable
 * partner. It is the view side of the reward presenters, which call back into it on success or
 * failure, and several of those callbacks are empty here. Time on the page is measured from
 * createView to onDestroy and sent to analytics. Subclasses must set mView before they call
 * createView, and they must supply handleRewardsIndicator.
 */
package com.lantedor.bookdoc.oldArch.reward;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.data.managers.activ.managers.HuaweiWearableManager;
import com.lantedor.bookdoc.newArch.features.newActivRewards.NewActivRewardsMainActivity;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.activ.ActivPartnerActivity;
import com.lantedor.bookdoc.oldArch.activ.GarminReporter;
import com.lantedor.bookdoc.oldArch.activ.GoogleFitStepsCounter;
import com.lantedor.bookdoc.oldArch.activ.SHealthReporter;
import com.lantedor.bookdoc.oldArch.activ.fitbit.FitbitReporter;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.common.views.HalfCircleProgressNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Date;

import javax.inject.Inject;

// This is the Summary page
public abstract class RewardBaseFragment extends BaseFragment implements RewardView {

    /**
     * Intent extra keys shared with the partner authentication screen and RewardActivity, which
     * reads the notification id to choose its back behaviour.
     */
    public static final String EXTRA_WEARABLE_NAME = "com.lantedor.bookdoc.activity.reward.wearable.name";
    public static final String EXTRA_WEARABLE_ID = "com.lantedor.bookdoc.activity.reward.wearable.id";
    public static final String EXTRA_BOOLEAN_WEBVIEW = "com.lantedor.bookdoc.activity.reward.webview";
    public static final String EXTRA_NOTIFICATION_ID = "com.lantedor.bookdoc.activity.reward.notification.id";

    private static final String TAG = "RewardBaseFragment";

    protected static final String PLATINUM = "platinum";
    protected static final String GOLD = "gold";
    protected static final String SILVER = "silver";
    protected static final String BRONZE = "bronze";

    /**
     * Distinct request codes that mark partner activity results returned through onActivityResult.
     */
    protected static final int FITBIT_ACTIVITY_REQUEST_CODE = 26;
    protected static final int GARMIN_ACTIVITY_REQUEST_CODE = 30;

    /**
     * Root of the fragment layout, in which createView looks up every widget, so it must be
     * assigned first.
     */
    protected View mView;

    // All of the TextView of Reward Fragment;
    protected TextView mTxtTodayStep;
    protected TextView mTxtWearableName;
    protected ImageView mWearableIcon;
    protected TextView mTxtGoldNumber;
    protected TextView mTxtSilverNumber;
    protected TextView mTxtBronzeNumber;
    protected TextView mTxtIndicator;

    // Image Progress
    protected HalfCircleProgressNew mImgStatusProgress;

    protected SharedPreferences mSharedPreferences;

    /**
     * Wall-clock millis recorded in createView, which onDestroy subtracts to get how long the page
     * was open.
     */
    protected long mStartTime;

    protected boolean mIsGotWearableData = false;
    protected boolean mIsWebview = false;
    protected boolean mIsClickUnsync = false;

    protected int mSteps;
    protected String mProvider;
    protected String mDateJawbone;
    protected String mStatusStr;
    protected String mGoldNumber;
    protected String mSilverNumber;
    protected String mBronzeNumber;
    protected int mGoldValue;
    protected int mSilverValue;
    protected int mBronzeValue;
    protected String mNoRankingNumber;
    protected int mWearableId;
    protected String mWearableName;
    protected SHealthReporter mReporter;
    protected GoogleFitStepsCounter mGoogleFitReporter;
    protected GarminReporter mGarminReporter;
    @Inject
    public HuaweiWearableManager huwaeiReporter;

    protected String mOauthTokenGarmin;
    protected String mOauthTokenSecretGarmin;
    protected String mAccessTokenGarmin;
    protected String mAccessTokenSecretGarmin;

    protected boolean mIsGetVerifierGarminWeb = false;
    protected String mGarminWebView;

    // Fitbit
    protected FitbitReporter mFitbitReporter;

    protected View mLayoutRedeem;
    protected TextView mBtnRedeem;
    protected FloatingActionButton mChallengesFloatingActionBtn;

    protected AlertDialog mDialogGarmin;

    //fragment life cycle
    public void createView() {
        // If createView never runs, mStartTime stays 0, and onDestroy then reports seconds since
        // the epoch instead of time on screen.
        mStartTime = new Date().getTime();

        mSharedPreferences = BookDocApp.getSharedPreferences();

        // Get all value TextView of UI of Reward Fragment
        mTxtTodayStep = mView.findViewById(R.id.txt_today_step);
        mTxtWearableName = mView.findViewById(R.id.tvSyncWith);
        mWearableIcon = mView.findViewById(R.id.ivSyncWith);
        mTxtGoldNumber = mView.findViewById(R.id.txt_gold_number);
        mTxtSilverNumber = mView.findViewById(R.id.txt_silver_number);
        mTxtBronzeNumber = mView.findViewById(R.id.txt_bronze_number);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Integer division truncates, so 125,900 ms on screen is sent as "125".
        long deltaTime = new Date().getTime() - mStartTime;
        long seconds = deltaTime / 1000;

        String duration = String.valueOf(seconds);
        String email = Utils.getCurrentUserEmail();
        FirebaseAnalyticsUtils.getInstance().firePageViewedEvent("Summary Reward", email, duration);
    }

    @Override
    public void showIndicatorReward(View view, TextView txtTitle) {
        Animation rotation = AnimationUtils.loadAnimation(BookDocApp.getContext(), R.anim.rotate_around_center_point);
        txtTitle.setText(R.string.txt_data_loading);

        // The spin starts only when nothing is animating or the last animation has ended, so
        // repeated calls while loading do not restart it. The loading text is set on every call.
        if (view.getAnimation() == null ||
                view.getAnimation().hasEnded())
            view.startAnimation(rotation);
    }

    @Override
    public void stopIndicatorReward(View view, TextView txtTitle) {
        // Only the spinner view is null-checked, so txtTitle must be non-null whenever view is.
        if (view != null) {
            view.clearAnimation();
            txtTitle.setText(R.string.txt_reloading_data);
        }
    }

    @Override
    public void showRedeemResult(String response) {
        // Called by the presenter's redeemSuccess with the server's response text, which is shown
        // in an alert that can only be dismissed.
        ViewUtils.showAlert(mActivity, response, (dialog, id) -> dialog.dismiss());
    }

    @Override
    public void showRedeemError(String error) {
        ViewUtils.showAlert(mActivity, error, (dialog, id) -> dialog.dismiss());
    }

    @Override
    public void showWearableError(int msg, String email, String errorMessage) {
        // Returns before touching mActivity when finished() reports that the fragment is done.
        if (finished()) return;
        // A server-supplied message takes priority. Otherwise msg is a string resource, formatted
        // with the email, preceded by a comma and a space, as its single argument.
        if (errorMessage != null) {
            ViewUtils.showAlert(mActivity, errorMessage);
        } else ViewUtils.showAlert(mActivity, getString(msg, ", " + email));
    }

    /**
     * Opens the rewards screen for a verified user, or asks an unverified user to verify their
     * phone. With no logged-in user nothing is shown. The analytics event fires in every case,
     * with the current step count and status string.
     */
    public void redeem() {
        User user = BookDocApp.getUser();
        if (user != null) {
            if (user.getIsVerified()) {
                startActivity(new Intent(mActivity, NewActivRewardsMainActivity.class));
            } else {
                ViewUtils.showPrompt(mActivity, "", mActivity.getString(R.string.txt_verify_phone_for_redeem),
                        R.string.btn_no, R.string.btn_yes,
                        (dialog, id) -> {
                            // Reads the user again when Yes is tapped and starts PIN verification
                            // for that user's phone number.
                            navigateToRequestPin(BookDocApp.getUser().getPhone(), 0, 0, null, true);
                        });
            }
        }

        FirebaseAnalyticsUtils.getInstance().fireViewRewardFragment(Utils.getCurrentUserEmail()
                , String.valueOf(mSteps)
                , mStatusStr
                , DateTimeUtils.redeemTime());
    }

    /**
     * Receives the daily steps result from RewardPresenterImpl.getDailyStepsSuccess, and does
     * nothing with it in this class.
     */
    @Override
    public void getDailySteps(ActivityResponse response) {

    }

    /**
     * Called from RewardBasePresenterImpl.unSyncSuccess, and empty in this class.
     */
    @Override
    public void unSyncSuccess() {
    }

    /**
     * Called from RewardPresenterImpl.onUpdateRefreshTokenSuccess once progress is hidden, and
     * empty here.
     */
    @Override
    public void updateRefreshTokenSuccess() {
    }

    /**
     * Called from RewardPresenterImpl.onCreateSuccess with the connected wearable, and empty here.
     */
    @Override
    public void updateTokenGarminSuccess(Wearable wearable) {

    }

    /**
     * Called from RewardPresenterImpl.onUpdateWearableDataSuccess, and empty here.
     */
    @Override
    public void saveDataStepsSuccess() {

    }

    /**
     * Sends the user to the partner authentication screen for provider, passing the current
     * wearable id and name. mIsWebview is set to true first and stays true afterwards.
     */
    public void reAuthentication(String provider) {
        if (finished()) return;
        mIsWebview = true;
        Intent authentication = new Intent(mActivity, ActivPartnerActivity.class);
        authentication.putExtra("com.lantedor.bookdoc.activity.activ.authen", provider);
        authentication.putExtra(EXTRA_WEARABLE_ID, mWearableId);
        authentication.putExtra(EXTRA_WEARABLE_NAME, mWearableName);
        authentication.putExtra(EXTRA_BOOLEAN_WEBVIEW, mIsWebview);
        mActivity.startActivity(authentication);
    }

    /**
     * Subclasses update the rewards indicator from the activity response, the claim flag, and the
     * claim-period state held in status.
     */
    abstract protected void handleRewardsIndicator(ActivityResponse response, boolean canClaim, ClaimStatusModel status);

    protected void navigateToChallenges() {

        // requireActivity throws if the fragment is not attached, so call this only while it is
        // attached.
        NavigationUtils.Companion.navigateToChallenge(requireActivity(), false);

        FirebaseAnalyticsUtils.getInstance().openChallenges(false);
    }
}
