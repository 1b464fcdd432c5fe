/*
 * Shows one image, loaded with Glide from the URL passed in the "url" intent extra, on a
 * full-screen edge-to-edge layout. Two inset listeners push the header below the status bar and
 * lift the OK button above the navigation bar. The header's left icon and the OK button both close
 * the screen through the back dispatcher.
 */
package com.lantedor.newArch.features.enhancement

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.EnhancementActivityEbViewImageBinding
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class EbViewAttachmentActivity : AppCompatActivity() {
    private lateinit var binding: EnhancementActivityEbViewImageBinding

    /**
     * Re-read from the launching intent on every access; null when no "url" extra was supplied.
     */
    private val attachementUrl: String?
        get() = intent.getStringExtra(EXTRA_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content now draws behind the system bars, so the two inset listeners below supply the
        // spacing.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbViewImageBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        getSupportActionBar()?.hide()
        // Only the top padding is replaced by the status-bar inset; left, right and bottom padding
        // keep their layout values.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(),
                v.getPaddingBottom())
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.okButton) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires the button's parent to be a RelativeLayout. The bottom margin
            // becomes the navigation-bar inset plus ViewUtils.convertDpToPx(8): an inset of 48 and
            // a result of 24 give 72.
            var lp = v.getLayoutParams() as RelativeLayout.LayoutParams
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin,
                systemBars.bottom +
                        ViewUtils.convertDpToPx(8))
            v.setLayoutParams(lp)
            insets
        }
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // finishes.
        binding.headerLeftIcon.setOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })
        binding.okButton.setOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })

        val url = attachementUrl
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).load(url).into(binding.viewImage)
    }

    companion object {
        const val EXTRA_URL: String = "url"
    }
}
