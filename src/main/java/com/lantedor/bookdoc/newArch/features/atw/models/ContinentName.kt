package com.lantedor.bookdoc.newArch.features.atw.models

/**
This class contains the names of all continents
* */
class ContinentName {
    /**
     * Values are lowercase with underscores, so any string compared against them must match
     * exactly.
     */
    companion object{
        const val ASIA = "asia"
        const val EUROPE = "europe"
        const val NORTH_AMERICA = "north_america"
        const val SOUTH_AMERICA = "south_america"
        const val AFRICA = "africa"
        const val AUSTRALIA = "australia"
    }
}
