/*
 * Compares a WearableProvider with the constant named by providerName; it looks the name up with
 * valueOf once for each index and stores the result, or null if unknown, in the caller's arrays.
 */
package com.lantedor.oldArch.booking;

import com.lantedor.oldArch.activ.WearableProvider;

public final class WearableProviderMatcher {

    private WearableProviderMatcher() { }

    public static boolean matches(
            WearableProvider wearable,
            WearableProvider[] cachedEnum, boolean[] cachedFlag,
            int index, String providerName) {

        if (!cachedFlag[index]) {
            try {
                cachedEnum[index] = WearableProvider.valueOf(providerName);
            } catch (Throwable ignored) {
                // unknown provider -> keep null
            }
            // The flag is set even after a failed lookup, so valueOf runs at most once per index.
            cachedFlag[index] = true;
        }

        return cachedEnum != null && wearable == cachedEnum[index];
    }
}
