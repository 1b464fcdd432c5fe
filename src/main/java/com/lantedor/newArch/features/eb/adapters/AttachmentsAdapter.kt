/*
 * Shows a list of attachment documents in a RecyclerView, either editable with upload progress,
 * file size and a delete button, or view-only. The mode given at construction is returned as the
 * view type for every row, and onBindViewHolder passes it to the holder to set visibility before
 * the document is bound. Callers replace the whole list through setClaimDocuments, which diffs by
 * id, or change it in place with addAttachment, updateProgress, updateAttachment and
 * deleteAttachment. Taps on PDFs open a viewer activity directly, while other taps and delete taps
 * go back to the caller through the optional callbacks.
 */
package com.lantedor.newArch.features.eb.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemClaimAttachmentBinding
import com.lantedor.newArch.features.enhancement.UploadViewPdfActivity
import com.lantedor.newArch.models.AttachmentDocument
import com.bumptech.glide.Glide

class AttachmentsAdapter(
    private val context: Context,
    private val activity: Activity,
    private val adapterMode: AdapterMode,
    private val onDocumentClicked: ((AttachmentDocument) -> Unit)? = null,
    private val onDocumentDeleted: ((Int) -> Unit)? = null
) :
    RecyclerView.Adapter<AttachmentsAdapter.AttachmentsViewHolder>() {

    /**
     * Backing list owned by the adapter; every method changes it in place and then notifies, and
     * this same object is what the diff callback reads as its old list.
     */
    private val attachmentList = mutableListOf<AttachmentDocument>()

    fun setClaimDocuments(attachmentList: List<AttachmentDocument>) {
        // The callback keeps a reference to this same mutable list, so calculateDiff must run
        // before clear and addAll, or the old and new lists would look identical.
        val diffCallback = ClaimDocumentDiffUtil(this.attachmentList, attachmentList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.attachmentList.clear()
        this.attachmentList.addAll(attachmentList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Appends at the end and notifies that position. The returned index comes from indexOf, which
     * finds the first equal element, so if an equal document is already present the earlier index
     * is returned.
     */
    fun addAttachment(attachmentDocument: AttachmentDocument): Int {
        attachmentList.add(attachmentDocument)
        notifyItemInserted(itemCount - 1)
        return attachmentList.indexOf(attachmentDocument)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsViewHolder {
        return AttachmentsViewHolder(
            itemBinding = ItemClaimAttachmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context = context,
            activity = activity,
            onDocumentClicked = onDocumentClicked,
            onDocumentDeleted = onDocumentDeleted
        )
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    /**
     * Every position gets the same type: Edit maps to ordinal 0 and ViewOnly to 1, and
     * toggleEditButtons compares against these values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterMode) {
            AdapterMode.Edit -> AdapterMode.Edit.ordinal
            else -> AdapterMode.ViewOnly.ordinal
        }
    }

    override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
        // Order matters: in Edit mode toggleEditButtons makes the progress bar visible again, and
        // onBindAttachment then hides it if the upload is complete, so a recycled row does not
        // keep its earlier state.
        holder.toggleEditButtons(holder.itemViewType)
        with(attachmentList[position]) {
            holder.onBindAttachment(this)
        }
    }

    /**
     * Takes a fraction and stores it as a percentage, e.g. 0.42 becomes 42.0; an index past the
     * end is ignored.
     */
    fun updateProgress(index: Int, progress: Double) {
        if (index >= attachmentList.size) {
            return
        }
        attachmentList[index].let {
            it.progress = progress * 100
            attachmentList[index] = it
            notifyItemChanged(index)
        }
    }

    // Replaces the last attachment in the list
    fun updateAttachment(attachmentDocument: AttachmentDocument) {
        // With an empty list nothing is replaced and only a full refresh is issued.
        if (itemCount > 0) {
            attachmentList[itemCount - 1] = attachmentDocument
            notifyItemChanged(itemCount - 1)
        } else
            notifyDataSetChanged()
    }

    /**
     * Matches by document id; if no document has that id, the list stays unchanged.
     */
    fun deleteAttachment(claimDocumentId: Int) {
        val attachmentThatWillBeRemoved = attachmentList.find { it.id == claimDocumentId }
        notifyDataSetChanged()
        attachmentThatWillBeRemoved?.let {
            attachmentList.remove(it)
        }
    }

    class AttachmentsViewHolder(
        private val itemBinding: ItemClaimAttachmentBinding,
        private val context: Context,
        private val activity: Activity,
        private val onDocumentClicked: ((AttachmentDocument) -> Unit)?,
        private val onDocumentDeleted: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBindAttachment(attachmentDocument: AttachmentDocument) {
            // PDF detection is a substring check on the URL, so ".pdf" anywhere in it counts; a
            // null URL falls to the image branch.
            if (attachmentDocument.url?.contains(".pdf") == true) {
                itemBinding.imageAttachmentPreview.visibility = View.INVISIBLE
                itemBinding.imageAttachmentPreviewPdf.visibility = View.VISIBLE

            } else {
                itemBinding.imageAttachmentPreview.visibility = View.VISIBLE
                itemBinding.imageAttachmentPreviewPdf.visibility = View.INVISIBLE
                Glide
                    .with(itemView.context)
                    .load(attachmentDocument.url)
                    .into(itemBinding.imageAttachmentPreview)
            }
            
            itemBinding.tvFileSize.text = attachmentDocument.fileSize

            with(itemBinding.progressAttachmentPreview) {
                // The stored percentage is truncated, so 99.9 shows as 99 and the bar stays
                // visible until the value reaches 100.
                progress = attachmentDocument.progress.toInt()
                if (progress >= 100.0) {
                    visibility = View.GONE
                }
            }

            itemView.setOnClickListener {
                if (attachmentDocument.url?.contains(".pdf") == true) {
                    val intent = UploadViewPdfActivity.getIntent(context, attachmentDocument.url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                    // Passing 0 for both animations turns off the transition into the PDF viewer.
                    activity.overridePendingTransition(0, 0)
                } else {
                    onDocumentClicked?.invoke(attachmentDocument)
                }
            }

            itemBinding.buttonAttachmentPreviewDelete.setOnClickListener {
                // Documents without an id are never reported for deletion; the holder only passes
                // the id on and removes nothing from the list itself.
                attachmentDocument.id?.let {
                    onDocumentDeleted?.invoke(it)
                }
            }
        }

        fun toggleEditButtons(adapterMode: Int) {
            if (adapterMode == AdapterMode.Edit.ordinal) {
                itemBinding.apply {
                    progressAttachmentPreview.visibility = View.VISIBLE
                    progressAttachmentPreview.max =
                        100 // Progress max is always 100

                    tvFileSize.visibility = View.VISIBLE
                    buttonAttachmentPreviewDelete.visibility = View.VISIBLE
                }
            } else if (adapterMode == AdapterMode.ViewOnly.ordinal) {
                itemBinding.apply {
                    progressAttachmentPreview.visibility = View.GONE
                    buttonAttachmentPreviewDelete.visibility = View.GONE
                }
            }
        }
    }

    class ClaimDocumentDiffUtil(
        private val oldList: List<AttachmentDocument>,
        private val newList: List<AttachmentDocument>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows are matched by id and their contents by equals, so changed fields on the same id
         * show as a change rather than a removal and insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    enum class AdapterMode {
        Edit,
        ViewOnly
    }
}
