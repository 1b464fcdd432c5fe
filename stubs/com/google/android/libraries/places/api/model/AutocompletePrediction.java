// Stand-in for the Places SDK AutocompletePrediction (compatible Places version not served): a place id with its primary/secondary text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(@NonNull String placeId, @NonNull String primaryText, @NonNull String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public String getPlaceId() {
        return placeId;
    }

    @NonNull
    public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    @NonNull
    public SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }

    /** Primary and secondary text joined with ", " (just the primary text when there is no secondary). */
    @NonNull
    public SpannableString getFullText(@Nullable CharacterStyle matchStyle) {
        return new SpannableString(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText);
    }
}
