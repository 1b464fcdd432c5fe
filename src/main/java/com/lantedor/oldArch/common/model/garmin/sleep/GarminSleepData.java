/*
 * Holds one sleep summary bound by Gson from JSON. It includes totals in seconds for overall,
 * deep, light, REM and awake time, a validation String, identifiers and start times. It also
 * carries a nested SleepLevelMaps with deep and light intervals. Numeric fields default to 0 and
 * object fields to null when their key is missing.
 */
package com.lantedor.oldArch.common.model.garmin.sleep;

import com.google.gson.annotations.SerializedName;

public class GarminSleepData {
    /**
     * Stage totals are stored independently; the class never checks that deep, light, REM and
     * awake sum to durationInSeconds.
     */
    @SerializedName("durationInSeconds")
    private int durationInSeconds;
    @SerializedName("deepSleepDurationInSeconds")
    private int deepSleepDurationInSeconds;
    @SerializedName("lightSleepDurationInSeconds")
    private int lightSleepDurationInSeconds;
    /**
     * Kept as the raw input String; no set of allowed values is enforced here.
     */
    @SerializedName("validation")
    private String validation;
    @SerializedName("awakeDurationInSeconds")
    private int awakeDurationInSeconds;
    /**
     * This is null when the input has no sleepLevelsMap key, so code walking the intervals must
     * check it before calling getDeep or getLight.
     */
    @SerializedName("sleepLevelsMap")
    private SleepLevelMaps sleepLevelsMap;
    @SerializedName("summaryId")
    private String summaryId;
    @SerializedName("calendarDate")
    private String calendarDate;
    /**
     * The start time is an int here, while interval bounds in SleepMapsTime are long, so comparing
     * the two widens this value to long.
     */
    @SerializedName("startTimeInSeconds")
    private int startTimeInSeconds;
    /**
     * The offset is a separate signed second count and is never applied to startTimeInSeconds
     * inside this class.
     */
    @SerializedName("startTimeOffsetInSeconds")
    private int startTimeOffsetInSeconds;
    /**
     * The REM total has no matching interval list, because SleepLevelMaps carries only deep and
     * light.
     */
    @SerializedName("remSleepInSeconds")
    private int remSleepInSeconds;




    public String getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(String summaryId) {
        this.summaryId = summaryId;
    }

    public int getStartTimeInSeconds() {
        return startTimeInSeconds;
    }

    public void setStartTimeInSeconds(int startTimeInSeconds) {
        this.startTimeInSeconds = startTimeInSeconds;
    }

    public int getStartTimeOffsetInSeconds() {
        return startTimeOffsetInSeconds;
    }

    public void setStartTimeOffsetInSeconds(int startTimeOffsetInSeconds) {
        this.startTimeOffsetInSeconds = startTimeOffsetInSeconds;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public void setDurationInSeconds(int durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public int getDeepSleepDurationInSeconds() {
        return deepSleepDurationInSeconds;
    }

    public void setDeepSleepDurationInSeconds(int deepSleepDurationInSeconds) {
        this.deepSleepDurationInSeconds = deepSleepDurationInSeconds;
    }

    public int getLightSleepDurationInSeconds() {
        return lightSleepDurationInSeconds;
    }

    public void setLightSleepDurationInSeconds(int lightSleepDurationInSeconds) {
        this.lightSleepDurationInSeconds = lightSleepDurationInSeconds;
    }

    public int getAwakeDurationInSeconds() {
        return awakeDurationInSeconds;
    }

    public void setAwakeDurationInSeconds(int awakeDurationInSeconds) {
        this.awakeDurationInSeconds = awakeDurationInSeconds;
    }

    public String getValidation() {
        return validation;
    }

    public void setValidation(String validation) {
        this.validation = validation;
    }

    public SleepLevelMaps getSleepLevelsMap() {
        return sleepLevelsMap;
    }

    public void setSleepLevelsMap(SleepLevelMaps sleepLevelsMap) {
        this.sleepLevelsMap = sleepLevelsMap;
    }

    public String getCalendarDate() {
        return calendarDate;
    }

    public void setCalendarDate(String calendarDate) {
        this.calendarDate = calendarDate;
    }

    public int getRemSleepInSeconds() {
        return remSleepInSeconds;
    }

    public void setRemSleepInSeconds(int remSleepInSeconds) {
        this.remSleepInSeconds = remSleepInSeconds;
    }
}
