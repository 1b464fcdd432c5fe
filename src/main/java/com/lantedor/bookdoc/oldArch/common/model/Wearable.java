/*
 * Describes one linked fitness tracker that Gson reads from JSON: its id, uuid, type and stored
 * credentials. The id, uuid and type have no setters, while setters can replace the three
 * credential strings in place. The is-methods tell tracker kinds apart by comparing the type name,
 * case-insensitively, with fixed labels.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wearable implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Its class also implements Serializable, which serializing this object requires.
     */
    @SerializedName("wearable_type")
    private WearableType wearableType;

    /**
     * The JSON key "token" carries the refresh token.
     */
    @SerializedName("token")
    private String mRefreshToken;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_secret")
    private String accessTokenSecret;

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public WearableType getWearableType() {
        return wearableType;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    public Boolean isHuaweiHealth() {
        return wearableType.getName().equalsIgnoreCase("Huawei Health");
    }

    public Boolean isBookDocStepTracker() {
        // Checks the type and its name for null first, so a record missing either gives false
        // instead of throwing.
        return wearableType != null && wearableType.getName() != null && wearableType.getName().equalsIgnoreCase("BookDoc Step Tracker");
    }

    public Boolean isSamsungHealth() {
        return wearableType.getName().equalsIgnoreCase("Samsung Health");
    }

    public boolean isGoogleFit() {
        return wearableType.getName().equalsIgnoreCase("Google Fit");
    }

}
