/*
 * Shows a fixed list of challenge medals, each with an image, title, HTML description and locked
 * state. Each holder reads its entry by position from the shared list, greys out medals that are
 * not achieved, and opens the medal's full image on tap.
 */
package com.lantedor.newArch.features.newChallengeDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemNewMedalImageBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.ui.setGreyScale
import com.lantedor.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide

class MyMedalPopupAdapter(
    val list: List<ChallengeMedal>
) : RecyclerView.Adapter<MyMedalPopupAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemNewMedalImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // A position past the end gives null data, which falls through to the placeholder
            // image, empty texts, and the locked, greyed look.
            val data = list.getOrNull(position)
            val image1 = data?.image?.origin
            if (!image1.isNullOrBlank()) {
                Glide.with(itemView)
                    .load(image1)
                    .error(R.drawable.ic_medal_placeholder)
                    .into(binding.ivMedalImage)
            } else {
                binding.ivMedalImage.setImageResource(R.drawable.ic_medal_placeholder)
            }


            binding.tvMedalTitle.text = data?.name
            // The description is parsed as legacy-mode HTML, and the link movement method lets
            // links inside it respond to taps.
            binding.tvMedalDesc.text = data?.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            binding.tvMedalDesc.movementMethod = LinkMovementMethodCompat.getInstance()
            binding.ivLocked.visibility = if (data?.isAchieved == true) View.GONE else View.VISIBLE

            // Only a non-null, achieved medal skips the greyscale; setGreyScale is given 70f.
            if (data != null && data.isAchieved) {
                binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                binding.root.setGreyScale(70f)
            }

            binding.root.setOnClickListener {
                // The tap reads list[position] again at click time and passes the origin URL,
                // which may be null.
                NavigationUtils.navigateToImageDetail(binding.root.context, list[position].image?.origin)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewMedalImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
