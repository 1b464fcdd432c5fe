/*
 * Describes one booked appointment as Gson reads it, with the doctor, visitor, location, insurance
 * and cancel details. Times are kept in seconds. isUpcoming converts them to milliseconds after
 * removing the doctor's timezone offset, and compareTo uses that result to choose the sort
 * direction. Display helpers turn fields into localized text through the app context and
 * DateTimeUtils.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.text.TextUtils;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePaymentRequest;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Appointment implements Comparable<Appointment>, Serializable {
    public static final String CANCELLED_BY_DOCTOR = "doctor";
    /**
     * The status value that isCancelled treats as cancelled.
     */
    public static final int STATUS_CANCELLED = 1;
    /**
     * The cancel_by value that getCancelledByText shows as cancelled by you.
     */
    private static final String CANCELLED_BY_USER = "user";
    @SerializedName("id")
    private int id;
    @SerializedName("doctor")
    private Doctor doctor;
    @SerializedName("patient")
    private String patient;
    @SerializedName("employer")
    private Insurance employer;
    @SerializedName("insurance")
    private Insurance insurance;
    @SerializedName("visitor")
    private Visitor visitor;
    @SerializedName("time")
    private long beginTime;
    @SerializedName("endtime")
    private long endTime;
    @SerializedName("is_me")
    private boolean isMe;
    @SerializedName("location")
    private Location location;
    @SerializedName("reason")
    private String reason;
    @SerializedName("status")
    private int status;
    @SerializedName("cancel_by")
    private String canceledBy;
    @SerializedName("voucher_redeem")
    private String voucherRedeem;
    @SerializedName("appointment_type")
    private String type;
    @SerializedName("seen_doctor")
    private boolean seenDoctor;
    @SerializedName("note")
    private String note;
    @SerializedName("corporate")
    private String mCorporate;
    @SerializedName("video_session")
    private CreatePaymentRequest videoSession;
    /**
     * Boxed Boolean, so it is null when the key is absent and callers must check it before
     * unboxing; virtual behaves the same way.
     */
    @SerializedName("is_panelship")
    private Boolean isPanelship;
    @SerializedName("virtual")
    private Boolean virtual;

    public Boolean getPanelship() {
        return isPanelship;
    }

    /**
     * Returns null when there is no location. Otherwise the Android API writes the distance in
     * meters to results[0], and Utils formats it. myLatLng must not be null.
     */
    public String getDistance(LatLng myLatLng) {
        if (location == null) {
            return null;
        }
        float[] results = new float[1];
        android.location.Location.distanceBetween(location.getLatitude(), location.getLongitude(), myLatLng.latitude, myLatLng.longitude, results);

        return Utils.formatDistance(results[0]);
    }

    public Boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(Boolean virtual) {
    }

    public CreatePaymentRequest getVideoSession() {
        return videoSession;
    }

    public void setVideoSession(CreatePaymentRequest videoSession) {
        this.videoSession = videoSession;
    }

    public int getId() {
        return id;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public String getPatient() {
        return patient;
    }

    public Insurance getEmployer() {
        return employer;
    }

    public Insurance getInsurance() {
        return insurance;
    }

    public Visitor getVisitor() {
        return visitor;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isSeenDoctor() {
        return seenDoctor;
    }

    public boolean isMe() {
        return isMe;
    }

    public Location getLocation() {
        return location;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Decided only by the reason text matching "video session" in any letter case, not by whether
     * videoSession is set.
     */
    public Boolean isVideoSession() {
        return reason != null && reason.equalsIgnoreCase("video session");
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getCanceledBy() {
        return canceledBy;
    }

    public void setCanceledBy(String canceledBy) {
        this.canceledBy = canceledBy;
    }

    public boolean isCancelled() {
        return status == STATUS_CANCELLED;
    }

    public String getVoucherRedeem() {
        return voucherRedeem;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String mNote) {
        this.note = mNote;
    }

    public String getCorporate() {
        return mCorporate;
    }

    public void setCorporate(String mCorporate) {
        this.mCorporate = mCorporate;
    }

    /**
     * beginTime is in seconds, so the offset is removed and the result scaled to milliseconds
     * before it is compared with now. For example, a begin time of 1000 with an offset of 100 is
     * compared as 900000 ms. The doctor and its timezone must both be non-null.
     */
    public boolean isUpcoming() {
        return DateTimeUtils.getCalendar().getTimeInMillis() < (beginTime - getDoctor().getTimezone().getmOffset()) * 1000L;
    }

    public String getVisitorName() {
        // Shows the localized "myself" text when the appointment is for the user or has no
        // visitor.
        if (isMe || visitor == null) {
            return BookDocApp.getContext().getString(R.string.txt_myself);
        }
        return visitor.getFullName();
    }

    public String getAppointmentTime() {
        return DateTimeUtils.formatAppointmentTime(beginTime);
    }

    public String getAppointmentTimeForFlight() {
        return DateTimeUtils.formatAppointmentTimeFlight(beginTime);
    }

    public String getCancelledByText() {
        // Returns null for a null or empty value. "user" maps to the cancelled-by-you text, and
        // any other value, including "doctor", maps to the cancelled-by-doctor text.
        if (TextUtils.isEmpty(canceledBy)) {
            return null;
        }
        return BookDocApp.getContext().getString(
                canceledBy.equals(CANCELLED_BY_USER) ? R.string.txt_cancelled_by_you
                : R.string.txt_cancelled_by_doctor);
    }

    /**
     * Sorts later begin times first, with higher ids first on a tie. The sign flips when this
     * appointment is upcoming, so upcoming ones sort earliest first. For example, this at 100 and
     * another at 200 gives 100 (this after), or -100 if this is upcoming. The direction depends
     * only on this object's isUpcoming.
     */
    @Override
    public int compareTo(Appointment another) {
        int result = (int) (another.getBeginTime() - this.beginTime);
        if (result == 0) {
            result = another.getId() - id;
        }
        return isUpcoming() ? -result : result;
    }
}
