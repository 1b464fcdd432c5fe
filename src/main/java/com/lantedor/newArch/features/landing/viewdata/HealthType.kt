/*
 * Kinds of health measurement that a landing-screen number can stand for.
 */
package com.lantedor.newArch.features.landing.viewdata

enum class HealthType {
    BMI, BLOOD_PRESSURE, BLOOD_GLUCOSE, CHOLESTEROL
}
