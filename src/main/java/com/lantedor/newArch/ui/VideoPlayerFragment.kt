/*
 * Plays the video at the URI the host activity received under EXTRA_URI. A media2 MediaPlayer
 * shown in the binding's player view does the playback. The binding exists from onCreateView until
 * onDestroyView, and the player is created on first use and closed in onDestroyView.
 */
package com.lantedor.newArch.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer

import com.lantedor.databinding.FragmentVideoPlayerBinding
import com.lantedor.newArch.features.base.BaseNavFragment
import com.lantedor.newArch.features.base.BaseViewModel

class VideoPlayerFragment : BaseNavFragment() {
    /**
     * No view models are handed to the base fragment.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf()

    private var _binding: FragmentVideoPlayerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val player by lazy { MediaPlayer(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is cleared after the player is closed.
        player.close()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri = activity?.intent?.getParcelableExtra<Uri>(VideoPlayerActivity.EXTRA_URI)
        // Without a URI, nothing is attached or played.
        uri?.let {
            val mediaItem = UriMediaItem.Builder(it).build()
            // The view gets the player first; then the item is set, prepared and played in that
            // order.
            binding.playerView.setPlayer(player)
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()
        }
    }
}
