// Stand-in for Huawei HMS Health Kit (not served): one sample: type, time span and field values (times kept in nanoseconds).
package com.huawei.hms.hihealth.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SamplePoint {
    private final DataType dataType;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values = new HashMap<>();

    public SamplePoint(DataType dataType, long startTime, long endTime, TimeUnit unit) {
        this.dataType = dataType;
        this.startNanos = unit.toNanos(startTime);
        this.endNanos = unit.toNanos(endTime);
    }

    public DataType getDataType() { return dataType; }
    public long getStartTime(TimeUnit unit) { return unit.convert(startNanos, TimeUnit.NANOSECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(endNanos, TimeUnit.NANOSECONDS); }
    /** The sampling time of an instantaneous sample is its end time. */
    public long getSamplingTime(TimeUnit unit) { return getEndTime(unit); }

    public SamplePoint setFieldValue(Field field, double value) {
        values.put(field, new Value(value));
        return this;
    }

    public Value getFieldValue(Field field) {
        return values.get(field);
    }
}
