/*
 * Shows a splash screen that plays two animated GIFs, a cloud background and a logo, then
 * navigates to the landing screen after a fixed delay. The binding and the timed navigation both
 * belong to the view's lifecycle, not to the fragment's.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwSplashBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AtwSplashFragment : BaseNavFragmentWithDagger() {

    override val viewModels: List<BaseViewModel>
        get() = listOf()

    companion object {
        // Delay before navigating, in milliseconds: 1_500 is one and a half seconds.
        const val SPLASH_DURATION: Long = 1_500
    }

    private var _binding: FragmentAtwSplashBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws a NullPointerException.
     */
    private val binding: FragmentAtwSplashBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAtwSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be collected while the fragment
        // instance stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        // Moves on to the landing screen once the splash animation has played
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in viewLifecycleOwner's scope, so leaving the screen before the
            // delay ends cancels it and the navigation never fires. A null navController skips it
            // as well.
            delay(SPLASH_DURATION)
            navController?.navigate(R.id.action_atw_splash_to_atw_landing)
        }
        // DiskCacheStrategy.ALL keeps both the original and the decoded GIF data on disk, so
        // repeat visits load faster.
        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.bg_atw_cloud)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivBg)
        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.bg_atw_logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivLogo)
    }
}
