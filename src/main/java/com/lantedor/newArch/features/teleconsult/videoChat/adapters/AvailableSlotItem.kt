/*
 * One list row: a view type plus either a slot or label text.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.adapters

data class AvailableSlotItem(
    var type: AvailableSlotsAdapter.ItemType,
    var slot: AvailableSlotResponse? = null,
    var name: String? = null
)
