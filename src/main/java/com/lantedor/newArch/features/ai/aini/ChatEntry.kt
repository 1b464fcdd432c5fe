/*
 * Common supertype for chat rows: messages and the chat-ended marker.
 */
package com.lantedor.newArch.features.ai.aini

sealed interface ChatEntry
