/*
 * Shows the introduction screen for one assessment before its questions begin. It reads an
 * AssessmentPojo from the launching intent and sets the hint text to suit that assessment's type.
 * The Next button then opens the question screen with the pojo's intentExtras and waits for a
 * result. Only a successful result from that screen closes this screen too, passing RESULT_OK on
 * to whoever opened it.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.intro

import android.content.Intent
import android.os.Bundle
import com.lantedor.bookdoc.databinding.FragmentAssessmentIntroBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentPojo
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.MentalAssessmentQuestionActivity

class AssessmentIntroActivity : BaseNavActivityWithDagger() {

    /**
     * Inflated lazily on first access, which happens at setContentView; all later uses get the
     * same views.
     */
    private val binding: FragmentAssessmentIntroBinding by lazy {
        FragmentAssessmentIntroBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.icBack.setOnClickListener { finish() }
        // The launcher must put an AssessmentPojo under EXTRA_ASSESSMENT; if the extra is missing,
        // the non-null cast throws and the screen fails to open.
        val pojo = intent.getSerializableExtra(EXTRA_ASSESSMENT) as AssessmentPojo
        handleAssessment(pojo)
        binding.btnNext.setOnClickListener {
            val intent = Intent(this@AssessmentIntroActivity, MentalAssessmentQuestionActivity::class.java)
            intent.putExtra("assessment_type", pojo.intentExtras)
            // Request code 101 is the value onActivityResult checks to recognise this launch.
            startActivityForResult(intent, 101)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as the question screen being closed with RESULT_CANCELED, leaves
        // this intro screen open so the user can start again.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish() // close assessment after done
        }
    }

    private fun handleAssessment(assessment: AssessmentPojo) {
        // A type other than "phq9", "dass" or "cbi" matches no branch, so tvHint keeps whatever
        // text the layout gave it.
        when (assessment.type) {
            "phq9" -> binding.tvHint.text =
                "Please tell us how much the following statements apply to you (Nearly Everyday, " +
                        "More Than Half of The Days, Several Days and Not at All).\n\nPlease note " +
                        "that there are no right or wrong answers and do not dwell too long on the answer."

            "dass" -> binding.tvHint.text =
                "On a scale of 0-3, please tell us how much the following statements apply to you " +
                        "(with 0 being \"Does not apply at all\" and 3 being \"Almost always\"). " +
                        "\n\nPlease note that there are no right or wrong answers and do not dwell too " +
                        "long on the answer."

            "cbi" -> binding.tvHint.text =
                "Please tell us how much the following statements apply to you (Always, Often, " +
                        "Sometimes, Seldom, and Never/Almost Never or To a very high degree, To a high " +
                        "degree, Somewhat, To a low degree, and To a very low degree.).\n\nPlease note " +
                        "that there are no right or wrong answers and do not dwell too long on the answer."
        }
    }

    companion object {
        const val EXTRA_ASSESSMENT = "EXTRA_ASSESSMENT"
    }
}
