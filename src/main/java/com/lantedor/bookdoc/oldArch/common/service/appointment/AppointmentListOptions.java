/*
 * Paging options for the appointment list; toString builds the query appended to the list URL,
 * e.g. type "past", page 2, 10 per page gives ?type=past&page=2&per_page=10.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import com.lantedor.bookdoc.oldArch.common.model.PagingOptions;

public class AppointmentListOptions extends PagingOptions {
    public static final String TYPE_UPCOMING = "upcoming";
    public static final String TYPE_PAST = "past";

    private String mType;

    public AppointmentListOptions(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return "?type=" + mType + "&page=" + mPageIdx + "&per_page=" + mPerPage;
    }

}
