// Stand-in for Huawei HMS Health Kit (not served): which types and time range to read.
package com.huawei.hms.hihealth.options;

import com.huawei.hms.hihealth.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReadOptions {
    private final List<DataType> dataTypes;
    private final long startMillis;
    private final long endMillis;

    private ReadOptions(List<DataType> dataTypes, long startMillis, long endMillis) {
        this.dataTypes = dataTypes;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public List<DataType> getDataTypes() { return dataTypes; }
    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }

    public static class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long start, end;

        public Builder read(DataType type) {
            if (type != null && !dataTypes.contains(type)) dataTypes.add(type);
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit unit) {
            start = unit.toMillis(startTime);
            end = unit.toMillis(endTime);
            return this;
        }

        public ReadOptions build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("no data type to read");
            if (start > end) throw new IllegalStateException("start time after end time");
            return new ReadOptions(new ArrayList<>(dataTypes), start, end);
        }
    }
}
