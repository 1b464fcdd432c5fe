/*
 * Gson model of the attribute fields in a push payload, covering doctor, appointment, referrer,
 * referee, challenge, chat, certificate and charge values. Fields absent from a payload keep Java
 * defaults: null for objects, 0 for ints and false for the flag. A few getters replace null titles
 * with "", and two methods parse the appointment time with fixed English patterns. toModel copies
 * every mapped field into a NotificationPayload.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.lantedor.bookdoc.newArch.models.notifications.NotificationPayload;
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType;
import com.lantedor.bookdoc.newArch.utils.MapToModel;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import org.joda.time.format.DateTimeFormat;

/**
 * Class representing the fields in notification attributes part of the push payload.
 *
 */
public class NotificationAttr implements MapToModel<NotificationPayload> {
    @SerializedName("doctor_title")
    private String doctorTitle;

    @SerializedName("doctor_id")
    private int doctorId;

    @SerializedName("practice_location_id")
    private int locationId;

    @SerializedName("doctor_first_name")
    private String doctorFirstName;

    @SerializedName("doctor_last_name")
    private String doctorLastName;

    @SerializedName("appointment_time")
    private String apptTime;

    @SerializedName("type")
    private String type;

    @SerializedName("img")
    private String img;

    @SerializedName("link")
    private String link;

    @SerializedName("challenge_id")
    private int challengeId;

    @SerializedName("referrer_title")
    private String referrerTitle;

    @SerializedName("referrer_first_name")
    private String referrerFirstName;

    @SerializedName("referrer_last_name")
    private String referrerLastName;

    @SerializedName("referee_title")
    private String refereeTitle;

    @SerializedName("referee_first_name")
    private String refereeFirstName;

    @SerializedName("referee_last_name")
    private String refereeLastName;

    /**
     * An absent "reminder" key leaves this false.
     */
    @SerializedName("reminder")
    private boolean isReminder;

    /**
     * A boxed Integer, unlike the other ids, so a missing "chat_id" stays null instead of becoming
     * 0.
     */
    @SerializedName("chat_id")
    private Integer chatId;

    @SerializedName("dialog_id")
    private String dialogId;

    @SerializedName("id")
    private int id;

    @SerializedName("medical_certificate_id")
    private int medicalCertificateId;

    @SerializedName("activity_type")
    private ChallengeActivityType activityType;

    @SerializedName("extra_charge_id")
    private int extraChargeId;

    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private String status;

    public int getMedicalCertificateId() {
        return medicalCertificateId;
    }

    public void setMedicalCertificateId(int medicalCertificateId) {
        this.medicalCertificateId = medicalCertificateId;
    }

    public ChallengeActivityType getActivityType() {
        return activityType;
    }

    public Integer getChatId() {
        return chatId;
    }

    public void setChatId(Integer chatId) {
        this.chatId = chatId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogId() {
        return dialogId;
    }

    /**
     * Returns "" instead of null; the referrer and referee title getters do the same, but the name
     * getters do not.
     */
    public String getDoctorTitle() {
        return doctorTitle == null ? "" : doctorTitle;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public int getLocationId() { return locationId; }

    public String getDoctorFirstName() {
        return doctorFirstName;
    }

    public String getDoctorLastName() {
        return doctorLastName;
    }

    public String getApptTime() {
        return apptTime;
    }

    public String getType() { return type; }

    public String getLink() {
        return link;
    }

    public String getReferrerTitle() {
        return referrerTitle == null ? "" : referrerTitle;
    }

    public String getReferrerFirstName() {return referrerFirstName; }

    public String getReferrerLastName() {
        return referrerLastName;
    }

    public String getRefereeTitle() {
        return refereeTitle == null ? "" : refereeTitle;
    }

    public String getRefereeFirstName() {
        return refereeFirstName;
    }

    public String getRefereeLastName() {
        return refereeLastName;
    }

    public boolean isReminder() {
        return isReminder;
    }

    /**
     * Parses apptTime with the pattern "EEE, MM/dd/yyyy hh:mm a", using English day and AM/PM
     * names, into epoch milliseconds. Because the formatter sets no zone, Joda reads the time in
     * the default time zone, and text in any other form makes it throw IllegalArgumentException.
     */
    public long getUpApptTimeMils() {
        return  DateTimeFormat.forPattern("EEE, MM/dd/yyyy hh:mm a")
                .withLocale(Locale.ENGLISH)
                .parseDateTime(apptTime)
                .getMillis();
    }

    /**
     * The same parse without the leading weekday and comma; each of the two getters accepts only
     * its own pattern.
     */
    public long getCancelApptTimeMils() {
        return  DateTimeFormat.forPattern("MM/dd/yyyy hh:mm a")
                .withLocale(Locale.ENGLISH)
                .parseDateTime(apptTime)
                .getMillis();
    }

    public int getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    /**
     * Passes every mapped field by position. Many arguments share a type, so a change here must
     * follow NotificationPayload's parameter order exactly, or values land in the wrong slot
     * without a compile error.
     */
    @Override
    public NotificationPayload toModel() {
        return new NotificationPayload(doctorTitle, doctorId, locationId, doctorFirstName,
                doctorLastName, apptTime, type, link, referrerTitle, referrerFirstName,
                referrerLastName, refereeTitle, refereeFirstName, refereeLastName,
                challengeId, isReminder, dialogId, chatId, activityType, title, img, medicalCertificateId,
                extraChargeId, status, id);
    }
}
