/*
 * A full-screen activity that loads the image URL passed in its intent extras under
 * CHAT_ATTACHED_IMAGE into the attachment view, with a close button that finishes it.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.os.Bundle
import com.lantedor.databinding.ActivityImageAttachmentPreviewerBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.bumptech.glide.Glide

class EnhancedImageViewer : BaseNavActivity() {

    companion object {
        const val CHAT_ATTACHED_IMAGE = "chat_attached_image"
    }

    private lateinit var binding: ActivityImageAttachmentPreviewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageAttachmentPreviewerBinding.inflate(layoutInflater)
        // Binding must be set before parseImageDetails and initListeners, because both read it.
        setContentView(binding.root)
        parseImageDetails()
        initListeners()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener { finish() }
    }

    private fun parseImageDetails() {
        binding.ivChatAttachment.minZoom = -1f
        // With no extras nothing is loaded and the view stays empty.
        intent?.extras?.let {
            val imageUrl = it.getString(CHAT_ATTACHED_IMAGE)
            Glide.with(this)
                .load(imageUrl)
                .into(binding.ivChatAttachment)
        }
    }
}
