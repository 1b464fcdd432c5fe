/*
 * Glide target that puts the loaded drawable into the doctor profile ImageView of the given
 * binding.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import android.graphics.drawable.Drawable
import com.lantedor.databinding.ChatConfirmationDoctorSectionBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DoctorProfileImageTarget(
    private val binding: ChatConfirmationDoctorSectionBinding,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.ivDoctorProfile.setImageDrawable(resource)
    }

    /**
     * Empty, so the previously set image stays in place when Glide clears the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
