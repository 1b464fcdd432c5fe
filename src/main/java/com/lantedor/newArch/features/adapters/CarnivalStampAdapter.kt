/*
 * Shows the stamps of a carnival card in a grid or list of rows. updateList replaces the contents
 * with the given stamps minus those marked as gifts, then redraws all rows. A stamped item shows
 * its own image and hides its name, while any other item shows its name over a fixed pre-stamp
 * drawable.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemCarnivalStampBinding
import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.bumptech.glide.Glide

class CarnivalStampAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list = mutableListOf<CarnivalStamp>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCarnivalStampBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(it: List<CarnivalStamp>) {
        this.list.clear()
        // Only an explicit true drops a stamp; stamps whose isGift is false or null are kept.
        this.list.addAll(it.filter { stamp -> stamp.isGift != true })
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemCarnivalStampBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = list[position]
            // A null hasStamped counts as not stamped and takes the else branch.
            if (item.hasStamped == true) {
                Glide.with(binding.root.context).load(item.image).into(binding.ivImage)
                // Both branches set the name's visibility, so a recycled row never keeps the other
                // branch's state.
                binding.tvName.visibility = View.GONE
            } else {
                binding.tvName.visibility = View.VISIBLE
                binding.tvName.text = item.name
                Glide.with(binding.root.context).load(R.drawable.ic_health_carnival_pre_stamped)
                    .into(binding.ivImage)
            }
        }
    }
}
