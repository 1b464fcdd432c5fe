// Stand-in for Google Fit's DataReadResponse (play-services-fitness not served): the buckets and data sets a read returned.
package com.google.android.gms.fitness.result;

import androidx.annotation.NonNull;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataReadResponse {
    private final List<Bucket> buckets;
    private final List<DataSet> dataSets;

    public DataReadResponse(@NonNull List<Bucket> buckets, @NonNull List<DataSet> dataSets) {
        this.buckets = Collections.unmodifiableList(new ArrayList<>(buckets));
        this.dataSets = Collections.unmodifiableList(new ArrayList<>(dataSets));
    }

    @NonNull
    public List<Bucket> getBuckets() {
        return buckets;
    }

    /**
     * The SDK response also offers getDataSet(DataType) and getStatus(), which this stub lacks.
     */
    @NonNull
    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
