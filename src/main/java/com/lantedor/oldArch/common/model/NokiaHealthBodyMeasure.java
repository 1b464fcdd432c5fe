/*
 * Response whose "body" JSON object maps to BodyMeasures, alongside whatever error fields the
 * NokiaHealthError base class declares.
 */
package com.lantedor.oldArch.common.model;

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
