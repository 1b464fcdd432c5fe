/*
 * Represents one booked appointment deserialized by Gson and kept Serializable, together with its
 * doctor, patient or visitor, insurance, location, payment and video-session data. Most members
 * are plain accessors. Some read app-wide state: getVisitorName and getCancelledByText fetch
 * localized text from the BookDocApp context, and isUpcoming combines the begin time with the
 * doctor's timezone offset against the current clock. compareTo relies on isUpcoming to put
 * upcoming appointments ahead of past ones, and the ordering within each group depends on that
 * state.
 */
package com.lantedor.oldArch.common.model;

import android.text.TextUtils;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.data.remote.models.request.AppointmentVideoSessionResponse;
import com.lantedor.oldArch.common.model.garmin.AppointmentPaymentObject;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Appointment implements Comparable<Appointment>, Serializable {

    /**
     * A status equal to 1 counts as cancelled; isCancelled compares against exactly this value.
     */
    public static final int STATUS_CANCELLED = 1;
    /**
     * getCancelledByText checks only for this value; any other non-empty canceledBy, not only
     * "doctor", produces the cancelled-by-doctor text.
     */
    private static final String CANCELLED_BY_USER = "user";
    public static final String CANCELLED_BY_DOCTOR = "doctor";

    @SerializedName("id")
    private int id;
    @SerializedName("doctor")
    private AppointmentDoctor doctor;
    @SerializedName("patient")
    private String patient;
    @SerializedName("employer")
    private Insurance employer;
    @SerializedName("insurance")
    private Insurance insurance;
    @SerializedName("visitor")
    private Visitor visitor;
    /**
     * Used as seconds: isUpcoming subtracts the timezone offset and then multiplies by 1000 to
     * compare with milliseconds.
     */
    @SerializedName("time")
    private long beginTime;
    @SerializedName("endtime")
    private long endTime;
    @SerializedName("seen_doctor")
    private boolean seenDoctor;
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
    @SerializedName("note")
    private String note;
    /**
     * Boxed and possibly null when the key is absent; isVirtual returns the box itself, so callers
     * must handle null before unboxing.
     */
    @SerializedName("virtual")
    private Boolean virtual;

    @SerializedName("video_session")
    private AppointmentVideoSessionResponse videoSession;
    @SerializedName("pay_by_employer")
    private Boolean payByEmployer;
    @SerializedName("payment")
    private AppointmentPaymentObject payment;
    @SerializedName("is_panelship")
    private Boolean isPanelship;
    @SerializedName("rated")
    private String rated;
    @SerializedName("corporate")
    private String mCorporate;
    @SerializedName("hidden")
    private Boolean hidden;
    @SerializedName("voucher_redeem")
    private String voucherRedeem;
    @SerializedName("appointment_type")
    private String type;

    public AppointmentPaymentObject getPayment() {
        return payment;
    }

    public Boolean getPayByEmployer() {
        return payByEmployer;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public String getRated() {
        return rated;
    }

    public Boolean getPanelship() {
        return isPanelship;
    }

    /**
     * Returns null when the appointment has no location. Otherwise Android writes the distance in
     * metres into results[0], and Utils.formatDistance turns it into text. The latLng argument
     * must be non-null.
     */
    public String getDistance(LatLng latLng) {
        if (location == null) {
            return null;
        }

        final float[] results = new float[1];
        android.location.Location.distanceBetween(location.getLatitude(), location.getLongitude(), latLng.latitude, latLng.longitude, results);
        return Utils.formatDistance(results[0]);
    }

    public Boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(Boolean virtual) {
    }

    public AppointmentVideoSessionResponse getVideoSession() {
        return videoSession;
    }

    public int getId() {
        return id;
    }

    public AppointmentDoctor getDoctor() {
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
     * Decided only by the reason text equalling "video session" in any case. A null reason gives
     * false, and the videoSession field plays no part.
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

    public void setNote(String note) {
        this.note = note;
    }

    public String getCorporate() {
        return mCorporate;
    }

    public void setCorporate(String corporate) {
        mCorporate = corporate;
    }

    /**
     * Requires a non-null doctor and timezone. Example: beginTime 10000 and an offset of 3600 give
     * a threshold of 6400000 ms, so the result is true only while the current time is earlier than
     * that.
     */
    public boolean isUpcoming() {
        return DateTimeUtils.getCalendar().getTimeInMillis() < (beginTime - getDoctor().getTimezone().getmOffset()) * 1000L;
    }

    public String getVisitorName() {
        String name;
        // The "myself" label is used both for the user's own booking and whenever the visitor is
        // missing.
        if (isMe || visitor == null) {
            name = BookDocApp.getContext().getString(R.string.txt_myself);
        } else {
            name = visitor.getFullName();
        }
        return name;
    }

    public String getAppointmentTime() {
        return DateTimeUtils.formatAppointmentTime(beginTime);
    }

    public String getAppointmentTimeForFlight() {
        return DateTimeUtils.formatAppointmentTimeFlight(beginTime);
    }

    /**
     * Null or empty canceledBy gives null, so callers can hide the label.
     */
    public String getCancelledByText() {
        if (TextUtils.isEmpty(canceledBy)) {
            return null;
        }

        return BookDocApp.getContext().getString(canceledBy.equals(CANCELLED_BY_USER) ? R.string.txt_cancelled_by_you : R.string.txt_cancelled_by_doctor);
    }

    @Override
    public int compareTo(Appointment other) {
        // The base order is descending: for this begin time 100 and the other 200, compare is 100,
        // which places this after the other. Equal times fall back to descending id.
        int compare = (int) (other.getBeginTime() - beginTime);
        if (compare == 0) {
            compare = other.getId() - id;
        }
        // An upcoming item is newer than any past one, so it sorts first; within the same state
        // the direction depends on that state.
        boolean upcoming = isUpcoming();
        // isUpcoming reads the clock on each call, so an item can move between groups during a
        // long-lived sort or list.
        if (upcoming != other.isUpcoming()) {
            return upcoming ? -1 : 1;
        }
        return upcoming ? -compare : compare;
    }
}
