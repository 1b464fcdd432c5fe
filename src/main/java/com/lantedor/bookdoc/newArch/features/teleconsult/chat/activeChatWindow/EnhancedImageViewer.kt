/*
 * Full-screen activity that shows one chat image. The image source is read from the
 * CHAT_ATTACHED_IMAGE intent extra and loaded with Glide, and the close icon finishes the
 * activity.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow

import android.os.Bundle
import com.lantedor.bookdoc.databinding.ActivityImageAttachmentPreviewerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity
import com.bumptech.glide.Glide

class EnhancedImageViewer : BaseNavActivity() {

    companion object {
        /**
         * Intent extra key under which callers pass the image source string.
         */
        const val CHAT_ATTACHED_IMAGE = "chat_attached_image"
    }

    private lateinit var binding: ActivityImageAttachmentPreviewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageAttachmentPreviewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseImageDetails()
        initListeners()
    }

    private fun initListeners() {
        binding.apply {
            ivClose.setOnClickListener {
                finish()
            }
        }
    }

    private fun parseImageDetails() {
        binding.ivChatAttachment.minZoom = -1f
        // Nothing loads without extras; when only the key is missing, Glide receives null.
        intent?.extras?.let {
            Glide.with(this).load(it.getString(CHAT_ATTACHED_IMAGE)).into(binding.ivChatAttachment)
        }
    }
}
