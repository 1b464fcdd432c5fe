/*
 * Lists body composition, cholesterol, blood glucose and blood pressure measurements as separate
 * kinds.
 */
package com.lantedor.newArch.features.healthManagement.utils

enum class HealthDataDetailsType {
    MUSCLE_MASS, BODY_FAT, VISCERAL_FAT, TOTAL_CHOLESTEROL,
    BLOOD_GLUCOSE_HBA1C, BLOOD_GLUCOSE_FASTING, BLOOD_GLUCOSE_NON_FASTING, BLOOD_PRESSURE
}
