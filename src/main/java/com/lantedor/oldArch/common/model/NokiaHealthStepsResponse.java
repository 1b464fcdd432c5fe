/*
 * Same shape as the body-measure response, except that its "body" JSON object is read as
 * NokiaHealthSteps; error fields are inherited from NokiaHealthError.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class NokiaHealthStepsResponse extends NokiaHealthError {
    @SerializedName("body")
    private NokiaHealthSteps body;

    public NokiaHealthSteps getBody() {
        return body;
    }

    public void setBody(NokiaHealthSteps body) {
        this.body = body;
    }
}
