/*
 * Shows paged doctor search results and can add one extra loading row at the end. The isLoading
 * flag is changed through setLoading and drives the item count, the view type and the binding
 * together. View types are layout resource ids. Only result rows are bound, to a
 * ChatResultViewHolder built with the selection listener.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.RowChatDoctorSeachResultsBinding
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.OnDoctorSelectedListener
import com.lantedor.newArch.models.TeleconsultDoctor

class DoctorsResultsAdapter(private val onDoctorSelectedListener: OnDoctorSelectedListener) :
  PagingDataAdapter<TeleconsultDoctor, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
  companion object {
    /**
     * Rows match by id. Contents count as unchanged when name and chatPrice are equal, so a change
     * in any other field does not rebind the row.
     */
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeleconsultDoctor>() {
      override fun areItemsTheSame(oldItem: TeleconsultDoctor, newItem: TeleconsultDoctor): Boolean {
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(
        oldItem: TeleconsultDoctor,
        newItem: TeleconsultDoctor
      ): Boolean {
        return oldItem.name == newItem.name
            &&
            oldItem.chatPrice == newItem.chatPrice
      }
    }
  }

  private var isLoading: Boolean = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    if (viewType == R.layout.row_network_loading) {
      return ChatResultViewHolder.NetworkStateViewHolder.create(parent)
    }
    val view = inflater.inflate(R.layout.row_chat_doctor_seach_results, parent, false)
    return ChatResultViewHolder.create(RowChatDoctorSeachResultsBinding.bind(view), onDoctorSelectedListener)
  }

  override fun getItemCount(): Int {
    return super.getItemCount() + (if (hasLoadingRow()) 1 else 0)
  }

  override fun getItemViewType(position: Int): Int {
    // The loading row sits after the paged items. With 20 doctors and loading on, itemCount is 21
    // and position 20 is the loading row, so getItem is never asked for that index.
    if (hasLoadingRow() && position == itemCount - 1) {
      return R.layout.row_network_loading
    }
    return R.layout.row_chat_doctor_seach_results
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (getItemViewType(position) == R.layout.row_chat_doctor_seach_results) {
      (holder as ChatResultViewHolder).onBind(getItem(position))
    }
  }

  private fun hasLoadingRow() = isLoading

  /**
   * Returning early when the flag is unchanged avoids a needless full refresh. A real change calls
   * notifyDataSetChanged because the extra row appears or disappears.
   */
  fun setLoading(loading: Boolean = true) {
    if (this.isLoading == loading) {
      return
    }
    this.isLoading = loading
    notifyDataSetChanged()
  }
}
