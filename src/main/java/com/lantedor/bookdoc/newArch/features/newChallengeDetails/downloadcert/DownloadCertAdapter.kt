/*
 * Lists e-certificates in a RecyclerView. Binding a row starts a download of the item's url. When
 * the file arrives, Glide loads it into the row's image, but only if the row still shows that
 * item. The download button opens the url outside the app. The share button sends the item's
 * shareUrl as plain text through a chooser. updateData replaces the whole list and redraws every
 * row.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.downloadcert

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemDownloadCertBinding
import com.lantedor.bookdoc.newArch.utils.DownloadUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.isValidGlideContext
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeEcertificateResponse
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import java.io.File

class DownloadCertAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the adapter's own backing list. It changes only through updateData.
     */
    private val list: MutableList<ChallengeEcertificateResponse> = mutableListOf()

    inner class ViewHolder(val binding: ItemDownloadCertBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(position: Int){
            val item = list[position]
            binding.apply {

                val context = root.context
                val pdfUrl = item.url
                // The tag records which item this holder shows, so the download callback can
                // compare it by reference (===).
                root.tag = item

                // With a null url, no download starts and no download listener is set during this
                // bind.
                if (pdfUrl != null) {
                    DownloadUtils.downloadFile(
                        context,
                        pdfUrl,
                        object : DownloadUtils.DownloadListener {
                            override fun onFileDownloaded(file: File) {
                                if (context.isValidGlideContext() && binding.root.tag === item) {
                                    // The holder may already show another item when this callback
                                    // runs, so the image is only loaded if it still shows this item.
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(file.absolutePath)
                                        .into(binding.ivCert)
                                }
                            }

                            // On failure the error is only logged, and the image view keeps
                            // whatever it showed before.
                            override fun onFailure(e: Exception) {
                                Logger.e("DownloadCertAdapter","onFailure",e)
                            }

                        })
                    ivDownload.setOnClickListener { v -> NavigationUtils.navigateToExternalWeb(context,pdfUrl) }
                }

                // This is set for every item, even one without a url.
                ivShare.setOnClickListener { v->

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, item.shareUrl)
                    context.startActivity(Intent.createChooser(shareIntent, "Share Challenge Certificate"))


                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemDownloadCertBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int = list.size

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * The list is cleared before the new items are added, and then every row is rebound. Each
     * rebind starts that row's download again.
     */
    fun updateData(data: List<ChallengeEcertificateResponse>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, typed as read-only, so later updateData calls show through
     * it.
     */
    fun getList(): List<ChallengeEcertificateResponse> {
        return list
    }
}
