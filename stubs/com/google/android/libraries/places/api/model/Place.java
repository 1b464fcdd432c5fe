// Stand-in for the Places SDK Place (compatible Places version not served): a place's id, name, address and position.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * Only four constants here; the SDK enum has many more, such as PHONE_NUMBER and RATING.
     */
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    @Nullable private final String id;
    @Nullable private final String name;
    @Nullable private final String address;
    @Nullable private final LatLng latLng;

    private Place(Builder b) {
        id = b.id;
        name = b.name;
        address = b.address;
        latLng = b.latLng;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Nullable public String getId() { return id; }
    @Nullable public String getName() { return name; }
    @Nullable public String getAddress() { return address; }
    @Nullable public LatLng getLatLng() { return latLng; }

    public static final class Builder {
        private String id;
        private String name;
        private String address;
        private LatLng latLng;

        @NonNull public Builder setId(@Nullable String id) { this.id = id; return this; }
        @NonNull public Builder setName(@Nullable String name) { this.name = name; return this; }
        @NonNull public Builder setAddress(@Nullable String address) { this.address = address; return this; }
        @NonNull public Builder setLatLng(@Nullable LatLng latLng) { this.latLng = latLng; return this; }
        @NonNull public Place build() { return new Place(this); }
    }
}
