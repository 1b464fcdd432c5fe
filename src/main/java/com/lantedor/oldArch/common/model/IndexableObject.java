package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base for named server entities; Serializable so subclasses can travel in bundles and intents.
 */
public class IndexableObject implements Serializable, Comparable<IndexableObject> {
    @SerializedName("id")
    int mId;

    @SerializedName("name")
    String mName;

    // Original name isn't supposed to be changed
    @SerializedName("origin_name")
    private String mOriginalName;

    @SerializedName("verified")
    boolean mVerified;

    /**
     * Not serialized by name and never set here, so it stays false unless changed by a subclass or
     * reflection.
     */
    private boolean mNonIndexable;

    public IndexableObject() {
    }

    public IndexableObject(int id, String name) {
        this.mId = id;
        this.mName = name;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setVerified(boolean verified) {
        this.mVerified = verified;
    }

    public boolean isVerified() {
        return mVerified;
    }

    /**
     * @return true if the object can be considered as an indexed one.
     */
    public boolean isIndexable() {
        // Ids of zero or below, including the default 0 of a missing "id", count as not indexed.
        return !mNonIndexable && mId > 0;
    }

    @Override
    public int compareTo(IndexableObject another) {
        // Each side uses its original name when present, otherwise its name.
        String key = mOriginalName != null ? mOriginalName : mName;
        String anotherKey = another.getOriginalName() != null ? another.getOriginalName() : another.getName();
        // Case-insensitive, so "abc" and "ABC" compare as equal; a null key on this side throws.
        return key.compareToIgnoreCase(anotherKey);
    }

}
