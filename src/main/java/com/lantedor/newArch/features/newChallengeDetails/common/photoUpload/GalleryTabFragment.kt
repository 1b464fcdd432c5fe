/*
 * Hosts the challenge gallery pager and tab strip, inflating its own binding and exposing the
 * root, pager and tabs to BaseGalleryFragment through nullable getters. The binding is set in
 * onCreateView and cleared in onDestroyView, so the getters return null outside that span. No
 * submit button is supplied.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.viewpager2.widget.ViewPager2

import com.lantedor.databinding.FragmentChallengeGalleryTabBinding
import com.google.android.material.tabs.TabLayout

/**
 * Does not override isViewPagerSwipingEnabled, so the base class default applies.
 */
class GalleryTabFragment : BaseGalleryFragment() {

  private var _binding: FragmentChallengeGalleryTabBinding? = null
  private val binding get() = checkNotNull(_binding)

  override val rootView: View? get() = _binding?.root

  override val viewPagerView: ViewPager2? get() = _binding?.viewpager

  override val tabLayoutView: TabLayout? get() = _binding?.tabLayout

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentChallengeGalleryTabBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared after super so base teardown still sees the views.
    _binding = null
  }

  override val submitBtn: Button? get() = null
}
