/*
 * Shows a list of assessment records as rows that each take one of two forms: a prompt to take an
 * assessment that has no result yet, or a card with the score and result of one already taken. The
 * adapter inflates one item layout per holder and binds the record at each position. bind decides
 * the form by whether notTakeTitle is set, switches the visibility of both groups of views, fills
 * the texts and sets click listeners. A click adds the record as a Serializable extra to an Intent
 * for AssessmentIntroActivity and passes that Intent to the onClick callback, which decides what
 * to do with it.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemMentalAssessmentBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentPojo
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.intro.AssessmentIntroActivity
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX

import java.io.Serializable

class MentalAssessmentsAdapter(
    private val assessments: List<AssessmentPojo>,
    private val onClick: (Intent) -> Unit
) : RecyclerView.Adapter<MentalAssessmentsAdapter.AssessmentViewHolder>() {

    inner class AssessmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemMentalAssessmentBinding.bind(itemView)

        fun bind(assessment: AssessmentPojo) {
            binding.apply { //each single item
                with(itemView.context) {
                    // A new Intent is built on every bind, and the listeners set below capture it,
                    // so each click sends the record bound to this holder at that time.
                    Intent(this, AssessmentIntroActivity::class.java).apply {
                        // A non-null notTakeTitle selects the not-taken form. Both branches set
                        // the visibility of every view in both groups, because a recycled holder
                        // would otherwise keep the views shown for its previous row.
                        if (assessment.notTakeTitle != null) {
                            //bottom section for not taken
                            listOf(tvNotTakenTitle, nsvNotTakenDescription, btnTakeAssessment).forEach { it.visibility = View.VISIBLE }
                            tvNotTakenTitle.text = getString(R.string.item_assessment_title, assessment.notTakeTitle)
                            tvNotTakenDescription.text = getString(R.string.item_assessment_description, assessment.notTakeTitle, assessment.notTakeTitle)
                            //top section for taken
                            listOf(
                                tvScore, tvTakenTitle, ivArrow, tvTakenSubtitle,
                                tvTakenResult, tvTakenDate, tvRetake
                            ).forEach { it.visibility = View.GONE }

                            // The whole row and the take button both send the same Intent.
                            listOf(root, btnTakeAssessment).forEach {
                                it.setOnClickListener {
                                    putExtra("EXTRA_ASSESSMENT", assessment as Serializable)
                                    onClick(this)
                                }
                            }
                        } else {
                            //bottom section for non taken
                            listOf(tvNotTakenTitle, nsvNotTakenDescription, btnTakeAssessment).forEach { it.visibility = View.GONE }
                            //top section for taken
                            listOf(
                                tvScore, tvTakenTitle, ivArrow, tvTakenSubtitle,
                                tvTakenResult, tvTakenDate, tvRetake
                            ).forEach { it.visibility = View.VISIBLE }
                            tvScore.text = assessment.score

                            // The score badge and arrow colours follow stressType. Any value other
                            // than "stress" or "depression", null included, falls back to green.
                            when (assessment.stressType) {
                                "stress" -> {
                                    tvScore.background = ContextCompat.getDrawable(this@with, R.drawable.bg_assessment_score_eggplant)
                                    ivArrow.setImageDrawable(ContextCompat.getDrawable(this@with, R.drawable.ic_test_next_eggplant))
                                }

                                "depression" -> {
                                    tvScore.background = ContextCompat.getDrawable(this@with, R.drawable.bg_assessment_score_heliotrope)
                                    ivArrow.setImageDrawable(ContextCompat.getDrawable(this@with, R.drawable.ic_test_next_heliotrope))
                                }

                                else -> {
                                    tvScore.background = ContextCompat.getDrawable(this@with, R.drawable.bg_assessment_score_green)
                                    ivArrow.setImageDrawable(ContextCompat.getDrawable(this@with, R.drawable.ic_test_next_green))
                                }
                            }

                            // Underscores become spaces and only the first letter is upper-cased,
                            // so "moderate_severe" shows as "Moderate severe".
                            tvTakenTitle.text = assessment.level?.replace("_", " ")?.capitalize()
                            val type =
                                getString(R.string.test_score, assessment.stressType?.replace("_", " ")?.capitalize())


                            // A stressType of "0" shows the fixed label PHQ-9 in place of the
                            // formatted type, which is still computed above.
                            tvTakenSubtitle.text =
                                if (assessment.stressType == "0") "PHQ-9" else type
                            // The record's date is expected as yyyy-MM-dd and is shown as dd MMM
                            // yyyy inside the test_date string.
                            tvTakenDate.text = getString(
                                R.string.test_date,
                                DateTimeUtilsX.switchDateFormats(
                                    assessment.date,
                                    "yyyy-MM-dd",
                                    "dd MMM yyyy"
                                )
                            )
                            tvTakenResult.text = assessment.result

                            // In the taken form only the row is clickable, because the take button
                            // is hidden.
                            root.setOnClickListener {
                                putExtra("EXTRA_ASSESSMENT", assessment as Serializable)
                                onClick(this)

                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mental_assessment, parent, false)
        return AssessmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: AssessmentViewHolder, position: Int) {
        holder.bind(assessments[position])
    }

    override fun getItemCount(): Int = assessments.size
}
