// Stand-in for the Places SDK FindAutocompletePredictionsRequest (compatible Places version not served): the query and its filters.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    @Nullable private final String query;
    @Nullable private final LatLng origin;
    private final List<String> countries;
    @Nullable private final TypeFilter typeFilter;
    @Nullable private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        origin = b.origin;
        countries = Collections.unmodifiableList(new ArrayList<>(b.countries));
        typeFilter = b.typeFilter;
        sessionToken = b.sessionToken;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Nullable public String getQuery() { return query; }
    @Nullable public LatLng getOrigin() { return origin; }
    @NonNull public List<String> getCountries() { return countries; }
    @Nullable public TypeFilter getTypeFilter() { return typeFilter; }
    @Nullable public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public static final class Builder {
        private String query;
        private LatLng origin;
        private final List<String> countries = new ArrayList<>();
        private TypeFilter typeFilter;
        private AutocompleteSessionToken sessionToken;

        @NonNull public Builder setQuery(@Nullable String query) { this.query = query; return this; }
        @NonNull public Builder setOrigin(@Nullable LatLng origin) { this.origin = origin; return this; }

        @NonNull
        public Builder setCountry(@Nullable String country) {
            countries.clear();
            if (country != null) countries.add(country);
            return this;
        }

        @NonNull
        public Builder setCountries(@NonNull String... list) {
            countries.clear();
            countries.addAll(Arrays.asList(list));
            return this;
        }

        @NonNull public Builder setTypeFilter(@Nullable TypeFilter filter) { this.typeFilter = filter; return this; }
        @NonNull public Builder setSessionToken(@Nullable AutocompleteSessionToken token) { this.sessionToken = token; return this; }
        @NonNull public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
