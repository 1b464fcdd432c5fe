/*
 * Pairs an Int name and a field name with a selection flag, which starts as false.
 */
package com.lantedor.newArch.models

class SymptomPart (val name: Int, val fieldName: String, var selected: Boolean = false)
