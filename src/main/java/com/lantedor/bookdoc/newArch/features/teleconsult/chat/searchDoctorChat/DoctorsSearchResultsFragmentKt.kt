/*
 * Declares only a private log tag for this file.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat

private const val TAG = "SearchResultsFragment"
