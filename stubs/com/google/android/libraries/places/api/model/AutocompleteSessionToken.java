// Stand-in for the Places SDK AutocompleteSessionToken (compatible Places version not served): a random session id.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    @NonNull
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @NonNull
    @Override
    public String toString() {
        return id;
    }
}
