/*
 * Presents the top-level choice of mental health assessment and sends the user onward. Taps on
 * DASS-21 and Copenhagen open AssessmentTypeChooserActivity with EXTRA_TYPE set to 1 or 2. The PHQ
 * tap skips that step and opens AssessmentIntroActivity directly with an AssessmentPojo of id 9.
 * Every launch uses request code 10, and a RESULT_OK that comes back under that code is passed up
 * and closes this screen.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment

import android.content.Intent
import android.os.Bundle
import com.lantedor.bookdoc.databinding.ActivityAssessmentChooserBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentPojo
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.intro.AssessmentIntroActivity
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils

class AssessmentChooserActivity : BaseNavActivityWithDagger() {
    private val viewModel: AssessmentViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(
            this,
            AssessmentViewModel::class.java
        )
    }
    lateinit var binding: ActivityAssessmentChooserBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssessmentChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        setListeners()
    }

    private fun setListeners() = binding.apply {
        val activity = this@AssessmentChooserActivity
        // The DASS-21 and Copenhagen listeners share one Intent. Each click writes EXTRA_TYPE
        // again before launching, so a value from an earlier click is replaced: tapping Copenhagen
        // after returning from DASS-21 sends 2.
        val intent = Intent(activity, AssessmentTypeChooserActivity::class.java)
        icBack.setOnClickListener { activity.onBackPressed() }
        layoutDass21.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_assessment_dass_21_score")
            intent.putExtra(AssessmentTypeChooserActivity.EXTRA_TYPE, 1)
            activity.startActivityForResult(intent, 10)
        }
        layoutCopenhagen.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_assessment_copenhagen_burnout_inventory")
            intent.putExtra(AssessmentTypeChooserActivity.EXTRA_TYPE, 2)
            activity.startActivityForResult(intent, 10)
        }

        layoutPhq.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_assessment_phq")
            val testIntent = Intent(activity, AssessmentIntroActivity::class.java)
            testIntent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 9, slug = "phq9")
            )
            activity.startActivityForResult(testIntent, 10)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return under request code 10 is passed on. A cancel or any other code
        // leaves this screen open so the user can pick again.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()

        }
    }
}
