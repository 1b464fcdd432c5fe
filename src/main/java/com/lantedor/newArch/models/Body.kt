/*
 * Defines the body as an organ whose symptom parts each pair a localized string resource with a
 * fixed English label.
 */
package com.lantedor.newArch.models

import com.lantedor.R

/**
 * The parts are passed in this order, with Others last.
 */
class Body : Organ(
    R.string.body, arrayOf(
        SymptomPart(R.string.upper_back, "Upper back"),
        SymptomPart(R.string.lower_back, "Lower back"),
        SymptomPart(R.string.chest, "Chest"),
        SymptomPart(R.string.breast, "Breast"),
        SymptomPart(R.string.rib, "Rib"),
        SymptomPart(R.string.stomach, "Stomach"),
        SymptomPart(R.string.appendix, "Appendix"),
        SymptomPart(R.string.hip, "Hip"),
        SymptomPart(R.string.buttocks, "Buttocks"),
        SymptomPart(R.string.others, "Others")
    )
)
