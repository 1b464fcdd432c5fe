/*
 * Lists a fixed array of symptom parts, one row per element. Each row is inflated from
 * row_symptom_part, wrapped in its data binding and bound by SymptomPartViewHolder, which writes
 * checked changes back into the part.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.RowSymptomPartBinding
import com.lantedor.newArch.models.SymptomPart

class SymptomsPartsAdapter(private val parts: Array<SymptomPart>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_symptom_part, parent, false)
        // bind attaches the generated binding to the view already inflated above instead of
        // inflating it again.
        val binding = RowSymptomPartBinding.bind(view)
        return SymptomPartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return parts.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SymptomPartViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SymptomPartViewHolder).bind(parts[position])
    }
}
