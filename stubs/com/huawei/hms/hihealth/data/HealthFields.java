// Stand-in for Huawei HMS Health Kit (not served): the medical sample fields.
package com.huawei.hms.hihealth.data;

public final class HealthFields {
    private HealthFields() { }

    public static final Field FIELD_SYSTOLIC_PRESSURE = new Field("systolic_pressure");
    public static final Field FIELD_DIASTOLIC_PRESSURE = new Field("diastolic_pressure");
    public static final Field FIELD_LEVEL = new Field("level");
    public static final Field FIELD_MEASURE_TIME = new Field("measure_time");
}
