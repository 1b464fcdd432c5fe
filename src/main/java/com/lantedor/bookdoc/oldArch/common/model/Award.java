/*
 * Gson-read award entry that pairs a name with an integer value; ActivityResponse holds a list of
 * these.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class Award {
    @SerializedName("value")
    private int value;
    @SerializedName("name")
    private String name;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

}
