/*
 * Immutable pair of a value string and its display title.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class Ribbon(val value: String, val title: String)
