/*
 * Gson model for a membership entry with an int "id", a "name" string and a "verified" flag, held
 * in package-visible fields with getters and setters.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class Membership {

    @SerializedName("id")
    int mId;

    @SerializedName("name")
    String mName;

    @SerializedName("verified")
    boolean mVerified;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean isVerified() {
        return mVerified;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setVerified(boolean verified) {
        mVerified = verified;
    }
}
