/*
 * Holds a photo's id and its styles as Gson reads them from the "id" and "styles" keys. It hands
 * out thumbnail and large URLs by asking those styles.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Photo implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("styles")
    private PhotoStyles styles;

    public int getId() {
        return id;
    }

    public PhotoStyles getStyles() {
        return styles;
    }

    /**
     * Returns null when no styles were read, so callers need not check getStyles first;
     * getLargeUrl below works the same way.
     */
    public String getThumbUrl() {
        String url = null;
        if (styles != null) {
            url = styles.getThumbUrl();
        }
        return url;
    }

    public String getLargeUrl() {
        String url = null;
        if (styles != null) {
            url = styles.getLargeUrl();
        }
        return url;
    }
}
