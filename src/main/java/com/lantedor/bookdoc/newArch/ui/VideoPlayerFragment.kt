/*
 * Plays a video whose Uri comes from the host activity's intent extra "EXTRA_URI", showing it in a
 * view-bound player view. onViewCreated builds, attaches and starts the player only when that
 * extra is present. onDestroyView releases the player before the binding is cleared.
 */
package com.lantedor.bookdoc.newArch.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.lantedor.bookdoc.databinding.FragmentVideoPlayerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragment
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

class VideoPlayerFragment: BaseNavFragment() {

    private var _binding: FragmentVideoPlayerBinding? = null
    private var player: ExoPlayer? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel?> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releasing frees the player's resources; nulling the field keeps a later view from
        // reusing a released player.
        player?.release()
        player = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the extra is absent, no player is built and the view stays empty.
        val videoUri = activity?.intent?.getParcelableExtra<Uri>("EXTRA_URI")
        videoUri?.let {
            val mediaItem = MediaItem.fromUri(it)
            val player = ExoPlayer.Builder(requireContext()).build()
            this.player = player
            binding.playerView.player = player
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()
            // Playback starts with the controls hidden.
            binding.playerView.hideController()

        }
    }
}
