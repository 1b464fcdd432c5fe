package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bookable appointment slot; start and end are epoch seconds (clinic local time encoded as UTC).
 * A slot with start 0 stands for "no slot available".
 */
public class Slot implements Serializable {

    @SerializedName("start")
    private long mStart;

    @SerializedName("end")
    private long mEnd;

    public Slot(long start, long end) {
        mStart = start;
        mEnd = end;
    }

    public long getStart() {
        return mStart;
    }

    public long getEnd() {
        return mEnd;
    }
}
