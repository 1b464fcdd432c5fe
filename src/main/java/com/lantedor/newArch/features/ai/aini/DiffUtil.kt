/*
 * Lets ListAdapter match messages across list updates by timestamp and redraw only those whose
 * fields changed.
 */
package com.lantedor.newArch.features.ai.aini

class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<ChatMessage>() {

    // Messages are identified by their timestamp
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        // isEqual compares instants and ignores the zone; undated messages never match, so they
        // are treated as removed and inserted rather than updated.
        return newItem.date != null && oldItem.date?.isEqual(newItem.date) == true
    }

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        // Data class equality compares all five fields, so any change rebinds the row.
        return oldItem == newItem
    }

}
