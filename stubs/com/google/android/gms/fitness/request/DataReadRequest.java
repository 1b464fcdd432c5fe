// Stand-in for Google Fit's DataReadRequest (play-services-fitness not served): what to read, for which time range and bucketing.
package com.google.android.gms.fitness.request;

import androidx.annotation.NonNull;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final List<DataType> aggregatedDataTypes;
    private final List<DataSource> aggregatedDataSources;
    private final long startMillis;
    private final long endMillis;
    private final long bucketDurationMillis;

    private DataReadRequest(Builder b) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(b.aggregatedDataTypes));
        aggregatedDataSources = Collections.unmodifiableList(new ArrayList<>(b.aggregatedDataSources));
        startMillis = b.startMillis;
        endMillis = b.endMillis;
        bucketDurationMillis = b.bucketDurationMillis;
    }

    @NonNull public List<DataType> getDataTypes() { return dataTypes; }
    @NonNull public List<DataType> getAggregatedDataTypes() { return aggregatedDataTypes; }
    @NonNull public List<DataSource> getAggregatedDataSources() { return aggregatedDataSources; }
    public long getStartTime(@NonNull TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }
    public long getEndTime(@NonNull TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }
    public long getBucketDuration(@NonNull TimeUnit unit) { return unit.convert(bucketDurationMillis, TimeUnit.MILLISECONDS); }

    public static class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private final List<DataSource> aggregatedDataSources = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketDurationMillis;

        @NonNull
        public Builder read(@NonNull DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        @NonNull
        public Builder aggregate(@NonNull DataType dataType) {
            aggregatedDataTypes.add(dataType);
            return this;
        }

        @NonNull
        public Builder aggregate(@NonNull DataType inputDataType, @NonNull DataType outputDataType) {
            // The output type is ignored here; the SDK records it as the aggregate type to return.
            aggregatedDataTypes.add(inputDataType);
            return this;
        }

        @NonNull
        public Builder aggregate(@NonNull DataSource dataSource) {
            aggregatedDataSources.add(dataSource);
            return this;
        }

        @NonNull
        public Builder bucketByTime(int duration, @NonNull TimeUnit unit) {
            if (duration <= 0) throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            bucketDurationMillis = unit.toMillis(duration);
            return this;
        }

        @NonNull
        public Builder setTimeRange(long start, long end, @NonNull TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        @NonNull
        public DataReadRequest build() {
            if (dataTypes.isEmpty() && aggregatedDataTypes.isEmpty() && aggregatedDataSources.isEmpty()) {
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            }
            // Aggregation without bucketByTime is accepted here; the SDK build rejects it for
            // lacking a bucketing strategy.
            if (startMillis <= 0 || endMillis <= startMillis) {
                throw new IllegalStateException("Invalid start/end time: " + startMillis + " / " + endMillis);
            }
            return new DataReadRequest(this);
        }
    }
}
