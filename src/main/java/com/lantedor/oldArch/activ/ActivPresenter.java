package com.lantedor.oldArch.activ;

/**
 * This interface follows MVP protocol which the presenter handle from view so it only have to specify which powers the ActivPresenterImpl want to expose.
 */

public interface ActivPresenter {
    void connectWearable(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret, String wearableId);
    void connectCorosAuth(String code, String appid, String appSecret);
}
