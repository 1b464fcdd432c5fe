/*
 * Placeholder row for the rewards list. It reuses the real reward card layout and draws a
 * shimmering skeleton over it while data loads, so its size matches the loaded rows.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lantedor.R
import com.lantedor.databinding.ItemActivRewardsRewardBinding
import com.lantedor.oldArch.common.utils.ViewUtils
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class ActivRewardLoaderViewHolder(
    private val binding: ItemActivRewardsRewardBinding
) : ActivRewardViewHolder(binding.root) {

    fun onBind() {
        // The skeleton is created on clContainer on every bind. vBackground is excluded from the
        // bones so the card background stays as is, and saved state is off, so the skeleton fades
        // in over 200 ms each time.
        SkeletonDrawable
            .create(binding.clContainer, true)
            .builder()
            .setAllowSavedState(false)
            .setUseStateTransition(true)
            .setStateTransitionDuration(200)
            .withIgnoredBones(
                binding.vBackground
            )
            .withBoneBuilder {
                dissectBones = true
                color = MutableColor.fromColor(
                    ContextCompat.getColor(binding.root.context, R.color.bone_color)
                )
                // Corner radius, maximum thickness and minimum thickness all come from the same
                // value 10 passed through convertPxToDp, so every bone has one fixed thickness.
                cornerRadii = CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10))
                maxThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
                minThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
            }
            .withShimmerBuilder {
                color = MutableColor.fromColor(
                    ContextCompat.getColor(binding.root.context, R.color.bone_color_alt)
                )
                // Three shimmer bands, each with its own interpolator instead of a shared one, run
                // slightly faster than normal speed and are tilted a little.
                count = 3
                interpolator = FastOutSlowInInterpolator()
                sharedInterpolator = false
                speedMultiplier = 1.1f
                thicknessRatio = 1.2f
                tilt = -0.1f
            }
    }
}
