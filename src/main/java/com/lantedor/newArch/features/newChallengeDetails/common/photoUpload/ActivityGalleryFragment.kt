/*
 * Hosts a gallery pager with its tab strip by inflating its own layout binding and handing the
 * root, pager and tabs to BaseGalleryFragment through nullable getters. The binding exists only
 * between onCreateView and onDestroyView, so these getters yield null outside that span. It
 * reports swiping as enabled and supplies no submit button.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.viewpager2.widget.ViewPager2

import com.lantedor.databinding.FragmentActivityGalleryBinding
import com.google.android.material.tabs.TabLayout

class ActivityGalleryFragment : BaseGalleryFragment() {

  private var _binding: FragmentActivityGalleryBinding? = null
  /**
   * Throws IllegalStateException if read before onCreateView or after onDestroyView.
   */
  private val binding get() = checkNotNull(_binding)

  override val rootView: View? get() = _binding?.root

  override val viewPagerView: ViewPager2? get() = _binding?.viewpager

  override val tabLayoutView: TabLayout? get() = _binding?.tabLayout

  override fun isViewPagerSwipingEnabled(): Boolean = true

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentActivityGalleryBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared after super so the base teardown can still reach the views, and the fragment keeps
    // no dead view hierarchy.
    _binding = null
  }

  override val submitBtn: Button? get() = null
}
