// Stand-in for the Places SDK FetchPlaceRequest (compatible Places version not served): a place id and the fields wanted.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;
    @Nullable private final AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(String placeId, List<Place.Field> fields, @Nullable AutocompleteSessionToken token) {
        this.placeId = placeId;
        this.placeFields = Collections.unmodifiableList(new ArrayList<>(fields));
        this.sessionToken = token;
    }

    @NonNull
    public static FetchPlaceRequest newInstance(@NonNull String placeId, @NonNull List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, placeFields, null);
    }

    @NonNull
    public static Builder builder(@NonNull String placeId, @NonNull List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    @NonNull public String getPlaceId() { return placeId; }
    @NonNull public List<Place.Field> getPlaceFields() { return placeFields; }
    @Nullable public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;
        private AutocompleteSessionToken sessionToken;

        Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        @NonNull
        public Builder setSessionToken(@Nullable AutocompleteSessionToken token) {
            sessionToken = token;
            return this;
        }

        @NonNull
        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId, placeFields, sessionToken);
        }
    }
}
