/*
 * Lists ten health metric kinds, from body composition to sleep, as plain constants without data.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

enum class HealthDataDetailsType {
    MUSCLE_MASS,
    BODY_FAT,
    VISCERAL_FAT,
    TOTAL_CHOLESTEROL,
    BLOOD_GLUCOSE_HBA1C,
    BLOOD_GLUCOSE_FASTING,
    BLOOD_PRESSURE,
    BMI,
    CALORIES,
    SLEEP
}
