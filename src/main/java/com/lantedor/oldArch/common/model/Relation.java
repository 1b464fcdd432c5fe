/*
 * Extends IndexableObject with an enabled flag; its static helpers search a relation array by
 * name.
 */
package com.lantedor.oldArch.common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Relation extends IndexableObject {

    @SerializedName("enabled")
    boolean mEnabled;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    /**
     * Gets first enabled relation.
     * 
     * @param relations - source.
     * @return first enabled relation.
     */
    public static String getFirstEnabled(Relation[] relations) {
        // Returns the name of the first enabled entry in array order, or null when no entry is
        // enabled.
        for (Relation r : relations) {
            if (r.isEnabled()) {
                return r.getName();
            }
        }
        return null;
    }

    public static boolean isEnabled(String relation, Relation[] relations) {

        for (Relation r : relations) {
            // Only the first entry with a matching name decides; an unknown name counts as
            // disabled.
            if (TextUtils.equals(relation, r.getName())) {
                return r.isEnabled();
            }
        }
        return false;
    }
}
