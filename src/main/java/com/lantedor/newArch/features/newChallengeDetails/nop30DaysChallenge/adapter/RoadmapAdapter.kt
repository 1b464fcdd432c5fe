/*
 * Renders a vertical roadmap of challenge milestones, each with a date, title and image, joined by
 * a dotted connector that the last row leaves out. The title's styling follows the milestone
 * status. Only an active first or second test is underlined, and only such a title reacts to taps
 * by calling RoadmapListener. The list is supplied at construction.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemNop30RoadmapBinding
import com.lantedor.newArch.data.remote.models.response.NopRoadmap
import com.lantedor.newArch.data.remote.models.response.NopRoadmapStatus
import com.lantedor.newArch.data.remote.models.response.NopRoadmapType
import com.lantedor.newArch.ui.setGreyscale
import com.bumptech.glide.Glide

class RoadmapAdapter(
    private var list: List<NopRoadmap>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: RoadmapListener? = null

    inner class ViewHolder(val binding: ItemNop30RoadmapBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val roadmap = this@RoadmapAdapter.list[position]

            binding.tvDate.text = roadmap.date
            binding.tvRoadmapTitle.text = roadmap.title

            Glide.with(binding.root).load(roadmap.image).into(binding.ivImage)

            // Taps on any other status or type match no branch and do nothing, though the listener
            // is still attached.
            binding.tvRoadmapTitle.setOnClickListener {
                when {
                    roadmap.status == NopRoadmapStatus.ACTIVE && roadmap.type == NopRoadmapType.FIRST_TEST -> {
                        listener?.onFirstTestClicked()
                    }
                    roadmap.status == NopRoadmapStatus.ACTIVE && roadmap.type == NopRoadmapType.SECOND_TEST -> {
                        listener?.onSecondTestClicked()
                    }
                }
            }

            // Keep this line to reset the view
            binding.tvRoadmapTitle.paintFlags = 0

            // Keep this line to reset the view
            binding.tvRoadmapTitle.setTypeface(null, Typeface.NORMAL)

            // Inactive rows are greyed, active rows bold in the accent colour, and every other
            // status plain blue. Rows are recycled, so the resets above must run before this to
            // keep bold or underline from carrying over from an earlier row.
            when (roadmap.status) {
                NopRoadmapStatus.INACTIVE -> {
                    binding.tvRoadmapTitle.setTextColor(Color.parseColor("#A6A6A6"))

                    binding.tvRoadmapTitle.setGreyscale(128)
                }
                NopRoadmapStatus.ACTIVE -> {
                    binding.tvRoadmapTitle.setTextColor(Color.parseColor("#FF725E"))
                    binding.tvRoadmapTitle.setTypeface(null, Typeface.BOLD)

                    // Only test milestones get an underline, matching the only titles that respond
                    // to taps; other active types stay plain bold.
                    when (roadmap.type) {
                        NopRoadmapType.FIRST_TEST,
                        NopRoadmapType.SECOND_TEST ->
                            binding.tvRoadmapTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        else -> {}
                    }
                }
                else -> {
                    binding.tvRoadmapTitle.setTextColor(Color.parseColor("#4A83D7"))
                }
            }

            // The connector links a row to the next one, so the final row hides it.
            if (position == list.size-1) {
                binding.vDotted.visibility = View.GONE
            } else {
                binding.vDotted.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = ItemNop30RoadmapBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }
}
