/*
 * Holds an award name with its integer value, read from JSON by Gson and exposed only through
 * getters.
 */
package com.lantedor.oldArch.common.model;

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
