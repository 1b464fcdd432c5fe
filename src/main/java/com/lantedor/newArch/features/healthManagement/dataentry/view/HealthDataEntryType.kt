package com.lantedor.newArch.features.healthManagement.dataentry.view

/**
 * Defines the different types of health data entries.
 */
enum class HealthDataEntryType {
    /**
     * Each entry type gets its own entry screen; fasting and non-fasting glucose are distinct
     * types.
     */
    BLOOD_PRESSURE,
    BLOOD_GLUCOSE_NON_FASTING,
    BLOOD_GLUCOSE_FASTING,
    TOTAL_CHOLESTEROL,
    MUSCLE_MASS,
    BODY_FAT,
    VISCERAL_FAT,
    BLOOD_GLUCOSE_HBA1C
}
