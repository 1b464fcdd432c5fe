/*
 * A list row tagged with an adapter item type, which may also carry a slot or a name.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters

data class AvailableSlotItem(
        var type: AvailableSlotsAdapter.ItemType,
        var slot: AvailableSlotResponse? = null,
        var name: String? = null)
