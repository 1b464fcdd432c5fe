/*
 * Holds an activity and health summary deserialized by Gson, with each field bound to a JSON key
 * through @SerializedName. It carries step counts, rank, distance, calories, sleep, heart rate,
 * weight, BMI, height, redemption details, awards and the server's date. Most members are plain
 * accessors. Two members derive values instead: isCalculatingTier interprets the last tier object,
 * and getLastUnverifiedBmiDate parses its stored string through DateTimeUtilsX on every call.
 */
package com.lantedor.oldArch.common.model;

import com.lantedor.oldArch.common.utils.DateTimeUtilsX;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.util.List;

public class ActivityResponse {

    /**
     * Primitive fields such as this one keep 0 or false when their key is absent from the JSON, so
     * a missing value cannot be told apart from a real zero.
     */
    @SerializedName("average_steps")
    private int averageSteps;

    @SerializedName("user_rank_id")
    private int userRankId;

    @SerializedName("user_rank")
    private String userRank;

    @SerializedName("distance")
    private float distance;

    @SerializedName("calories")
    private float calories;

    @SerializedName("time_in_bed")
    private int timeInBed;

    @SerializedName("sleep_time")
    private double sleepTime;

    @SerializedName("in_bed_time")
    private double inBedTime;

    @SerializedName("heart_rate")
    private int heartRate;

    @SerializedName("last_step_update")
    private String lastTimeUpdate;

    /**
     * The JSON key redeem_date is read into a boolean flag here, not a date, so the server value
     * must be boolean-compatible.
     */
    @SerializedName("redeem_date")
    private boolean canRedeem;

    /**
     * Filled from the key redeem_time, despite the different field name.
     */
    @SerializedName("redeem_time")
    private int claimDuration;

    @SerializedName("today_steps")
    private int todaySteps;

    @SerializedName("awards")
    private List<Award> awards;

    /**
     * The JSON key first_month is stored under a name starting with "is", and the accessors are
     * isUserFirstMonth and setUserFirstMonth.
     */
    @SerializedName("first_month")
    private boolean isUserFirstMonth;

    /**
     * Kept as the raw string sent under the key today; it is never parsed here.
     */
    @SerializedName("today")
    private String serverDate;

    /**
     * Boxed Float, unlike the primitive fields, so a missing weight stays null instead of becoming
     * 0.
     */
    @SerializedName("weight")
    private Float weight;

    /**
     * Boxed for the same reason as weight: null means the server sent no BMI.
     */
    @SerializedName("bmi")
    private Float bmi;

    @SerializedName("weight_last_date_sync")
    private String weightLastSyncDate;

    @SerializedName("bmi_last_date_sync")
    private String bmiLastSyncDate;

    @SerializedName("height")
    private Float height;

    /**
     * Stored as a raw string with no setter; callers only see it parsed to a LocalDate.
     */
    @SerializedName("last_unverified_bmi_date")
    private String lastUnverifiedBmiDate;

    /**
     * Only read by isCalculatingTier; it has no getter of its own.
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
     * True when there is no tier, the tier has no name, or the name equals "No tier" in any letter
     * case; for example "NO TIER" gives true and any other name gives false.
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

    /**
     * Parses the stored string again on every call instead of caching the LocalDate.
     */
    public LocalDate getLastUnverifiedBmiDate() {
        return DateTimeUtilsX.parseLocalDate(lastUnverifiedBmiDate);
    }
}
