/*
 * Holds one sleep summary as Gson reads it from JSON. Each @SerializedName ties a field to the
 * JSON key with the same spelling, and Gson fills the fields by reflection, so parsing does not
 * need the setters. The nested sleepLevelsMap becomes a SleepLevelMaps, whose deep and light lists
 * hold SleepMapsTime intervals. The class does no checking or arithmetic of its own, so totals and
 * stage durations are stored exactly as received. A key missing from the JSON leaves its field at
 * the Java default: 0 for the int fields and null for the others.
 */
package com.lantedor.bookdoc.oldArch.common.model.garmin.sleep;

import com.google.gson.annotations.SerializedName;

public class GarminSleepData {

  @SerializedName("summaryId")
  private String summaryId;

  /**
   * Kept as the raw JSON string; nothing here parses or checks its format.
   */
  @SerializedName("calendarDate")
  private String calendarDate;

  /**
   * Gson reads this and the duration fields as int. An absent key and a value of 0 therefore look
   * the same here, and a number beyond int range makes the whole parse fail.
   */
  @SerializedName("startTimeInSeconds")
  private int startTimeInSeconds;

  @SerializedName("startTimeOffsetInSeconds")
  private int startTimeOffsetInSeconds;

  @SerializedName("durationInSeconds")
  private int durationInSeconds;

  @SerializedName("deepSleepDurationInSeconds")
  private int deepSleepDurationInSeconds;

  @SerializedName("lightSleepDurationInSeconds")
  private int lightSleepDurationInSeconds;

  @SerializedName("remSleepInSeconds")
  private int remSleepInSeconds;

  @SerializedName("awakeDurationInSeconds")
  private int awakeDurationInSeconds;

  @SerializedName("sleepLevelsMap")
  private SleepLevelMaps sleepLevelsMap;

  @SerializedName("validation")
  private String validation;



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
