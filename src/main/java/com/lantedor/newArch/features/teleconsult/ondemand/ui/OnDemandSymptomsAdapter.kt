/*
 * Shows symptom labels in a RecyclerView, where each row's root view displays its text and reports
 * a tap to onItemClickListener. ListAdapter diffs each submitted list with ItemDiffCallback. Each
 * holder blocks repeat taps with an isClicked flag, and a coroutine launched on the adapter's own
 * Default-dispatcher scope clears that flag.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemOnDemandSymptomBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnDemandSymptomsAdapter(
    private val onItemClickListener: (item: String) -> Unit = { }
) : ListAdapter<String, OnDemandSymptomsAdapter.ViewHolder>(ItemDiffCallback()),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOnDemandSymptomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(this)
        }
    }

    inner class ViewHolder(private val binding: ItemOnDemandSymptomBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The flag is kept per holder, so a tap on one row does not block other rows, and it
         * survives rebinding when the holder is recycled.
         */
        private var isClicked = false

        fun bind(label: String) = with(binding) {
            root.run {
                this.text = label
                // The listener is replaced on each bind, so it always reports the label currently
                // shown.
                setOnClickListener {
                    // ignore repeated taps for 300 ms
                    if (!isClicked) {
                        onItemClickListener(label)
                        isClicked = true
                        // Runs on Dispatchers.Default, so the flag is cleared off the main thread.
                        launch { delay(300).run { isClicked = false } }
                    }
                }
            }
        }
    }
}

/**
 * Symptom labels are their own identity, so equal text means the same item with the same content.
 */
private class ItemDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
