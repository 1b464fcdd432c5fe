/*
 * Defines the body as an Organ with ten symptom parts, each pairing a display string resource with
 * a fixed English name.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.R

/**
 * The parts reach Organ in this array order, with Others last.
 */
class Body : Organ(
    R.string.body, arrayOf(
        SymptomPart(R.string.upper_back, name = "Upper back"),
        SymptomPart(R.string.lower_back, name = "Lower back"),
        SymptomPart(R.string.chest, name = "Chest"),
        SymptomPart(R.string.breast, name = "Breast"),
        SymptomPart(R.string.rib, name = "Rib"),
        SymptomPart(R.string.stomach, name = "Stomach"),
        SymptomPart(R.string.appendix, name = "Appendix"),
        SymptomPart(R.string.hip, name = "Hip"),
        SymptomPart(R.string.buttocks, name = "Buttocks"),
        SymptomPart(R.string.others, name = "Others")
    )
)
