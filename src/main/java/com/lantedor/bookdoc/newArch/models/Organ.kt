/*
 * Groups body parts under an organ and tracks which of them are selected, marking parts from a
 * list of field names.
 */
package com.lantedor.bookdoc.newArch.models

open class Organ(
    val name: Int,
    val parts: Array<SymptomPart>
) {

    val selectedOrgans: List<SymptomPart>
        get() {
            return parts.filter { it.selected }
        }
    val selectedParts: List<Int>
        get() {
            return selectedOrgans.map { it.name }
        }

    fun isAnyPartSelected(): Boolean = parts.any { it.selected }

    fun toggleSelectedOrgans(
        listOfOrgans: List<String>
    ) {
        listOfOrgans.forEach {
            // match against part field names, ignoring case
            val field = parts.map { part -> part.fieldName.lowercase() }.indexOf(it.lowercase())
            // This only ever sets parts to selected and never clears them. Names with no match are
            // skipped, and if field names repeat, only the first match is marked.
            if (field != -1) {
                parts[field].selected = true
            }
        }
    }
}
