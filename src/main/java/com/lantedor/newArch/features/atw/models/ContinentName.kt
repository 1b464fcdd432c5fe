/*
 * Groups lowercase continent key strings as compile-time constants, reachable through the
 * companion object without an instance.
 */
package com.lantedor.newArch.features.atw.models

class ContinentName {
    companion object {
        const val AFRICA = "africa"
        const val ASIA = "asia"
        const val EUROPE = "europe"
        const val SOUTH_AMERICA = "south_america"
        const val NORTH_AMERICA = "north_america"
        const val AUSTRALIA = "australia"
    }
}
