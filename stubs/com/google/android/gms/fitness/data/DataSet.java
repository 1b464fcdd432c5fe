// Stand-in for Google Fit's DataSet (play-services-fitness not served): data points from one source.
package com.google.android.gms.fitness.data;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints;

    public DataSet(@NonNull DataSource dataSource, @NonNull List<DataPoint> dataPoints) {
        this.dataSource = dataSource;
        this.dataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
    }

    @NonNull
    public DataSource getDataSource() {
        return dataSource;
    }

    @NonNull
    public DataType getDataType() {
        return dataSource.getDataType();
    }

    @NonNull
    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }
}
