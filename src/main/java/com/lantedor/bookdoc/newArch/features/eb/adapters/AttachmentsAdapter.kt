/*
 * Shows a claim's attachments in a RecyclerView, either editable with upload progress, file size
 * and a delete button, or view-only. The adapter owns a mutable list. setClaimDocuments replaces
 * it through a DiffUtil pass and addAttachment appends to it. updateProgress and updateAttachment
 * change single rows, and deleteAttachment drops an entry by id. The adapter-wide mode becomes
 * every row's view type, and each bind sets the edit controls from it before filling the row from
 * its AttachmentDocument. Taps open PDFs in UploadViewPdfActivity and pass other documents to
 * onDocumentClicked.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemClaimAttachmentBinding
import com.lantedor.bookdoc.newArch.features.enhancement.UploadViewPdfActivity
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.bumptech.glide.Glide

class AttachmentsAdapter(
    private val context: Context,
    private val activity: Activity,
    private val adapterMode: AdapterMode,
    private val onDocumentClicked: ((AttachmentDocument) -> Unit)? = null,
    private val onDocumentDeleted: ((Int) -> Unit)? = null,
) : RecyclerView.Adapter<AttachmentsAdapter.AttachmentsViewHolder>() {

    /**
     * Fixed for the adapter's lifetime; its ordinal is used as the view type that
     * toggleEditButtons reads back.
     */
    enum class AdapterMode {
        Edit, ViewOnly
    }

    /**
     * Owned by the adapter; callers' lists are copied in with addAll and never kept by reference.
     */
    private val attachmentList: MutableList<AttachmentDocument> = mutableListOf()

    fun setClaimDocuments(attachmentList: List<AttachmentDocument>) {
        // The diff must run before clear(), because the callback holds this same list as its old
        // side; once the list is cleared and refilled, both sides would hold the new data.
        val diffResult = DiffUtil.calculateDiff(ClaimDocumentDiffUtil(this.attachmentList, attachmentList))
        this.attachmentList.clear()
        this.attachmentList.addAll(attachmentList)
        diffResult.dispatchUpdatesTo(this@AttachmentsAdapter)
    }

    fun addAttachment(attachmentDocument: AttachmentDocument): Int {
        attachmentList.add(attachmentDocument)
        notifyItemInserted(itemCount -1)
        // The list is searched by equality, so for a newly appended document the returned index is
        // itemCount - 1, the slot just notified.
        return attachmentList.indexOf(attachmentDocument)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsViewHolder {
        return AttachmentsViewHolder(
            ItemClaimAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            context,
            activity,
            onDocumentClicked,
            onDocumentDeleted,
        )
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, the ordinal of the adapter's mode (Edit 0, ViewOnly
        // 1), so all rows share one control layout.
        return when(adapterMode) {
            AdapterMode.Edit -> AdapterMode.Edit.ordinal
            else -> AdapterMode.ViewOnly.ordinal
        }
    }

    override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
        val itemViewType = holder.itemViewType
        // Edit mode makes the progress bar visible here, before onBindAttachment can hide it for a
        // finished upload; in the reverse order a completed row would show a full bar.
        holder.toggleEditButtons(itemViewType)

        holder.onBindAttachment(attachmentList[position])
    }

    fun updateProgress(index: Int, progress: Double) {
        // An index at or past the end is ignored instead of throwing.
        if (index >= attachmentList.size) return
        val document = attachmentList[index]
        // Progress arrives as a fraction and is stored as a percentage, e.g. 0.42 becomes 42.0,
        // matching the bar's max of 100.
        document.progress = progress * 100
        // The document is mutated in place, so this write stores the same object again;
        // notifyItemChanged is what triggers the rebind.
        attachmentList[index] = document
        this@AttachmentsAdapter.notifyItemChanged(index)
    }

    fun updateAttachment(attachmentDocument: AttachmentDocument) {
        // Replaces the last slot, the one addAttachment fills; with an empty list nothing is
        // stored and only a full refresh is requested.
        if(itemCount > 0) {
            attachmentList[itemCount - 1] = attachmentDocument
            this@AttachmentsAdapter.notifyItemChanged(itemCount - 1)
        } else {
            this@AttachmentsAdapter.notifyDataSetChanged()
        }
    }

    fun deleteAttachment(claimDocumentId: Int) {
        // Matches by id; when no document has that id, the list stays unchanged.
        val document = attachmentList.firstOrNull { it.id == claimDocumentId }
        notifyDataSetChanged()
        document?.let {
            attachmentList.remove(it)
        }
    }

    class AttachmentsViewHolder(
        private val itemBinding: ItemClaimAttachmentBinding,
        private val context: Context,
        private val activity: Activity,
        private val onDocumentClicked: ((AttachmentDocument) -> Unit)?,
        private val onDocumentDeleted: ((Int) -> Unit)?,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBindAttachment(attachmentDocument: AttachmentDocument) {
            // Any URL containing ".pdf" anywhere counts as a PDF and gets the static PDF icon;
            // other URLs are loaded as images by Glide.
            if (attachmentDocument.url?.contains(".pdf") == true) {
                itemBinding.imageAttachmentPreview.visibility = View.INVISIBLE
                itemBinding.imageAttachmentPreviewPdf.visibility = View.VISIBLE
            } else {
                itemBinding.imageAttachmentPreview.visibility = View.VISIBLE
                itemBinding.imageAttachmentPreviewPdf.visibility = View.INVISIBLE
                Glide.with(itemView.context)
                    .load(attachmentDocument.url)
                    .into(itemBinding.imageAttachmentPreview)
            }

            itemBinding.tvFileSize.text = attachmentDocument.fileSize
            itemBinding.progressAttachmentPreview.progress = attachmentDocument.progress.toInt()
            // Only hides the bar once it reaches 100; making it visible is left to
            // toggleEditButtons in Edit mode.
            if(itemBinding.progressAttachmentPreview.progress >= 100) {
                itemBinding.progressAttachmentPreview.visibility = View.GONE
            }
            // Listeners are reassigned on every bind, so a recycled view always acts on its
            // current document.
            itemView.setOnClickListener {
                if (attachmentDocument.url?.contains(".pdf") == true) {
                    // The URL is handed over through a static property of the viewer activity
                    // rather than an intent extra, so it has to be set before startActivity.
                    UploadViewPdfActivity.pdfURL = attachmentDocument.url
                    val intent = Intent(context, UploadViewPdfActivity::class.java)
                    // With CLEAR_TOP, an existing viewer instance in the task is brought forward
                    // and the activities above it are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent)
                    // Passing zero for both resources turns off the transition animation.
                    activity.overridePendingTransition(0, 0)
                } else {
                    onDocumentClicked?.invoke(attachmentDocument)
                }
            }

            itemBinding.buttonAttachmentPreviewDelete.setOnClickListener {
                val documentId = attachmentDocument.id
                // Documents without an id trigger nothing; the adapter only reports the id and
                // does not remove the row itself.
                if(documentId != null) onDocumentDeleted?.invoke(documentId)
            }
        }

        fun toggleEditButtons(adapterMode: Int) {
            if (adapterMode == AdapterMode.Edit.ordinal) {
                itemBinding.progressAttachmentPreview.visibility = View.VISIBLE
                itemBinding.progressAttachmentPreview.max = 100
                itemBinding.tvFileSize.visibility = View.VISIBLE
                itemBinding.buttonAttachmentPreviewDelete.visibility = View.VISIBLE
            } else if (adapterMode == AdapterMode.ViewOnly.ordinal) {
                itemBinding.progressAttachmentPreview.visibility = View.GONE
                itemBinding.buttonAttachmentPreviewDelete.visibility = View.GONE
            }
        }
    }

    class ClaimDocumentDiffUtil(
        private val oldList: List<AttachmentDocument>,
        private val newList: List<AttachmentDocument>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the document id, so two documents that both have a null id count as the
            // same item.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content equality relies on AttachmentDocument's equals, so a change in progress or
            // URL triggers a rebind only if equals compares those fields.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
