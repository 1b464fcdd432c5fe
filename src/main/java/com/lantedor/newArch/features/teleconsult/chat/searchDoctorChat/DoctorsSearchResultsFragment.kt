package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

private const val TAG = "SearchResultsFragment"
