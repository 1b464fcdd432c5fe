/*
 * Drives the reward dashboard for a RewardView. Each request method shows the progress indicator
 * on the given view and title, starts the call on mInteractor or mActivInteractor inherited from
 * RewardBasePresenterImpl, and keeps that indicator and title in fields. The callback methods then
 * stop the indicator held in those fields and pass the result, reformatted where needed, to the
 * view. saveDataWearable and the two trigger sync methods also record a user id and two key
 * strings that the getters return later.
 */
package com.lantedor.oldArch.reward.rewardBD;

import android.view.View;
import android.widget.TextView;

import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.reward.RewardBasePresenterImpl;
import com.lantedor.oldArch.reward.RewardView;

public class RewardBDPresenterImpl extends RewardBasePresenterImpl implements RewardBDPresenter{
    private static final String TAG = "RewardBDPresenterImpl";
    /**
     * Indicator and title of the most recent request. Every callback stops these, so if a second
     * request starts before the first answers, the stop moves to the newer views.
     */
    private View mIndicator;
    private TextView mTxtTitle;
    /**
     * Null until saveDataWearable, corosTriggerSync or googleHealthTriggerSync has run.
     */
    private String uuid;
    private String appId;
    private String appSecret;

    public RewardBDPresenterImpl(RewardView view) {
        super(view);
    }

    @Override
    public void getDailySteps(View mIndicator, TextView mIndicatorTitle,String dateFilter, String timezone, String timezoneOffset) {
        mView.showIndicatorReward(mIndicator, mIndicatorTitle);
        mInteractor.getDailySteps(dateFilter, timezone, timezoneOffset);
        this.mIndicator = mIndicator;
        this.mTxtTitle = mIndicatorTitle;
    }

    @Override
    public void saveDataWearable(View mIndicator,
                                 TextView mIndicatorTitle,
                                 String provider,
                                 String plugin,
                                 String providerUserId,
                                 String startTime,
                                 String numberOfRewards,
                                 String sleepTime,
                                 String avgHeartRate,
                                 float distance ,
                                 int asSleepTime,
                                 float calories,
                                 boolean isUpdateHistory,
                                 String refreshToken,
                                 int fakeStepCount) {

        mView.showIndicatorReward(mIndicator, mIndicatorTitle);
        // The int step count is sent as its decimal string, so 1250 becomes "1250".
        mActivInteractor.rewards(provider,
                plugin,
                providerUserId,
                startTime,
                numberOfRewards,
                sleepTime,
                avgHeartRate,
                distance,
                asSleepTime,
                calories,
                String.valueOf(fakeStepCount),
                isUpdateHistory,
                refreshToken);
        this.mIndicator = mIndicator;
        this.mTxtTitle = mIndicatorTitle;
        // From here on, getUuid returns providerUserId, getAppId returns provider and getAppSecret
        // returns plugin.
        this.uuid = providerUserId;
        this.appId = provider;
        this.appSecret = plugin;
    }

    @Override
    public void updateTokenGarmin(View mIndicator,
                                  TextView mIndicatorTitle,
                                  String provider,
                                  String plugin,
                                  String providerUserId,
                                  String refreshTokenFromServer,
                                  String refreshToken,
                                  String token,
                                  String tokenSecret,
                                  String appId) {
        mView.showIndicatorReward(mIndicator, mIndicatorTitle);
        mActivInteractor.connectWearable(provider, plugin, providerUserId, refreshTokenFromServer,
                refreshToken, token, tokenSecret, appId);
        this.mIndicator = mIndicator;
        this.mTxtTitle = mIndicatorTitle;
    }

    @Override
    public void updateWearableToken(View mIndicator, TextView mIndicatorTitle, String appId, String refreshTokenFromServer, String refreshToken, String token, String tokenSecret, String providerUserId) {
        mView.showIndicatorReward(mIndicator, mIndicatorTitle);
        // The presenter passes itself as the listener for this call, unlike the other interactor
        // calls here.
        mActivInteractor.updateWearableToken(appId, refreshTokenFromServer, refreshToken, token, tokenSecret, providerUserId,this);
        this.mIndicator = mIndicator;
        this.mTxtTitle = mIndicatorTitle;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

    @Override
    public void corosTriggerSync(Wearable wearable, OnResponseListener triggerSyncListener, String apiKey, String secret) {
        // These values replace whatever saveDataWearable stored, since both write the same three
        // fields.
        uuid = wearable.getUuid();
        appId = apiKey;
        appSecret = secret;
        // The wearable id goes out as a decimal string, and the reply goes to triggerSyncListener,
        // not to this presenter, so the indicator is neither shown nor stopped.
        mActivInteractor.triggerCorosSync(String.valueOf(wearable.getId()), triggerSyncListener);
    }

    @Override
    public void googleHealthTriggerSync(Wearable wearable, OnResponseListener triggerSyncListener, String apiKey, String secret) {
        uuid = wearable.getUuid();
        appId = apiKey;
        appSecret = secret;
        // Uses the same interactor call and id conversion as corosTriggerSync.
        mActivInteractor.triggerCorosSync(String.valueOf(wearable.getId()), triggerSyncListener);
    }

    @Override
    public void onWeightHeightUpdated(Float mHeight, Float mWeight, Float mBMI) {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        ActivityResponse responseData = new ActivityResponse();
        responseData.setHeight(mHeight);
        responseData.setWeight(mWeight);
        responseData.setBmi(mBMI);
        responseData.setWeightLastSyncDate("Last: " + DateTimeUtils.getTodayByFormat("dd MMM yyyy"));
        responseData.setBmiLastSyncDate("Last: " + DateTimeUtils.getTodayByFormat("dd MMM yyyy"));
        // The view's handleWeightAndHeight does nothing unless the screen overrides it.
        mView.handleWeightAndHeight(responseData);
    }

    @Override
    public void onWeightHeightUpdateFailed(ResponseError error) {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.showErrorPopup(error.message);
    }

    @Override
    public void getDailyStepsSuccess(ActivityResponse dailySteps) {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        String mBMILastSyncDate = dailySteps.getBmiLastSyncDate();
        String mWeightLastSyncDate = dailySteps.getWeightLastSyncDate();
        // A null date from the server is left null rather than turned into a "Last: " label. A
        // date that is present is read as year-month-day and rewritten as day, short month, year.
        if (mBMILastSyncDate != null) {
            dailySteps.setBmiLastSyncDate("Last: " + DateTimeUtils.convertStringFormatToStringFormatAnother("yyyy-MM-dd", dailySteps.getBmiLastSyncDate(), "dd MMM yyyy"));
        }
        if (mWeightLastSyncDate != null) {
            dailySteps.setWeightLastSyncDate("Last: " + DateTimeUtils.convertStringFormatToStringFormatAnother("yyyy-MM-dd", dailySteps.getWeightLastSyncDate(), "dd MMM yyyy"));
        }

        // The same response object, now with relabelled dates, is handed to the view.
        mView.getDailySteps(dailySteps);
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // The base handling runs before the indicator stops, and its return value is dropped in
        // favour of false.
        super.onFailure(error);
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        return false;
    }

    @Override
    public void onCreateSuccess(Wearable wearable) {
        // Each success callback stops the indicator first, then notifies the view.
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.updateTokenGarminSuccess(wearable);
    }

    @Override
    public void onUpdateWearableDataSuccess() {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.saveDataStepsSuccess();
    }

    @Override
    public void onUpdateRefreshTokenSuccess() {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.updateRefreshTokenSuccess();
    }
}
