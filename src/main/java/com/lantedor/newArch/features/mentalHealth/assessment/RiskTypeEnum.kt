/*
 * Pairs each risk category with a lowercase key string and a string resource id for its display
 * label; the key is a separate constructor value, so renaming a constant leaves it unchanged.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import com.lantedor.R

enum  class RiskTypeEnum(val text: String, val resId: Int) {
    STRESS("stress", resId = R.string.label_mental_health_assessment_stress),
    DEPRESSION("depression", resId = R.string.mental_health_depression),
    ANXIETY("anxiety", resId = R.string.mental_health_anxiety),
    PERSONAL_BURNOUT("personal_burnout", resId = R.string.mental_health_personal_burnout),
    WORK_BURNOUT("work_burnout", resId = R.string.mental_health_work_burnout),
    CLIENT_BURNOUT("client_burnout", resId = R.string.mental_health_client_burnout)
}
