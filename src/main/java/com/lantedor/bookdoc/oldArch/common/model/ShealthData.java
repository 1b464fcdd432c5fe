/*
 * Holds one reading of activity and health figures: steps, distance, calories, a date-time string,
 * an isLast flag and a set of vital signs. Steps and distance are primitives and default to zero,
 * while the vital signs are boxed Floats that stay null when not supplied. One constructor takes a
 * full reading and the other a step-only one. Apart from toString, everything else is plain
 * getters and setters over the same fields.
 */
package com.lantedor.bookdoc.oldArch.common.model;

public class ShealthData {
    private int mSteps;
    private String mDateTime;
    /**
     * Read by both getIsLast and isLast, which return the same value.
     */
    private boolean isLast;
    private float mDistance;
    /**
     * Boxed although both constructors take a primitive float, so it is never null right after
     * construction but can be set to null later through setCalories.
     */
    private Float mCalories;
    private Float mBloodPressureSystolic;
    private Float mBloodPressureDiastolic;
    private Float mHeartRate;
    private Float mSleepTime;
    private Float mHeight;
    private Float mWeight;
    private Float mBloodGlucoseFasting;
    private Float mBloodGlucoseNonFasting;
    /**
     * Neither constructor sets this field, so it starts at zero, and toString leaves it out.
     */
    private int fakeStepCount;

    /**
     * Concatenation prints any null Float as "null", so a step-only reading built with the short
     * constructor still prints without an exception.
     */
    @Override
    public String toString() {
        return "ShealthData{" +
                "mSteps=" + mSteps +
                ", mDateTime='" + mDateTime + '\'' +
                ", isLast=" + isLast +
                ", mDistance=" + mDistance +
                ", mCalories=" + mCalories +
                ", mBloodPressureSystolic=" + mBloodPressureSystolic +
                ", mBloodPressureDiastolic=" + mBloodPressureDiastolic +
                ", mHeartRate=" + mHeartRate +
                ", mSleepTime=" + mSleepTime +
                ", mHeight=" + mHeight +
                ", mWeight=" + mWeight +
                ", mBloodGlucoseFasting=" + mBloodGlucoseFasting +
                ", mBloodGlucoseNonFasting=" + mBloodGlucoseNonFasting +
                '}';
    }

    /**
     * Full reading: calories arrives as a primitive float and is boxed on assignment, while each
     * vital sign is passed as a Float that may be null.
     */
    public ShealthData(int steps, String dateTime, boolean last, float distance,
                       float calories, Float bloodPressureSystolic,
                       Float bloodPressureDiastolic, Float heartRate, Float sleepTime,
                       Float height, Float weight, Float bloodGlucoseFasting, Float bloodGlucoseNonFasting) {
        mSteps = steps;
        mDateTime = dateTime;
        isLast = last;
        mDistance = distance;
        mCalories = calories;
        mBloodPressureSystolic = bloodPressureSystolic;
        mBloodPressureDiastolic = bloodPressureDiastolic;
        mHeartRate = heartRate;
        mSleepTime = sleepTime;
        mHeight = height;
        mWeight = weight;
        mBloodGlucoseFasting = bloodGlucoseFasting;
        mBloodGlucoseNonFasting = bloodGlucoseNonFasting;

    }

    /**
     * Step-only reading, with the date as the first argument here. Every vital sign stays null and
     * fakeStepCount stays zero.
     */
    public ShealthData(String dateTime, int steps, float distance, float calories, boolean isLast) {
        mSteps = steps;
        mDateTime = dateTime;
        this.isLast = isLast;
        mDistance = distance;
        mCalories = calories;

    }

    /**
     * Reads and writes only the fasting value. The non-fasting value has no accessor and is set
     * only through the full constructor.
     */
    public Float getBloodGlucose() {
        return mBloodGlucoseFasting;
    }

    public void setBloodGlucose(Float bloodGlucose) {
        this.mBloodGlucoseFasting = bloodGlucose;
    }

    public Float getHeight() {
        return mHeight;
    }

    public void setHeight(Float height) {
        this.mHeight = height;
    }

    public Float getWeight() {
        return mWeight;
    }

    public void setWeight(Float weight) {
        this.mWeight = weight;
    }

    public Float getBloodPressureSystolic() {
        return mBloodPressureSystolic;
    }

    public void setBloodPressureSystolic(Float bloodPressureSystolic) {
        this.mBloodPressureSystolic = bloodPressureSystolic;
    }

    public Float getBloodPressureDiastolic() {
        return mBloodPressureDiastolic;
    }

    public void setBloodPressureDiastolic(Float bloodPressureDiastolic) {
        this.mBloodPressureDiastolic = bloodPressureDiastolic;
    }

    public Float getHeartRate() {
        return mHeartRate;
    }

    public void setHeartRate(Float heartRate) {
        this.mHeartRate = heartRate;
    }

    public Float getSleepTime() {
        return mSleepTime;
    }

    public void setSleepTime(Float sleepTime) {
        this.mSleepTime = sleepTime;
    }

    public int getSteps() {
        return mSteps;
    }

    public String getDateTime() {
        return mDateTime;
    }

    /**
     * Same flag as isLast().
     */
    public boolean getIsLast() {
        return isLast;
    }

    public void setSteps(int steps) {
        this.mSteps = steps;
    }

    public void setDateTime(String dateTime) {
        this.mDateTime = dateTime;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public float getDistance() {
        return mDistance;
    }

    public void setDistance(float distance) {
        this.mDistance = distance;
    }

    public Float getCalories() {
        return mCalories;
    }

    public void setCalories(Float calories) {
        this.mCalories = calories;
    }

    public int getFakeStepCount() {
        return fakeStepCount;
    }

    public void setFakeStepCount(int fakeStepCount) {
        this.fakeStepCount = fakeStepCount;
    }
}
