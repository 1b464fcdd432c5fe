/*
 * Defines the arms organ as seven symptom parts, from fingers to others, each with a string
 * resource, the flag false and an English key.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.R

class Arms: Organ(R.string.arms, arrayOf(
        SymptomPart(R.string.fingers, false, "Fingers"),
        SymptomPart(R.string.wrist, false, "Wrist"),
        SymptomPart(R.string.elbow, false, "Elbow"),
        SymptomPart(R.string.forearm, false, "Forearm"),
        SymptomPart(R.string.shoulder, false, "Shoulder"),
        SymptomPart(R.string.underarm, false, "Underarm"),
        SymptomPart(R.string.others, false, "Others")))
