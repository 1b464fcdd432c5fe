/*
 * Builds a fixed set of five Location values, each of type GOOGLE_PLACE and available, with names
 * from string resources and hard-coded coordinates. The list builder and the id lookup repeat the
 * same entries, so any change to one entry has to be made in both places. The name lookup only
 * maps a name to an id and then delegates to the id lookup. JvmName exposes these extensions to
 * Java as static methods of LocationKt, with the Context passed as the first argument.
 */
@file:JvmName("LocationKt")

package com.lantedor.oldArch.common.model

import android.content.Context

import com.lantedor.R

/**
 * Creates new Location objects on every call, with ids 1 to 5 in that order; names come from the
 * Context's resources, so they follow its current locale.
 */
fun Context.generateFullLocationList(): List<Location> {
    return listOf(
        Location(id = 1, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_hongkong),
                 latitude = 22.278884, longitude = 114.159465, isAvailable = true),
        Location(id = 2, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_malaysia),
                 latitude = 3.145265, longitude = 101.693675, isAvailable = true),
        Location(id = 3, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_singapore),
                 latitude = 1.308384, longitude = 103.837761, isAvailable = true),
        Location(id = 4, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_thailand),
                 latitude = 13.749262, longitude = 100.491496, isAvailable = true),
        Location(id = 5, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_indonesia),
                 latitude = -6.267907, longitude = 106.840688, isAvailable = true)
    )
}

/**
 * Returns a fresh Location for ids 1 through 5 and null for any other id, such as 0 or 6; the
 * result's id is the argument itself.
 */
fun Context.getLocationFromId(id: Int): Location? {
    return when (id) {
        1 -> Location(id = id, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_hongkong),
                      latitude = 22.278884, longitude = 114.159465, isAvailable = true)
        2 -> Location(id = id, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_malaysia),
                      latitude = 3.145265, longitude = 101.693675, isAvailable = true)
        3 -> Location(id = id, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_singapore),
                      latitude = 1.308384, longitude = 103.837761, isAvailable = true)
        4 -> Location(id = id, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_thailand),
                      latitude = 13.749262, longitude = 100.491496, isAvailable = true)
        5 -> Location(id = id, type = Location.LocationType.GOOGLE_PLACE, name = getString(R.string.location_indonesia),
                      latitude = -6.267907, longitude = 106.840688, isAvailable = true)
        else -> null
    }
}

/**
 * Compares the name against each localized string in order and resolves the first match through
 * getLocationFromId; equality is exact and case-sensitive, so a name from another locale or with
 * extra spaces returns null.
 */
fun Context.getLocationFromName(name: String): Location? {
    return when (name) {
        getString(R.string.location_hongkong) -> getLocationFromId(1)
        getString(R.string.location_malaysia) -> getLocationFromId(2)
        getString(R.string.location_singapore) -> getLocationFromId(3)
        getString(R.string.location_thailand) -> getLocationFromId(4)
        getString(R.string.location_indonesia) -> getLocationFromId(5)
        else -> null
    }
}
