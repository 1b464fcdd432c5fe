/*
 * Shows one gallery item in a dialog and lets the user dismiss it, save it to the phone, share it,
 * or open it full screen. The item comes from the fragment arguments, and Glide decodes its
 * picture into `bitmapFile`: the thumbnail for a video, the url for an image. `isVideo` checks the
 * url's extension and picks the branch in each action. Videos are saved through DownloadManager
 * into the public Downloads folder under `getFileName()`, and images are saved from the decoded
 * bitmap into MediaStore. A share of a video that is not yet on disk first starts a download, and
 * the broadcast receiver, registered only between `onResume` and `onPause`, runs the share again
 * when a download completes.
 */
package com.lantedor.newArch.features.atw.ui

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwMyGalleryItemBinding
import com.lantedor.newArch.features.atw.models.GalleryItem
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.EnhancedImageViewer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MyGalleryItemFragment: BaseDialogFragmentWithDagger() {

    private var _binding: FragmentAtwMyGalleryItemBinding? = null
    private var galleryItem: GalleryItem? = null
    /**
     * Null until Glide delivers the decoded bitmap, so sharing does nothing and saving an image
     * returns early before that point.
     */
    private var bitmapFile: Bitmap? = null
    /**
     * Set when a video share had to start a download first, and cleared once the downloaded file
     * is found; the receiver acts only while it is true.
     */
    private var shareIsNeeded = false

    /**
     * Reacts to every completed DownloadManager download, not just the one enqueued here, because
     * it never compares download ids.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                if (shareIsNeeded) {
                    onGalleryItemShared()
                }
            }
        }
    }

    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()
    private val binding get() = _binding!!

    companion object {
        const val EXTRA_GALLERY_ITEM = "EXTRA_GALLERY_ITEM"
    }

    /**
     * `canonicalName` is null for local or anonymous classes, so the tag falls back to an empty
     * string.
     */
    override fun getDialogTag(): String = this::class.java.canonicalName.orEmpty()

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwMyGalleryItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()
        initLayout()
    }

    /**
     * Pairing register in `onResume` with unregister in `onPause` keeps the receiver from calling
     * into the fragment while it is not in the foreground.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(
            requireContext(),
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onPause() {
        requireContext().unregisterReceiver(downloadReceiver)
        super.onPause()
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.ivDismiss.setOnClickListener {
            dismiss()
        }

        binding.ivSaveToPhone.setOnClickListener {
            galleryItem?.url?.let {
                downloadFile(it)
            }
        }

        binding.tvShareExternal.setOnClickListener {
            onGalleryItemShared()
        }

        binding.ivGalleryItem.setOnClickListener {
            onGalleryItemClicked()
        }
    }

    /**
     * For a video, the first tap with no local file enqueues a download and returns. The
     * completion broadcast then calls back here, the file now exists, and the chooser opens. For
     * an image, the bitmap is written to a cache file and its FileProvider uri is shared.
     */
    private fun onGalleryItemShared() {
        if (bitmapFile != null) {
            var uri: Uri? = null

            if (isVideo()) {
                // This path must match the destination that `downloadFile` gives DownloadManager,
                // or the downloaded video is never found.
                val videoFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    getFileName()
                )
                if (videoFile.exists())  {
                    uri = FileProvider.getUriForFile(
                        requireActivity(),
                        "com.lantedor.bookdoc.provider",
                        videoFile
                    )
                    shareIsNeeded = false
                } else {
                    if (!shareIsNeeded) {
                        shareIsNeeded = true
                        galleryItem?.let {
                            if (it.url != null) {
                                downloadFile(it.url!!)
                            }
                        }
                        return
                    }
                }
            } else {
                bitmapFile?.let {
                    uri =  saveImageExternal(it)
                }
            }

            val intent = Intent(Intent.ACTION_SEND)
            // The wildcard type is used because the attachment can be either a video or a PNG.
            intent.type = "*/*"
            // This flag lets the receiving app read the FileProvider uri, which is not otherwise
            // exported.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    private fun readArguments() {
        arguments?.let {
            val galleryItem = it.getParcelable<GalleryItem>(EXTRA_GALLERY_ITEM)
            galleryItem?.let {
                // The item is stored before the branch below because `isVideo` reads
                // `this.galleryItem`, not the local value.
                this.galleryItem = it

                val url = if (isVideo()) {
                    it.thumbnail
                } else {
                    it.url
                }

                url?.let {
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                bitmapFile = resource
                                // The view may already be destroyed when Glide calls back, so the
                                // nullable binding is used instead of `binding`.
                                _binding?.ivGalleryItem?.setImageBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }

                // `galleryItem` here is the local value read from the bundle, which shadows the
                // field.
                binding.tvGalleryItem.text = galleryItem.name
                binding.tvGalleryDescription.text = galleryItem.description
            }
        }
    }

    /**
     * A video is handed to an external player by its remote url. An image opens
     * `EnhancedImageViewer`, which receives the url under the `chat_attached_image` key.
     */
    private fun onGalleryItemClicked() {
        if (isVideo()) {
            val i = Intent(Intent.ACTION_VIEW)
            i.setDataAndType(Uri.parse(galleryItem?.url), "video/mp4")
            startActivity(i)
        } else {
            val goToIntent = Intent(activity!!, EnhancedImageViewer::class.java)
            val extras = Bundle()
            extras.putString("chat_attached_image", galleryItem?.url)
            goToIntent.putExtras(extras)
            activity?.startActivity(goToIntent)
        }
    }

    private fun isVideo() : Boolean {
        val url = galleryItem?.url.orEmpty()
        val parsed = Uri.parse(url)
        // For example, the path `/a/clip.MP4` gives the last segment `clip.MP4`, then `MP4`, which
        // matches without regard to case. A null url becomes an empty string with no path segment,
        // so it gives false.
        return "mp4".equals(parsed.lastPathSegment?.split(".")?.last(), true)
    }

    private fun downloadFile(url: String) {

        if (activity == null) return

        // Videos are fetched from the network. Images reuse the bitmap Glide already decoded, so
        // no second download is needed.
        if (isVideo()) {
            val request = DownloadManager.Request(Uri.parse(url))
            val mimeType = if (isVideo()) "video/*" else "image/*"
            request.setMimeType(mimeType)
            // The destination name is the same one `onGalleryItemShared` looks for in Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getFileName())
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            val downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            downloadManager?.enqueue(request)

            Toast.makeText(requireContext(), getString(R.string.atw_gallery_downloading), Toast.LENGTH_SHORT).show()
        } else {
            val context = context
            if (context != null) {
                // A tap before the Glide bitmap has loaded does nothing.
                val bitmap = bitmapFile ?: return
                // The item name, or "image" if it has none, becomes the title, and
                // `achievableName` becomes the MediaStore description.
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, galleryItem?.name ?: "image", galleryItem?.achievableName)
                Toast.makeText(context, getString(R.string.atw_gallery_image_saved), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getFileName(): String {
        // For example, name "Beach" and id 7 give "Beach-7". A null name or id shows up as the
        // text "null" through the string template.
        return "${galleryItem?.name}-${galleryItem?.id}"
    }

    /**
     * Writes the bitmap as a PNG into the app cache directory, named after the item or "file", and
     * returns a FileProvider uri for it. PNG is lossless, so the quality value 90 has no effect.
     * Any IOException makes it return null.
     */
    private fun saveImageExternal(image: Bitmap): Uri? {
        var uri: Uri? = null
        try {
            val file = File(requireContext().cacheDir, "${galleryItem?.name ?: "file"}")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.close()
            uri = FileProvider.getUriForFile(
                requireActivity(),
                "com.lantedor.bookdoc.provider",
                file
            )
        } catch (e: IOException) {
            // the share goes out without an attachment
        }

        return uri
    }

}
