/*
 * Presenter contract for the reward screen. Besides unsync, it covers submitting wearable activity
 * for rewards, updating stored wearable tokens, connecting a wearable with token details, and
 * fetching daily steps.
 */
package com.lantedor.bookdoc.oldArch.reward;

public interface RewardPresenter extends RewardBasePresenter {
    void rewards(String wearable, String oAuthToken, String oAuthTokenSecret, String verifierOrVerificationToken, String syncWith,
                 String tokenType, String expiresDate, float distance, int calories,
                 int fuelEnergyLevel, String timeZoneID, boolean allowSleepRead, String authenticateCode);

    void updateWearableToken(String wearableId, String rewardLogId, String accessToken, String accessTokenSecret,
                             String timeZone, String connectorPrefix);

    void updateTokenGarmin(String token_key, String strErrorMessage, String strErrorCode, String strTimeZoneId,
                                  String oauthToken, String oauthIssued, String oauthExpire,
                                  String heartBeatSupported);
    /**
     * The date, status and source strings are passed unchanged to the interactor.
     */
    void getDailySteps(String date, String status, String from);

}
