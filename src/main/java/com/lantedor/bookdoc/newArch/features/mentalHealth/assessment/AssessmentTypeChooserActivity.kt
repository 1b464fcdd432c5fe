/*
 * Shows the sub-tests of one assessment family and launches the chosen one. onCreate reads
 * EXTRA_TYPE and uses it to fill the title, hint and image and to toggle which cards are visible.
 * It then wires listeners for all eight cards whatever the type, and hidden cards cannot be
 * tapped. Each card opens AssessmentIntroActivity under request code 101 with an AssessmentPojo:
 * ids 1 to 4 carry slug "dass" and ids 5 to 8 carry slug "cbi". A RESULT_OK from that flow is
 * passed back to the caller and closes this screen.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityAssessmentTypeChooserBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentPojo
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.intro.AssessmentIntroActivity
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams

class AssessmentTypeChooserActivity : BaseNavActivityWithDagger() {
    private val viewModel: AssessmentViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(
            this,
            AssessmentViewModel::class.java
        )
    }
    lateinit var binding: ActivityAssessmentTypeChooserBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssessmentTypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // A missing extra yields 0, which matches neither branch of showAssessmentButtons, so the
        // title, image, hint and card visibility stay as the layout defines them.
        val type = intent.getIntExtra(EXTRA_TYPE, 0)
        showAssessmentButtons(type)
        setDASSListeners()
        setCopenhagenListeners()
        binding.icBack.setOnClickListener { onBackPressed() }
    }

    private fun showAssessmentButtons(type: Int) = binding.apply {

        // Type 1 shows the four DASS-21 cards and hides the CBI title and cards. Type 2 does the
        // reverse, so only one family is visible at a time.
        when (type) {
            1 -> {
                barTitle.text = this@AssessmentTypeChooserActivity
                    .getString(R.string.mental_health_dass_21_score)
                imgMood.setImageResource(R.drawable.mental_health_dass21_mood)
                tvHint.text = this@AssessmentTypeChooserActivity
                    .getString(R.string.mental_health_dass_21_description)
                listOf(cvDass21FullTest, cvStress, cvAnxiety, cvDepression).forEach {
                    it.visibility = View.VISIBLE
                }
                listOf(title, cvCBIFullTest, cvClientRelated, cvWorkRelated, cvPersonalRelated).forEach {
                    it.visibility = View.GONE
                }
            }
            2 -> {
                barTitle.text = this@AssessmentTypeChooserActivity
                    .getString(R.string.mental_health_copenhagen_burnout_inventory)
                tvHint.text = this@AssessmentTypeChooserActivity
                    .getString(R.string.mental_health_copenhagen_description)
                imgMood.setImageResource(R.drawable.mental_health_cbi_test)
                listOf(cvDass21FullTest, cvStress, cvAnxiety, cvDepression).forEach {
                    it.visibility = View.GONE
                }
                listOf(title, cvCBIFullTest, cvClientRelated, cvWorkRelated, cvPersonalRelated).forEach {
                    it.visibility = View.VISIBLE
                }
            }
        }


    }

    private fun setDASSListeners() = binding.apply {
        val activity = this@AssessmentTypeChooserActivity
        // The four DASS cards share this Intent. Each click overwrites EXTRA_ASSESSMENT before
        // launching, so tapping Stress after returning from Anxiety sends id 2, not 3.
        val intent = Intent(activity, AssessmentIntroActivity::class.java)
        cvDass21FullTest.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 1, slug = "dass")
            )
            activity.startActivityForResult(intent, 101)
        }
        cvStress.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 2, slug = "dass")
            )
            activity.startActivityForResult(intent, 101)
        }
        cvAnxiety.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 3, slug = "dass")
            )
            activity.startActivityForResult(intent, 101)
        }
        cvDepression.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 4, slug = "dass")
            )
            activity.startActivityForResult(intent, 101)
        }
    }

    private fun setCopenhagenListeners() = binding.apply {
        val activity = this@AssessmentTypeChooserActivity
        // As in the DASS group, one shared Intent has its EXTRA_ASSESSMENT replaced on each click.
        // The full CBI test sends id 5, personal sends 6, work sends 7 and client related sends 8.
        val intent = Intent(activity, AssessmentIntroActivity::class.java)
        cvCBIFullTest.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 5, slug = "cbi")
            )
            activity.startActivityForResult(intent, 101)
        }
        cvPersonalRelated.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 6, slug = "cbi")
            )
            activity.startActivityForResult(intent, 101)
        }
        cvWorkRelated.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 7, slug = "cbi")
            )
            activity.startActivityForResult(intent, 101)
        }
        cvClientRelated.setOnClickListener {
            intent.putExtra(
                "EXTRA_ASSESSMENT",
                AssessmentPojo(id = 8, slug = "cbi")
            )
            activity.startActivityForResult(intent, 101)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the intro flow ends with RESULT_OK under 101, this screen also returns RESULT_OK.
        // AssessmentChooserActivity receives that under its request code 10 and finishes too,
        // which closes the whole chooser stack.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()

        }
    }

    companion object {
        /**
         * Key under which the caller passes the assessment family: 1 for DASS-21 and 2 for the
         * Copenhagen Burnout Inventory.
         */
        const val EXTRA_TYPE = "assessment_type"
    }
}
