/*
 * Paging options for the appointment list whose toString is appended directly to the list URL,
 * e.g. type upcoming, page 2 and 20 per page give ?type=upcoming&page=2&per_page=20.
 */
package com.lantedor.oldArch.common.service.appointment;

import com.lantedor.oldArch.common.model.PagingOptions;

public class AppointmentListOptions extends PagingOptions {
    public final static String TYPE_UPCOMING = "upcoming";
    public final static String TYPE_PAST = "past";

    private String mType;

    public AppointmentListOptions(String type) {
        super();

        mType = type;
    }

    @Override
    public String toString() {
        return ("?type=" + mType + "&page=" + mPageIdx + "&per_page=" + mPerPage);
    }
}
