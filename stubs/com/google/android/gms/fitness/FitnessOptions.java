// Stand-in for Google Fit's FitnessOptions (play-services-fitness not served): the data types and access asked for, as a sign-in extension.
package com.google.android.gms.fitness;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> scopes;

    private FitnessOptions(Builder b) {
        scopes = new LinkedHashSet<>(b.scopes);
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @NonNull
    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> list = new ArrayList<>();
        for (String s : scopes) list.add(new Scope(s));
        return list;
    }

    private static String scopeFor(String dataTypeName, int access) {
        String area;
        if (dataTypeName.contains("heart_rate")) area = "heart_rate";
        else if (dataTypeName.contains("height") || dataTypeName.contains("weight")) area = "body";
        else if (dataTypeName.contains("sleep")) area = "sleep";
        else if (dataTypeName.contains("blood_pressure")) area = "blood_pressure";
        else if (dataTypeName.contains("blood_glucose")) area = "blood_glucose";
        else if (dataTypeName.contains("distance")) area = "location";
        else area = "activity";
        return "https://www.googleapis.com/auth/fitness." + area + (access == ACCESS_WRITE ? ".write" : ".read");
    }

    public static final class Builder {
        private final Set<String> scopes = new LinkedHashSet<>();

        @NonNull
        public Builder addDataType(@NonNull DataType dataType) {
            return addDataType(dataType, ACCESS_READ);
        }

        @NonNull
        public Builder addDataType(@NonNull DataType dataType, int access) {
            if (access != ACCESS_READ && access != ACCESS_WRITE) {
                throw new IllegalArgumentException("valid access types are FitnessOptions.ACCESS_READ or FitnessOptions.ACCESS_WRITE");
            }
            scopes.add(scopeFor(dataType.getName(), access));
            return this;
        }

        @NonNull
        public Builder accessSleepSessions(int access) {
            scopes.add(scopeFor("sleep", access));
            return this;
        }

        @NonNull
        public FitnessOptions build() {
            return new FitnessOptions(this);
        }
    }
}
