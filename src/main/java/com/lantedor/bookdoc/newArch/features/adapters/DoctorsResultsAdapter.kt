/*
 * Shows paged doctor search results with an optional trailing "loading" row. Rows come from the
 * paged list, and `setNetworkStatus` decides whether one extra row is appended. `getItemCount`,
 * `getItemViewType` and `onCreateViewHolder` all depend on that flag. Taps on doctor rows go to
 * the listener passed into each `ChatResultViewHolder`.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.RowChatDoctorSeachResultsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Status
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.OnDoctorSelectedListener
import com.lantedor.bookdoc.newArch.models.Doctor

class DoctorsResultsAdapter(private val onDoctorSelectedListener: OnDoctorSelectedListener) :
    PagedListAdapter<Doctor, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Last network status passed in; only `Status.LOADING` adds the extra row.
     */
    private var loadingStatus: Status? = null;

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Doctor>() {
            override fun areItemsTheSame(oldItem: Doctor, newItem: Doctor): Boolean {
                // Identity is the doctor id alone, so a reloaded doctor with the same id keeps its
                // row and animates in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Doctor, newItem: Doctor): Boolean {
                // Only name and chat price count as visible content; a change to any other field
                // does not trigger a rebind.
                return oldItem.name == newItem.name &&
                        oldItem.chatPrice == newItem.chatPrice
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the layout resource id, so the loading layout id itself marks the
        // footer row.
        if (viewType == R.layout.row_network_loading) {
            return ChatResultViewHolder.NetworkStateViewHolder.create(parent)
        }
        // Inflated without attaching to the parent because RecyclerView adds the view itself.
        val binding = RowChatDoctorSeachResultsBinding.bind(
            inflater.inflate(
                R.layout.row_chat_doctor_seach_results,
                parent,
                false
            )
        )
        return ChatResultViewHolder.create(binding, onDoctorSelectedListener)
    }

    override fun getItemCount(): Int {
        // For example, 20 loaded doctors while loading gives 21 rows, and row 20 is the footer.
        return super.getItemCount() + if (hasLoadingRow()) 1 else 0;

    }

    override fun getItemViewType(position: Int): Int {
        // Only the last row can be the footer, so doctor positions match paged list indices one to
        // one.
        return if (hasLoadingRow() && position == itemCount - 1) R.layout.row_network_loading
        else R.layout.row_chat_doctor_seach_results
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row has no data to bind.
        if (getItemViewType(position) == R.layout.row_chat_doctor_seach_results) {
            (holder as ChatResultViewHolder).onBind(getItem(position))
        }
    }

    private fun hasLoadingRow(): Boolean {
        return loadingStatus != null && loadingStatus == Status.LOADING
    }

    fun setNetworkStatus(networkStatus: Status?) {
        // Skipping an unchanged status avoids a full redraw on repeated updates.
        if (loadingStatus == networkStatus) {
            return
        }
        loadingStatus = networkStatus
        notifyDataSetChanged()
    }
}
