/*
 * Serializable holder for two image strings that Gson fills from the origin and thumb keys. Both
 * stay null when the response leaves them out.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporateImage implements Serializable {
    @SerializedName("origin")
    private String imageOrigin;
    @SerializedName("thumb")
    private String imageThumb;

    public String getImageOrigin() {
        return imageOrigin;
    }

    public void setImageOrigin(String imageOrigin) {
        this.imageOrigin = imageOrigin;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }
}
