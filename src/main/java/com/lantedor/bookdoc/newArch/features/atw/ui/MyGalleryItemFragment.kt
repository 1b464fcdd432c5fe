/*
 * Shows one gallery item in a dialog and lets the user open, save or share it. readArguments takes
 * the item from the arguments and has Glide fetch a bitmap into bitmapFile: the thumbnail for an
 * mp4, otherwise the url itself. Sharing and saving an image both need that bitmap. Videos are
 * downloaded by DownloadManager into the public Downloads folder under getFileName, while images
 * go straight into MediaStore. Sharing a video that is not on disk yet sets shareIsNeeded and
 * starts the download, and downloadReceiver, registered only between onResume and onPause, calls
 * the share again when a download-complete broadcast arrives.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwMyGalleryItemBinding
import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.EnhancedImageViewer
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MyGalleryItemFragment : BaseDialogFragmentWithDagger() {

    private var _binding: FragmentAtwMyGalleryItemBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(AtwContainerViewModel::class.java)
    }

    private var galleryItem: GalleryItem? = null

    /**
     * Holds the decoded Bitmap, not a file. It stays null until Glide delivers, and
     * onGalleryItemShared returns early while it is null, even for videos.
     */
    private var bitmapFile: Bitmap? = null
    /**
     * Set when a video share had to start a download, so that the next download-complete broadcast
     * re-enters onGalleryItemShared; cleared once the file is found.
     */
    private var shareIsNeeded: Boolean = false

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                    // The broadcast's download id is not checked; onGalleryItemShared decides by
                    // whether the target file now exists.
                    if (shareIsNeeded) onGalleryItemShared()
                }
            }
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)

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

    override fun onResume() {
        super.onResume()
        // The overload taking an export flag exists from API 33; the receiver is exported so the
        // broadcast sent by the system download service can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }


    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. A download that completes while paused is not
        // seen here, but a later share tap finds the file on disk.
        activity?.unregisterReceiver(downloadReceiver)
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.ivDismiss.setOnClickListener { dismiss() }
        binding.ivSaveToPhone.setOnClickListener {
            galleryItem?.url?.let { downloadFile(it) }
        }
        binding.tvShareExternal.setOnClickListener { onGalleryItemShared() }
        binding.ivGalleryItem.setOnClickListener { onGalleryItemClicked() }
    }

    /**
     * Video: an existing file in Downloads is shared through FileProvider. If the file is missing
     * on the first attempt, the download is started and the method returns. If it is still missing
     * on the receiver's call, the chooser opens with a null stream. Image: the bitmap is written
     * as a PNG to the cache and that URI is shared.
     */
    private fun onGalleryItemShared() {
        if (bitmapFile == null) return
        var uri: Uri?
        if (isVideo()) {
            // The share looks in the public Downloads folder under the same name that downloadFile
            // writes there.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                getFileName()
            )
            if (file.exists()) {
                uri =
                    FileProvider.getUriForFile(
                        requireActivity(),
                        "com.lantedor.bookdoc.provider",
                        file
                    )
                shareIsNeeded = false
            } else {
                // Ensures only one download is enqueued per share request; the receiver's call
                // lands in the else branch below when the file is still absent.
                if (!shareIsNeeded) {
                    shareIsNeeded = true
                    if (galleryItem?.url != null) {
                        downloadFile(galleryItem!!.url!!)
                    }
                    return
                }
                uri = null
            }

        } else {
            bitmapFile?.let {
                uri = saveImageExternal(it)
            } ?: return
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        // Lets the chosen app read the FileProvider content URI, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * The text fields are filled at once, while the image arrives later through the Glide
     * callback.
     */
    private fun readArguments() {
        arguments?.getParcelable<GalleryItem>(EXTRA_GALLERY_ITEM)?.let {
            galleryItem = it
            val image = if (isVideo()) it.thumbnail else it.url
            image?.let {
                Glide.with(requireContext()).asBitmap().load(image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            bitmapFile = resource
                            // Uses _binding? because the bitmap can arrive after onDestroyView,
                            // when binding would throw.
                            _binding?.ivGalleryItem?.setImageBitmap(resource)
                        }

                        // Left empty, so bitmapFile keeps the last delivered bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
            binding.tvGalleryItem.text = it.name
            binding.tvGalleryDescription.text = it.description
        }
    }

    /**
     * A video opens in any player for the remote url typed video/mp4; an image opens
     * EnhancedImageViewer with the url under "chat_attached_image".
     */
    private fun onGalleryItemClicked() {
        if (isVideo()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(galleryItem?.url), "video/mp4")
            startActivity(intent)
        } else {
            val i = Intent(activity, EnhancedImageViewer::class.java)
            val b = Bundle()
            b.putString("chat_attached_image", galleryItem?.url)
            i.putExtras(b)
            activity?.startActivity(i)
        }
    }

    /**
     * Takes the text after the last dot of the last path segment. "a/clip.MP4" gives "MP4", which
     * is true; "photo.jpg" gives false. A null url parses "", has no segment, and the nullable
     * equals returns false.
     */
    private fun isVideo(): Boolean =
        Uri.parse(galleryItem?.url ?: "").lastPathSegment?.split(".")?.last()
            .equals("mp4", ignoreCase = true)


    private fun downloadFile(url: String) {
        if (activity == null) return

        // Videos and images take different paths: a remote download for videos, and a MediaStore
        // insert of the already loaded bitmap for images.
        if (isVideo()) {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(if (isVideo()) "video/*" else "image/*")
            // This name must match the one onGalleryItemShared looks up in the same folder.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                getFileName()
            )
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val downloadManager =
                activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            downloadManager?.enqueue(request)
            Toast.makeText(
                activity,
                getString(R.string.atw_gallery_downloading),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // This relies on the bitmap having loaded; a tap on save before Glide delivers it
            // does nothing.
            val bitmap = bitmapFile ?: return
            // The item name becomes the MediaStore title (falling back to "image"), and
            // achievableName becomes the description.
            MediaStore.Images.Media.insertImage(
                context?.contentResolver,
                bitmap,
                galleryItem?.name ?: "image",
                galleryItem?.achievableName
            )
            Toast.makeText(
                context,
                getString(R.string.atw_gallery_image_saved),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Nullable concatenation turns a missing part into "null". For example, name "Paris" and id 7
     * give "Paris-7", and a null item gives "null-null". No extension is appended.
     */
    private fun getFileName(): String = galleryItem?.name + "-" + galleryItem?.id.toString()


    /**
     * Every share of a given item overwrites the same cache file, named after the item or "file".
     * The quality value 90 has no effect for PNG. Returns null if writing throws IOException.
     */
    private fun saveImageExternal(image: Bitmap): Uri? {
        var uri: Uri? = null
        try {
            val cachePath = File(requireContext().cacheDir, galleryItem?.name ?: "file")
            val stream = FileOutputStream(cachePath)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.close()
            uri = FileProvider.getUriForFile(
                requireActivity(),
                "com.lantedor.bookdoc.provider",
                cachePath
            )
        } catch (e: IOException) {
        }

        return uri
    }

    /**
     * The OK button opens this app's system details screen, where permissions can be changed;
     * Cancel does nothing.
     */
    private fun showPermissionDenied() {
        ViewUtils.showOkCancelDialog(
            activity, true, getString(R.string.atw_gallery_permission_denied),
            getString(R.string.atw_gallery_permission_justification),
            R.string.ok_txt, R.string.cancel,
            {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", activity?.packageName, null)
                intent.data = uri
                startActivity(intent)
            },
            {})
    }

    companion object {
        /**
         * Argument key under which the caller must put the GalleryItem Parcelable read by
         * readArguments.
         */
        const val EXTRA_GALLERY_ITEM = "EXTRA_GALLERY_ITEM"
    }
}
