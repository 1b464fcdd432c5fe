package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

/**
 * Log tag for this file.
 */
private const val TAG = "QrCodeSharedViewModel"
