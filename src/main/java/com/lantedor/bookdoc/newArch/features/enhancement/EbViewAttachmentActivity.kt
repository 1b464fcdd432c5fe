/*
 * Shows one image full screen, fetched by Glide from the URL held in a shared companion field,
 * with the action bar hidden. The header icon and the OK button both close it through
 * onBackPressed, which finishes with no transition animation.
 */
package com.lantedor.bookdoc.newArch.features.enhancement

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lantedor.bookdoc.databinding.EnhancementActivityEbViewImageBinding
import com.bumptech.glide.Glide

class EbViewAttachmentActivity : AppCompatActivity() {

    private lateinit var binding: EnhancementActivityEbViewImageBinding


    companion object {
        /**
         * Read only in onCreate, so callers must set it before starting the activity. Every
         * instance shares it.
         */
        var attachementUrl: String? = null
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbViewImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        binding.headerLeftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.okButton.setOnClickListener {
            onBackPressed()
        }
        Glide.with(this)
            .load(attachementUrl)
            .into(binding.viewImage)

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

}
