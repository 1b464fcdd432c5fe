/*
 * Gson fills up to three image variants from the "origin", "thumb" and "large" keys. Each getter
 * returns that variant's URL, or null when the variant is missing from the response.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoStyles implements Serializable {
    @SerializedName("origin")
    private PhotoStyle origin;

    @SerializedName("thumb")
    private PhotoStyle thumb;

    @SerializedName("large")
    private PhotoStyle large;

    /**
     * All three getters follow one pattern: a missing style gives a null URL instead of an
     * exception.
     */
    public String getOriginUrl() {
        String url = null;
        if (origin != null) {
            url = origin.getUrl();
        }
        return url;
    }

    public String getThumbUrl() {
        String url = null;
        if (thumb != null) {
            url = thumb.getUrl();
        }
        return url;
    }

    public String getLargeUrl() {
        String url = null;
        if (large != null) {
            url = large.getUrl();
        }
        return url;
    }

}
