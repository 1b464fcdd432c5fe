/*
 * Same shape as the body-measure response, except that the "body" key is read into the steps body
 * type alongside the inherited error fields.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class NokiaHealthStepsResponse  extends NokiaHealthError {

    @SerializedName("body")
    private NokiaHealthSteps body;

    public NokiaHealthSteps getBody() {
        return body;
    }

    public void setBody(NokiaHealthSteps body) {
        this.body = body;
    }
}
