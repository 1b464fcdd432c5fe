/*
 * Builds an Organ labelled by the feet string resource with seven SymptomPart entries in fixed
 * order, each pairing a string resource with English text.
 */
package com.lantedor.newArch.models

import com.lantedor.R

class Feet : Organ(
    R.string.feet,
    arrayOf(
        SymptomPart(R.string.thigh, "Thigh"),
        SymptomPart(R.string.knee, "Knee"),
        SymptomPart(R.string.shin, "Shin"),
        SymptomPart(R.string.ankle, "Ankle"),
        SymptomPart(R.string.toes, "Toes"),
        SymptomPart(R.string.heel, "Heel"),
        SymptomPart(R.string.others, "Others")
    )
)
