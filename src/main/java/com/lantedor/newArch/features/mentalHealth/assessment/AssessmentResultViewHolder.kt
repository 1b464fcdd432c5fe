/*
 * Sealed base for the assessment result list's view holders; each subclass binds one
 * AssessmentResult, told whether to show its graph.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.data.remote.models.response.AssessmentResult

sealed class AssessmentResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: AssessmentResult, isGraphDisplayed: Boolean)
}
