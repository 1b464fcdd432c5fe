/*
 * Confirms that a guarantee letter was submitted and lets the user view its details or close the
 * screen. Each button sets the shared companion flags boolGLResult and viewGLDetails before
 * finishing, so screens that read them later can tell how this one was left.
 */
package com.lantedor.newArch.features.enhancement.gl

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.EnhancementActivityEbResultBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.oldArch.common.utils.ViewUtils

class EbGLReviewResultActivity : BaseNavActivity() {
    private lateinit var binding: EnhancementActivityEbResultBinding

    /**
     * These static flags are also written by EbGLReviewActivity's delete dialog, and they keep
     * their values after this activity finishes.
     */
    companion object {
        var boolGLResult: Boolean = false
        var viewGLDetails: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbResultBinding.inflate(
            layoutInflater
        ).also { setContentView(it.root) }
        supportActionBar?.hide()
        changeStatusBarTextColor()

        binding.apply {
            // The header and the OK button follow the same inset rules as the review screen: the
            // header gets top padding from the status bar, and the button gets a bottom margin of
            // the system-bar inset plus 8 dp.
            ViewCompat.setOnApplyWindowInsetsListener(header) { v, windowInsets ->
                val systemBarAndCameraInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    v.paddingLeft,
                    systemBarAndCameraInsets.top,
                    v.paddingRight,
                    v.paddingBottom
                )
                windowInsets
            }
            ViewCompat.setOnApplyWindowInsetsListener(okButton) { v, windowInsets ->
                val systemBarAndCameraInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params: RelativeLayout.LayoutParams =
                    v.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(
                    params.leftMargin, params.topMargin, params.rightMargin,
                    systemBarAndCameraInsets.bottom + ViewUtils.convertDpToPx(8)
                )
                v.layoutParams = params
                windowInsets
            }
            // Passes the letter's id to EbGLDetailsActivity through its static glDetailsID,
            // converted with toLong(). The id comes from EbGLReviewActivity.elGLData, so it is
            // null when that data is null. This screen finishes afterwards, so Back skips it.
            viewDetails.setOnClickListener {
                boolGLResult = true
                viewGLDetails = true
                EbGLDetailsActivity.glDetailsID = EbGLReviewActivity.elGLData?.id?.toLong()
                val intent = Intent(this@EbGLReviewResultActivity, EbGLDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                overridePendingTransition(0, 0)
            }

            okButton.setOnClickListener {
                boolGLResult = true
                viewGLDetails = false
                finish()
                overridePendingTransition(0, 0)
            }
        }

    }
}
