// Stand-in for Huawei HMS Health Kit (not served): the medical health data types.
package com.huawei.hms.hihealth.data;

public final class HealthDataTypes {
    private HealthDataTypes() { }

    public static final DataType DT_INSTANTANEOUS_BLOOD_PRESSURE = new DataType("com.huawei.instantaneous.blood_pressure");
    public static final DataType DT_INSTANTANEOUS_BLOOD_GLUCOSE = new DataType("com.huawei.instantaneous.blood_glucose");
}
