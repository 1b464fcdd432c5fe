/*
 * Receives a notification's attributes from JSON and turns them into a NotificationPayload through
 * toModel. A single flat set of fields covers every notification kind, including appointments,
 * referrals, challenges, chats, certificates, extra charges and award points. A given notification
 * fills only the keys it carries. The remaining fields keep Gson defaults: null for strings and
 * objects, 0 for ints and false for the boolean.
 */
package com.lantedor.oldArch.common.model;

import com.lantedor.newArch.models.notifications.NotificationPayload;
import com.lantedor.newArch.models.userinfo.ChallengeActivityType;
import com.lantedor.newArch.utils.MapToModel;
import com.google.gson.annotations.SerializedName;

public class NotificationAttr implements MapToModel<NotificationPayload> {
    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("dialog_id")
    private String dialogId;

    /**
     * Declared as Integer, unlike the other ids, so a missing chat_id stays null instead of
     * becoming 0.
     */
    @SerializedName("chat_id")
    private Integer chatId;

    @SerializedName("medical_certificate_id")
    private int medicalCertificateId;

    @SerializedName("extra_charge_id")
    private int extraChargeId;

    @SerializedName("status")
    private String status;

    @SerializedName("doctor_title")
    private String doctorTitle;

    @SerializedName("doctor_id")
    private int doctorId;

    /**
     * Read from the JSON key practice_location_id but passed on to the payload as locationId.
     */
    @SerializedName("practice_location_id")
    private int locationId;

    @SerializedName("doctor_first_name")
    private String doctorFirstName;

    @SerializedName("doctor_last_name")
    private String doctorLastName;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("appointment_time")
    private String apptTime;

    @SerializedName("date")
    private String date;

    @SerializedName("user_award_point_history_id")
    private int userAwardPointHistoryId;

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

    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;

    @SerializedName("img")
    private String img;

    @SerializedName("challenge_id")
    private int challengeId;

    @SerializedName("reminder")
    private boolean isReminder;

    /**
     * Gson maps the activity_type value to a ChallengeActivityType constant; a value that matches
     * no constant leaves this null.
     */
    @SerializedName("activity_type")
    private ChallengeActivityType activityType;

    @Override
    public NotificationPayload toModel() {
        // Arguments are positional and many share a type (String or int), so swapping two of them
        // still compiles. The order must match the NotificationPayload constructor exactly.
        return new NotificationPayload(doctorTitle, doctorId, locationId, doctorFirstName, doctorLastName, apptTime,
                                       type, link, referrerTitle, referrerFirstName, referrerLastName,
                                       refereeTitle, refereeFirstName, refereeLastName,
                                       challengeId, isReminder, dialogId, chatId, activityType, title, img,
                                       medicalCertificateId, extraChargeId, status, id, date, userAwardPointHistoryId);
    }
}
