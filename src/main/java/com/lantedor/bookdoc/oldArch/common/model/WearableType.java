/*
 * Holds the type name of a wearable; it is Serializable because each serialized Wearable carries
 * one.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WearableType implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
