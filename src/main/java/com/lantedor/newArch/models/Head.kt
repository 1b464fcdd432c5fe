/*
 * Describes the head as an Organ: a string resource for its name plus seven SymptomPart entries,
 * each pairing a string resource with a fixed English label.
 */
package com.lantedor.newArch.models

import com.lantedor.R

class Head : Organ(
    R.string.head,
    arrayOf(
        SymptomPart(R.string.forehead, "Forehead"),
        SymptomPart(R.string.eyes, "Eyes"),
        SymptomPart(R.string.nose, "Nose"),
        SymptomPart(R.string.mouth, "Mouth"),
        SymptomPart(R.string.ear, "Ear"),
        SymptomPart(R.string.neck_and_throat, "Neck/ throat"),
        SymptomPart(R.string.others, "Others"),
    )
)
