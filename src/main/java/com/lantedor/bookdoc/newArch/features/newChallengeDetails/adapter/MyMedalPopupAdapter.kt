/*
 * Binds each ChallengeMedal to an image cell: Glide loads the medal's original image into the
 * cell, and tapping that image passes the same image address to
 * NavigationUtils.navigateToImageDetail. The list is a public var that is read on every bind, so
 * replacing it shows on screen only after the adapter is notified of the change.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemNewMedalImageBinding
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.model.challenges.detail.ChallengeMedal
import com.bumptech.glide.Glide

class MyMedalPopupAdapter(var list: List<ChallengeMedal>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewMedalImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        with(holder as ViewHolder) {
            onBind(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemNewMedalImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            Glide.with(binding.root).load(list[position].image?.origin).into(binding.ivMedalImage)

            // The listener reads list[position] when the tap happens, using the position captured
            // when this row was bound.
            binding.ivMedalImage.setOnClickListener {
                NavigationUtils.navigateToImageDetail(
                    binding.root.context,
                    list[position].image?.origin
                )
            }

        }
    }
}
