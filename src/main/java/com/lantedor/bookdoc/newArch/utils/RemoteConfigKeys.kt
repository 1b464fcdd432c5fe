/*
 * Holds shared string constants used as lookup keys, currently one.
 */
package com.lantedor.bookdoc.newArch.utils

object RemoteConfigKeys {
    const val SHOW_HEALTH_CONCIERGE_BUTTON = "show_health_concierge_button"

}
