/*
 * Base for an organ built from symptom parts, tracking which parts are selected.
 */
package com.lantedor.newArch.models

abstract class Organ protected constructor(val name: Int, val parts: Array<SymptomPart>) {

    val selectedParts get() = parts.filter { it.selected }
    val selectedPartNames get() = selectedParts.map { it.name }

    fun isAnyPartSelected(): Boolean {
        return parts.any { it.selected }
    }

    /**
     * Matches names to fieldName case-insensitively and only sets parts to selected; unknown names
     * are ignored and nothing is deselected.
     */
    fun toggleSelectedParts(selectedPartNames: List<String>) {
        val pFieldNames = parts.map { it.fieldName.lowercase() }
        for (partName in selectedPartNames) {
            val idx = pFieldNames.indexOf(partName.lowercase())
            if (idx != -1) {
                parts[idx].selected = true
            }
        }
    }
}
