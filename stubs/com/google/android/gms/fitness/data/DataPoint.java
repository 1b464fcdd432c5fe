// Stand-in for Google Fit's DataPoint (play-services-fitness not served): a timestamped set of field values.
package com.google.android.gms.fitness.data;

import androidx.annotation.NonNull;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final long timestampNanos;
    private final Map<Field, Value> values = new HashMap<>();

    public DataPoint(@NonNull DataSource dataSource, long timestamp, @NonNull TimeUnit unit) {
        this.dataSource = dataSource;
        this.timestampNanos = unit.toNanos(timestamp);
    }

    @NonNull
    public DataPoint setValue(@NonNull Field field, float value) {
        values.put(field, new Value(field.getFormat(), value));
        return this;
    }

    @NonNull
    public Value getValue(@NonNull Field field) {
        Value v = values.get(field);
        // Throws for any field not set, even one of the type; the SDK throws only for fields
        // outside the type and otherwise returns an unset Value.
        if (v == null) throw new IllegalArgumentException(field.getName() + " not a field of " + getDataType().getName());
        return v;
    }

    @NonNull
    public DataType getDataType() {
        return dataSource.getDataType();
    }

    @NonNull
    public DataSource getDataSource() {
        return dataSource;
    }

    @NonNull
    public DataSource getOriginalDataSource() {
        return dataSource;
    }

    public long getTimestamp(@NonNull TimeUnit unit) {
        return unit.convert(timestampNanos, TimeUnit.NANOSECONDS);
    }

    @NonNull
    @Override
    public String toString() {
        return "DataPoint{" + values + "@" + timestampNanos + " " + dataSource.getStreamIdentifier() + "}";
    }
}
