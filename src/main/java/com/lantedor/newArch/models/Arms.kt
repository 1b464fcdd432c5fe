/*
 * Defines the arms organ: its display label and seven selectable parts, each pairing a string
 * resource with a fixed English name, ending with Others.
 */
package com.lantedor.newArch.models

import com.lantedor.R

class Arms : Organ(
    R.string.arms,
    arrayOf(
        SymptomPart(R.string.fingers, "Fingers"),
        SymptomPart(R.string.wrist, "Wrist"),
        SymptomPart(R.string.elbow, "Elbow"),
        SymptomPart(R.string.forearm, "Forearm"),
        SymptomPart(R.string.shoulder, "Shoulder"),
        SymptomPart(R.string.underarm, "Underarm"),
        SymptomPart(R.string.others, "Others")
    )
) {}
