/*
 * Two owner kinds, each paired with a capitalised string in value.
 */
package com.lantedor.bookdoc.newArch.models

enum class OwnerType(val value: String) {
    DOCTOR("Doctor"),
    SPONSOR("Sponsor")
}
