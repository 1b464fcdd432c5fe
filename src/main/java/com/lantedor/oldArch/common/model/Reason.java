package com.lantedor.oldArch.common.model;

import android.text.TextUtils;

/**
 * Object that describes the reason of appointment.
 */
public class Reason extends IndexableObject {

    /**
     * Gets default value to store for subsequent appointments.
     * 
     * @param last - last selected value.
     * @return last value if present in the list. Otherwise, first value in the available list, if has. Or null.
     */
    public static String getFirstEnabled(final String last, final Reason[] reasons) {
        // Null or empty input gives null, before reasons[0] could be touched.
        if (reasons == null || reasons.length == 0) {
            return null;
        }
        boolean notFound = true;
        for (Reason r : reasons) {
            // TextUtils.equals treats two nulls as equal, so a null last matches a reason with a
            // null name.
            if (TextUtils.equals(last, r.getName())) {
                notFound = false;
                break;
            }
        }
        // Example: last "Fever" not in [Cough, Flu] returns "Cough".
        return notFound ? reasons[0].getName() : last;
    }
}
