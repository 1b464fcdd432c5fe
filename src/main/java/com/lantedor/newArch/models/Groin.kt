/*
 * Builds an Organ labelled by the groin resource with three SymptomPart entries in order, ending
 * with Others.
 */
package com.lantedor.newArch.models

import com.lantedor.R

class Groin : Organ(
    R.string.groin,
    arrayOf(
        SymptomPart(R.string.penis, "Penis"),
        SymptomPart(R.string.vagina, "Vagina"),
        SymptomPart(R.string.others, "Others")
    )
)
