/*
 * Carries the step count read from the "steps" key; it is 0 when the key is absent.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class JawboneMoveDetail {

    @SerializedName("steps")
    int steps;

    public int getSteps() {
        return steps;
    }
}
