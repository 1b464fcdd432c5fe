/*
 * Full reward presenter. Each request method shows progress and hands its arguments to the reward
 * or activity interactor, and most success callbacks hide progress and then notify the view.
 * Failures first go through the base handler, which alerts on wearable errors, and then progress
 * is hidden.
 */
package com.lantedor.bookdoc.oldArch.reward;


import com.lantedor.oldArch.reward.RewardBasePresenterImpl;
import com.lantedor.oldArch.reward.RewardPresenter;
import com.lantedor.oldArch.reward.RewardView;
import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.network.ResponseError;

public class RewardPresenterImpl extends RewardBasePresenterImpl implements RewardPresenter {

    private static final String TAG = "RewardPresenterImpl";

    public RewardPresenterImpl(RewardView view) {
        super(view);
    }

    @Override
    public void getDailySteps(String date, String status, String from) {
        mView.showProgress();
        mInteractor.getDailySteps(date, status, from);
    }

    @Override
    public void rewards(String wearable, String oAuthToken, String oAuthTokenSecret, String verifierOrVerificationToken, String syncWith,
                        String tokenType, String expiresDate, float distance, int calories,
                        int fuelEnergyLevel, String uuid, boolean allowSleepRead, String deviceModel) {
        mView.showProgress();
        // All thirteen arguments are forwarded unchanged and in the same order, and results come
        // back through this presenter's callbacks.
        mActivInteractor.rewards(wearable, oAuthToken, oAuthTokenSecret, verifierOrVerificationToken, syncWith,
                tokenType, expiresDate, distance, calories, fuelEnergyLevel, uuid, allowSleepRead, deviceModel);
    }

    public void updateTokenGarmin(String token_key, String strErrorMessage, String strErrorCode, String strTimeZoneId, String oauthToken, String oauthIssued, String oauthExpire, String heartBeatSupported) {
        mView.showProgress();
        mActivInteractor.connectWearable(token_key, strErrorMessage, strErrorCode, strTimeZoneId,
                oauthToken, oauthIssued, oauthExpire, heartBeatSupported);
    }

    public void updateWearableToken(String wearableId, String logId, String accessToken, String accessTokenSecret, String timeZone, String connectorPrefix) {
        mView.showProgress();
        // Passes this presenter explicitly as the listener for this one token update.
        mActivInteractor.updateWearableToken(wearableId, logId, accessToken, accessTokenSecret, timeZone, connectorPrefix, this);
    }

    @Override
    public void getDailyStepsSuccess(ActivityResponse response) {
        mView.getDailySteps(response);
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // Calls the base handler first so that wearable errors are alerted, then hides progress
        // for any failure; it returns false just as the base does.
        super.onFailure(error);
        mView.hideProgress();
        return false;
    }

    /**
     * Hides progress before passing the connected wearable to the view, the same order the other
     * success callbacks below follow.
     */
    @Override
    public void onCreateSuccess(Wearable wearable) {
        mView.hideProgress();
        mView.updateTokenGarminSuccess(wearable);
    }

    @Override
    public void onUpdateWearableDataSuccess() {
        mView.hideProgress();
        mView.saveDataStepsSuccess();
    }

    @Override
    public void onUpdateRefreshTokenSuccess() {
        mView.hideProgress();
        mView.updateRefreshTokenSuccess();
    }
}
