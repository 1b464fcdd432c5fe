// Stand-in for Google Fit's Bucket (play-services-fitness not served): the data sets of one time bucket.
package com.google.android.gms.fitness.data;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long startMillis;
    private final long endMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, long endMillis, @NonNull List<DataSet> dataSets) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataSets = Collections.unmodifiableList(new ArrayList<>(dataSets));
    }

    public long getStartTime(@NonNull TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(@NonNull TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * The SDK Bucket also offers getDataSet(DataType), which this stub lacks, so callers search
     * this list instead.
     */
    @NonNull
    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
