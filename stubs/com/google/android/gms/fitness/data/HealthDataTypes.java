// Stand-in for Google Fit's HealthDataTypes (play-services-fitness not served): health data types as plain constants.
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure",
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC);
    public static final DataType TYPE_BLOOD_GLUCOSE = new DataType("com.google.blood_glucose",
            HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL, HealthFields.FIELD_TEMPORAL_RELATION_TO_MEAL);

    private HealthDataTypes() {}
}
