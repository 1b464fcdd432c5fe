/*
 * Shows a splash screen with two animated GIFs loaded through Glide, then navigates to the landing
 * destination after a fixed delay. The view binding exists only between onCreateView and
 * onDestroyView. onDestroyView cancels the pending navigation before the binding is cleared.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwSplashBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AtwSplashFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_atw_splash) {

    override fun getViewModels(): List<BaseViewModel> = emptyList()

    /**
     * Shared by initLayout, which posts the delayed navigation, and onDestroyView, which removes
     * it. Passing null clears every pending callback on this handler.
     */
    private val splashHandler = Handler()

    private var _binding: FragmentAtwSplashBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentAtwSplashBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancel first, so leaving within the delay does not navigate from a fragment whose view
        // is gone.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
    }

    private fun initLayout() {
        // Move on to the landing screen once the splash has been shown
        splashHandler.postDelayed({
            navController?.navigate(R.id.action_atw_splash_to_atw_landing)
        }, SPLASH_DURATION)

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

    companion object {
        /**
         * Delay in milliseconds, so the splash stays up for one second.
         */
        const val SPLASH_DURATION = 1000L
    }
}
