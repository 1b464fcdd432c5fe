/*
 * Displays e-certificate images in a RecyclerView. updateData replaces the backing list and
 * redraws every row. Binding a row downloads its url to a file through DownloadUtils, then loads
 * that file into the row's image with Glide when isValidGlideContext allows. Rows with a null url
 * keep their inflated layout, and download failures are only logged.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.downloadcert

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemDownloadCertBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.utils.DownloadUtils
import com.lantedor.newArch.utils.isValidGlideContext
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import java.io.File

class DownloadCertAdapter : RecyclerView.Adapter<DownloadCertAdapter.ViewHolder>() {
    val list: MutableList<ChallengeEcertificateResponse> = mutableListOf()

    inner class ViewHolder(val binding: ItemDownloadCertBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun onBind(position: Int) {
            // The position comes from RecyclerView, which keeps it below getItemCount, so it stays
            // within list.
            val response = list[position]
            val context =binding.root.context
            response.url?.let { uri->
                DownloadUtils.downloadFile(context,uri, object : DownloadUtils.DownloadListener {
                    override fun onFileDownloaded(file: File) {
                            if (context.isValidGlideContext()) {
                                Glide.with(context).asBitmap().load(file.absolutePath).into(binding.ivCert)
                            }

                    }

                    override fun onFailure(e: Exception) {
                        Logger.e("DownloadCertAdapter", "onFailure", e)
                    }
                })

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDownloadCertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<ChallengeEcertificateResponse>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }
}
