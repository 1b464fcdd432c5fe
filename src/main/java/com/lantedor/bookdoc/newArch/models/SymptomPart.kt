/*
 * Holds one symptom option: an Int name, a field name and a selected flag that starts false.
 */
package com.lantedor.bookdoc.newArch.models

class SymptomPart(val name: Int, var selected: Boolean = false, val fieldName: String)
