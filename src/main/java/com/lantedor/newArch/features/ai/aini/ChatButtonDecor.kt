/*
 * Selects which extra action buttons a receiver chat bubble shows.
 */
package com.lantedor.newArch.features.ai.aini

enum class ChatButtonDecor {
    HEALTH_COACH,
    HEALTH_COACH_NO_ACTION,
    URGENT_RISK,
    ;
}
