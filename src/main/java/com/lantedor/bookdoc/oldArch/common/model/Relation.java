/*
 * Relation adds a Gson-read "enabled" flag to IndexableObject, with static lookups over an array
 * by enabled state or by name.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Relation extends IndexableObject {
    @SerializedName("enabled")
    boolean mEnabled;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Returns the first enabled relation's name in array order, or null when none is enabled; the
     * array must not be null.
     */
    public static String getFirstEnabled(Relation[] relations) {
        for (Relation relation : relations) {
            if (relation.isEnabled()) {
                return relation.getName();
            }
        }

        return null;
    }

    /**
     * Only the first relation with a matching name decides the result; an unknown name gives
     * false.
     */
    public static boolean isEnabled(String name, Relation[] relations) {
        for (Relation relation : relations) {
            if (TextUtils.equals(name, relation.getName())) {
                return relation.isEnabled();
            }
        }

        return false;
    }
}
