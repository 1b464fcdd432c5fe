/*
 * Holds an advertisement's title, web link, deep link and photo, each nullable.
 */
package com.lantedor.bookdoc.newArch.models

data class Advertisement(
    val title: String?,
    val link: String?,
    val deeplink: String?,
    val photo: String?)
