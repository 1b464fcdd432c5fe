/*
 * Holds the user's activity and health summary as Gson reads it from a server response. It covers
 * body measures with their sync dates, step, distance and rank figures, redeem state, awards and
 * the last tier reached. Weight, height and BMI are boxed Float, so an absent value stays null;
 * the primitive fields fall back to 0 or false. Only isCalculatingTier derives a value; every
 * other method reads or writes a single field.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityResponse {
    /**
     * Nullable. A missing or null weight in the JSON leaves this null rather than 0, so callers
     * must check it before unboxing; height and BMI behave the same way.
     */
    @SerializedName("weight")
    private Float weight;
    @SerializedName("height")
    private Float height;
    @SerializedName("bmi")
    private Float bmi;
    /**
     * Kept as the raw string the server sends; nothing in this class parses it.
     */
    @SerializedName("weight_last_date_sync")
    private String weightLastSyncDate;
    @SerializedName("bmi_last_date_sync")
    private String bmiLastSyncDate;
    @SerializedName("user_rank_id")
    private int userRankId;
    @SerializedName("user_rank")
    private String userRank;
    /**
     * Primitive, so a missing key reads as 0. A value of 0 cannot be told apart from an absent
     * one.
     */
    @SerializedName("average_steps")
    private int averageSteps;
    @SerializedName("distance")
    private float distance;
    @SerializedName("calories")
    private float calories;
    @SerializedName("time_in_bed")
    private int timeInBed;
    @SerializedName("heart_rate")
    private int heartRate;
    /**
     * Filled from the last_step_update key and exposed as getLastTimeUpdate.
     */
    @SerializedName("last_step_update")
    private String lastTimeUpdate;
    /**
     * Bound to the redeem_date key but stored as a boolean flag, which isCanRedeem reads.
     */
    @SerializedName("redeem_date")
    private boolean canRedeem;
    @SerializedName("today_steps")
    private int todaySteps;
    @SerializedName("awards")
    private List<Award> awards;
    /**
     * Filled from the redeem_time key and exposed through getClaimDuration and setClaimDuration.
     */
    @SerializedName("redeem_time")
    private int claimDuration;
    @SerializedName("first_month")
    private boolean isUserFirstMonth;
    /**
     * The server's today value, kept as a string from the today key.
     */
    @SerializedName("today")
    private String serverDate;
    /**
     * Has no getter or setter; only isCalculatingTier reads it.
     */
    @SerializedName("last_tier")
    private IndexableObject lastTier;

    public int getAverageSteps() {
        return averageSteps;
    }

    public void setAverageSteps(int averageSteps) {
        this.averageSteps = averageSteps;
    }

    public int getUserRankId() {
        return userRankId;
    }

    public void setUserRankId(int userRankId) {
        this.userRankId = userRankId;
    }

    public String getUserRank() {
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getTimeInBed() {
        return timeInBed;
    }

    public void setTimeInBed(int timeInBed) {
        this.timeInBed = timeInBed;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public String getLastTimeUpdate() {
        return lastTimeUpdate;
    }

    public void setLastTimeUpdate(String lastTimeUpdate) {
        this.lastTimeUpdate = lastTimeUpdate;
    }

    public boolean isCanRedeem() {
        return canRedeem;
    }

    public void setCanRedeem(boolean canRedeem) {
        this.canRedeem = canRedeem;
    }

    public int getTodaySteps() {
        return todaySteps;
    }

    public void setTodaySteps(int todaySteps) {
        this.todaySteps = todaySteps;
    }

    public List<Award> getAwards() {
        return awards;
    }

    public void setAwards(List<Award> awards) {
        this.awards = awards;
    }

    public int getClaimDuration() {
        return claimDuration;
    }

    public void setClaimDuration(int claimDuration) {
        this.claimDuration = claimDuration;
    }

    public boolean isUserFirstMonth() {
        return isUserFirstMonth;
    }

    public void setUserFirstMonth(boolean userFirstMonth) {
        isUserFirstMonth = userFirstMonth;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getBmi() {
        return bmi;
    }

    public void setBmi(Float bmi) {
        this.bmi = bmi;
    }

    public String getWeightLastSyncDate() {
        return weightLastSyncDate;
    }

    public void setWeightLastSyncDate(String weightLastSyncDate) {
        this.weightLastSyncDate = weightLastSyncDate;
    }

    public String getBmiLastSyncDate() {
        return bmiLastSyncDate;
    }

    public void setBmiLastSyncDate(String bmiLastSyncDate) {
        this.bmiLastSyncDate = bmiLastSyncDate;
    }

    /**
     * True when last_tier is missing, has no name, or is named "No tier" in any letter case. For
     * example, a name of "no tier" gives true, while "Gold" gives false.
     */
    public boolean isCalculatingTier() {
        return lastTier == null || lastTier.getName() == null || lastTier.getName().equalsIgnoreCase("No tier");
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }
}
