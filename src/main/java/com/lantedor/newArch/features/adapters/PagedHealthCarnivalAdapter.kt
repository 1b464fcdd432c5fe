/*
 * Shows paged carnival responses in a list. The paging adapter compares items with
 * CarnivalItemCallback, inflates one item binding per holder, and passes each loaded item with the
 * shared listener to the holder's onBind.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.lantedor.databinding.ItemHealthCarnivalBinding
import com.lantedor.newArch.data.remote.models.response.CarnivalResponse

class PagedHealthCarnivalAdapter(private val listener: HealthCarnivalListener) :
    PagingDataAdapter<CarnivalResponse, HealthCarnivalViewHolder>(CarnivalItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthCarnivalViewHolder {
        return HealthCarnivalViewHolder(
            ItemHealthCarnivalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HealthCarnivalViewHolder, position: Int) {
        // With placeholders enabled, getItem returns null for rows not yet loaded, and those rows
        // are left unbound.
        getItem(position)?.let { holder.onBind(it, listener) }
    }
}
