/*
 * Carries one daily activity summary bound by Gson from JSON: identifiers, step and distance
 * counts, calorie and heart-rate figures, stress levels and durations, and daily goals. Gson
 * matches JSON keys through the @SerializedName strings, so several Java field names drop the unit
 * suffix that the key keeps. Numeric fields are primitives, so a missing key reads back as 0
 * rather than null, and callers cannot tell an absent value from a real zero. Only the three
 * String fields become null when absent.
 */
package com.lantedor.oldArch.common.model.garmin.activities;

import com.google.gson.annotations.SerializedName;

public class GarminStepsData {

    /**
     * Binding depends on the quoted key, not the field name. Renaming the Java field is harmless,
     * but changing the annotation text stops Gson filling the field.
     */
    @SerializedName("summaryId")
    private String summaryId;
    /**
     * The date is kept exactly as the input String; no parsing or format check happens here.
     */
    @SerializedName("calendarDate")
    private String calendarDate;
    @SerializedName("activityType")
    private String activityType;
    /**
     * The JSON key marks this value as seconds while the field name does not, and the same holds
     * for duration and activeTime below.
     */
    @SerializedName("startTimeOffsetInSeconds")
    private int startTimeOffset;
    @SerializedName("durationInSeconds")
    private int duration;
    @SerializedName("steps")
    private int steps;
    /**
     * Distance is the only fractional value, read into a float and so limited to about seven
     * significant digits; every other numeric field in the class is an int.
     */
    @SerializedName("distanceInMeters")
    private float distance;
    @SerializedName("activeTimeInSeconds")
    private int activeTime;
    /**
     * Active and bmr calorie figures are stored as separate ints; nothing in this class adds them
     * together.
     */
    @SerializedName("activeKilocalories")
    private int activeKilocalo;
    @SerializedName("bmrKilocalories")
    private int bmrKilocalories;
    /**
     * Moderate and vigorous intensity durations are two separate second counts; no combined total
     * is computed here.
     */
    @SerializedName("moderateIntensityDurationInSeconds")
    private int moderateIntensityDuration;
    @SerializedName("vigorousIntensityDurationInSeconds")
    private int vigorousIntensityDuration;
    @SerializedName("floorsClimbed")
    private int floorsClimbed;
    /**
     * The four heart-rate fields are independent ints. Nothing checks that min is at or below
     * average and max, so any ordering between them comes only from the input.
     */
    @SerializedName("minHeartRateInBeatsPerMinute")
    private int minHeartRate;
    @SerializedName("averageHeartRateInBeatsPerMinute")
    private int averageHeartRate;
    @SerializedName("maxHeartRateInBeatsPerMinute")
    private int maxHeartRate;
    @SerializedName("restingHeartRateInBeatsPerMinute")
    private int restingHeartRate;
    /**
     * The two level fields hold stress levels, while the fields from stressDuration onward hold
     * seconds according to their keys. The class does not check that the rest, activity, low,
     * medium and high durations add up to stressDuration.
     */
    @SerializedName("averageStressLevel")
    private int averageStressLevel;
    @SerializedName("maxStressLevel")
    private int maxStressLevel;
    @SerializedName("stressDurationInSeconds")
    private int stressDuration;
    @SerializedName("restStressDurationInSeconds")
    private int restStressDuration;
    @SerializedName("activityStressDurationInSeconds")
    private int activityStressDuration;
    @SerializedName("lowStressDurationInSeconds")
    private int lowStressDuration;
    @SerializedName("mediumStressDurationInSeconds")
    private int mediumStressDuration;
    @SerializedName("highStressDurationInSeconds")
    private int highStressDuration;
    /**
     * This is the only non-numeric stress field, kept as the raw input String and null when the
     * key is missing.
     */
    @SerializedName("stressQualifier")
    private String stressQualifier;
    /**
     * The four goal fields are copied as given; nothing here compares them against steps,
     * floorsClimbed or the calorie and intensity figures.
     */
    @SerializedName("stepsGoal")
    private int stepsGoal;
    @SerializedName("netKilocaloriesGoal")
    private int netKilocaloriesGoal;
    @SerializedName("intensityDurationGoalInSeconds")
    private int intensityDurationGoal;
    @SerializedName("floorsClimbedGoal")
    private int floorsClimbedGoal;


    /**
     * Accessors only read and write fields. Gson fills fields directly by reflection, so none of
     * these setters run during deserialization.
     */
    public String getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(String summaryId) {
        this.summaryId = summaryId;
    }

    public int getStartTimeOffset() {
        return startTimeOffset;
    }

    public void setStartTimeOffset(int startTimeOffset) {
        this.startTimeOffset = startTimeOffset;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public int getActiveKilocalo() {
        return activeKilocalo;
    }

    public void setActiveKilocalo(int activeKilocalo) {
        this.activeKilocalo = activeKilocalo;
    }

    public int getModerateIntensityDuration() {
        return moderateIntensityDuration;
    }

    public void setModerateIntensityDuration(int moderateIntensityDuration) {
        this.moderateIntensityDuration = moderateIntensityDuration;
    }

    public int getVigorousIntensityDuration() {
        return vigorousIntensityDuration;
    }

    public void setVigorousIntensityDuration(int vigorousIntensityDuration) {
        this.vigorousIntensityDuration = vigorousIntensityDuration;
    }

    public int getFloorsClimbed() {
        return floorsClimbed;
    }

    public void setFloorsClimbed(int floorsClimbed) {
        this.floorsClimbed = floorsClimbed;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getRestingHeartRate() {
        return restingHeartRate;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public int getAverageStressLevel() {
        return averageStressLevel;
    }

    public void setAverageStressLevel(int averageStressLevel) {
        this.averageStressLevel = averageStressLevel;
    }

    public int getMaxStressLevel() {
        return maxStressLevel;
    }

    public void setMaxStressLevel(int maxStressLevel) {
        this.maxStressLevel = maxStressLevel;
    }

    public int getStressDuration() {
        return stressDuration;
    }

    public void setStressDuration(int stressDuration) {
        this.stressDuration = stressDuration;
    }

    public int getRestStressDuration() {
        return restStressDuration;
    }

    public void setRestStressDuration(int restStressDuration) {
        this.restStressDuration = restStressDuration;
    }

    public int getActivityStressDuration() {
        return activityStressDuration;
    }

    public void setActivityStressDuration(int activityStressDuration) {
        this.activityStressDuration = activityStressDuration;
    }

    public int getLowStressDuration() {
        return lowStressDuration;
    }

    public void setLowStressDuration(int lowStressDuration) {
        this.lowStressDuration = lowStressDuration;
    }

    public int getMediumStressDuration() {
        return mediumStressDuration;
    }

    public void setMediumStressDuration(int mediumStressDuration) {
        this.mediumStressDuration = mediumStressDuration;
    }

    public int getHighStressDuration() {
        return highStressDuration;
    }

    public void setHighStressDuration(int highStressDuration) {
        this.highStressDuration = highStressDuration;
    }

    public String getStressQualifier() {
        return stressQualifier;
    }

    public void setStressQualifier(String stressQualifier) {
        this.stressQualifier = stressQualifier;
    }

    public int getStepsGoal() {
        return stepsGoal;
    }

    public void setStepsGoal(int stepsGoal) {
        this.stepsGoal = stepsGoal;
    }

    public int getNetKilocaloriesGoal() {
        return netKilocaloriesGoal;
    }

    public void setNetKilocaloriesGoal(int netKilocaloriesGoal) {
        this.netKilocaloriesGoal = netKilocaloriesGoal;
    }

    public int getIntensityDurationGoal() {
        return intensityDurationGoal;
    }

    public void setIntensityDurationGoal(int intensityDurationGoal) {
        this.intensityDurationGoal = intensityDurationGoal;
    }

    public int getFloorsClimbedGoal() {
        return floorsClimbedGoal;
    }

    public void setFloorsClimbedGoal(int floorsClimbedGoal) {
        this.floorsClimbedGoal = floorsClimbedGoal;
    }

    /**
     * These accessors come after the goal pairs even though their fields are declared earlier;
     * declaration order has no effect on Gson binding.
     */
    public int getBmrKilocalories() {
        return bmrKilocalories;
    }

    public void setBmrKilocalories(int bmrKilocalories) {
        this.bmrKilocalories = bmrKilocalories;
    }

    public String getCalendarDate() {
        return calendarDate;
    }

    public void setCalendarDate(String calendarDate) {
        this.calendarDate = calendarDate;
    }
}
