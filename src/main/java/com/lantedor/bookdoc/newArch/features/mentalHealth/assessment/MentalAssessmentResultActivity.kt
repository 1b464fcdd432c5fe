/*
 * Shows the result of one mental-health assessment, or of up to three at once, taken from the
 * launching intent, and offers links to a professional, a befriender phone call and back. onCreate
 * inflates the binding, wires the listeners, then chooses a fillView overload depending on whether
 * the "assessment_result" extra holds one Assessment or a list. Both overloads tidy stressType and
 * level for display and then call handleScorePoints. handleScorePoints uses an integer type from
 * the "assessment_type" extra to pick a row of point icons, a scale and a colour, and shows as
 * many points as the scaled score.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMentalAssessmentResultBinding
import com.lantedor.bookdoc.databinding.LayoutScoreBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.Assessment
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import kotlin.math.ceil

class MentalAssessmentResultActivity : BaseNavActivityWithDagger() {
    /**
     * PUBLICATION mode lets the initializer run more than once under concurrent first access, but
     * only the first result is kept; here it is only read from the talk-to-professional click.
     */
    private val viewModel: AssessmentViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AssessmentViewModel::class.java)
    }

    /**
     * Inflated on first access; onCreate touches it first through setContentView, so every later
     * use sees the same views.
     */
    private val binding: ActivityMentalAssessmentResultBinding by lazy {
        ActivityMentalAssessmentResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        setListeners()
        // as? yields null when the extra is missing or is not an Assessment, which sends control
        // to the list path below.
        val assessment =
            intent.getSerializableExtra("assessment_result") as? Assessment

        // The same extra may instead carry a list of results; null entries are kept
        val list =
            (intent.getSerializableExtra("assessment_result") as? List<*>)?.filterIsInstance<Assessment?>()
                ?: emptyList<Assessment?>()

        // A single result wins; with neither shape present, the list is empty and the list
        // overload runs with nulls.
        if (assessment != null) {
            fillView(assessment)
        } else {
            fillView(list)
        }
    }

    private fun setListeners() {
        binding.apply {
            // Passes whatever mentalHealthInfo holds at the moment of the click; nothing here
            // waits for it to be loaded.
            tvTalkToProfessional.setOnClickListener {
                redirectUrlOrTeleconsultMentalHealth(this@MentalAssessmentResultActivity,viewModel.mentalHealthInfo.value)
            }
            btnFindBefriender.setOnClickListener {
                NavigationUtils.navigateToCall(
                    this@MentalAssessmentResultActivity,
                    getString(R.string.befriender_phone_Call)
                )
            }
            icBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun fillView(assessment: Assessment?) {
        binding.apply {
            var stressType = assessment?.stressType
            // Only the single-result path swaps "0" for this label, leading space included; the
            // list path shows stressType as received.
            if (stressType == "0") {
                stressType = " PHQ-9"
            }

            var stress = stressType?.replace("_", " ")
            // capitalize upper-cases only the first character, so "work_related" becomes "Work
            // related" after the underscore swap above.
            stress = stress?.capitalize()
            title.text = getString(R.string.assessment_result_level_title, stress)
            tvScore.text = assessment?.score

            var level = assessment?.level
            level = level?.replace("_", " ")
            level = level?.capitalize()
            tvResult.text = level
            tvResultDescription.text = assessment?.result

            // Read as a plain Int here; when the extra is absent the default 0 falls to
            // handleScorePoints' else branch, giving the 28-point row, the raw score and the
            // layout's own drawable.
            val assessmentType = intent.getIntExtra("assessment_type", 0)
            // score arrives as text; null becomes 0, while non-numeric text makes toInt throw
            // NumberFormatException.
            val scoreValue = assessment?.score?.toInt() ?: 0

            handleScorePoints(
                assessmentType,
                scoreValue,
                binding.squareScoreLayout,
                binding.ivMoodHappy
            )
        }
    }


    /**
     * getOrNull leaves a slot null when the list is shorter than three, so that panel's texts are
     * set to null.
     */
    private fun fillView(list: List<Assessment?>) {
        binding.apply {
            val assessmentValue1 = list.getOrNull(0)
            val assessmentValue2 = list.getOrNull(1)
            val assessmentValue3 = list.getOrNull(2)

            // The second and third panels are shown unconditionally, even when the data below is
            // never filled in.
            listOf(
                title2,
                tvScore2,
                tvResult2,
                tvResultDescription2,
                title3,
                tvScore3,
                tvResult3,
                tvResultDescription3
            ).forEach { it.visibility = View.VISIBLE }


            // Here the extra is read as an IntArray with one type per result, in list order; any
            // size other than three leaves every panel unfilled.
            val assessmentTypes = intent.getIntArrayExtra("assessment_type")
            if (assessmentTypes != null && assessmentTypes.size == 3) {
                var stress1 = assessmentValue1?.stressType?.replace("_", " ")
                stress1 = stress1?.capitalize()
                title.text = getString(R.string.assessment_result_level_title, stress1)
                tvScore.text = assessmentValue1?.score

                var level1 = assessmentValue1?.level?.replace("_", " ")
                level1 = level1?.capitalize()
                tvResult.text = level1
                tvResultDescription.text = assessmentValue1?.result
                // Each result draws into its own score layout and mood icon, so the three panels
                // stay independent.
                handleScorePoints(assessmentTypes[0], assessmentValue1?.score?.toInt() ?: 0 ,binding.squareScoreLayout,binding.ivMoodHappy)

                var stressType2 = assessmentValue2?.stressType?.replace("_", " ")
                stressType2 = stressType2?.capitalize()
                title2.text = getString(R.string.assessment_result_level_title, stressType2)
                tvScore2.text = assessmentValue2?.score

                var level2 = assessmentValue2?.level?.replace("_", " ")
                level2 = level2?.capitalize()
                tvResult2.text = level2
                tvResultDescription2.text = assessmentValue2?.result
                handleScorePoints(assessmentTypes[1], assessmentValue2?.score?.toInt() ?: 0, binding.squareScoreLayout2,binding.ivMoodHappy2)

                var stressType3 = assessmentValue3?.stressType?.replace("_", " ")
                stressType3 = stressType3?.capitalize()
                title3.text = getString(R.string.assessment_result_level_title, stressType3)
                tvScore3.text = assessmentValue3?.score

                var level3 = assessmentValue3?.level?.replace("_", " ")
                level3 = level3?.capitalize()
                tvResult3.text = level3
                tvResultDescription3.text = assessmentValue3?.result
                handleScorePoints(assessmentTypes[2], assessmentValue3?.score?.toInt() ?: 0, binding.squareScoreLayout3,binding.ivMoodHappy3)
            }
        }
    }

    /**
     * Fills one LayoutScoreBinding: the three lists hold 21, 28 and 27 point icons, and type picks
     * the list, the container made visible, the scale and the drawable.
     */
    private fun handleScorePoints(type: Int, score: Int, scoreBinding: LayoutScoreBinding, ivMoodHappy: ImageView) {
        val dassPoints = listOf(scoreBinding.score1, scoreBinding.score2, scoreBinding.score3, scoreBinding.score4, scoreBinding.score5, scoreBinding.score6, scoreBinding.score7,
            scoreBinding.score8, scoreBinding.score9, scoreBinding.score10, scoreBinding.score11, scoreBinding.score12, scoreBinding.score13, scoreBinding.score14, scoreBinding.score15,
            scoreBinding.score16, scoreBinding.score17, scoreBinding.score18, scoreBinding.score19, scoreBinding.score20, scoreBinding.score21)

        val dassPointsLegs = listOf(scoreBinding.scoreLeg1, scoreBinding.scoreLeg2, scoreBinding.scoreLeg3, scoreBinding.scoreLeg4, scoreBinding.scoreLeg5, scoreBinding.scoreLeg6, scoreBinding.scoreLeg7, scoreBinding.scoreLeg8, scoreBinding.scoreLeg9, scoreBinding.scoreLeg10, scoreBinding.scoreLeg11, scoreBinding.scoreLeg12,
            scoreBinding.scoreLeg13, scoreBinding.scoreLeg14, scoreBinding.scoreLeg15, scoreBinding.scoreLeg16, scoreBinding.scoreLeg17, scoreBinding.scoreLeg18, scoreBinding.scoreLeg19, scoreBinding.scoreLeg20, scoreBinding.scoreLeg21, scoreBinding.scoreLeg22,
            scoreBinding.scoreLeg23, scoreBinding.scoreLeg24, scoreBinding.scoreLeg25, scoreBinding.scoreLeg26, scoreBinding.scoreLeg27, scoreBinding.scoreLeg28)

        val dassRPointsLegs = listOf(scoreBinding.rscoreLeg1, scoreBinding.rscoreLeg2, scoreBinding.rscoreLeg3, scoreBinding.rscoreLeg4, scoreBinding.rscoreLeg5, scoreBinding.rscoreLeg6, scoreBinding.rscoreLeg7, scoreBinding.rscoreLeg8, scoreBinding.rscoreLeg9, scoreBinding.rscoreLeg10, scoreBinding.rscoreLeg11, scoreBinding.rscoreLeg12,
            scoreBinding.rscoreLeg13, scoreBinding.rscoreLeg14, scoreBinding.rscoreLeg15, scoreBinding.rscoreLeg16, scoreBinding.rscoreLeg17, scoreBinding.rscoreLeg18, scoreBinding.rscoreLeg19, scoreBinding.rscoreLeg20, scoreBinding.rscoreLeg21, scoreBinding.rscoreLeg22,
            scoreBinding.rscoreLeg23, scoreBinding.rscoreLeg24, scoreBinding.rscoreLeg25, scoreBinding.rscoreLeg26, scoreBinding.rscoreLeg27)

        // scale is how many leading points end up visible; it starts as the raw score and is only
        // rescaled for types 5 to 8.
        var scale = score
        var dynamicScoreLayout : List<ImageView> = dassPointsLegs
        when (type) {
            // Types 1 to 4 use the 21-point list with no rescaling, so a score of 15 shows 15
            // points.
            1, 2, 3, 4 -> {
                scoreBinding.scoreLayout.visibility = View.VISIBLE
                dynamicScoreLayout = dassPoints
            }

            // Rescales onto six points; dividing by 25.0 keeps the fraction so ceil rounds partial
            // points up, e.g. score 10 gives ceil(2.4) = 3 and score 25 gives 6.
            5, 6, 8 -> {
                scoreBinding.squareScoreLayout.visibility = View.VISIBLE
                // Scale the raw score down to the number of points shown
                scale = ceil((score * 6) / 25.0).toInt()
            }

            // Same idea with seven points: score 12 gives ceil(3.36) = 4, score 25 gives 7.
            7 -> {
                scale = ceil((score * 7) / 25.0).toInt()
                scoreBinding.squareScoreLayout.visibility = View.VISIBLE
            }

            // Type 9 uses the 27-point list with the raw score.
            9 -> {
                scoreBinding.rectangleScoreLayout.visibility = View.VISIBLE
                dynamicScoreLayout = dassRPointsLegs
            }

            else -> {
                // Every other type keeps the 28-point list and the unscaled score.
                scoreBinding.squareScoreLayout.visibility = View.VISIBLE
            }
        }

        // INVISIBLE keeps the hidden points' space, so the row does not shift; a scale above the
        // list size shows all, zero or less shows none.
        dynamicScoreLayout.forEachIndexed { index, scoreLayout ->
            scoreLayout.visibility = if (index < scale) View.VISIBLE else View.INVISIBLE

            // Types with no branch here, such as 0, keep whatever drawable the layout already has.
            when (type) {
                1, 2, 5 -> scoreLayout.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.ic_dass_score_point_eggplant))
                3 -> scoreLayout.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.ic_dass_score_point_green))
                4 -> scoreLayout.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.ic_dass_score_point_heliotrope))
                7 -> scoreLayout.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.ic_cbi_work_related_score_point))
                6 -> scoreLayout.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.ic_cbi_personal_related_score_point))
                8 -> scoreLayout.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.ic_cbi_client_related_score_point))
                9 -> scoreLayout.setImageDrawable(
                    ContextCompat.getDrawable(this,R.drawable.ic_phq9_score_point))
            }
        }

        // The mood icon is only ever turned on, for a score of exactly 0; this method never hides
        // it.
        if(score == 0 ) ivMoodHappy.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The caller always gets RESULT_OK, whether the system back or icBack, which calls this
        // method, closed the screen.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
