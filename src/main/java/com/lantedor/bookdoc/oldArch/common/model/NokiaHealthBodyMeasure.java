/*
 * Response model that inherits the error fields of NokiaHealthError and adds the "body" key, read
 * as BodyMeasures.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class NokiaHealthBodyMeasure extends NokiaHealthError {

    @SerializedName("body")
    private BodyMeasures body;

    public BodyMeasures getBody() {
        return body;
    }

    public void setBody(BodyMeasures body) {
        this.body = body;
    }
}
