/*
 * Lists non-gift carnival stamps. A stamped entry shows its own image loaded with Glide. An
 * unstamped entry shows its name over a pre-stamped placeholder drawable. updateList replaces the
 * contents, drops gift entries and redraws all rows. Each holder reads the shared list by position
 * when it binds.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemCarnivalStampBinding
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import com.bumptech.glide.Glide

class CarnivalStampAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: MutableList<CarnivalStamp> = mutableListOf()

    inner class ViewHolder(val binding: ItemCarnivalStampBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val item = list[position]
            // hasStamped is nullable, and only an explicit true counts as stamped, so both null
            // and false take the placeholder branch.
            if (item.hasStamped == true) {
                Glide.with(binding.root.context).load(item.image).into(binding.ivImage)
                // Each branch sets tvName's visibility because holders are recycled, and otherwise
                // a row could keep the state of the stamp it showed before.
                binding.tvName.visibility = View.GONE
            } else {
                binding.tvName.visibility = View.VISIBLE
                binding.tvName.text = item.name
                Glide.with(binding.root.context).load(R.drawable.ic_health_carnival_pre_stamped)
                    .into(binding.ivImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ItemCarnivalStampBinding =
            ItemCarnivalStampBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(carnivalStamps: MutableList<CarnivalStamp>) {
        list.clear()
        // Keeps only entries whose isGift is exactly false, so a null isGift is dropped too. For
        // example, inputs A(false), B(true) and C(null) leave only A.
        list.addAll(carnivalStamps.filter { it.isGift == false })
        notifyDataSetChanged()
    }

}
