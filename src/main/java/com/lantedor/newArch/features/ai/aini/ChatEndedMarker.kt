package com.lantedor.newArch.features.ai.aini

/**
 * Marker object indicating that the chat has ended.
 */
data object ChatEndedMarker : ChatEntry
