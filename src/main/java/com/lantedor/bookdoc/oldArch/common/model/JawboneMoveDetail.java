/*
 * Gson model holding the int "steps" value of a details object.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class JawboneMoveDetail {

    @SerializedName("steps")
    int steps;

    public int getSteps() {
        return steps;
    }
}
