/*
 * Chooses a visit reason name. It returns the given name when some reason carries it, otherwise
 * the first reason's name.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.text.TextUtils;

/**
 * Wrapper of {@link IndexableObject} class for reasons for visit.
 */
public class Reason extends IndexableObject {
    public static String getFirstEnabled(String name, Reason[] reasons) {
        // A null or empty array gives null.
        if (reasons == null || reasons.length == 0) {
            return null;
        }

        for (Reason reason : reasons) {
            if (TextUtils.equals(name, reason.getName())) {
                return name;
            }
        }

        return reasons[0].getName();
    }
}
